/*
 * Registers this install's messaging token in two separate ways. Run as an AsyncTask, it reads the
 * token saved in SharedPreferenceManager and, if none is saved, posts the FCM token with app name,
 * package, version and sender id to a registration server, saves it on success and passes the
 * outcome to AddTokenListener on the main thread. getTokenCount instead reads the children of the
 * Tokens node in Firebase Realtime Database to collect the keys in use, and then RegisterUser
 * writes this device's id and token under the next free numeric key.
 */
package com.solvavel.marathi_english_grammar.firebaseMessaging;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.solvavel.marathi_english_grammar.R;
import com.solvavel.marathi_english_grammar.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LogToken extends AsyncTask<String, String, String> {

    private static final String TAG = "LogToken";
    /**
     * Must be set before execute, since onPostExecute calls it without a null check.
     */
    public AddTokenListener listener = null;
    JSONParser jsonParser = new JSONParser();

    // The system property "token.registry.url" points the registration at another server.
    private static String url_register_token = System.getProperty("token.registry.url",
            "https://token-registry.example/registertokens");

    // JSON Node names
    private static final String TAG_SUCCESS = "success";
    public static final String DEVICE_TOKEN = "device_token";

    /**
     * Fixed in the constructor so both listeners and RegisterUser work on the same Tokens
     * reference.
     */
    private final DatabaseReference mRegisterNode;
    /**
     * Keys of Tokens children seen so far, held as strings; both listeners in getTokenCount fill
     * it and RegisterUser reads it.
     */
    private final ArrayList<Object> maintainCount;
    private final Context context;
    /**
     * Kept so onDataChange can detach the child listener once registration is written.
     */
    private ChildEventListener countListener;


    SharedPreferenceManager sharedPreferenceManager;

    public LogToken(AddTokenListener listener, Context context) {
        this.listener = listener;
        this.context = context;
        sharedPreferenceManager = new SharedPreferenceManager(this.context);
        mRegisterNode = FirebaseDatabase.getInstance().getReference().child("Tokens");
        maintainCount = new ArrayList<>();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected String doInBackground(String... args) {
        // The preference store is opened only around this read.
        sharedPreferenceManager.connectDB();
        String token = sharedPreferenceManager.getString(DEVICE_TOKEN);
        sharedPreferenceManager.closeDB();
        System.out.println("Token value : " + token);
        // An empty saved token means no registration has succeeded yet; any other saved value is
        // returned as it is, without contacting the server.
        if (token.equals("")) {
            // May be null if FCM has not issued a token yet, which leads to the null result below.
            String device_token = FirebaseInstanceId.getInstance().getToken();
            String app_name = context.getString(R.string.app_name);
            String package_name = context.getPackageName();
            String app_version = "";
            // If the package lookup fails, app_version is sent as an empty string.
            try {
                app_version = context.getPackageManager().getPackageInfo(package_name, 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String gcm_sender_id = FirebaseApp.getInstance().getOptions().getGcmSenderId();
            HashMap<String, String> values = new HashMap<>();
            values.put(DEVICE_TOKEN, device_token);
            values.put("app_name", app_name);
            values.put("package_name", package_name);
            values.put("app_version", app_version);
            values.put("gcm_sender_id", gcm_sender_id);

            if (device_token != null) {
                System.out.println("Executing do in background");
                // This runs on the background thread, so the blocking HTTP request is allowed
                // here.
                JSONObject json = jsonParser.makeHttpRequest(
                        url_register_token, "POST", values);
                int success;
                try {
                    // A null response makes json null and ends in the NullPointerException
                    // handler; a missing success key throws JSONException.
                    success = json.getInt(TAG_SUCCESS);
                    System.out.println("Hello................." + success);
                    // Only success 1 saves the token, so after any other answer the next run tries
                    // again; the value returned is the one read at the start, which is empty here.
                    if (success == 1) {
                        sharedPreferenceManager.setString(DEVICE_TOKEN, device_token);
                        return token;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    System.out.println("Hello exception................." + e.getMessage());
                } catch (NullPointerException ex) {
                    ex.printStackTrace();
                    System.out.println("Hello exception................." + ex.getMessage());
                }
            } else {
                System.out.println("NULL TOKEN");
            }
            // Every failure path, including a null FCM token, reports null to the listener.
            token = null;
        }
        return token;
    }

    @Override
    protected void onPostExecute(String token) {
        // Runs on the main thread with the result of doInBackground: the saved token, an empty
        // string after a fresh success, or null on failure.
        listener.onTokenAdded(token);

        System.out.println("Returned Token onPostExecute.........." + token);

    }

    /**
     * The child key is the count of children seen so far plus one, moved on past any key already
     * taken, so it is correct once every existing child's key is in maintainCount.
     */
    public void RegisterUser() {
        // Example: with keys "1", "2" and "4" seen, the size gives key 4, which is taken, so key
        // becomes 5.
        int key = maintainCount.size() + 1;
        while (maintainCount.contains(String.valueOf(key))) {
            key++;
        }
        DatabaseReference RegisterTokenCount = mRegisterNode.child(String.valueOf(key));
        DatabaseReference Reg_deviceid = RegisterTokenCount.child("deviceid");
        DatabaseReference Reg_Token = RegisterTokenCount.child("token");
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getDeviceId needs the READ_PHONE_STATE permission, and the two setValue calls are
        // separate writes rather than one update.
        Reg_deviceid.setValue(telephonyManager.getDeviceId());
        Reg_Token.setValue(FirebaseInstanceId.getInstance().getToken());
        System.out.println("DOne registration of token");
    }

    public interface AddTokenListener {
        /*
         * Called with the result of the token registration.
         */
        void onTokenAdded(String token);
    }

    /**
     * The single-value listener may fire before or after the child events, so it adds the keys of
     * its snapshot before RegisterUser runs, and then removes the child listener.
     */
    public void getTokenCount() {
        mRegisterNode.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                System.out.println("ADD LISTENER FOR SINGLE VALUE EVENT......................................");
                // Keys the child listener has already added are skipped here.
                for (DataSnapshot child : snapshot.getChildren()) {
                    if (!maintainCount.contains(child.getKey())) {
                        maintainCount.add(child.getKey());
                    }
                }
                // Runs once per getTokenCount call, after the whole snapshot has been read, so the
                // key choice sees every existing child.
                RegisterUser();
                mRegisterNode.removeEventListener(countListener);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

        // Firebase replays onChildAdded for each existing child, then fires once per new child
        // until the listener is removed.
        countListener = mRegisterNode.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
                System.out.println("get token count : " + dataSnapshot.getKey());
                // Added without a duplicate check; a repeated key does not change contains but
                // does raise the size RegisterUser starts from.
                maintainCount.add(dataSnapshot.getKey());


                // The anonymous subclass keeps the generic map type at run time so getValue can
                // build a HashMap.
                GenericTypeIndicator <HashMap<String,Object>> t = new GenericTypeIndicator<HashMap<String, Object>>() {};

                // The result is unused; a child without a deviceid field reads as "null".
                String.valueOf(dataSnapshot.getValue(t).get("deviceid"));
                System.out.println("CHILD ADDED " );
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildKey) {
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildKey) {
            }

            @Override
            public void onCancelled(DatabaseError firebaseError) {
            }
        });
    }
}
