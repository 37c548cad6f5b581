/*
 * Builds multipart upload requests to the server at baseUploadUrl and fetches the upload token
 * those requests need. A caller first obtains an UploadTokenBean through requestUploadToken or
 * requestToken, then passes it to one of the upload methods. Each upload method starts from
 * buildRequest, adds app_id and the file parts, applies the shared timeout and executes with a
 * nested callback class. That callback turns the JsonResponseCallback result into a call on the
 * matching UploadUtils callback. baseUploadUrl is read when each upload method runs, so changing
 * it affects only requests started afterwards.
 */
package com.ch999.upload.library

import android.content.Context
import android.net.Uri
import com.gardevex.baselib.http.HttpManager
import com.gardevex.baselib.http.builder.MultipartRequestBuilder
import com.gardevex.baselib.http.callback.BaseHttpCallback
import okhttp3.Call
import java.io.File

class UploadClient(val context: Context) {

    var baseUploadUrl: String = UploadUtils.BASE_UPLOAD_URL

    /**
     * Common base for every upload: a multipart POST tagged with the client's context, carrying
     * token and collection; ttl is sent only when positive, so 3600 adds a ttl part while 0 or -1
     * leaves it out.
     */
    private fun buildRequest(url: String, token: String, collection: String, ttl: Int): MultipartRequestBuilder {
        return HttpManager().postMultipart()
            .setUrl(url)
            .setTag(context)
            .addParam("token", token)
            .addParam("collection", collection)
            .apply {
                if (ttl > 0) {
                    addIntParam("ttl", ttl)
                }
            }
    }

    /**
     * Plain GET to requestTokenUrl; when authorization is null no Authorization header is added,
     * and the parsed UploadTokenBean reaches resultCallback.
     */
    fun requestUploadToken(
        requestTokenUrl: String,
        authorization: String?,
        resultCallback: JsonResponseCallback<UploadTokenBean>
    ) {
        HttpManager().get().setUrl(requestTokenUrl).also {
            if (authorization != null) {
                it.addHeader("Authorization", authorization)
            }
        }.setTag(context)
            .build()
            .execute(resultCallback)
    }

    fun uploadFileWithToken(
        token: UploadTokenBean,
        collection: String,
        ttl: Int,
        file: File,
        uploadCallback: UploadUtils.UploadCallback
    ) {
        val baseUrl = "$baseUploadUrl/api/upload/v1"
        // token.token!! throws a NullPointerException when the bean has no token, so nothing is
        // built or sent in that case.
        buildRequest(baseUrl, token.token!!, collection, ttl)
            .addIntParam("app_id", token.appId)
            .addFile("file", file.name, file)
            .build()
            .connectTimeout(connectionTimeOut)
            .readTimeout(connectionTimeOut)
            .writeTimeout(connectionTimeOut)
            .execute(SingleFileUploadCallback(uploadCallback, context, BaseHttpCallback()))

    }

    fun uploadFileListWithToken(
        token: UploadTokenBean,
        collection: String,
        ttl: Int,
        files: List<File>,
        uploadCallback: UploadUtils.ListUploadCallback
    ) {

        // The batch endpoint differs from the single one only by the "/batch" path segment, and it
        // answers with a list of results.
        val baseUrl = "$baseUploadUrl/api/upload/batch/v1"
        buildRequest(baseUrl, token.token!!, collection, ttl)
            .addIntParam("app_id", token.appId)
            // each file is its own part, so files of the same name are all sent
            .apply { files.forEach { addFile("file", it.name, it) } }
            .build()
            .connectTimeout(connectionTimeOut)
            .readTimeout(connectionTimeOut)
            .writeTimeout(connectionTimeOut)
            .execute(FileListUploadCallback(uploadCallback, context, BaseHttpCallback()))

    }

