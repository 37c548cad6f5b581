/*
 * Bridges an RxJava observer to a ResponseCallback. The callback hears onStart when the
 * subscription begins and onStop on either completion or error.
 */
package com.ch999.lib.jiujihttp.subscriber

import com.ch999.lib.jiujihttp.callback.ResponseCallback
import io.reactivex.observers.DisposableObserver

class CallbackSubscriber<T>(private val callback: ResponseCallback<T>) : DisposableObserver<T>() {
    override fun onStart() {
        callback.onStart()
    }

    override fun onNext(value: T & Any) {
    }

    override fun onComplete() {
        callback.onStop()
    }

    /**
     * An error ends the callback exactly as completion does, so onStop fires once, whichever
     * terminal event arrives.
     */
    override fun onError(e: Throwable) {
        callback.onStop()
    }
}
