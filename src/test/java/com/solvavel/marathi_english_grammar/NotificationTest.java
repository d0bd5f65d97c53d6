/*
 * Robolectric tests of the daily-sentence alarm, the boot and notification receivers, the
 * messaging service and token registration. Before each test, AsyncTasks are set to run inline,
 * and idle drains the main looper so posted work and Firebase listener callbacks are delivered.
 * Notifications are read back from the shadow NotificationManager, and their tap targets from the
 * intent saved in each content PendingIntent. The expected daily sentence is looked up from the
 * category and index that the code stored in SharedPreferenceManager. Tests that start
 * TokenRegistryServer on the fixed port depend on stopRegistry to shut it down afterwards.
 */
package com.solvavel.marathi_english_grammar;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.solvavel.marathi_english_grammar.database.DatabaseOpenHelper;
import com.solvavel.marathi_english_grammar.firebaseMessaging.LogToken;
import com.solvavel.marathi_english_grammar.firebaseMessaging.MyFirebaseMessagingService;
import com.solvavel.marathi_english_grammar.notification.NotificationReceiver;
import com.solvavel.marathi_english_grammar.notification.NotificationService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import registry.TokenRegistryServer;

import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    @Rule
    public final FreshDatabase freshDatabase = new FreshDatabase();

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, and the L suffix makes the product a long.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null unless a test starts a registry, which is why stopRegistry checks for null first.
     */
    private TokenRegistryServer registry;

    @Before
    public void runAsyncTasksInline() {
        // Replaces the AsyncTask executor with one that runs each task on the calling thread, so
        // background work finishes inside execute.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopRegistry() {
        if (registry != null) {
            registry.stop();
        }
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private List<Notification> posted() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private Notification onlyPosted() {
        List<Notification> all = posted();
        // Fails unless exactly one notification exists, which also catches a duplicate post.
        assertEquals(1, all.size());
        return all.get(0);
    }

    private static void assertShows(String title, String text, Notification n) {
        // String.valueOf turns a missing extra into "null", so an absent title fails as a mismatch
        // instead of throwing.
        assertEquals(title, String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals(text, String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    private static Intent tap(Notification n) {
        // The intent a tap on the notification would launch, taken from its content PendingIntent.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private SharedPreferenceManager prefs() {
        SharedPreferenceManager sfm = new SharedPreferenceManager(app);
        // Each call builds a new SharedPreferenceManager and connects it before it is used.
        sfm.connectDB();
        return sfm;
    }

    private List<String> column(String column, String table) {
        List<String> values = new ArrayList<>();
        SQLiteDatabase db = new DatabaseOpenHelper(app).getReadableDatabase();
        // The column and table names are joined into the SQL text, so they must be plain
        // identifiers. Try-with-resources closes the cursor, and rows are collected in query
        // order.
        try (Cursor c = db.rawQuery("SELECT " + column + " FROM " + table, null)) {
            while (c.moveToNext()) {
                values.add(c.getString(0));
            }
        }
        return values;
    }

    private void assertSavedSentencePosted() {
        Notification n = onlyPosted();
        SharedPreferenceManager sfm = prefs();
        assertEquals("ok", sfm.getString("noti"));
        // noti must hold "ok", noti_catrgory names the table and random_not the row. The posted
        // text must be the wrong sentence at that row, with the app name as title.
        String wrong = column("wrong", sfm.getString("noti_catrgory")).get(sfm.getInt("random_not"));
        assertShows(app.getString(R.string.app_name), wrong, n);
    }

    @Test
    public void mainActivitySetsDailyAlarmPostsSentenceAndEnablesBootReceiver() {
        ComponentName boot = new ComponentName(app, SampleBootReceiver.class);
        PackageManager pm = app.getPackageManager();
        // The boot receiver must start out not enabled, so the final assertion shows that
        // MainActivity enabled it.
        assertTrue(pm.getComponentEnabledSetting(boot) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();

        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(DAY, alarm.getIntervalMs());
        long wait = alarm.getTriggerAtMs() - System.currentTimeMillis();
        // A wait above 0 and at most one day means the first trigger is the next occurrence of the
        // set time, never in the past. The trigger time is then checked as 15:05 in the default
        // time zone.
        assertTrue("first alarm in " + wait + " ms", wait > 0 && wait <= DAY);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(15, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, at.get(Calendar.MINUTE));
        // The alarm's PendingIntent must target SampleAlarmReceiver.
        assertEquals(SampleAlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        assertSavedSentencePosted();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(boot));
    }

    @Test
    public void dailyAlarmPostsASentence() {
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // peek leaves the alarm scheduled. Earlier notifications are cancelled before the alarm's
        // intent is handed straight to a new receiver, so onlyPosted sees only that receiver's
        // post.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        new SampleAlarmReceiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        assertSavedSentencePosted();
    }

    @Test
    public void tappingTheSentenceOpensSingleRowOnItOnce() {
        // setAlarm alone posts the sentence, without the alarm firing.
        new SampleAlarmReceiver().setAlarm(app);
        Intent tap = tap(onlyPosted());
        assertEquals(SingleRow.class.getName(), tap.getComponent().getClassName());
        SharedPreferenceManager sfm = prefs();
        String category = sfm.getString("noti_catrgory");
        int index = sfm.getInt("random_not");

        SingleRow row = Robolectric.buildActivity(SingleRow.class, tap).setup().get();
        idle();
        ViewPager pager = (ViewPager) row.findViewById(R.id.pager);
        List<String> wrong = column("wrong", category);
        assertEquals(wrong.size(), pager.getAdapter().getCount());
        // The pager must open at the stored index. The title is the category with its first letter
        // upper-cased, so "general" becomes "General".
        assertEquals(index, pager.getCurrentItem());
        assertEquals(Character.toUpperCase(category.charAt(0)) + category.substring(1),
                ((TextView) row.findViewById(R.id.toolbar_title)).getText().toString());
        // The pager is searched only among pages it has already created as children.
        assertNotNull(pageShowing(pager, R.id.text_wrong, wrong.get(index)));
        // Opening from the notification clears noti to the empty string.
        assertEquals("", prefs().getString("noti"));

        // Opened with a pos extra instead, the pager starts at page 2.
        Intent fromList = new Intent(app, SingleRow.class).putExtra("pos", 2);
        pager = (ViewPager) Robolectric.buildActivity(SingleRow.class, fromList).setup().get().findViewById(R.id.pager);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void recordOnTheSentenceScreenAsksForPermissionsThenOpensTheDialogOnIt() {
        new SampleAlarmReceiver().setAlarm(app);
        SharedPreferenceManager sfm = prefs();
        String right = column("right", sfm.getString("noti_catrgory")).get(sfm.getInt("random_not"));
        SingleRow row = Robolectric.buildActivity(SingleRow.class, tap(onlyPosted())).setup().get();
        idle();
        ViewPager pager = (ViewPager) row.findViewById(R.id.pager);
        View page = pageShowing(pager, R.id.text_right, right);
        // The first record click, before any grant, must request both permissions in this order.
        // After grantPermissions, the second click must show CustomDialogRecord holding the right
        // sentence.
        String[] permissions = {WRITE_EXTERNAL_STORAGE, RECORD_AUDIO};
        page.findViewById(R.id.record).performClick();
        assertArrayEquals(permissions, shadowOf(row).getLastRequestedPermission().requestedPermissions);
        shadowOf(app).grantPermissions(permissions);
        page.findViewById(R.id.record).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomDialogRecord && dialog.isShowing());
        assertEquals(row, ((CustomDialogRecord) dialog).c);
        assertEquals(right, ((TextView) dialog.findViewById(R.id.data)).getText().toString());
    }

    /**
     * Returns the first created page whose TextView with the given id shows the text, or null.
     * Every child page must have that id on a TextView, or the cast fails.
     */
    private static View pageShowing(ViewPager pager, int id, String text) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (text.equals(((TextView) pager.getChildAt(i).findViewById(id)).getText().toString())) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void bootCompletedSetsTheAlarmAgainOtherActionsDoNot() {
        SampleBootReceiver boot = new SampleBootReceiver();
        // An action other than BOOT_COMPLETED must neither schedule an alarm nor post anything.
        boot.onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        assertTrue(posted().isEmpty());

        boot.onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertSavedSentencePosted();
    }

    @Test
    public void notificationReceiverStartsServiceThatPostsOpeningMainActivity() throws Exception {
        // An empty intent is enough for the receiver to start NotificationService.
        new NotificationReceiver().onReceive(app, new Intent());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());

        Robolectric.buildService(NotificationService.class, started).create().startCommand(0, 1);
        // The post is not yet made when startCommand returns, so the test polls every 20 ms for up
        // to 5 seconds, and onlyPosted then fails if nothing arrived.
        for (long end = System.currentTimeMillis() + 5000; posted().isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        Notification n = onlyPosted();
        assertShows(app.getString(R.string.app_name), "Hello...", n);
        assertEquals(MainActivity.class.getName(), tap(n).getComponent().getClassName());
    }

    private void receive(RemoteMessage message) {
        // Each call creates a new service instance and delivers the message directly to
        // onMessageReceived.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(message);
    }

    @Test
    public void dataMessagePostsItsTextAndStoreLinkOpensMarket() throws Exception {
        // Registers an activity that handles market-scheme view intents. With it present, a store
        // https link in open_url must be posted as a market link with the same details query.
        ComponentName store = new ComponentName("com.example.store", "com.example.store.Details");
        IntentFilter marketLinks = new IntentFilter(Intent.ACTION_VIEW);
        marketLinks.addCategory(Intent.CATEGORY_DEFAULT);
        marketLinks.addDataScheme("market");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(store, marketLinks);
        receive(new RemoteMessage.Builder("sender").addData("title", "New lesson")
                .addData("message", "Learn the past tense")
                .addData("open_url", "https://play.google.com/store/apps/details?id=com.example.wordbuilder").build());
        Notification n = onlyPosted();
        assertShows("New lesson", "Learn the past tense", n);
        assertEquals(Intent.ACTION_VIEW, tap(n).getAction());
        assertEquals("market://details?id=com.example.wordbuilder", tap(n).getData().toString());
    }

    @Test
    public void dataMessageFallsBackToAppNameAndMainActivityAndKeepsOtherLinks() {
        // An empty title falls back to the app name, and an empty open_url falls back to
        // MainActivity. The notification still posts while icon and banner URLs are present.
        receive(new RemoteMessage.Builder("sender").addData("title", "").addData("message", "Hi")
                .addData("open_url", "").addData("icon_url", "http://127.0.0.1:1/icon.png")
                .addData("banner_image_url", "http://127.0.0.1:1/banner.png").build());
        Notification n = onlyPosted();
        assertShows(app.getString(R.string.app_name), "Hi", n);
        assertEquals(MainActivity.class.getName(), tap(n).getComponent().getClassName());

        // A message with no title or open_url keys gets the same fallbacks. onlyPosted after a
        // second message shows it replaced the earlier notification rather than adding one.
        receive(new RemoteMessage.Builder("sender").addData("message", "No title or link").build());
        n = onlyPosted();
        assertShows(app.getString(R.string.app_name), "No title or link", n);
        assertEquals(MainActivity.class.getName(), tap(n).getComponent().getClassName());

        // A link that is not a store link stays a plain VIEW intent on the same address.
        receive(new RemoteMessage.Builder("sender").addData("title", "Blog").addData("message", "Read")
                .addData("open_url", "https://blog.example/post").build());
        n = onlyPosted();
        assertEquals(Intent.ACTION_VIEW, tap(n).getAction());
        assertEquals("https://blog.example/post", tap(n).getData().toString());
    }

    @Test
    public void notificationBodyPostsFcmMessageOpeningMainActivity() {
        // For a notification payload, the posted title is the fixed "FCM Message", not the
        // payload's own title.
        receive(new RemoteMessage.Builder("sender").setNotification("Ignored", "A new quiz is ready").build());
        Notification n = onlyPosted();
        assertShows("FCM Message", "A new quiz is ready", n);
        assertEquals(MainActivity.class.getName(), tap(n).getComponent().getClassName());
    }

    @Test
    public void mainActivityRegistersTheTokenWithTheRegistry() throws Exception {
        // The registry is started before MainActivity so that the activity's token post reaches
        // it.
        registry = TokenRegistryServer.start(8099);
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();

        String token = FirebaseInstanceId.getInstance().getToken();
        // The registry must receive exactly one post with these five fields, gcm_sender_id empty.
        // The token is then saved under DEVICE_TOKEN.
        assertEquals(List.of(Map.of("device_token", token, "app_name", app.getString(R.string.app_name),
                "package_name", "com.solvavel.marathi_english_grammar", "app_version", "1.0", "gcm_sender_id", "")),
                registry.received());
        assertEquals(token, prefs().getString(LogToken.DEVICE_TOKEN));
    }

    @Test
    public void failedPostIsRetriedAndSavedTokenSkipsThePost() throws Exception {
        List<String> results = new ArrayList<>();
        // With no registry running the post fails: the callback gets null and no token is saved.
        new LogToken(results::add, app).execute();
        idle();
        assertNull(results.get(0));
        assertEquals("", prefs().getString(LogToken.DEVICE_TOKEN));

        registry = TokenRegistryServer.start(8099);
        // With the registry up, the second run posts once and saves the token.
        new LogToken(results::add, app).execute();
        idle();
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(1, registry.received().size());
        assertEquals(token, prefs().getString(LogToken.DEVICE_TOKEN));

        // With a token saved, the third run returns it through the callback as results.get(2)
        // without posting again, so the registry still holds one entry.
        new LogToken(results::add, app).execute();
        idle();
        assertEquals(token, results.get(2));
        assertEquals(1, registry.received().size());
    }

    @Test
    public void getTokenCountRegistersThisDeviceUnderTheNextTokensKey() {
        DatabaseReference tokens = FirebaseDatabase.getInstance().getReference().child("Tokens");
        // Clears Tokens and seeds key 1. getTokenCount must add this device under the next key, 2,
        // with its device id and token, and leave key 1 unchanged.
        tokens.setValue(null);
        tokens.child("1/deviceid").setValue("111111111111111");
        tokens.child("1/token").setValue("earlier-token");
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");

        new LogToken(result -> { }, app).getTokenCount();
        idle();
        assertEquals(Map.of("1", Map.of("deviceid", "111111111111111", "token", "earlier-token"),
                "2", Map.of("deviceid", "356938035643809", "token", FirebaseInstanceId.getInstance().getToken())),
                valueOf(tokens));
    }

    @Test
    public void getTokenCountSkipsTakenKeysAndChildrenWithoutADeviceId() {
        DatabaseReference tokens = FirebaseDatabase.getInstance().getReference().child("Tokens");
        // Key 1 has no deviceid and key 2 is unused. The new entry goes to key 4, one past the
        // highest key 3, not into the gap. With no device id set, it holds only a token.
        tokens.setValue(null);
        tokens.child("1/token").setValue("token-without-device");
        tokens.child("3/token").setValue("later-token");
        new LogToken(result -> { }, app).getTokenCount();
        idle();
        assertEquals(Map.of("1", Map.of("token", "token-without-device"), "3", Map.of("token", "later-token"),
                "4", Map.of("token", FirebaseInstanceId.getInstance().getToken())), valueOf(tokens));
    }

    private static Object valueOf(DatabaseReference ref) {
        // The anonymous listener can only write through an effectively final holder, so the value
        // goes into a one-element array. idle delivers the single callback before the value is
        // returned. The result is null if the callback did not run or onCancelled fired.
        Object[] value = new Object[1];
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return value[0];
    }
}
