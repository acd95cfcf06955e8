package com.valneren.kingjamesbiblelite;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import yuku.afw.App;

/**
 * Small text and colour helpers.
 */
public class U {

    /**
     * Two nulls are equal. A null a is never equal to a non-null b.
     */
    public static boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Drops the markers in stored verse text: footnote and cross-reference markers such as
     * "@<f1@/", then the two-character codes ("@@", "@5", ...).
     */
    public static String removeSpecialCodes(String text) {
        if (text == null) return null;
        // The marker pattern runs first, because "@." alone would remove only "@<" and "@/" and
        // leave the marker's body in the text. It is non-greedy so that two markers on one line
        // keep the verse text between them.
        return text.replaceAll("@<.*?@/", "").replaceAll("@.", "");
    }

    public static void copyToClipboard(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) App.context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * A light colour per group of books (law, history, poetry, prophets, gospels, Acts, letters,
     * Revelation), readable on a dark background.
     */
    public static int getForegroundColorOnDarkBackgroundByBookId(int bookId) {
        // Each test covers only the ids above the one before it, so the order of these lines
        // matters. Any id above 64 gets the last colour.
        if (bookId <= 4) return 0xffff9e80;
        if (bookId <= 16) return 0xffffd180;
        if (bookId <= 21) return 0xffb9f6ca;
        if (bookId <= 38) return 0xff80d8ff;
        if (bookId <= 42) return 0xffff80ab;
        if (bookId == 43) return 0xffea80fc;
        if (bookId <= 64) return 0xffb388ff;
        return 0xffccff90;
    }
}
