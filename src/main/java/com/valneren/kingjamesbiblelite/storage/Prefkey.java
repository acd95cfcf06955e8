package com.valneren.kingjamesbiblelite.storage;

/**
 * Keys of values kept in the default preferences (through yuku.afw.storage.Preferences, which
 * stores each under its name).
 */
public enum Prefkey {
    /** Download attempts of the current audio file. */
    attempts,
    audioURIRetrieved,
    fileDate,
    fontURIRetrieved,
    /** Whether picking a chapter also asks for a verse. */
    gotoAskForVerse,
    /** Whether the audio player was paused by the user. */
    isPaused,
    is_night_mode,
    /** The last place read: book id (0-based), chapter and verse (1-based). */
    lastBookId,
    lastChapter,
    lastVerse,
}
