/*
 * Receives a viewport's new bounds as left, top, right and bottom coordinates.
 */
package app.player;

public interface ViewportListener {
    void onViewportChanged(int left, int top, int right, int bottom);
}
