/*
 * Turns any throwable into an ApiException that carries one of six caller-supplied hint texts,
 * chosen by the throwable's type, and keeps the original as the cause. An ApiException is returned
 * unchanged, so its message and response stay as they were set. Branch order matters:
 * UnknownHostException and SocketTimeoutException are also IOExceptions, but they are matched
 * first, so they never reach the cancel check.
 */
package net.gardanex

import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

class DefaultErrorMapper(
    hintTxtDataError: String,
    hintTxtNetworkError: String,
    hintTxtRequestFail: String,
    hintTxtTimeout: String,
    hintTxtNetworkException: String,
    hintTxtRequestCancel: String
) : ErrorMapper {

    private val dataErrorMessage = hintTxtDataError
    private val networkErrorMessage = hintTxtNetworkError
    private val requestFailMessage = hintTxtRequestFail
    private val timeoutMessage = hintTxtTimeout
    private val networkExceptionMessage = hintTxtNetworkException
    private val requestCancelMessage = hintTxtRequestCancel

    override fun map(e: Throwable): ApiException {
        return when (e) {
            is ApiException -> e // api exception

            is UnknownHostException -> ApiException(networkErrorMessage, e) // network error

            is HttpException -> ApiException(requestFailMessage, e) // http code exception

            is SocketTimeoutException -> ApiException(timeoutMessage, e) // timeout exception

            is EmptyResponseException -> ApiException(dataErrorMessage, e)

            else -> {
                // For example, an IOException whose message starts with "Canceled" maps to the
                // cancel hint. One with the message "timeout", or with no message, falls through
                // to the network-exception hint.
                if (e is CancellationException ||
                    (e is IOException && e.message?.startsWith("Canceled") == true)
                ) { //call? IOException cancel
                    ApiException(requestCancelMessage, e)
                } else {
                    ApiException(networkExceptionMessage, e)
                }
            }

        }
    }

}
