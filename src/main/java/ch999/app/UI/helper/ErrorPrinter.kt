/*
 * Prints the stack trace of each error the statistics library reports.
 */
package ch999.app.UI.helper

object ErrorPrinter: (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }

}
