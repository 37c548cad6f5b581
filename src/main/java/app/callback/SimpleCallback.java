/*
 * Single no-argument callback for signalling that something has happened.
 */
package app.callback;

public interface SimpleCallback {
    void callback();
}
