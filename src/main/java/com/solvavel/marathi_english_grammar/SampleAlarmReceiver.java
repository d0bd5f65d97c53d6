/*
 * Schedules a daily wake-up alarm whose broadcast comes back to this receiver, and on each
 * broadcast posts a notification showing a random "wrong" sentence from a randomly chosen
 * category. setAlarm also posts one notification at once and enables SampleBootReceiver;
 * cancelAlarm cancels the alarm and disables that receiver. setNotification relies on getArraylist
 * to fill category and wrongSentences first. It then stores the chosen index, the category and an
 * "ok" flag through SharedPreferenceManager, and SingleRow, which the notification opens, reads
 * them back to show the same sentence.
 */
package com.solvavel.marathi_english_grammar;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Log;

import com.solvavel.marathi_english_grammar.database.DatabaseAccess;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

public class SampleAlarmReceiver extends WakefulBroadcastReceiver {



    /**
     * alarmMgr and alarmIntent are set only by setAlarm on this same instance, so cancelAlarm
     * cancels the alarm only when this instance scheduled it.
     */
    private AlarmManager alarmMgr;
    private PendingIntent alarmIntent;
    private NotificationManager notificationManager;
    private static final int NOTIFICATION_ID = 1;
    private static final String TAG = "BANANEALARM";
    DatabaseAccess db;
    ArrayList<String> rightSentences = new ArrayList<String>();
    ArrayList<String> wrongSentences = new ArrayList<String>();
    String category;
    /**
     * Every alarm broadcast leads to one new notification.
     */
    public void onReceive(Context context, Intent intent) {
        setNotification(context);
    }

    public void setAlarm(Context context){
        alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, SampleAlarmReceiver.class);
        // Request code 0 and FLAG_UPDATE_CURRENT give the same PendingIntent on every call, so
        // calling setAlarm again replaces the earlier alarm instead of adding a second one.
        alarmIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        System.out.println("in alarmreceiver..");
        Calendar alarmStartTime = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        alarmStartTime.setTimeInMillis(System.currentTimeMillis());
        // The first trigger is today at 15:05:00. If that time has already passed (for example at
        // 16:00), the check below moves it to tomorrow at 15:05.
        alarmStartTime.set(Calendar.HOUR_OF_DAY, 15);
        alarmStartTime.set(Calendar.MINUTE, 5);
        alarmStartTime.set(Calendar.SECOND, 0);
        if (now.after(alarmStartTime)) {
            Log.d("Hey","Added a day");
            alarmStartTime.add(Calendar.DATE, 1);
        }

        // RTC_WAKEUP uses wall-clock time and wakes the device; the alarm then repeats every
        // INTERVAL_DAY after the first trigger.
        alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, alarmStartTime.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);

        // Enable {@code SampleBootReceiver} to automatically restart the alarm when the
        // device is rebooted.
        Log.d("Alarm","Alarms set for everyday 10 am.");
        // Scheduling also posts one notification right away.
        setNotification(context);

        ComponentName receiver = new ComponentName(context, SampleBootReceiver.class);
        PackageManager pm = context.getPackageManager();

        // DONT_KILL_APP changes the component state without stopping the running app process.
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }


    public void cancelAlarm(Context context) {
        // If the alarm has been set, cancel it.
        if (alarmMgr!= null) {
            alarmMgr.cancel(alarmIntent);
        }

        // Disable {@code SampleBootReceiver} so that it doesn't automatically restart the
        // alarm when the device is rebooted.
        ComponentName receiver = new ComponentName(context, SampleBootReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    public void setNotification(Context context){
        System.out.println("in notification service...");
        // getArraylist also sets category and wrongSentences as side effects; category must be set
        // before it is saved below.
        getArraylist(context);
        Random r = new Random( );
        int min = 0;
        int max = wrongSentences.size() - 1;
        // The index falls in 0..size-1: 12 sentences give nextInt(12), so 0..11. An empty
        // wrongSentences list makes the bound 0 and nextInt throws.
        int sentenceIndex = r.nextInt((max - min) + 1) + min;

        Log.i(TAG, "Alarm Service has started.");
        notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        Intent mIntent = new Intent(context,SingleRow.class);

        SharedPreferenceManager sfm = new SharedPreferenceManager(context);
        sfm.connectDB();
        // "noti" = "ok" tells SingleRow it was opened from a notification. SingleRow clears the
        // flag after it reads the stored index.
        sfm.setString("noti", "ok");
        sfm.setInt("random_not", sentenceIndex);
        System.out.println("in receiver category = " + category);
        sfm.setString("noti_catrgory", category);
        sfm.closeDB();
        // Kept apart from alarmIntent, so a later cancelAlarm on this instance cancels the alarm.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentIntent(contentIntent)
                .setSmallIcon(R.mipmap.app_icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon))
                .setContentTitle(context.getString(R.string.app_name))
                .setAutoCancel(true)
                .setContentText(wrongSentences.get(sentenceIndex))
                .setDefaults(Notification.DEFAULT_ALL)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(wrongSentences.get(sentenceIndex)));
        NotificationManager nm = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 0 with no tag means each new notification replaces the previous one if it is still
        // showing.
        nm.notify(0, builder.build());

    }


    /**
     * SingleRow uses these names directly as SQL table names, so each one must match a table in
     * the database it opens.
     */
    String[] category_list = {"vowels","interview","meeting","articles","general","writing"};

    /**
     * Picks one of the six categories at random and loads its "right" and "wrong" lists; returns
     * the "right" list while leaving the "wrong" one in wrongSentences.
     */
    ArrayList<String> getArraylist(Context context){
        db = DatabaseAccess.getInstance(context);
        // The fields are then replaced by the lists that getDataCommon returns, so these clears
        // only empty the lists from the previous call.
        rightSentences.clear();
        wrongSentences.clear();
        Random r = new Random( );
        int min = 0;
        int max = category_list.length - 1;
        // With six categories the index is 0..5.
        int categoryIndex = r.nextInt((max - min) + 1) + min;
        category = category_list[categoryIndex];
        // One open/close wraps both queries, so the right and wrong lists come from the same
        // session.
        db.open();
        rightSentences = db.getDataCommon("right",category);
        wrongSentences = db.getDataCommon("wrong",category);
        db.close();
        return rightSentences;
    }
}
