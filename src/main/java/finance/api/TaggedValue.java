/*
 * Mutable pair of an int type and an arbitrary Object value. MODE_FIRST and MODE_SECOND name 0 and
 * 1, but the constructor and setType accept any int.
 */
package finance.api;

public class TaggedValue {

    public static final int MODE_FIRST = 0;
    public static final int MODE_SECOND = 1;

    private Object value;
    private int type;

    public TaggedValue (int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public int getType() {
        return type;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void setType(int type) {
        this.type = type;
    }

}
