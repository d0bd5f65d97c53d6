// Stand-in for the legacy Firebase realtime client's Firebase reference: the children of each URL
// come from the local JSON file named by the system property "firebase.data" (an object whose keys
// are URLs, each value an array of children or an object of key -> child). Nothing goes over the
// network.
package com.firebase.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Firebase {

    private static final String DATA_PROPERTY = "firebase.data";
    private static final String TAG = "Firebase";

    private final String url;
    private final List<ChildEventListener> listeners = new ArrayList<>();

    public Firebase(String url) {
        this.url = url;
    }

    /** The stand-in reads a local file and needs no context; kept so callers compile. */
    public static void setAndroidContext(Context context) {
    }

    /**
     * Posts one onChildAdded per child of this URL to the main looper, in file order, each with
     * the key of the child before it (null for the first). With no data file or no entry for this
     * URL nothing is delivered.
     */
    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        listeners.add(listener);
        Map<String, Object> children = readChildren();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        String previousKey = null;
        // Each child is sent once; unlike the real client, later changes, removals and edits to
        // the file are never reported.
        for (Map.Entry<String, Object> child : children.entrySet()) {
            final DataSnapshot snapshot = new DataSnapshot(child.getValue());
            final String previous = previousKey;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listeners.contains(listener)) {
                        listener.onChildAdded(snapshot, previous);
                    }
                }
            });
            previousKey = child.getKey();
        }
        return listener;
    }

    /** Detaches the listener; children not yet delivered to it are dropped, as in the real client. */
    public void removeEventListener(ChildEventListener listener) {
        listeners.remove(listener);
    }

    private Map<String, Object> readChildren() {
        Map<String, Object> children = new LinkedHashMap<>();
        String path = System.getProperty(DATA_PROPERTY);
        if (path == null || path.isEmpty() || !new File(path).isFile()) {
            return children;
        }
        try {
            String text = new String(Files.readAllBytes(new File(path).toPath()),
                    StandardCharsets.UTF_8);
            Object entry = new JSONObject(text).opt(url);
            if (entry instanceof JSONArray) {
                JSONArray array = (JSONArray) entry;
                for (int i = 0; i < array.length(); i++) {
                    putChild(children, String.valueOf(i), toJava(array.get(i)));
                }
            } else if (entry instanceof JSONObject) {
                JSONObject object = (JSONObject) entry;
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    putChild(children, key, toJava(object.get(key)));
                }
            }
        } catch (IOException | JSONException e) {
            // A read failure only logs and delivers nothing; onCancelled is never called, as the
            // real client does when a listen is refused.
            Log.w(TAG, "Cannot read " + path + ": " + e.getMessage());
            children.clear();
        }
        return children;
    }

    /** A null child does not exist in the database, so it is left out. */
    private static void putChild(Map<String, Object> children, String key, Object value) {
        if (value != null) {
            children.put(key, value);
        }
    }

    private static Object toJava(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, toJava(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toJava(array.get(i)));
            }
            return list;
        }
        if (json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof Integer) {
            return ((Integer) json).longValue();
        }
        return json;
    }
}
