// Stand-in for com.compactbyte.bibleplus.reader.BookInfo (not published): only its logging helper.
package com.compactbyte.bibleplus.reader;

public class BookInfo {
	public static class Log {
		public static void d(String tag, String msg) {
			android.util.Log.d(tag, msg);
		}
	}
}
