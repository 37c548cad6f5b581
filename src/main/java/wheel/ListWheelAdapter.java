/*
 * Serves a possibly null list to the wheel view, which then sees it as empty.
 */
package wheel;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * A wheel's items from a list: each item as it stands, its index by equality.
 */
public class ListWheelAdapter<T> implements WheelAdapter<Object> {
    private final List<T> items;

    public ListWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int index) {
        // Out-of-range indexes give "" instead of throwing: index 3 of 3 items returns "".
        return index >= 0 && index < getItemsCount() ? items.get(index) : "";
    }

    public int indexOf(Object o) {
        // -1 for a null list; otherwise the index of the first equal item.
        return items == null ? -1 : items.indexOf(o);
    }
}