    fun uploadUriWithToken(
        token: UploadTokenBean,
        collection: String,
        ttl: Int,
        fileUri: Uri,
        uploadCallback: UploadUtils.UploadCallback
    ) {
        val baseUrl = "$baseUploadUrl/api/upload/v1"
        // The part's filename is the current millisecond count followed by the Uri's display name,
        // so at millis 1000 a Uri named "a.jpg" is sent as "1000a.jpg"; setTag repeats the context
        // tag already set in buildRequest.
        buildRequest(baseUrl, token.token!!, collection, ttl)
            .setTag(context)
            .addIntParam("app_id", token.appId)
            .addFileUri(context, "file", System.currentTimeMillis().toString() + UriUtils.resolveDisplayName(context, fileUri),fileUri)
            .build()
            .connectTimeout(connectionTimeOut)
            .readTimeout(connectionTimeOut)
            .writeTimeout(connectionTimeOut)
            .execute(SingleUriUploadCallback(uploadCallback, context, BaseHttpCallback()))

    }

    /**
     * Unlike uploadUriListWithToken, the map keys are handed to addUris exactly as the caller gave
     * them, and the LinkedHashMap keeps the caller's insertion order.
     */
    fun uploadUriMapWithToken(
        token: UploadTokenBean,
        collection: String,
        ttl: Int,
        fileUriMaps: LinkedHashMap<String, Uri>,
        uploadCallback: UploadUtils.ListUploadCallback
    ) {
        val baseUrl = "$baseUploadUrl/api/upload/batch/v1"
        buildRequest(baseUrl, token.token!!, collection, ttl)
            .addIntParam("app_id", token.appId)
            .addUris(context,"file", fileUriMaps)
            .build()
            .connectTimeout(connectionTimeOut)
            .readTimeout(connectionTimeOut)
            .writeTimeout(connectionTimeOut)
            .execute(UriListUploadCallback(uploadCallback, context, BaseHttpCallback()))
    }

    fun uploadUriListWithToken(
        token: UploadTokenBean,
        collection: String,
        ttl: Int,
        fileUris: List<Uri>,
        uploadCallback: UploadUtils.ListUploadCallback
    ) {

        val baseUrl = "$baseUploadUrl/api/upload/batch/v1"
        // For two Uris named "a.jpg" and "b.jpg" at millis 1000, the keys become "file01000a.jpg"
        // and "file11000b.jpg"; associate keeps only the last Uri if two keys ever match.
        buildRequest(baseUrl, token.token!!, collection, ttl)
            .addIntParam("app_id", token.appId)
            // index and timestamp keep each part name unique
            .addUris(context,"file", LinkedHashMap(fileUris.withIndex().associate { (index, uri) -> "file$index" + System.currentTimeMillis().toString() + UriUtils.resolveDisplayName(context, uri) to uri }))
            .build()
            .connectTimeout(connectionTimeOut)
            .readTimeout(connectionTimeOut)
            .writeTimeout(connectionTimeOut)
            .execute(UriMapUploadCallback(uploadCallback, context, BaseHttpCallback()))
    }

    /**
     * Sends Uris and Files in one request: Uri parts are added first and File parts after them.
     * app_id goes as a string part here and client_id is added too; the token is a raw string, so
     * there is no null check on it.
     */
    fun uploadByQrCode(
        appId: String,
        token: String,
        collection: String,
        ttl: Int,
        clientId: String,
        fileUris: List<Uri>,
        files: List<File>,
        uploadCallback: UploadUtils.ResultBeanCallback,
    ) {
        val baseUrl = "$baseUploadUrl/api/upload/byQrCode/v1"
        buildRequest(baseUrl, token, collection, ttl)
            .addParam("app_id", appId)
            .addParam("client_id", clientId)
            .addUris(context,"file", LinkedHashMap(fileUris.withIndex().associate { (index, uri) -> "file$index" + System.currentTimeMillis().toString() + UriUtils.resolveDisplayName(context, uri) to uri }))
            .apply { files.forEach { addFile("file", it.name, it) } }
            .build()
            .connectTimeout(connectionTimeOut)
            .readTimeout(connectionTimeOut)
            .writeTimeout(connectionTimeOut)
            .execute(QrCodeUploadCallback(uploadCallback, context, BaseHttpCallback()))
    }

    /**
     * Alias that forwards unchanged to requestUploadToken.
     */
    fun requestToken(url: String, token: String?, jsonCallback: JsonResponseCallback<UploadTokenBean>) =
        requestUploadToken(url, token, jsonCallback)

