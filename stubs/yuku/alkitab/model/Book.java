// Stand-in for yuku.alkitab.model.Book (Alkitab, not published): one book of a Bible version.
// Parcelable, since the verse picker keeps the selected book in its saved state.
package yuku.alkitab.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Book implements Parcelable {
	public int bookId;
	public String shortName;
	public int chapter_count;
	/** Verses per chapter; index 0 is chapter 1. */
	public int[] verse_counts;

	public Book() {
	}

	protected Book(Parcel in) {
		bookId = in.readInt();
		shortName = in.readString();
		chapter_count = in.readInt();
		verse_counts = in.createIntArray();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(bookId);
		dest.writeString(shortName);
		dest.writeInt(chapter_count);
		dest.writeIntArray(verse_counts);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<Book> CREATOR = new Creator<Book>() {
		@Override
		public Book createFromParcel(Parcel in) {
			return new Book(in);
		}

		@Override
		public Book[] newArray(int size) {
			return new Book[size];
		}
	};
}
