// Stand-in for the legacy Firebase client's DataSnapshot: one child's value, already converted
// from JSON to maps, lists, strings, longs, doubles and booleans.
package com.firebase.client;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /**
     * Returns the value as the given type; a JSON object comes back as a LinkedHashMap, which
     * serves for HashMap.class and Map.class.
     */
    public <T> T getValue(Class<T> type) {
        if (value == null) {
            return null;
        }
        // Only casts; the real client also fills bean classes.
        if (!type.isInstance(value)) {
            throw new ClassCastException("Cannot convert " + value.getClass().getName()
                    + " to " + type.getName());
        }
        return type.cast(value);
    }
}
