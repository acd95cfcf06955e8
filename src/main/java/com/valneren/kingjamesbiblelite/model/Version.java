package com.valneren.kingjamesbiblelite.model;

import yuku.alkitab.model.Book;
import yuku.alkitab.model.FootnoteEntry;
import yuku.alkitab.util.Ari;

/**
 * A Bible version: its books and its text. Book ids may have gaps (getBook returns null there).
 */
public abstract class Version {

    /** The books that exist, in book id order. */
    public abstract Book[] getConsecutiveBooks();

    /** Null when this version has no book with that id. */
    public abstract Book getBook(int bookId);

    /**
     * One past the highest book id. With gaps in the ids this is more than the number of books.
     */
    public abstract int getMaxBookIdPlusOne();

    /** Null when the verse is not in this version. */
    public abstract String loadVerseText(int ari);

    /** Texts of the verses of one chapter; index 0 is verse 1. Empty when the chapter is not there. */
    public abstract String[] loadChapterText(Book book, int chapter_1);

    /** Null when there is no such footnote. */
    public abstract FootnoteEntry getFootnoteEntry(int arif);

    /** The targets of a cross-reference, like "John 1:1; John 1:4"; null when there is no such xref. */
    public abstract String getXrefEntry(int arif);

    /**
     * Null when the version has no books at all.
     */
    public Book getFirstBook() {
        Book[] books = getConsecutiveBooks();
        return books.length == 0 ? null : books[0];
    }

    /**
     * The book must not be null, since its id is read directly.
     */
    public String loadVerseText(Book book, int chapter_1, int verse_1) {
        return loadVerseText(Ari.encode(book.bookId, chapter_1, verse_1));
    }
}
