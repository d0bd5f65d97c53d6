/*
 * Builds and posts notifications for incoming messages. The plain overload shows a fixed title
 * with the given body and opens MainActivity on tap. The map overload downloads optional banner
 * and icon images with getBannerImage, chooses a title and a tap target from the payload, and adds
 * a big-picture style when a banner loaded. Both post under notification id 0, so each new
 * notification replaces the one before it.
 */
package com.solvavel.marathi_english_grammar.firebaseMessaging;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.solvavel.marathi_english_grammar.MainActivity;
import com.solvavel.marathi_english_grammar.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public class NotificationUtils {
    private final Context context;

    public NotificationUtils(Context context) {
        this.context = context;
    }
    /**
     * Tapping opens MainActivity with any activities above it cleared, and the one-shot
     * PendingIntent can be sent only once.
     */
    public void sendNotification(String messageBody) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.app_icon)
                .setContentTitle("FCM Message")
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    /**
     * The image downloads run on the calling thread, so this must not be called on the main
     * thread; FCM calls onMessageReceived off the main thread.
     */
    public void sendNotification(Map<String, String> rValMap) {
        Bitmap resultBitmap = null;
        // banner_image_url wins when both banner keys are present; a failed download leaves
        // resultBitmap null and the notification without a picture.
        if (rValMap.get("banner_image_url") != null) {
            resultBitmap = getBannerImage(rValMap.get("banner_image_url"));
        } else if (rValMap.get("banner_image") != null) {
            resultBitmap = getBannerImage(rValMap.get("banner_image"));
        }
        Bitmap largeIcon = null;
        // A failed icon download gives a null large icon rather than the app icon.
        if(rValMap.get("icon_url") != null) {
            largeIcon = getBannerImage(rValMap.get("icon_url"));
        }else{
            largeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon);
        }

        String mTitle = rValMap.get("title");
        System.out.println("get TITLE : " + mTitle);
        // A missing or empty title shows the app name; a missing or empty open_url opens
        // MainActivity.
        if(mTitle == null || mTitle.equals("")){
            mTitle = context.getResources().getString(R.string.app_name);
        }
        Intent intent;
        if (rValMap.get("open_url") != null && rValMap.get("open_url").length() > 0) {
            String open_url = rValMap.get("open_url");
            // Only Play Store links for packages starting with com. are rewritten; any other URL
            // opens as given.
            if (open_url.contains("https://play.google.com/store/apps/details?id=com.")) {
                String[] arr = open_url.split("https://play.google.com/store/apps/");
                // Without an app for market links, the store page opens on the web.
                try {
                    System.out.println("Parts..................." + arr[1]);
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + arr[1]));
                    // resolveActivity returns null when no installed app handles market URIs, and
                    // throwing here reuses the catch to fall back to the web link.
                    if (intent.resolveActivity(context.getPackageManager()) == null) {
                        throw new ActivityNotFoundException();
                    }
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(rValMap.get("open_url")));
                }
            } else {
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(rValMap.get("open_url")));
            }
        } else {
            System.out.println("else open url app....." + rValMap.get("open_url"));
            // A missing or empty open_url opens MainActivity.
            intent = new Intent(context, MainActivity.class);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle(new NotificationCompat.Builder(context)
                .setContentTitle("Pushwoosh chat"));

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.app_icon)
                .setLargeIcon(largeIcon)
                .setContentTitle(mTitle)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setTicker(rValMap.get("title"))
                .setContentText(rValMap.get("message"))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        // BigPictureStyle applies only on Jelly Bean and later, and only when a banner loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (resultBitmap != null)
                notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(resultBitmap));
        }

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    /**
     * Blocking HTTP fetch of one image; returns null for a malformed URL, an I/O error or data
     * BitmapFactory cannot decode, and the finally block disconnects whenever a connection was
     * opened.
     */
    public Bitmap getBannerImage(String strUrl) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(strUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            input.close();
            return myBitmap;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;

    }
}
