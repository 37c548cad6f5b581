/*
 * Holds a renaming map and two name sets, which the setters fill and the package-private
 * extraName, isInt and isBoolean read. The name setters only ever add, and setTransfer only
 * replaces the map, so an instance collects every name it is given.
 */
package com.github.mzule.activityrouter.router;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Extra types of one or more routes: which parameter names are handed to the activity as int or
 * boolean extras (every other parameter stays a String), and an optional renaming of parameter
 * names to extra names. The route tables fill one per block and pass it to Routers.map.
 */
public final class ExtraTypes {
    /**
     * Not final because setTransfer replaces it; it starts empty so that extraName works even if
     * setTransfer is never called.
     */
    private Map<String, String> transfer = new HashMap<>();
    private final Set<String> intNames = new HashSet<>();
    private final Set<String> booleanNames = new HashSet<>();

    /**
     * Renaming of parameter names (key) to extra names (value); null means no renaming.
     */
    public void setTransfer(Map<String, String> transfer) {
        // The caller's map is kept as it is, not copied, so later changes to that map still affect
        // renaming.
        this.transfer = transfer == null ? new HashMap<>() : transfer;
    }

    /**
     * Names whose values are put as int extras.
     */
    public void setIntExtra(String[] names) {
        if (names != null) {
            // addAll merges names across repeated calls, and a duplicate name is kept only once.
            intNames.addAll(Arrays.asList(names));
        }
    }

    /**
     * Names whose values are put as boolean extras.
     */
    public void setBoolExtra(String[] names) {
        if (names != null) {
            booleanNames.addAll(Arrays.asList(names));
        }
    }

    String extraName(String name) {
        String renamed = transfer.get(name);
        // With transfer {"a" -> "b"}, extraName("a") returns "b" and extraName("c") returns "c".
        return renamed == null ? name : renamed;
    }

    boolean isInt(String name) {
        return intNames.contains(name);
    }

    boolean isBoolean(String name) {
        return booleanNames.contains(name);
    }
}
