// Stand-in for the Firebase Realtime Database's FirebaseDatabase: one in-memory tree per process,
// nothing stored or synced remotely. Branches are maps (children kept in insertion order), leaves
// are String, Long, Double or Boolean; empty branches do not exist. Every listener callback is
// posted to the main looper, as the real client does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    /** The whole tree; nodes are never changed once built, so snapshots can share them. */
    private Object root;
    private final List<ChildListener> childListeners = new ArrayList<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    synchronized void write(List<String> path, Object value) {
        Object oldRoot = root;
        root = replace(root, path, 0, normalize(value));
        for (ChildListener childListener : childListeners) {
            postChildChanges(childListener, find(oldRoot, childListener.path),
                    find(root, childListener.path));
        }
    }

    /**
     * Delivers the value at the path once. As in the real client, value events come after the
     * child events for the same data: the value is taken and delivered one main-looper turn later,
     * so child listeners added in the same turn see their existing children first.
     */
    void addSingleValueListener(final List<String> path, final ValueEventListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDataChange(new DataSnapshot(keyOf(path), read(path)));
                    }
                });
            }
        });
    }

    private synchronized Object read(List<String> path) {
        return find(root, path);
    }

    /** Delivers each existing child as added, then keeps reporting changes under the path. */
    synchronized void addChildListener(List<String> path, ChildEventListener listener) {
        ChildListener childListener = new ChildListener(path, listener);
        childListeners.add(childListener);
        postChildChanges(childListener, null, find(root, path));
    }

    /** Stops reporting changes to the listener. */
    synchronized void removeChildListener(ChildEventListener listener) {
        // Drops the listener from every path; real Firebase removes it only from the reference it
        // is called on.
        for (int i = childListeners.size() - 1; i >= 0; i--) {
            if (childListeners.get(i).listener == listener) {
                childListeners.remove(i);
            }
        }
    }

    private void postChildChanges(ChildListener childListener, Object oldNode, Object newNode) {
        final ChildEventListener listener = childListener.listener;
        Map<String, Object> oldChildren = children(oldNode);
        Map<String, Object> newChildren = children(newNode);
        for (Map.Entry<String, Object> old : oldChildren.entrySet()) {
            if (!newChildren.containsKey(old.getKey())) {
                final DataSnapshot snapshot = new DataSnapshot(old.getKey(), old.getValue());
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onChildRemoved(snapshot);
                    }
                });
            }
        }
        String previousKey = null;
        // Children come in insertion order; real Firebase orders them by key, so previousChildName
        // can differ.
        for (Map.Entry<String, Object> child : newChildren.entrySet()) {
            final DataSnapshot snapshot = new DataSnapshot(child.getKey(), child.getValue());
            final String previous = previousKey;
            if (!oldChildren.containsKey(child.getKey())) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onChildAdded(snapshot, previous);
                    }
                });
            } else if (!oldChildren.get(child.getKey()).equals(child.getValue())) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onChildChanged(snapshot, previous);
                    }
                });
            }
            previousKey = child.getKey();
        }
    }

    private static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }

    private static String keyOf(List<String> path) {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> children(Object node) {
        if (node instanceof Map) {
            return (Map<String, Object>) node;
        }
        return Collections.emptyMap();
    }

    private static Object find(Object node, List<String> path) {
        for (String key : path) {
            node = children(node).get(key);
        }
        return node;
    }

    /** Returns a new node equal to node with value at path; the nodes passed in are not changed. */
    private static Object replace(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) {
            return value;
        }
        String key = path.get(depth);
        Map<String, Object> copy = new LinkedHashMap<>(children(node));
        Object child = replace(copy.get(key), path, depth + 1, value);
        if (child == null) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return copy.isEmpty() ? null : Collections.unmodifiableMap(copy);
    }

    /** Turns a value given to setValue into a tree node; null and empty maps mean "nothing". */
    private static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof Long || value instanceof Double) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue());
                if (child != null) {
                    map.put(String.valueOf(entry.getKey()), child);
                }
            }
            return map.isEmpty() ? null : Collections.unmodifiableMap(map);
        }
        // Lists and plain objects end up here too, though real Firebase stores them.
        throw new IllegalArgumentException("Cannot store a " + value.getClass().getName());
    }

    /** Copies a node so callers may change what they read without touching the tree. */
    static Object copy(Object node) {
        if (node instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : children(node).entrySet()) {
                map.put(entry.getKey(), copy(entry.getValue()));
            }
            return map;
        }
        return node;
    }

    private static final class ChildListener {

        final List<String> path;
        final ChildEventListener listener;

        ChildListener(List<String> path, ChildEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
