package io.realm.internal;

/**
 * Stand-in for the interface of Realm's managed proxies. The in-memory Realm stand-in makes no
 * proxies, so no object implements it.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
