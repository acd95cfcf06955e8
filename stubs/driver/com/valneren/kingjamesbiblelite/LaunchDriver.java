package com.valneren.kingjamesbiblelite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.valneren.kingjamesbiblelite.ac.FontManagerActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Stand-in for the device and the user's fingers (not a test: surefire excludes it; StartApp runs it).
 * Starts the launcher activity through the application class, follows every activity the app starts,
 * and takes the steps of the system property "steps", separated by ';':
 *   tap:ID_NAME | tap:"Text" (a row of a list or grid: its item click) | type:ID_NAME=text | back | drawer
 *   | menu:ID_NAME | wait:MS
 *   | work (run the enqueued WorkManager work, as the device does once its delay has passed)
 *   | notification (tap the latest posted notification: send its content intent)
 *   | alarm (the next scheduled alarm goes off: its PendingIntent is sent)
 *   | downloads (the device's download manager fetches every enqueued request and reports it complete)
 *   | action:ID_NAME (tap a button of the latest notification's own view, e.g. the player's btnNext)
 * When the app asks for the exact-alarm settings screen, the user there allows exact alarms.
 *   | pick:TEXT (the system file picker: the newest Downloads file whose name holds TEXT)
 * After each step it prints the current activity, the visible texts, any dialog and toast, and writes
 * target/screens/NN.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchDriver {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int shot;

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceWork.init(app);
        DeviceAudio.init(app);
        DeviceApps.registerShareTargets(app);
        FontManagerActivity.FONT_LIST_URL = StubServer.base() + "addon/fonts/v1/list-v2.txt";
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
                case "downloads": System.out.println("  DOWNLOADS DONE: " + DeviceAudio.completeDownloads(a)); idle(0); break;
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
                case "back": a.onBackPressed(); break;
                case "drawer": {
                    DrawerLayout d = first(a.getWindow().getDecorView(), DrawerLayout.class);
                    d.openDrawer(GravityCompat.START, false);
                    break;
                }
                case "menu": shadowOf(a).clickMenuItem(id(arg)); break;
                case "wait": idle(Long.parseLong(arg)); break;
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
                        if (!c.moveToFirst()) throw new AssertionError("no file like " + arg);
                        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                                new Intent().setData(ContentUris.withAppendedId(dl, c.getLong(0))));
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
        for (long t = 0; t <= ms; t += 100) {  // device time, with real time for the app's background threads
            ShadowLooper.idleMainLooper(Math.min(100, ms - t), java.util.concurrent.TimeUnit.MILLISECONDS);
            DeviceAudio.follow(app);
            Thread.sleep(20);
        }
        for (int guard = 0; guard < 20; guard++) {
            Intent next = null;
            for (ActivityController<? extends Activity> c : stack) {
                Intent i = shadowOf(c.get()).getNextStartedActivity();
                if (i != null) next = i;
            }
            if (next == null) next = shadowOf(app).getNextStartedActivity();
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) stack.peek().restart().start().resume();
            }
            if (next == null) break;
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                if (!stack.isEmpty()) stack.peek().pause().stop();
                start(next);
            } else {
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
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : a.getWindow().getDecorView();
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
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            StringBuilder ds = new StringBuilder();
            texts(d.getWindow().getDecorView(), ds);
            System.out.print("  DIALOG:\n" + ds);
        }
        if (ShadowToast.getLatestToast() != null) System.out.println("  TOAST: " + ShadowToast.getTextOfLatestToast());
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
