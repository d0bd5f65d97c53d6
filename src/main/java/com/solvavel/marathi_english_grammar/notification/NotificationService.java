/*
 * An IntentService that posts a notification showing the app name and the fixed text "Hello...".
 * Tapping the notification opens MainActivity. Each start request is handled by onHandleIntent on
 * the service's worker thread. That method wraps the MainActivity intent in a PendingIntent,
 * configures a builder, and issues the result through NotificationManager.
 */
package com.solvavel.marathi_english_grammar.notification;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.solvavel.marathi_english_grammar.MainActivity;
import com.solvavel.marathi_english_grammar.R;

public class NotificationService extends IntentService {
    private static final String TAG = "BANANEALARM";
    private static final int NOTIFICATION_ID = 1;
    private PendingIntent pendingIntent;
    private NotificationManager notificationManager;

    public NotificationService() {
        // The name given to the worker thread that runs onHandleIntent.
        super("AlarmService");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only delegates; IntentService queues the intent for onHandleIntent.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Context context = getApplicationContext();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent mIntent = new Intent(this, MainActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on every run and
        // updates it in place.
        pendingIntent = PendingIntent.getActivity(context,0,mIntent,PendingIntent.FLAG_UPDATE_CURRENT);

        Resources res = getResources();
        NotificationCompat.Builder builder;
        builder = new NotificationCompat.Builder(this);
        String message = "Hello...";
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle().bigText(message);

        // setAutoCancel removes the notification when tapped. BigTextStyle lets the message expand
        // beyond one line.
        builder.setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.app_icon)
                .setLargeIcon(BitmapFactory.decodeResource(res,R.mipmap.app_icon))
                .setTicker(getResources().getString(R.string.app_name))
                .setAutoCancel(true)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(message)
                .setStyle(bigTextStyle)
                .setDefaults(Notification.DEFAULT_SOUND);

        // This fetches the manager again through the service's own context, replacing the value
        // set above. The notification is then posted under id 0, so a later run replaces the
        // earlier one instead of adding another.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

// Builds the notification and issues it.
        notificationManager.notify(0,builder.build());
    }
}
