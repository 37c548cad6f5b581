package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for a Realm query over one model class: field conditions, then the first match or all.
 */
public class RealmQuery<E extends RealmObject> {

    private final List<E> candidates;

    RealmQuery(List<E> candidates) {
        this.candidates = candidates;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        candidates.removeIf(item -> !Objects.equals(Realm.valueOf(item, fieldName), value));
        return this;
    }

    public E findFirst() {
        return candidates.isEmpty() ? null : candidates.get(0);
    }

    /**
     * The list is copied, so later saves and deletes leave it unchanged, unlike Realm's
     * auto-updating results.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(new ArrayList<>(candidates));
    }
}
