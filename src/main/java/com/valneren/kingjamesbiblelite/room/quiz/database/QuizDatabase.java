/*
 * Keeps one process-wide Room database of quiz scores and verses. It is built on the first
 * getInstance call from the bundled asset of the same file name, with main-thread queries allowed
 * and tables rebuilt rather than migrated on a version change. Backup and restore pass the file
 * name or the open path to SaveMediaUtil.
 */
package com.valneren.kingjamesbiblelite.room.quiz.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.valneren.kingjamesbiblelite.room.quiz.dao.QuizDao;
import com.valneren.kingjamesbiblelite.room.quiz.dao.VerseDao;
import com.valneren.kingjamesbiblelite.room.quiz.entity.Quiz;
import com.valneren.kingjamesbiblelite.room.quiz.entity.Verse;
import com.valneren.kingjamesbiblelite.util.SaveMediaUtil;

import java.io.File;

import yuku.afw.App;

@Database(entities = {Quiz.class, Verse.class}, version = 4, exportSchema = true)
public abstract class QuizDatabase extends RoomDatabase  {
    private static final String DATABASE_NAME = "quiz.db";
    private static QuizDatabase instance;

    // Synchronized so two threads calling at once cannot each build their own database.
    public static synchronized QuizDatabase getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(App.context, QuizDatabase.class, DATABASE_NAME)
                    .createFromAsset(DATABASE_NAME)
                    .fallbackToDestructiveMigration(true)
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract QuizDao quizDao();
    public abstract VerseDao verseDao();

    public void backup(){
        SaveMediaUtil.saveRoomDatabase(DATABASE_NAME);
    }


    public void restore(File srcFile) {
        // Reads the static instance, so getInstance must have run first; asking for the readable
        // database also opens it.
        String dbPath = instance.getOpenHelper().getReadableDatabase().getPath();

        SaveMediaUtil.restoreRoomDatabase(new File(dbPath), srcFile);
    }

    public void reloadDatabase(File srcFile) {
        // Overwrites the shared instance, so later getInstance calls return this copy seeded from
        // srcFile.
        instance = Room.databaseBuilder(App.context, QuizDatabase.class, DATABASE_NAME)
                .createFromFile(srcFile)
                .fallbackToDestructiveMigration(true)
                .allowMainThreadQueries()
                .build();

    }
}