    /**
     * Alias that forwards every argument unchanged to uploadByQrCode.
     */
    fun uploadMixedWithTtl(
        appId: String,
        token: String,
        collection: String,
        ttl: Int,
        clientId: String,
        fileUris: List<Uri>,
        files: List<File>,
        uploadCallback: UploadUtils.ResultBeanCallback,
    ) = uploadByQrCode(appId, token, collection, ttl, clientId, fileUris, files, uploadCallback)

    /**
     * A single value shared by the connect, read and write timeouts of every upload; as a property
     * initializer it is set during construction, so it is ready before any method can be called.
     */
    private val connectionTimeOut = 60000L

    /**
     * Each callback forwards the localized exception message (the exception's text when it has
     * none) on error and casts the parsed body on success. The cast target must match the type argument given to JsonResponseCallback.
     */
    class UriMapUploadCallback(
        private val uploadCallback: UploadUtils.ListUploadCallback,
        context: Context,
        callback: BaseHttpCallback,
    ) : JsonResponseCallback<List<FileUploadResult>>(context, callback) {

        override fun onError(call: Call, e: Exception, id: Int) {
            uploadCallback.onError(e.localizedMessage ?: e.toString())
        }

        override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
            uploadCallback.onSuccess(response as List<FileUploadResult>)
        }
    }

    /**
     * Used only by uploadByQrCode; even though that request may carry many files, success is
     * delivered as a single UploadResultBean.
     */
    class QrCodeUploadCallback(
        private val uploadCallback: UploadUtils.ResultBeanCallback,
        context: Context,
        callback: BaseHttpCallback,
    ) : JsonResponseCallback<UploadResultBean>(context, callback) {

        override fun onError(call: Call, e: Exception, id: Int) {
            uploadCallback.onError(e.localizedMessage ?: e.toString())
        }

        override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
            uploadCallback.onSuccess(response as UploadResultBean)
        }
    }

    /**
     * Serves uploadUriMapWithToken, while UriMapUploadCallback serves uploadUriListWithToken; the
     * two forward results identically.
     */
    class UriListUploadCallback(
        private val uploadCallback: UploadUtils.ListUploadCallback,
        context: Context,
        callback: BaseHttpCallback,
    ) : JsonResponseCallback<List<FileUploadResult>>(context, callback) {

        override fun onError(call: Call, e: Exception, id: Int) {
            uploadCallback.onError(e.localizedMessage ?: e.toString())
        }

        override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
            uploadCallback.onSuccess(response as List<FileUploadResult>)
        }
    }

    /**
     * Serves uploadUriWithToken and reports exactly one FileUploadResult per request.
     */
    class SingleUriUploadCallback(
        private val uploadCallback: UploadUtils.UploadCallback,
        context: Context,
        callback: BaseHttpCallback
    ) : JsonResponseCallback<FileUploadResult>(context, callback) {

        override fun onError(call: Call, e: Exception, id: Int) {
            uploadCallback.onError(e.localizedMessage ?: e.toString())
        }

        override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
            uploadCallback.onSuccess(response as FileUploadResult)
        }

    }


    /**
     * Serves uploadFileListWithToken; the list passed to onSuccess is the parsed batch response as
     * a whole.
     */
    class FileListUploadCallback(
        private val uploadCallback: UploadUtils.ListUploadCallback,
        context: Context,
        callback: BaseHttpCallback
    ) : JsonResponseCallback<List<FileUploadResult>>(context, callback) {

        override fun onError(call: Call, e: Exception, id: Int) {
            uploadCallback.onError(e.localizedMessage ?: e.toString())
        }

        override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
            uploadCallback.onSuccess(response as List<FileUploadResult>)
        }
    }

    /**
     * Serves uploadFileWithToken; it has the same shape as SingleUriUploadCallback and differs
     * only in which upload method creates it.
     */
    class SingleFileUploadCallback(
        private val uploadCallback: UploadUtils.UploadCallback,
        context: Context,
        callback: BaseHttpCallback
    ) : JsonResponseCallback<FileUploadResult>(context, callback) {

        override fun onError(call: Call, e: Exception, id: Int) {
            uploadCallback.onError(e.localizedMessage ?: e.toString())
        }

        override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
            // The cast succeeds only because the type argument FileUploadResult given to
            // JsonResponseCallback makes the parser produce that type.
            uploadCallback.onSuccess(response as FileUploadResult)
        }
    }
}
