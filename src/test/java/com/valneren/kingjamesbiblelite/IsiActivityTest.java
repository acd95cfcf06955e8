/*
 * Each test builds IsiActivity through Robolectric, acts as a user would by clicking views and
 * menu items, then checks the place shown, verse rows, preferences, history, clipboard, started
 * intents or open dialogs. row() and tapCell() measure and lay out a list themselves before
 * reading its children, and ShadowLooper.idleMainLooper() runs posted main-thread work before a
 * result is read. The assertions fix the book data they expect: Genesis has three chapters and is
 * followed by Psalms, and John 3 is the last chapter there is.
 */
package com.valneren.kingjamesbiblelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.valneren.kingjamesbiblelite.ac.GotoActivity;
import com.valneren.kingjamesbiblelite.room.progress.database.ProgressDatabase;
import com.valneren.kingjamesbiblelite.storage.Prefkey;
import com.valneren.kingjamesbiblelite.util.TextToSpeechUtil;
import com.valneren.kingjamesbiblelite.widget.VersesView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import yuku.afw.storage.Preferences;
import yuku.alkitab.util.Ari;

/** The reader, started as the splash starts it (or at an ari, as other screens do). */
@RunWith(RobolectricTestRunner.class)
public class IsiActivityTest {

    /**
     * setup() takes the activity through create, start and resume and makes it visible before it
     * is returned.
     */
    private static IsiActivity start(Intent intent) {
        return Robolectric.buildActivity(IsiActivity.class, intent).setup().get();
    }

    private static IsiActivity start() {
        // No ari extra, so the reader opens the last place read, which is Genesis 1 unless a place
        // was saved earlier in the same test.
        return start(new Intent(yuku.afw.App.context, IsiActivity.class));
    }

    /**
     * Joins the two go-to button labels, so "Genesis" and "1" become "Genesis 1".
     */
    private static String place(IsiActivity a) {
        return a.content.bGoto.getText() + " " + a.content.bGotoChapter.getText();
    }

