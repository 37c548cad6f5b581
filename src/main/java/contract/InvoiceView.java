/*
 * Both methods carry the request's type code, so one view can tell its several requests apart.
 */
package contract;

/**
 * The invoice pages' view: the invoice presenter's answers and errors, each under the TYPE_ code
 * of the request it answers (InvoicePresenter).
 */
public interface InvoiceView {

    void onSuccess(int type, Object data);

    void onError(int type, String msg);
}
