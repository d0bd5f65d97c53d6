/*
 * Receives FCM messages and shows them through NotificationUtils. A data payload goes to the
 * map-based notification, which reads title, message, images and open_url from it. A notification
 * payload shows its body through the plain builder. A message carrying both posts twice under the
 * same notification id, so the second replaces the first.
 */
package com.solvavel.marathi_english_grammar.firebaseMessaging;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    private String title;
    private String message;
    private String banner_image_url;
    private String banner_image_upload;
    private String open_url;
    private String icon_url;

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from FCM.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        NotificationUtils notificationUtils = new NotificationUtils(this);

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            title = remoteMessage.getData().get("title");
            notificationUtils.sendNotification(remoteMessage.getData());

        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // FCM passes notification payloads to this method only while the app is in the
            // foreground.
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            notificationUtils.sendNotification(remoteMessage.getNotification().getBody());

        }
    }

}
