/*
 * Mutable single-value box that starts empty with the no-argument constructor; setValue replaces
 * the held object and getValue returns it.
 */
package app.holder;

public class ObjectHolder {
    private Object value;

    public ObjectHolder() {
        this(null);
    }

    public ObjectHolder(Object value) {
        this.value = value;
    }

    public Object getItem(int position) {
        return null;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