    /**
     * setSelection brings the verse into the laid-out window; the child index is its position less
     * the first visible one, so verse 5 (position 4) with position 3 at the top is child 1.
     */
    private static View row(VersesView v, int verse_1) {
        v.setSelection(verse_1 - 1);
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1280);
        return v.getChildAt(verse_1 - 1 - v.getFirstVisiblePosition());
    }

    /**
     * Depth-first: every TextView's text plus a newline, children in order; other leaf views add
     * nothing.
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    @Test
    public void movesBetweenChaptersWithinTheBounds() {
        IsiActivity a = start();
        assertEquals("Genesis 1", place(a));
        a.content.fabLeft.performClick();
        assertEquals("Genesis 1", place(a)); // the first chapter of the first book
        a.content.fabRight.performClick();
        assertEquals("Genesis 2", place(a));
        a.content.fabRight.performClick();
        a.content.fabRight.performClick();
        // Two steps from Genesis 2: Genesis 3, then past the book's end to Psalms 1.
        assertEquals("Psalms 1", place(a)); // on into the next book there is
        a.content.fabLeft.performClick();
        assertEquals("Genesis 3", place(a));

        // Ari.encode takes book, chapter and verse; book 42 is John in this data.
        IsiActivity last = start(IsiActivity.createIntent(Ari.encode(42, 3, 16)));
        assertEquals("John 3", place(last));
        last.content.fabRight.performClick();
        assertEquals("John 3", place(last)); // the last chapter there is
    }

    @Test
    public void lastPlaceReadIsRestoredAndEveryPlaceIsInHistory() {
        ActivityController<IsiActivity> c = Robolectric.buildActivity(IsiActivity.class, IsiActivity.createIntent(Ari.encode(18, 2, 1))).setup();
        c.get().content.fabRight.performClick();
        // Tearing the activity down saves the last place, which the next start() reads back.
        c.pause().stop().destroy();
        assertEquals("Psalms 3", place(start()));

        // Three entries: Psalms 2 when opened, Psalms 3 after fabRight, and Psalms 3 again when
        // the new activity restores it; the newest is history_<count>, so history_3 and history_2
        // are Psalms 3 and history_1 is Psalms 2.
        SharedPreferences h = yuku.afw.App.context.getSharedPreferences("History", Context.MODE_PRIVATE);
        int n = h.getInt("history_count", 0);
        assertEquals(3, n);
        assertTrue(h.getString("history_" + n, "").endsWith(" Psalms 3"));
        assertEquals(Ari.encode(18, 3, 1), h.getInt("history_ari_" + n, 0));
        assertTrue(h.getString("history_" + (n - 1), "").endsWith(" Psalms 3"));
        assertTrue(h.getString("history_" + (n - 2), "").endsWith(" Psalms 2"));
    }

    /**
     * Drains posted adapter updates first so the grid holds its current items; only cells laid out
     * within 720x4000 are searched, and each child must be a TextView.
     */
    private static void tapCell(Activity a, int recyclerId, String text) {
        ShadowLooper.idleMainLooper();
        RecyclerView rv = a.findViewById(recyclerId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView cell = (TextView) rv.getChildAt(i);
            if (cell.getText().toString().equals(text)) {
                cell.performClick();
                return;
            }
        }
        throw new AssertionError("no cell " + text);
    }

    /** Opens go-to from the reader, picks there and hands the result back as the system does. */
    private static void gotoAndPick(IsiActivity a, String testament, String book, String chapter, String verse) {
        a.content.bGoto.performClick();
        // The system would start GotoActivity itself; here the recorded intent is taken and the
        // activity built from it.
        Intent intent = shadowOf(a).getNextStartedActivityForResult().intent;
        ActivityController<GotoActivity> gc = Robolectric.buildActivity(GotoActivity.class, intent).setup();
        GotoActivity g = gc.get();
        (testament.equals("new") ? GotoActivity.layoutNewTestment : GotoActivity.layoutOldTestment).performClick();
        tapCell(g, R.id.gridBook, book);
        // A null chapter or verse skips that grid, for when go-to finishes without asking for it.
        if (chapter != null) tapCell(g, R.id.gridChapter, chapter);
        if (verse != null) tapCell(g, R.id.gridVerse, verse);
        assertTrue(g.isFinishing());
        // Hands GotoActivity's result code and intent to the reader as the system delivers them,
        // then runs the work this posts.
        shadowOf(a).receiveResult(intent, shadowOf(g).getResultCode(), shadowOf(g).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void gotoLandsOnTheBookChapterAndVersePicked() {
        IsiActivity a = start();
        gotoAndPick(a, "new", "John", "3", "16");
        assertEquals("John 3", place(a));
        // The verse picked in go-to becomes the saved lastVerse.
        assertEquals(16, Preferences.getInt(Prefkey.lastVerse, 0));

        // sorted by name, and no verse asked for: the chapter opens at its first verse
        Preferences.setBoolean(yuku.afw.App.context.getString(R.string.pref_alphabeticBookSort_key), true);
        Preferences.setBoolean(Prefkey.gotoAskForVerse, false);
        gotoAndPick(a, "old", "Psalms", "2", null);
        assertEquals("Psalms 2", place(a));
        assertEquals(1, Preferences.getInt(Prefkey.lastVerse, 0));
    }

    @Test
    public void selectedVersesAreCopiedAndShared() {
        IsiActivity a = start();
        VersesView v = a.content.lsSplit0;
        // Selects verses 1 and 3 and leaves 2 unselected, so the reference reads 1:1,3.
        row(v, 1).performClick();
        row(v, 3).performClick();
        // Runs posted work so the menu reflects the selection before it is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(a.content.toolbar.getMenu().findItem(R.id.menuCopy).isVisible());
        shadowOf(a).clickMenuItem(R.id.menuCopy);
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = cm.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied.startsWith("Genesis 1:1,3\nIn the beginning God created the heaven and the earth.\nAnd God said, Let there be light"));
        // Copying clears the selection.
        assertEquals(0, v.getCheckedItemCount());

        // one app on the device takes shared text: the share goes to the chooser
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = "com.example.notes";
        ri.activityInfo.name = "com.example.notes.Share";
        // Registers a handler for text/plain ACTION_SEND so the share intent resolves.
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), ri);
        // The copy cleared 1 and 3, so verse 2 alone is selected and the shared reference is
        // Genesis 1:2.
        row(v, 2).performClick();
        shadowOf(a).clickMenuItem(R.id.menuShare);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Genesis 1:2\nAnd the earth was without form"));
    }

    private static ClickableSpan mark(VersesView v, int verse_1) {
        Spanned text = (Spanned) ((TextView) row(v, verse_1).findViewById(R.id.lText)).getText();
        // The first clickable mark in the verse's lText; a verse with none throws
        // ArrayIndexOutOfBoundsException.
        return text.getSpans(0, text.length(), ClickableSpan.class)[0];
    }

    @Test
    public void crossReferenceAndFootnoteMarksShowTheirText() {
        IsiActivity a = start();
        VersesView v = a.content.lsSplit0;
        // In this data the first mark of verse 1 is a cross-reference, opening XrefDialog, and the
        // first mark of verse 5 is a footnote, opening a plain dialog.
        mark(v, 1).onClick(v);
        ShadowLooper.idleMainLooper();
        DialogFragment xref = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("XrefDialog");
        VersesView targets = xref.getView().findViewById(R.id.versesView);
        // Joins the dialog's own texts with the first target verse row, since the target text sits
        // in its VersesView.
        String shown = texts(xref.getView()) + texts(row(targets, 1));
        assertTrue(shown, shown.contains("Genesis 1:1: John 1:1"));
        assertTrue(shown, shown.contains("In the beginning was the Word"));
        xref.dismiss();

        mark(v, 5).onClick(v);
        ShadowLooper.idleMainLooper();
        Dialog footnote = ShadowDialog.getLatestDialog();
        String note = texts(footnote.getWindow().getDecorView());
        assertTrue(note, note.contains("1 Heb. And the evening was, and the morning was, etc."));
    }

    @Test
    public void chapterIsMarkedAsRead() {
        IsiActivity a = start(IsiActivity.createIntent(Ari.encode(42, 2, 1)));
        assertTrue(a.content.toolbar.getMenu().findItem(R.id.menuReadComplete).isVisible());
        shadowOf(a).clickMenuItem(R.id.menuReadComplete);
        // Read chapters are stored as comma-separated text: "2" after this mark, "2,3" after the
        // next.
        assertEquals("2", ProgressDatabase.getInstance().progressDao().getProgressesByBookId(42).get(0).getIsComplete());
        assertFalse(a.content.toolbar.getMenu().findItem(R.id.menuReadComplete).isVisible());
        a.content.fabRight.performClick();
        ShadowLooper.idleMainLooper();
        // Chapter 3 is not yet read, so the menu item shows again.
        assertTrue(a.content.toolbar.getMenu().findItem(R.id.menuReadComplete).isVisible());
        shadowOf(a).clickMenuItem(R.id.menuReadComplete);
        assertEquals("2,3", ProgressDatabase.getInstance().progressDao().getProgressesByBookId(42).get(0).getIsComplete());
    }

    @Test
    public void textToSpeechReadsTheChapterAndStops() throws Exception {
        IsiActivity a = start();
        a.content.fabTextToSpeech.performClick();
        assertTrue(a.isTextToSpeech());
        List<String> spoken = null;
        // Speech is collected in real time, so the test polls up to 50 times every 100 ms, about
        // five seconds, until three utterances are in; the first is the chapter heading, then
        // verse 1.
        for (int i = 0; i < 50 && (spoken == null || spoken.size() < 3); i++) {
            Thread.sleep(100);
            spoken = shadowOf(TextToSpeechUtil.textToSpeech).getSpokenTextList();
        }
        assertEquals("Genesis 1", spoken.get(0));
        assertEquals("In the beginning God created the heaven and the earth.", spoken.get(1));
        a.content.fabTextToSpeech.performClick();
        assertFalse(a.isTextToSpeech());
    }

    @Test
    public void updateCheckFindsNoUpdateAndTheReaderGoesOn() {
        IsiActivity a = start();
        ShadowLooper.idleMainLooper();
        // No dialog after idling means the update check showed nothing, and verse 2 still renders
        // in the list.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(texts(row(a.content.lsSplit0, 2)).contains("And the earth was without form, and void"));
    }
}
