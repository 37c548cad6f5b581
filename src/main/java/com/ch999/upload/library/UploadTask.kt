/*
 * Uploads a local video once execute() is called. The context is checked and the path must be a
 * regular file, otherwise nothing is sent. An UploadClient is built, pointed at baseUploadUrl when
 * one is given, and sends the file with the token into the "video" collection. Its answer is
 * passed unchanged to the caller's UploadTaskCallback.
 */
package com.ch999.upload.library

import android.content.Context
import java.io.File

/**
 * Uploads one video file with a token already fetched, to the given upload service (the default
 * one when null), in the video collection.
 */
class UploadTask(
    private val context: Context?,
    private val baseUploadUrl: String?,
    private val videoPath: String,
    private val token: UploadTokenBean,
    private val callback: UploadTaskCallback
) {

    interface UploadTaskCallback {
        fun onSuccess(uploadResult: FileUploadResult)

        fun onError(errorMsg: String?)
    }

    fun execute() {
        // A null context is reported through onError rather than thrown, and no upload starts.
        val context = context ?: return callback.onError("context is null")
        val file = File(videoPath)
        // isFile is false for a missing path and for a directory, so both end here.
        if (!file.isFile) {
            callback.onError("文件不存在: $videoPath")
            return
        }
        val client = UploadClient(context)
        // With a null URL the client keeps its own default.
        baseUploadUrl?.let { client.baseUploadUrl = it }
        client.uploadFileWithToken(token, COLLECTION, 0, file, object : UploadUtils.UploadCallback {
            override fun onSuccess(uploadResult: FileUploadResult) {
                callback.onSuccess(uploadResult)
            }

            override fun onError(errorMsg: String) {
                callback.onError(errorMsg)
            }
        })
    }

    /**
     * The collection every upload from this class goes into.
     */
    companion object {
        const val COLLECTION = "video"
    }
}
