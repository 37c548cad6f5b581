package app.callback2;

/**
 * Receives the outcome of a confirm-or-cancel choice.
 */
public interface ConfirmListener {

	void confirm();

	void cancel();
}
