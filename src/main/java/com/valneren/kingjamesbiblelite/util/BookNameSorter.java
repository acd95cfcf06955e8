package com.valneren.kingjamesbiblelite.util;

import java.util.ArrayList;
import java.util.List;

import yuku.alkitab.model.Book;

/**
 * Sorts books by name within each testament: the Old Testament books (ids up to 38) stay first.
 */
public class BookNameSorter {

	public static Book[] sortAlphabetically(Book[] books) {
		List<Book> ot = new ArrayList<>(), nt = new ArrayList<>();
		for (Book book : books) {
			(book.bookId <= 38 ? ot : nt).add(book);
		}
		ot.sort((a, b) -> a.shortName.compareToIgnoreCase(b.shortName));
		nt.sort((a, b) -> a.shortName.compareToIgnoreCase(b.shortName));
		ot.addAll(nt);
		return ot.toArray(new Book[0]);
	}
}
