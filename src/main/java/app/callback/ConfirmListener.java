/*
 * Two-way callback for accepting or cancelling a pending confirmation.
 */
package app.callback;

public interface ConfirmListener {
    void confirm();
    void cancel();
}
