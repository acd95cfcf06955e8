/*
 * Walks the auto sync screens under Robolectric: sign-in, the plan screen, the enable screen, and
 * the upload and restore of preference files. Each test points the system property kjv.storage.dir
 * at its own temporary folder, so uploads land under KJV Bible/<account>/prefs there, and test
 * purchases are cleared before and after. signedIn sets the account through Utility setters, and
 * subscribed adds a test purchase bound to that account. enableAndSync turns sync on, confirms,
 * runs the one enqueued work through DeviceWork, and starts AutoSyncService from the intent it
 * records.
 */
package com.valneren.kingjamesbiblelite.auto_sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.valneren.kingjamesbiblelite.DeviceWork;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.Utility;
import com.valneren.kingjamesbiblelite.auto_sync.fragment.EnableAutoSyncFragment;
import com.valneren.kingjamesbiblelite.auto_sync.fragment.GoogleSignInFragment;
import com.valneren.kingjamesbiblelite.auto_sync.fragment.SyncPlanFragment;
import com.valneren.kingjamesbiblelite.auto_sync.service.AutoSyncService;
import com.valneren.kingjamesbiblelite.auto_sync.util.AutoSyncUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Auto sync: sign-in, the subscription gate on enabling sync, the upload to Firebase Storage (the stand-in's
 * folder) and the restore. A signed-in account is set with the app's own setters: signing in stores the
 * email encrypted by AESEncryption, whose key is the hidden native string, so no test can sign in.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoSyncTest {
    private static final String ACCOUNT = "test-account";
    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Before
    public void setUp() {
        // Set before each test so uploads go to that test's own temporary folder, which the rule
        // removes afterwards.
        System.setProperty("kjv.storage.dir", storage.getRoot().getPath());
        BillingClient.setTestPurchases(Collections.emptyList());
    }

    @After
    public void tearDown() {
        System.clearProperty("kjv.storage.dir");
        BillingClient.setTestPurchases(Collections.emptyList());
    }

    /**
     * Writes both the plain and the encrypted email. ACCOUNT, the encrypted value, is also the
     * folder name the tests read files from.
     */
    private void signedIn() {
        Utility.setSyncEmail(app, "reader@example.com");
        Utility.setSyncEncryptedEmail(app, ACCOUNT);
    }

    private AutoSyncActivity open() {
        AutoSyncActivity activity = Robolectric.buildActivity(AutoSyncActivity.class, AutoSyncActivity.Companion.createIntent()).setup().get();
        // Idles the looper so the fragment the activity chooses is attached before screen() looks
        // for it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Fragment screen(AutoSyncActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private String text(AutoSyncActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** On the enable screen: turns sync on and taps the enable button. */
    private void enable(AutoSyncActivity activity) {
        ((SwitchCompat) activity.findViewById(R.id.auto_sync_switch)).setChecked(true);
        activity.findViewById(R.id.enable_sync_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signInWithNoAccountOnTheDeviceStaysSignedOut() throws Exception {
        AutoSyncActivity activity = open();
        assertTrue(screen(activity) instanceof GoogleSignInFragment);
        // Swaps System.err for a buffer so the sign-in failure, which is logged from another
        // thread, can be read. The finally block restores the old stream even if the click throws.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        System.setErr(new PrintStream(log, true));
        try {
            activity.findViewById(R.id.gmail_button).performClick();
            // Waits up to 100 rounds of 20 ms for anything to be logged.
            for (int i = 0; i < 100 && log.size() == 0; i++) Thread.sleep(20);
        } finally {
            System.setErr(err);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // With no account on the device, the credential request fails with NoCredentialException;
        // the screen stays on sign-in and no email is stored.
        assertTrue(log.toString().contains("NoCredentialException: No credentials available"));
        assertTrue(screen(activity) instanceof GoogleSignInFragment);
        assertEquals("", Utility.getSyncEmail(app));
    }

    @Test
    public void withNoPurchaseEnablingSyncAsksForASubscription() {
        signedIn();
        AutoSyncActivity activity = open();
        assertTrue(screen(activity) instanceof SyncPlanFragment);
        assertEquals("Monthly", text(activity, R.id.txtPeriodOnly1));
        assertEquals("$0.99", text(activity, R.id.txtPrice1));
        assertEquals("Annually", text(activity, R.id.txtPeriodOnly2));
        assertEquals("$9.99", text(activity, R.id.txtPrice2));
        // Subscribing with no completed purchase leaves the plan screen in place.
        activity.findViewById(R.id.subscribe_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen(activity) instanceof SyncPlanFragment);

        // Skip closes the activity; reopening it then shows the enable screen instead of the
        // plans.
        activity.findViewById(R.id.skip_text).performClick();
        assertTrue(activity.isFinishing());
        activity = open();
        assertTrue(screen(activity) instanceof EnableAutoSyncFragment);
        enable(activity);
        Dialog ask = ShadowDialog.getLatestDialog();
        // Answering yes without a purchase leads back to the plan screen, and sync stays off.
        ask.findViewById(R.id.yes_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen(activity) instanceof SyncPlanFragment);
        assertFalse(Utility.isSyncEnabled(app));
    }

    /** Enables sync (the purchase is set), runs the work it enqueues and the service that work starts. */
    private void enableAndSync() throws Exception {
        AutoSyncActivity activity = open();
        assertTrue(screen(activity) instanceof EnableAutoSyncFragment);
        enable(activity);
        // done_button closes the activity, and the work it enqueued runs next.
        ShadowDialog.getLatestDialog().findViewById(R.id.done_button).performClick();
        assertTrue(activity.isFinishing());
        // Exactly one enqueued work runs, and the service it starts is AutoSyncService.
        assertEquals(1, DeviceWork.runEnqueued(app));
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(AutoSyncService.class.getName(), start.getComponent().getClassName());
        // The service is built from the recorded intent and started with startId 1.
        Robolectric.buildService(AutoSyncService.class, start).create().startCommand(0, 1);
    }

    /** A signed-in account whose sync subscription is bought (a test purchase). */
    private void subscribed() throws Exception {
        DeviceWork.init(app);
        BillingClient.setTestPurchases(Collections.singletonList(new Purchase(
                "{\"productId\":\"auto_sync_subscription\",\"purchaseToken\":\"t1\",\"acknowledged\":true,"
                        + "\"autoRenewing\":true,\"obfuscatedAccountId\":\"" + ACCOUNT + "\"}", "")));
        signedIn();
    }

    @Test
    public void withATestPurchaseSyncUploadsAndARestoreBringsAChangedPrefBack() throws Exception {
        subscribed();
        enableAndSync();
        File prefs = new File(storage.getRoot(), "KJV Bible/" + ACCOUNT + "/prefs");
        assertTrue(new File(prefs, "pref_setting.xml").isFile());

        // the user picks a theme colour; the next sync uploads it, with the checksums of the first
        app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putString("ThemeColour", "#8B0000").commit();
        // A second sync after the theme change must upload MyPref.xml and record its checksum in
        // check_sum.xml.
        enableAndSync();
        assertTrue(new File(prefs, "MyPref.xml").isFile());
        String record = new String(Files.readAllBytes(new File(prefs, "check_sum.xml").toPath()));
        // The checksum of the uploaded copy must appear in the stored record.
        assertTrue(record.contains(AutoSyncUtil.INSTANCE.getFileChecksum(new File(prefs, "MyPref.xml"))));

        // a fresh install: the prefs are empty; the same account signs in and enables sync
        for (String name : new String[] {"MyPref", "check_sum", "pref_setting"}) {
            // Clearing these three preference files leaves the app as a fresh install would be.
            app.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
        }
        signedIn();
        AutoSyncActivity activity = open();
        enable(activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.done_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Enabling sync on the emptied install restores MyPref with the uploaded theme colour.
        assertEquals("#8B0000", app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("ThemeColour", null));
    }

    /** A file whose upload failed is uploaded when the sync service runs again, though it has not changed. */
    @Test
    public void aFailedUploadIsTriedAgainAtTheNextSync() throws Exception {
        subscribed();
        app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putString("ThemeColour", "#8B0000").commit();
        File myPref = new File(storage.getRoot(), "KJV Bible/" + ACCOUNT + "/prefs/MyPref.xml");
        // A directory at the file's path makes the first upload of MyPref.xml fail.
        assertTrue(myPref.mkdirs()); // a folder in the file's place: its upload fails
        enableAndSync();
        shadowOf(Looper.getMainLooper()).idle();
        // Removing the folder lets the next run write the file, though the preference itself has
        // not changed since.
        assertTrue(myPref.delete());
        // startCommand with startId 2 runs the service again without a new enable or enqueue.
        Robolectric.buildService(AutoSyncService.class).create().startCommand(0, 2);
        assertTrue(myPref.isFile());
    }
}
