package app.webview;

import androidx.annotation.Nullable;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;

/**
 * A bidirectional map backed by {@code WeakReference}s. Since it is bidirectional
 * it ensures that there is only one copy of each key (object) present. This means
 * that querying the {@code WeakObjectRegistry} by object will yield the same ID.
 *
 * The {@code WeakObjectRegistry} periodically cleans up entries whose weak references
 * have already been cleared by the garbage collector.
 */
public class WeakObjectRegistry {
    /**
     * register() hands out ids from 65536 upward. put() accepts any id >= 0, and the two ranges
     * are not checked against each other.
     */
    private static final long INITIAL_ID = 65536L;
    /**
     * 30 * 1000 = 30000 ms. A collected object is reported on the next run, so up to about 30
     * seconds later.
     */
    private static final long CLEANUP_INTERVAL_MS = 30 * 1000;

    private final OnObjectReleasedListener listener;

    /**
     * Lookup uses equals and hashCode, so equal but distinct objects share one entry. The keys
     * don't keep their objects alive.
     */
    private final WeakHashMap<Object, Long> objectIds = new WeakHashMap<>();
    private final HashMap<Long, WeakReference<Object>> refsById = new HashMap<>();
    /**
     * While an id has an entry here, its object cannot be collected and its weak reference stays
     * set. remove(id) drops this entry.
     */
    private final HashMap<Long, Object> strongRefsById = new HashMap<>();

    private final ReferenceQueue<Object> refQueue = new ReferenceQueue<>();
    /**
     * The queue hands back only the reference, so cleanup uses this map to find the id to drop and
     * report.
     */
    private final HashMap<WeakReference<Object>, Long> idByRef = new HashMap<>();

    /**
     * Bound to the main looper, so cleanup and onObjectReleased run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    // One instance so that close() can remove the scheduled cleanup.
    private final Runnable cleanupTask = this::cleanUpCollected;

    private long nextId = INITIAL_ID;
    private boolean closed = false;

    /**
     * Starts the cleanup cycle. Each run reschedules itself until close().
     */
    private WeakObjectRegistry(OnObjectReleasedListener listener) {
        this.listener = listener;
        handler.postDelayed(cleanupTask, CLEANUP_INTERVAL_MS);
    }

    /**
     * Precondition: id >= 0. Reusing an id overwrites the earlier entry in refsById and
     * strongRefsById.
     */
    private void addEntry(Object value, long id) {
        if (id < 0) {
            throw new IllegalArgumentException("Identifier must be >= 0.");
        }

        // Because it is registered with refQueue, this reference shows up in poll() once its
        // object is collected.
        WeakReference<Object> ref = new WeakReference<>(value, refQueue);

        // Insert the key (object) id into the map.
        objectIds.put(value, id);

        // Register the weak reference with the id.
        refsById.put(id, ref);
        idByRef.put(ref, id);

        // Register a strong reference which keeps the object alive until it is removed.
        strongRefsById.put(id, value);
    }

    /**
     * AssertionError is an Error, so catch (Exception) blocks won't handle a call made after
     * close().
     */
    private void checkNotClosed() {
        if (closed) {
            throw new AssertionError("Manager has already been closed.");
        }
    }

    public static WeakObjectRegistry create(OnObjectReleasedListener listener) {
        return new WeakObjectRegistry(listener);
    }

    /**
     * Cleans up all the weak references which have been collected by the
     * garbage collector. Notification occurs on the main thread.
     */
    private void cleanUpCollected() {
        // poll() never blocks. The loop drains every reference queued since the last run.
        WeakReference ref = (WeakReference) refQueue.poll();
        while (ref != null) {
            Long id = idByRef.remove(ref);
            if (id != null) {
                refsById.remove(id);
                strongRefsById.remove(id);

                // Runs after the id is gone from both maps, so get(id) already returns null inside
                // the listener.
                listener.onObjectReleased(id);
            }

            // Poll again for any more weak references which have been
            // cleaned up.
            ref = (WeakReference) refQueue.poll();
        }

        // Schedule the next cleanup at a set interval.
        handler.postDelayed(cleanupTask, CLEANUP_INTERVAL_MS);
    }

    /**
     * Inserts an object into the registry with a given identifier.
     *
     * <p>Ensure that no previously used identifiers are reinserted.</p>
     *
     * @param object The object to store in the registry.
     * @param objectId The identifier to store it under.
     */
    public void put(Object object, long objectId) {
        checkNotClosed();

        addEntry(object, objectId);
    }

    /**
     * Insert a given object into the registry and generate an integer identifier
     * for it.
     *
     * @param object The object to back the key (identifier) in the registry.
     * @return The identifier (an integer) which can be used to point to an object.
     */
    public long register(Object object) {
        checkNotClosed();
        // Post-increment: the first call returns 65536 and the next returns 65537.
        long objectId = nextId++;

        addEntry(object, objectId);
        return objectId;
    }

    /**
     * Gets whether the registry contains the given object.
     *
     * @param object The object to query.
     * @return {@code True} if the registry contains the given object, else
     *   {@code false}.
     */
    public boolean contains(Object object) {
        checkNotClosed();

        return objectIds.containsKey(object);
    }

    public void close() {
        // The pending run is removed first, so no cleanup fires after close. A second close() just
        // repeats both steps.
        handler.removeCallbacks(cleanupTask);
        closed = true;
    }

    /**
     * Gets the identifier stored in the registry given an object.
     *
     * <p>This identifier can be used to retrieve objects weakly or manually
     * remove objects which should be disposed.
     *
     * @param object The object to find the identifier of.
     * @return The identifier that corresponds to the given object, or {@code null}
     *   if the object was not previously inserted.
     */
    @Nullable
    public Long getId(Object object) {
        checkNotClosed();

        Long id = objectIds.get(object);

        // Add a strong reference to the given object so that it is not
        // immediately released.
        if (id != null) {
            // This re-adds the strong reference even after remove(id), so the object is pinned
            // until the next remove(id).
            strongRefsById.put(id, object);
        }

        return id;
    }

    /**
     * Gets an object from the registry given its identifier. This will either
     * return the weakly held instance if a weak reference is registered, else
     * the strongly held object.
     *
     * @param id The identifier of the object.
     * @param <T> The kind of object to return.
     * @return The found object {@code T}, or {@code null} if no object was found
     *   or it was released.
     */
    @Nullable
    public <T extends Object> T get(long id) {
        checkNotClosed();

        WeakReference<Object> valueRef = refsById.get(id);

        // If a weak reference is registered, return its referent.
        if (valueRef != null) {
            // Can be null when the object was collected but the next cleanup has not run yet.
            return (T) valueRef.get();
        }

        // Otherwise fall back to the strong reference, if any.
        return (T) strongRefsById.get(id);
    }

    /**
     * Removes the strong reference held for an identifier.
     *
     * @param id The identifier whose strong reference is removed.
     * @param <T> The object type to return that has been removed.
     * @return The strongly referenced object that was removed, or {@code null}
     *   if no strong reference was held for the identifier.
     */
    @Nullable
    public <T extends Object> T remove(long id) {
        checkNotClosed();

        // Only the strong reference goes. The weak entry stays, so get(id) keeps returning the
        // object until the collector clears it and cleanup reports the id.
        return (T) strongRefsById.remove(id);
    }

    /**
     * Listener for objects being cleaned up by the garbage collector.
     */
    public interface OnObjectReleasedListener {
        /**
         * Called when an object has been garbage collected and the reference has
         * been removed.
         *
         * @param id The identifier of the collected object.
         */
        void onObjectReleased(long id);
    }
}
