/*
 * Copies a downloaded ResponseBody into an OutputStream built by a factory, and reports start,
 * progress, completion and errors to a DownloadCallback. onNext copies the bytes on whatever
 * thread delivers the body. Every notification is posted to the main looper through one lazily
 * created Handler. When the factory is null, start reports an error instead of onStart, and
 * writeBody throws NullPointerException when a body arrives.
 */
package com.ch999.lib.jiujihttp.subscriber

import android.os.Handler
import android.os.Looper
import com.ch999.lib.jiujihttp.callback.DownloadCallback
import io.reactivex.observers.DisposableObserver
import java.io.OutputStream
import okhttp3.ResponseBody

class FileDownloadSubscriber(private val callback: DownloadCallback, private val outputStreamFactory: (() -> OutputStream)?) : DisposableObserver<ResponseBody>() {
    /**
     * Bound to the main looper, so callbacks run on the UI thread wherever the observer is
     * invoked.
     */
    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private fun notifyComplete() {
        callback.onCompleted()
    }

    private fun notifyError(e: Throwable) {
        callback.onError(e)
    }

    private fun notifyStart() {
        if(outputStreamFactory == null) {
            callback.onError(NullPointerException("outputStreamFactory is null"))
        }else {
            callback.onStart()
        }
    }
    /**
     * Time of the last posted progress update. The 100 ms throttle compares against it, and it
     * persists across bodies.
     */
    private var lastProgressTime = 0L

    private fun writeBody(body: ResponseBody) {
        val contentLength = body.contentLength()
        // One 8192-byte buffer is reused for every read.
        val buffer = ByteArray(8192)
        (outputStreamFactory?.invoke() ?: throw NullPointerException("outputStream is null")).use { out ->
            body.byteStream().use { input ->
                var total:Long = 0
                var size = 0
                // read returns -1 at end of stream, and any non-positive count ends the copy.
                while(input.read(buffer).also { size = it } > 0) {
                    out.write(buffer, 0, size)
                    total += size
                    // For example, 4096 of 16384 bytes gives 0.25, and the final chunk reaches
                    // exactly 1.0, which forces a post.
                    val progress = total * 1.0f/contentLength
                    val current = System.currentTimeMillis()
                    // 进度回调间隔超过100ms或已下载完成时才通知
                    if(current - lastProgressTime > 100 || progress == 1.0f) {
                        // Each post captures its own progress value, so the main thread receives
                        // the fraction as it was when posted.
                        mainHandler.post{
                            notifyProgress(progress)
                        }
                        lastProgressTime = current
                    }
                }
            }
        }
    }

    private fun notifyProgress(progress: Float) {
        callback.onProgress(progress)
    }

    /**
     * Declared public, which widens the protected onStart of DisposableObserver.
     */
    public override fun onStart() {
        mainHandler.post{
            notifyStart()
        }
    }

    override fun onNext(responseBody: ResponseBody) {
        writeBody(responseBody)
    }

    override fun onComplete() {
        mainHandler.post{
            notifyComplete()
        }
    }

    override fun onError(e: Throwable) {
        mainHandler.post{
            notifyError(e)
        }
    }


}
