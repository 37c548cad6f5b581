/*
 * Checked application exception whose four constructors pass the message and cause straight to
 * Exception, so callers must catch or declare it.
 */
package app.error;

public class AppException extends Exception {

	private static final long serialVersionUID = 894798122053539238L;

	public AppException() {
		super();
	}

	public AppException(String detailMessage) {
		super(detailMessage);
	}

	public AppException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public AppException(Throwable throwable) {
		super(throwable);
	}
}
