/*
 * Holds one lazily built Room database, seeded from the bundled quiz_questions.db asset, with one
 * DAO for each of its two tables.
 */
package com.valneren.kingjamesbiblelite.wordgame.room;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import yuku.afw.App;

@Database(entities = {Question.class, VerseQuestion.class}, version = 1, exportSchema = true)
public abstract class QuestionDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "quiz_questions.db";
    private static QuestionDatabase instance;

    // synchronized so that concurrent first calls build only one instance, using the
    // application-wide App.context. createFromAsset copies the asset only when no database file
    // exists yet. allowMainThreadQueries lets DAO calls run on the UI thread without Room
    // throwing.
    public static synchronized QuestionDatabase getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(App.context,
                    QuestionDatabase.class, DATABASE_NAME)
                    .createFromAsset(DATABASE_NAME)
                    .fallbackToDestructiveMigration(true)
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract QuestionDao questionDao();

    public abstract VerseQuestionDao verseQuestionDao();

}
