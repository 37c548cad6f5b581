/*
 * Groups the order list row's view callbacks; onTypeSelected carries the chosen type with the
 * isHuanhuo flag.
 */
package contract;

/**
 * An order list row's answers: a failure, a result to tell the user, the exchange type chosen.
 */
public interface OrderContract {

    interface OrderListView {

        void onFail(String msg);

        void onResult(Object o, Boolean aBoolean);

        void onTypeSelected(String type, boolean isHuanhuo);
    }
}
