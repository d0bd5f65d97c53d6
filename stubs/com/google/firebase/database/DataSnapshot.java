// Stand-in for the Firebase Realtime Database's DataSnapshot: the key and value of a location at
// one moment. A branch reads as a LinkedHashMap, a leaf as String, Long, Double or Boolean.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object node;

    DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node;
    }

    public String getKey() {
        return key;
    }

    /** Returns a copy of the value, or null when the location holds nothing. */
    public Object getValue() {
        return FirebaseDatabase.copy(node);
    }

    /** Returns the children in order; a leaf or an empty location has none. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (Map.Entry<String, Object> child : FirebaseDatabase.children(node).entrySet()) {
            children.add(new DataSnapshot(child.getKey(), child.getValue()));
        }
        return children;
    }

    /** Returns the value as the indicated type; maps are LinkedHashMaps, so HashMap types fit. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(GenericTypeIndicator<T> typeIndicator) {
        return (T) getValue();
    }
}
