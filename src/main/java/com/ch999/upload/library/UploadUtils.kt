/*
 * Wraps an UploadClient so callers can upload a file, a content Uri, lists, a Uri map or a video
 * with one call each. Most upload methods first ask the client for an UploadTokenBean from
 * requestTokenUrl, sending the stored authorization. Inside that request's success callback they
 * pass the token and the payload to the matching client method. Transport errors become a message
 * string for the caller's onError. The WithToken and mixed variants skip the token request because
 * the caller supplies the credentials, and each overload without a ttl delegates to its WithTtl
 * sibling with ttl 0.
 */
package com.ch999.upload.library

import android.content.Context
import android.net.Uri
import com.gardevex.baselib.http.callback.BaseHttpCallback
import okhttp3.Call
import java.io.File

/**
 * The private constructor means instances come only from Builder, normally via createBuilder;
 * dataControl is built from the same context in init.
 */
class UploadUtils private constructor(context: Context) {
    /**
     * Endpoint for token requests; while it is null, every method that needs a token reports an
     * error to its callback and sends nothing.
     */
    private var requestTokenUrl: String? = null
    private var dataControl: UploadClient? = null
    /**
     * Passed as the token argument of requestToken; if withAuthorization is never called it stays
     * null and is passed as null.
     */
    private var authorization: String? = null
    /**
     * Handed to each JsonResponseCallback and to UploadTask.
     */
    private var context: Context? = context

    /**
     * Receives the outcome of a single file or Uri upload.
     */
    interface UploadCallback {
        fun onSuccess(uploadResult: FileUploadResult)

        fun onError(errorMsg: String)
    }

    /**
     * Receives the outcome of list and map uploads as one list of results.
     */
    interface ListUploadCallback {
        fun onSuccess(uploadResults: List<FileUploadResult>)

        fun onError(errorMsg: String)
    }

    /**
     * Used only by uploadMixed and uploadMixedWithTtl.
     */
    interface ResultBeanCallback {
        fun onSuccess(uploadResultBean: UploadResultBean)

        fun onError(errorMsg: String)
    }

    /**
     * Creates its UploadUtils eagerly in init, so the with* calls mutate that one instance and
     * build returns it as is. Calling build twice yields the same object, and setters called after
     * build still change it.
     */
    class Builder(context: Context) {
        private var pririlixUpload: UploadUtils

        fun withRequestTokenUrl(url: String): Builder {
            this.pririlixUpload.requestTokenUrl = url
            return this
        }

        fun withAuthorization(authorization: String): Builder {
            this.pririlixUpload.authorization = authorization
            return this
        }

        fun build(): UploadUtils {
            return this.pririlixUpload
        }

        /**
         * Runs when the Builder is constructed, so pririlixUpload is assigned before any with* or
         * build call can touch it.
         */
        init {
            this.pririlixUpload = UploadUtils(context)
        }
    }

    /**
     * The client is created once per UploadUtils and shared by every upload method below.
     */
    init {
        dataControl = UploadClient(context)
    }

    /**
     * Two-step flow: request a token from requestTokenUrl, then upload the file with that token
     * from inside the success callback. The caller's callback is therefore invoked asynchronously,
     * by whichever callback the client fires.
     */
    fun uploadFileWithTtl(collection: String, ttl: Int, file: File, uploadCallback: UploadCallback) {
        // The elvis branch runs whenever this chain yields null: when requestTokenUrl is unset,
        // and also when dataControl is null, since the inner let then returns null too.
        requestTokenUrl?.let { requestTokenUrl ->
            dataControl?.let { dataControl ->
                dataControl.requestToken(
                    requestTokenUrl,
                    authorization,
                    object :
                        JsonResponseCallback<UploadTokenBean>(context, BaseHttpCallback()) {
                        override fun onSucc(
                            response: Any,
                            extra: String?,
                            extraMsg: String?,
                            id: Int
                        ) {
                            // The unchecked cast throws ClassCastException if the response is not
                            // an UploadTokenBean.
                            dataControl.uploadFileWithToken(
                                response as UploadTokenBean,
                                collection,
                                ttl,
                                file,
                                uploadCallback
                            )
                        }

                        override fun onError(call: Call, e: Exception, id: Int) {
                            // Falls back to toString when the exception has no localized message,
                            // so onError always gets a non-null string.
                            uploadCallback.onError(e.localizedMessage ?: e.toString())
                        }
                    })
            }
        } ?: uploadCallback.onError("未设置requestTokenUrl")
    }

    /**
     * Same as uploadFileWithTtl with ttl 0.
     */
    fun uploadFile(collection: String, file: File, uploadCallback: UploadCallback) {
        uploadFileWithTtl(collection, 0, file, uploadCallback)
    }

