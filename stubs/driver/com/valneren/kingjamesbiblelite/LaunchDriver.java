package com.valneren.kingjamesbiblelite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.net.Uri;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.valneren.kingjamesbiblelite.ac.FontManagerActivity;
import com.valneren.kingjamesbiblelite.ac.DailyPrayerActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/**
 * Stand-in for the device and the user's fingers (not a test: surefire excludes it; StartApp runs it).
 * Starts the launcher activity through the application class, follows every activity the app starts,
 * and takes the steps of the system property "steps", separated by ';':
 *   tap:ID_NAME | tap:"Text" (a row of a list or grid: its item click) | type:ID_NAME=text | drawer
 *   | back (closes the activity's showing dialog, else the activity)
 *   | menu:ID_NAME | wait:MS (device time; real time passes too, up to 2 s, for answers from the network)
 *   | link:Text (tap the link whose text that is, in a text view)
 *   | work (run the enqueued WorkManager work, as the device does once its delay has passed)
 *   | notification (tap the latest posted notification: send its content intent)
 *   | alarm (the next scheduled alarm goes off: its PendingIntent is sent)
 *   | downloads (the device's download manager fetches every enqueued request and reports it complete, or
 *     failed where the server has no such file)
 *   | action:ID_NAME (tap a button of the latest notification's own view, e.g. the player's btnNext)
 *   | start:CLASS (another app starts that activity by explicit intent) | offline (the network goes away)
 * wait also lets real time pass (up to 2 s) for background threads, such as answers of the stand-in server.
 * When the app asks for the exact-alarm settings screen, the user there allows exact alarms.
 *   | pick:TEXT (the system file picker: the newest Downloads file whose name holds TEXT, else cancel)
 * An activity started for a result hands its result back to the one under it when it finishes.
 * After each step it prints the current activity, the visible texts, any dialog and toast, the text spoken
 * since the step before, and writes target/screens/NN.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchDriver {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Map<Activity, Intent> forResult = new HashMap<>();  // started for a result: its start intent
    private Intent outForResult;  // the latest other app's activity started for a result (the file picker)
    private TextToSpeech speaker;
    private int spoken;
    private int shot;

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceWork.init(app);
        DeviceAudio.init(app);
        DeviceApps.registerShareTargets(app);
        FontManagerActivity.FONT_LIST_URL = StubServer.base() + "addon/fonts/v1/list-v2.txt";
        DailyPrayerActivity.BASE_URL = StubServer.base();
        // the devotion server and the Firebase Storage folder: the stand-ins in stubs/
        System.setProperty("kjv.storage.dir", "stubs/storage");
        com.valneren.kingjamesbiblelite.ac.DailyDevotionActivity.MAIN_URL = StubServer.base();
        com.valneren.kingjamesbiblelite.ac.DailyDevotionActivity.NEWS_IMAGE_URL = StubServer.base() + "dailydevotion/images/";
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        report("start");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            Activity a = current();
            switch (verb) {
                case "downloads": {
                    int done = DeviceAudio.completeDownloads(a);
                    System.out.println("  DOWNLOADS DONE: " + done + ", FAILED: " + DeviceAudio.failedDownloads);
                    idle(0);
                    break;
                }
                case "action": {  // a button of the latest notification's own view
                    java.util.List<Notification> all = shadowOf((NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
                    all.get(all.size() - 1).contentView.apply(app, new android.widget.FrameLayout(app)).findViewById(id(arg)).performClick();
                    idle(0);
                    break;
                }
                case "tap": {
                    View v = find(a, arg);
                    if (v.getParent() instanceof AdapterView) {  // a row of a list or grid
                        AdapterView<?> list = (AdapterView<?>) v.getParent();
                        int p = list.getPositionForView(v);
                        list.performItemClick(v, p, list.getItemIdAtPosition(p));
                    } else v.performClick();
                    break;
                }
                case "type": {
                    String[] kv = arg.split("=", 2);
                    ((EditText) find(a, kv[0])).setText(kv[1]);
                    break;
                }
                case "back": {
                    Dialog d = dialog(a);
                    if (d != null) d.onBackPressed(); else a.onBackPressed();
                    break;
                }
                case "drawer": {
                    DrawerLayout d = first(a.getWindow().getDecorView(), DrawerLayout.class);
                    d.openDrawer(GravityCompat.START, false);
                    break;
                }
                case "menu": shadowOf(a).clickMenuItem(id(arg)); break;
                case "wait": Thread.sleep(Math.min(Long.parseLong(arg), 2000)); idle(Long.parseLong(arg)); break;
                case "start": stack.peek().pause().stop(); start(new Intent().setClassName(app, arg)); break;
                case "offline": shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null); break;
                case "link": if (!link(topWindow(a), arg)) throw new AssertionError("no link " + arg); break;
                case "alarm": {
                    ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
                    if (alarm == null) throw new AssertionError("no alarm scheduled");
                    alarm.operation.send();
                    idle(0);
                    break;
                }
                case "work": System.out.println("  WORK RUN: " + DeviceWork.runEnqueued(a)); idle(0); break;
                case "notification": {
                    java.util.List<Notification> all = shadowOf((NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
                    all.get(all.size() - 1).contentIntent.send();
                    idle(0);
                    break;
                }
                case "pick": {
                    Uri dl = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                    try (Cursor c = a.getContentResolver().query(dl, new String[] {"_id"}, "_display_name LIKE ?", new String[] {"%" + arg + "%"}, "_id DESC")) {
                        boolean found = c.moveToFirst();  // none: the user cancels the picker
                        if (!found) System.out.println("  PICKER: no file like " + arg + ", cancelled");
                        shadowOf(a).receiveResult(outForResult, found ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                                found ? new Intent().setData(ContentUris.withAppendedId(dl, c.getLong(0))) : null);
                    }
                    idle(0);
                    break;
                }
                default: throw new IllegalArgumentException("unknown step " + step);
            }
            report(step);
        }
    }

    private void start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        idle(0);
    }

    private Activity current() {
        return stack.peek().get();
    }

    /** Runs the main looper for ms of device time, then follows started and finished activities. */
    private void idle(long ms) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Device time moves in 100 ms slices, with services followed and 20 ms of real time after
        // each, where a device runs on without pause. For example, wait:250 idles 100, 100 and
        // then 50 ms.
        for (long t = 0; t <= ms; t += 100) {  // device time, with real time for the app's background threads
            ShadowLooper.idleMainLooper(Math.min(100, ms - t), java.util.concurrent.TimeUnit.MILLISECONDS);
            DeviceAudio.follow(app);
            Thread.sleep(20);
        }
        // At most 20 started activities are followed per idle; later ones wait for the next step's
        // idle.
        for (int guard = 0; guard < 20; guard++) {
            Intent next = shadowOf(app).getNextStartedActivity();  // the device's one list of started activities
            // and its twin with the request code: >= 0 when started for a result
            ShadowActivity.IntentForResult started = next == null || stack.isEmpty() ? null : shadowOf(current()).getNextStartedActivityForResult();
            boolean wantsResult = started != null && started.requestCode >= 0;
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                Activity done = stack.pop().pause().stop().destroy().get();
                Intent request = forResult.remove(done);
                if (stack.isEmpty()) continue;
                stack.peek().restart().start();
                // the finished activity's result reaches the one that started it for one, before it resumes
                if (request != null) shadowOf(current()).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                stack.peek().resume();
            }
            if (next == null) break;
            // Only this app's activities are started; an intent for another app is printed, not
            // opened as a device would.
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                if (!stack.isEmpty()) stack.peek().pause().stop();
                start(next);
                if (wantsResult) forResult.put(current(), next);
            } else {
                if (wantsResult) outForResult = next;
                System.out.println("INTENT OUT: " + next + (next.hasExtra(Intent.EXTRA_TEXT) ? " TEXT: " + next.getStringExtra(Intent.EXTRA_TEXT) : ""));
                if (Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM.equals(next.getAction())) ShadowAlarmManager.setCanScheduleExactAlarms(true);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private int id(String name) {
        Activity a = current();
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }

    private View find(Activity a, String what) {
        View root = topWindow(a);
        if (what.startsWith("\"")) {
            View v = byText(root, what.replace("\"", ""));
            if (v == null) throw new AssertionError("no view with text " + what);
            while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
            return v;
        }
        View v = root.findViewById(id(what));
        if (v == null) throw new AssertionError("no view " + what);
        return v;
    }

    private static View topWindow(Activity a) {
        Dialog d = dialog(a);
        return d != null ? d.getWindow().getDecorView() : a.getWindow().getDecorView();
    }

    /** The showing dialog of activity a, if any: a phone shows an activity's dialogs over that activity only. */
    private static Dialog dialog(Activity a) {
        // Only the latest dialog counts, so an older dialog still showing under it is never found.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return null;
        Context c = d.getContext();
        while (c != a && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return c == a ? d : null;
    }

    private static View byText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = byText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static boolean link(View v, String text) {
        if (!v.isShown()) return false;
        if (v instanceof TextView && ((TextView) v).getText() instanceof android.text.Spanned) {
            android.text.Spanned sp = (android.text.Spanned) ((TextView) v).getText();
            for (android.text.style.ClickableSpan span : sp.getSpans(0, sp.length(), android.text.style.ClickableSpan.class)) {
                if (text.contentEquals(sp.subSequence(sp.getSpanStart(span), sp.getSpanEnd(span)))) {
                    span.onClick(v);
                    return true;
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (link(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static <T> T first(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = first(((ViewGroup) v).getChildAt(i), cls);
                if (f != null) return f;
            }
        }
        return null;
    }

    private void report(String step) throws Exception {
        Activity a = current();
        System.out.println("== " + step + " -> ACTIVITY: " + a.getClass().getName());
        StringBuilder sb = new StringBuilder();
        texts(a.getWindow().getDecorView(), sb);
        System.out.print(sb);
        Dialog d = dialog(a);
        if (d != null) {
            StringBuilder ds = new StringBuilder();
            texts(d.getWindow().getDecorView(), ds);
            System.out.print("  DIALOG:\n" + ds);
        }
        if (ShadowToast.getLatestToast() != null) System.out.println("  TOAST: " + ShadowToast.getTextOfLatestToast());
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (tts != speaker) {
            speaker = tts;
            spoken = 0;
        }
        if (tts != null) {
            List<String> said = shadowOf(tts).getSpokenTextList();
            for (String text : said.subList(spoken, said.size())) System.out.println("  SPOKEN: " + text);
            spoken = said.size();
        }
        for (Notification n : shadowOf((NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            System.out.println("  NOTIFICATION: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " - " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        View root = topWindow(a);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            File out = new File(String.format("target/screens/%02d.png", shot++));
            out.getParentFile().mkdirs();
            try (FileOutputStream os = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("  SCREEN: " + out.getPath());
        }
    }

    private static void texts(View v, StringBuilder out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append("  TEXT: ").append(((TextView) v).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
