/*
 * Meant to be called from the text view's own touch handling. Both providers are read on every
 * event, so the icon or listener may change at any time. Only the x coordinate decides a hit.
 */
package touch

import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Hit test for a clear icon drawn at the end of a text view: a touch on the icon, or on the end
 * padding beside it, is consumed, and lifting the finger there runs the click listener. Without an
 * icon or listener every touch is left to the view.
 */
class ClearTouchHelper(
    private val view: TextView,
    private val iconSize: Int,
    private val iconProvider: () -> Drawable?,
    private val clickListenerProvider: () -> View.OnClickListener?
) {

    fun onTouchEvent(event: MotionEvent): Boolean {
        val listener = clickListenerProvider() ?: return false
        val icon = iconProvider() ?: return false
        if (!isOnIcon(event.x, icon)) {
            return false
        }
        // Down and move on the icon are consumed too, but only the lift calls the listener, so one
        // tap fires once.
        if (event.action == MotionEvent.ACTION_UP) {
            listener.onClick(view)
        }
        return true
    }

    private fun isOnIcon(x: Float, icon: Drawable): Boolean {
        // The touch area is the wider of the icon and iconSize: icon 36, iconSize 48, width 600
        // and paddingRight 20 give hits at x 532 and up.
        val touchWidth = maxOf(icon.intrinsicWidth, iconSize)
        // In right-to-left layouts the area is measured from the left padding instead.
        return if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            x <= view.paddingLeft + touchWidth
        } else {
            x >= view.width - view.paddingRight - touchWidth
        }
    }
}
