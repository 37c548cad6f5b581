/*
 * Contract for tracking which SwipeLayout items in a list are open, under a selectable mode, with
 * calls to open, close, query and register shown layouts.
 */
package swipe.manager;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.util.Attributes;

import java.util.List;

public interface  SwipeItemManager {

    void setMode(Attributes.Mode mode);

    Attributes.Mode getMode();

    void openItem(int position);

    void closeItem(int position);
    /**
     * get all opened item positions.
     */

    List<Integer> getOpenPositions();

    /**
     * get all opened items.
     */
    List<SwipeLayout> getOpenLayouts();

    void closeAllItems();

    /**
     * Together these keep the set of layouts currently shown that the manager tracks.
     */
    void removeShownLayouts(SwipeLayout layout);
    void addShownLayout(SwipeLayout layout);

    boolean isOpen(int position);
}
