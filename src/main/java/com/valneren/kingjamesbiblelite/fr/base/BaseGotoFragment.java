package com.valneren.kingjamesbiblelite.fr.base;

import androidx.fragment.app.Fragment;

/**
 * Base of the go-to pages; the host activity receives the chosen place.
 */
public abstract class BaseGotoFragment extends Fragment {

	/**
	 * The page that finished the choice calls this with the book, chapter and verse picked.
	 */
	public interface GotoFinishListener {
		/** gotoTabUsed: the page that finished the choice (3: the grid); verse_1 0 when none was asked for. */
		void onGotoFinished(int gotoTabUsed, int bookId, int chapter_1, int verse_1);
	}
}
