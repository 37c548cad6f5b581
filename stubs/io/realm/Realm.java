package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the Realm database. Realm's Android library runs on its native core, which the host
 * JVM cannot load; this store keeps the saved objects of each model class in memory for the life of
 * the process, keyed by their {@link PrimaryKey} field. Transactions run at once on the caller's
 * thread.
 */
public class Realm {

    private static final Realm DEFAULT = new Realm();
    private static final Map<Class<?>, List<RealmObject>> TABLES = new LinkedHashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    public static Realm getDefaultInstance() {
        return DEFAULT;
    }

    /**
     * Realm cancels the transaction when execute throws, but nothing is rolled back here, so
     * changes made before the exception stay in the store.
     */
    public void executeTransaction(Transaction transaction) {
        synchronized (TABLES) {
            transaction.execute(this);
        }
    }

    /** Saves the object, replacing a stored one of its class with the same primary key. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        // This stub stores and returns the caller's own object, while Realm returns a managed
        // copy. Realm also throws IllegalArgumentException for a class with no primary key, but
        // here the key is null and the object is appended unless that same instance is already
        // stored.
        synchronized (TABLES) {
            List<RealmObject> table = TABLES.computeIfAbsent(object.getClass(), c -> new ArrayList<>());
            Field key = primaryKey(object.getClass());
            for (int i = 0; i < table.size(); i++) {
                RealmObject stored = table.get(i);
                if (stored == object || (key != null && Objects.equals(read(key, stored), read(key, object)))) {
                    table.set(i, object);
                    return object;
                }
            }
            table.add(object);
            return object;
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        synchronized (TABLES) {
            List<E> rows = new ArrayList<>();
            for (RealmObject stored : TABLES.getOrDefault(clazz, new ArrayList<>())) {
                rows.add((E) stored);
            }
            return new RealmQuery<>(rows);
        }
    }

    static void remove(RealmObject object) {
        synchronized (TABLES) {
            List<RealmObject> table = TABLES.get(object.getClass());
            if (table != null) {
                table.removeIf(stored -> stored == object);
            }
        }
    }

    /** The value of a declared field of a model object, found by name in its class or superclasses. */
    static Object valueOf(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                return read(c.getDeclaredField(fieldName), object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Unknown field: " + fieldName);
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    return f;
                }
            }
        }
        return null;
    }

    private static Object read(Field field, Object object) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
