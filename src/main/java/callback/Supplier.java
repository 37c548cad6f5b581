/*
 * A no-argument, no-result action that the receiving view runs when it chooses.
 */
package callback;

/**
 * An action handed to a view to run later, when its moment comes (a tab chosen, a page shown).
 */
public interface Supplier {
    void invoke();
}