    /**
     * Uri counterpart of uploadFileWithTtl: the same token request, then uploadUriWithToken with
     * the resulting token.
     */
    fun uploadUriWithTtl(
        collection: String,
        ttl: Int,
        fileUri: Uri,
        uploadCallback: UploadCallback
    ) {
        requestTokenUrl?.let { requestTokenUrl ->
            dataControl?.let { dataControl ->
                dataControl.requestToken(
                    url = requestTokenUrl,
                    token = authorization,
                    jsonCallback = object :
                        JsonResponseCallback<UploadTokenBean>(context, BaseHttpCallback()) {
                        override fun onSucc(
                            response: Any,
                            extra: String?,
                            extraMsg: String?,
                            id: Int
                        ) {
                            dataControl.uploadUriWithToken(
                                response as UploadTokenBean,
                                collection,
                                ttl,
                                fileUri,
                                uploadCallback
                            )
                        }

                        override fun onError(call: Call, e: Exception, id: Int) {
                            uploadCallback.onError(
                                e.localizedMessage ?: e.toString()
                            )
                        }
                    })
            }
        } ?: uploadCallback.onError("未设置requestTokenUrl")
    }

    /**
     * Same as uploadUriWithTtl with ttl 0.
     */
    fun uploadUri(collection: String, fileUri: Uri, uploadCallback: UploadCallback) {
        uploadUriWithTtl(collection, 0, fileUri, uploadCallback)
    }

    /**
     * The map is handed unchanged to uploadUriMapWithToken. Its LinkedHashMap type keeps iteration
     * in insertion order.
     */
    fun uploadUriMapWithTtl(
        collection: String,
        ttl: Int,
        fileUriMaps: LinkedHashMap<String, Uri>,
        uploadCallback: ListUploadCallback
    ) {
        requestTokenUrl?.let { requestTokenUrl ->
            dataControl?.let { dataControl ->
                dataControl.requestToken(
                    requestTokenUrl,
                    authorization,
                    object :
                        JsonResponseCallback<UploadTokenBean>(context, BaseHttpCallback()) {
                        override fun onSucc(
                            response: Any,
                            extra: String?,
                            extraMsg: String?,
                            id: Int
                        ) {
                            dataControl.uploadUriMapWithToken(
                                response as UploadTokenBean,
                                collection,
                                ttl,
                                fileUriMaps,
                                uploadCallback
                            )
                        }

                        override fun onError(call: Call, e: Exception, id: Int) {
                            uploadCallback.onError(
                                e.localizedMessage ?: e.toString()
                            )
                        }
                    })
            }
        } ?: uploadCallback.onError("未设置requestTokenUrl")
    }

    /**
     * Same as uploadUriMapWithTtl with ttl 0.
     */
    fun uploadUriMap(
        collection: String,
        fileUriMaps: LinkedHashMap<String, Uri>,
        uploadCallback: ListUploadCallback
    ) {
        uploadUriMapWithTtl(collection, 0, fileUriMaps, uploadCallback)
    }

    /**
     * Uses the caller's token directly, so requestTokenUrl and authorization play no part here. If
     * dataControl is null the safe call does nothing and the callback is never invoked.
     */
    fun uploadUriWithTokenTtl(
        tokenBean: UploadTokenBean,
        collection: String,
        ttl: Int,
        fileUri: Uri,
        uploadCallback: UploadCallback
    ) {
        dataControl?.uploadUriWithToken(tokenBean, collection, ttl, fileUri, uploadCallback)
    }

    /**
     * Same as uploadUriWithTokenTtl with ttl 0.
     */
    fun uploadUriWithToken(
        tokenBean: UploadTokenBean,
        collection: String,
        fileUri: Uri,
        uploadCallback: UploadCallback
    ) {
        uploadUriWithTokenTtl(tokenBean, collection, 0, fileUri, uploadCallback)
    }

    /**
     * Token request followed by uploadUriListWithToken; all results arrive together through
     * ListUploadCallback.
     */
    fun uploadUriListWithTtl(
        collection: String,
        ttl: Int,
        fileUris: List<Uri>,
        uploadCallback: ListUploadCallback
    ) {
        requestTokenUrl?.let { requestTokenUrl ->
            dataControl?.let { dataControl ->
                dataControl.requestToken(
                    requestTokenUrl,
                    authorization,
                    object :
                        JsonResponseCallback<UploadTokenBean>(context, BaseHttpCallback()) {
                        override fun onSucc(
                            response: Any,
                            extra: String?,
                            extraMsg: String?,
                            id: Int
                        ) {
                            dataControl.uploadUriListWithToken(
                                response as UploadTokenBean,
                                collection,
                                ttl,
                                fileUris,
                                uploadCallback
                            )
                        }

                        override fun onError(call: Call, e: Exception, id: Int) {
                            uploadCallback.onError(
                                e.localizedMessage ?: e.toString()
                            )
                        }
                    })
            }
        } ?: uploadCallback.onError("未设置requestTokenUrl")
    }

    /**
     * Same as uploadUriListWithTtl with ttl 0.
     */
    fun uploadUriList(
        collection: String,
        fileUris: List<Uri>,
        uploadCallback: ListUploadCallback
    ) {
        uploadUriListWithTtl(collection, 0, fileUris, uploadCallback)
    }

