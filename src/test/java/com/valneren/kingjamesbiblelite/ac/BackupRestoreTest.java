/*
 * Drives the backup screen under Robolectric. One test opens it from the reader's drawer, exports
 * the database to the Downloads collection, empties the ReadingPlan table, and restores the backup
 * through a simulated document picker. The other two check error toasts: a listed backup that is
 * deleted before it is picked says the import failed, and a plain text file is refused while the
 * stored plan stays. Every test first clears the static S.db, so the database is reached anew
 * through S.getDb() in that test's application.
 */
package com.valneren.kingjamesbiblelite.ac;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import com.valneren.kingjamesbiblelite.IsiActivity;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.S;
import java.io.File;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Backup: export the internal database, change it, restore the backup and see the old data back. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {
    /** Each test is a new app process: the database handle of an earlier one is gone. */
    @Before
    public void newProcess() {
        // The static field outlives the test's application. It must be nulled before any activity
        // touches the database.
        S.db = null;
    }

    @Test
    public void exportThenRestoreBringsTheDataBack() {
        IsiActivity reader = Robolectric.buildActivity(IsiActivity.class).setup().get();
        reader.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        reader.leftDrawer.footer.bBackup.performClick();
        // The drawer's backup button only records a start intent on the reader's shadow. Building
        // AboutActivity from that recorded intent takes the place of the system launching it.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(reader).getNextStartedActivity()).setup().get();

        ContentValues plan = new ContentValues();
        plan.put("name", "One year plan");
        // Inserted before the export, so the backup holds exactly this one plan.
        S.getDb().getWritableDatabase().insert("ReadingPlan", null, plan);
        about.findViewById(R.id.bExport).performClick();
        // The export reports the backup's title only in its toast. Stripping the fixed prefix
        // leaves the title to look up in MediaStore.
        String name = ShadowToast.getTextOfLatestToast().replace("Backup saved as ", "");
        Uri backup;
        // Finds the exported entry by title and builds its content URI from the row's _id. That
        // URI is the form a document picker returns.
        try (Cursor c = about.getContentResolver().query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, null, "title = ?", new String[] {name}, null)) {
            c.moveToFirst();
            backup = Uri.withAppendedPath(MediaStore.Downloads.EXTERNAL_CONTENT_URI, c.getString(c.getColumnIndexOrThrow("_id")));
        }

        // Deleting every plan makes the restore visible: the list must be empty here and hold the
        // plan again after the import.
        S.getDb().getWritableDatabase().delete("ReadingPlan", null, null);
        assertEquals(Collections.emptyList(), S.getDb().listReadingPlanNames());

        about.findViewById(R.id.bRestore).performClick();
        // Restore does not read a file by itself. It starts an ACTION_OPEN_DOCUMENT picker, and
        // the test answers that picker's result with the backup's URI.
        ShadowActivity.IntentForResult picker = shadowOf(about).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        shadowOf(about).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(backup));
        assertEquals("Import Successful!", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("One year plan"), S.getDb().listReadingPlanNames());
    }

    /** A listed backup that is gone when it is picked says the import failed. */
    @Test
    public void aListedBackupThatIsGoneSaysTheImportFailed() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, AboutActivity.Companion.createIntent()).setup().get();
        // An empty file in the backup folder is enough for loadFileList to offer it.
        File backup = new File(about.getPath(), "gone.bin");
        backup.getParentFile().mkdirs();
        backup.createNewFile();
        about.loadFileList();
        about.showDialog(1000);
        // The file is deleted only after the dialog has been built from the list, so the list
        // still offers a file that is gone.
        backup.delete();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals("Import Failed!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFileThatIsNoBackupIsRefused() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, AboutActivity.Companion.createIntent()).setup().get();
        ContentValues plan = new ContentValues();
        plan.put("name", "Kept plan");
        S.getDb().getWritableDatabase().insert("ReadingPlan", null, plan);
        ContentValues note = new ContentValues();
        note.put(MediaStore.MediaColumns.DISPLAY_NAME, "notes.txt");
        // A text file in Downloads that the restore must refuse. The plan inserted just before
        // must survive the refusal unchanged.
        Uri notes = about.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, note);

        about.findViewById(R.id.bRestore).performClick();
        shadowOf(about).receiveResult(shadowOf(about).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(notes));
        assertEquals("Please select correct backup file", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("Kept plan"), S.getDb().listReadingPlanNames());
    }
}
