/*
 * Holds only the ValueListener interface, whose four callbacks each receive an untyped Object
 * value.
 */
package com.ch999.jiujibase.request;

public class ValueCallbacks {
    public interface ValueListener {
        void onReset(Object value);

        void onLoaded(Object value);

        void onRemoved(Object value);

        void onChanged(Object value);
    }
}
