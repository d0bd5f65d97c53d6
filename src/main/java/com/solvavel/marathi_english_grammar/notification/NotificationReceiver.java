/*
 * Handles the alarm broadcast by starting NotificationService, which builds and posts the
 * notification.
 */
package com.solvavel.marathi_english_grammar.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class NotificationReceiver extends BroadcastReceiver {
    private static final String TAG = "BANANEALARM";

    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("in_notification_receiver...");
        Log.i(TAG, "BroadcastReceiver has received alarm intent.");

        // Start the service.
        final Intent service1 = new Intent(context, NotificationService.class);
        // The intent carries no extras; the service uses only fixed text.
        context.startService(service1);
    }
}
