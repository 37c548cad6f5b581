/*
 * One-method callback that takes a result of type T and returns an R.
 */
package callback;

/**
 * Receives the result of an asynchronous request; what it returns is up to the caller.
 */
public interface ArrivalCallback<T, R> {
    /**
     * Called with the arrived result; the returned value goes back to whoever delivered it.
     */
    R invoke(T result);
}
