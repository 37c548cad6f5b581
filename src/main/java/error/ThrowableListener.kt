/*
 * Callback interface that receives a Throwable reported to it.
 */
package error

interface ThrowableListener {

    fun onError(throwable: Throwable)
}