    /**
     * File counterpart of uploadUriWithTokenTtl; it likewise skips the token request and does
     * nothing when dataControl is null.
     */
    fun uploadFileWithTokenTtl(
        tokenBean: UploadTokenBean,
        collection: String,
        ttl: Int,
        file: File,
        uploadCallback: UploadCallback
    ) {
        dataControl?.uploadFileWithToken(tokenBean, collection, ttl, file, uploadCallback)
    }

    /**
     * Same as uploadFileWithTokenTtl with ttl 0.
     */
    fun uploadFileWithToken(
        tokenBean: UploadTokenBean,
        collection: String,
        file: File,
        uploadCallback: UploadCallback
    ) {
        uploadFileWithTokenTtl(tokenBean, collection, 0, file, uploadCallback)
    }

    /**
     * Token request followed by uploadFileListWithToken, with the same error handling as the
     * single-file path.
     */
    fun uploadFileListWithTtl(
        collection: String,
        ttl: Int,
        files: List<File>,
        uploadCallback: ListUploadCallback
    ) {
        requestTokenUrl?.let { requestTokenUrl ->
            dataControl?.let { dataControl ->
                dataControl.requestToken(
                    requestTokenUrl,
                    authorization,
                    object :
                        JsonResponseCallback<UploadTokenBean>(context, BaseHttpCallback()) {
                        override fun onSucc(
                            response: Any,
                            extra: String?,
                            extraMsg: String?,
                            id: Int
                        ) {
                            dataControl.uploadFileListWithToken(
                                response as UploadTokenBean,
                                collection,
                                ttl,
                                files,
                                uploadCallback
                            )
                        }

                        override fun onError(call: Call, e: Exception, id: Int) {
                            uploadCallback.onError(e.localizedMessage ?: e.toString())
                        }
                    })
            }
        } ?: uploadCallback.onError("未设置requestTokenUrl")
    }

    /**
     * Same as uploadFileListWithTtl with ttl 0.
     */
    fun uploadFileList(collection: String, files: List<File>, uploadCallback: ListUploadCallback) {
        uploadFileListWithTtl(collection, 0, files, uploadCallback)
    }

    /**
     * Takes appId and token from the caller and forwards them, with both the Uri list and the File
     * list, to the client's own uploadMixedWithTtl. No token request is made, so requestTokenUrl
     * need not be set.
     */
    fun uploadMixedWithTtl(
        appId: String,
        token: String,
        collection: String,
        ttl: Int,
        clientId: String,
        fileUris: List<Uri>,
        files: List<File>,
        uploadCallback: ResultBeanCallback
    ) {
        dataControl?.uploadMixedWithTtl(
            appId,
            token,
            collection,
            ttl,
            clientId,
            fileUris,
            files,
            uploadCallback
        )
    }

    /**
     * Same as uploadMixedWithTtl with ttl 0.
     */
    fun uploadMixed(
        appId: String,
        token: String,
        collection: String,
        clientId: String,
        fileUris: List<Uri>,
        files: List<File>,
        uploadCallback: ResultBeanCallback
    ) {
        uploadMixedWithTtl(appId, token, collection, 0, clientId, fileUris, files, uploadCallback)
    }

    /**
     * Fetches a token the same way as the other uploads, then hands the actual transfer to an
     * UploadTask instead of a client method. Progress and result are reported through
     * UploadTask.UploadTaskCallback.
     */
    fun uploadVideo(videoPath: String, callback: UploadTask.UploadTaskCallback) {
        requestTokenUrl?.let { requestTokenUrl ->
            dataControl?.let { dataControl ->
                dataControl.requestToken(
                    url = requestTokenUrl,
                    token = authorization,
                    jsonCallback = object :
                        JsonResponseCallback<UploadTokenBean>(context, BaseHttpCallback()) {
                        // Token-request failures reach the same callback that UploadTask would
                        // use, so callers get one error path.
                        override fun onError(call: Call, e: Exception, id: Int) {
                            callback.onError(e.localizedMessage ?: e.toString())
                        }

                        override fun onSucc(
                            response: Any,
                            extra: String?,
                            extraMsg: String?,
                            id: Int,
                        ) {
                            // Reads baseUploadUrl through this@UploadUtils because the local
                            // dataControl name is shadowed inside the anonymous callback. That
                            // read is a safe call, so UploadTask receives null if dataControl is
                            // null. The task is started right away with execute().
                            UploadTask(context, this@UploadUtils.dataControl?.baseUploadUrl, videoPath, response as UploadTokenBean, callback).execute()
                        }
                    })
            }
        } ?: callback.onError("未设置requestTokenUrl")
    }

    companion object {
        const val TAG: String = "UploadUtils"

        /**
         * A mutable var in the companion object, so one value is shared by every UploadUtils in
         * the process.
         */
        var BASE_UPLOAD_URL: String = "https://upload.uploads.example"

        /**
         * Entry point for callers: returns a new Builder, and with it a new UploadUtils, on each
         * call.
         */
        fun createBuilder(context: Context): Builder {
            return Builder(context)
        }
    }
}
