package io.realm;

/**
 * Stand-in for Realm's model base class. Realm's Android library needs its native core, which the
 * host JVM cannot load, so the stand-in {@link Realm} keeps the objects of this process in memory.
 */
public abstract class RealmObject {

    /** Removes this object from the store it was saved to; an object never saved stays as it is. */
    public final void deleteFromRealm() {
        // Realm rejects an unmanaged object or a call outside a transaction, but this stub checks
        // neither.
        Realm.remove(this);
    }
}
