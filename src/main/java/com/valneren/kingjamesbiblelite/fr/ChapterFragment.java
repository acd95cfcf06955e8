/*
 * Shows a grid of chapter numbers for one book on the goto screen and passes the user's choices to
 * the host activity through ChapterPageEventHandler. onCreateView picks the starting book and
 * chapter from the argument bundle. Without arguments it uses the first consecutive book and
 * chapter 1. onActivityCreated then builds the adapter and the book label, and a restored saved
 * state is replayed through displayChapter. The handler is only set when the host is a
 * GotoActivity, so every call into it relies on that host.
 */
package com.valneren.kingjamesbiblelite.fr;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.S;
import com.valneren.kingjamesbiblelite.U;
import com.valneren.kingjamesbiblelite.ac.GotoActivity;
import com.valneren.kingjamesbiblelite.fr.base.BaseGotoFragment;
import com.valneren.kingjamesbiblelite.storage.Prefkey;

import yuku.afw.V;
import yuku.afw.storage.Preferences;
import yuku.alkitab.model.Book;

/**
 * Select chapter section of goto screen
 */
public class ChapterFragment extends Fragment {
	public static final String TAG = ChapterFragment.class.getSimpleName();

	private static final String EXTRA_bookId = "bookId";
	private static final String EXTRA_chapter = "chapter";

	TextView lSelectedBook;
	RecyclerView gridChapter;

	/**
	 * Filled in onCreateView when there are no arguments, and refreshed again in
	 * onActivityCreated.
	 */
	Book[] books; // consecutive books in active version
	Book selectedBook; // can be null
	/**
	 * One-based chapter number; it is reset to 0 when the user goes back to book selection.
	 */
	int selectedChapter;

	ChapterPageEventHandler chapterPageEventHandler;
	ChapterAdapter chapterAdapter;

	public interface ChapterPageEventHandler {
		void transitionChapterToBook();

		void onSingleChapterSelected(Book book, int chapter);

		void onChapterSelected(Book book, int chapter);
	}

	/**
	 * If the book has exactly one chapter, no grid is built and the handler takes the selection
	 * straight away. Otherwise a new adapter replaces the grid contents and the label is
	 * refreshed. A null book only updates the two fields.
	 */
	public void displayChapter(Book book, int chapter) {
		selectedBook = book;
		selectedChapter = chapter;
		if (book != null) {
			if(book.chapter_count ==1){
				chapterPageEventHandler.onSingleChapterSelected(book, chapter);
			}else {
				gridChapter.setAdapter(chapterAdapter = new ChapterAdapter(book));
				displaySelectedBook();
			}
		}
	}

	/**
	 * Same as displayChapter but always builds the grid, even for a one-chapter book.
	 */
	public void displaySingleChapter(Book book, int chapter) {
		selectedBook = book;
		selectedChapter = chapter;
		if (book != null) {
			gridChapter.setAdapter(chapterAdapter = new ChapterAdapter(book));
			displaySelectedBook();
		}
	}

	/**
	 * Tapping the book label drops the current selection before asking the host to switch back to
	 * the book page.
	 */
	private View.OnClickListener lSelectedBook_click = v -> {
		selectedBook = null;
		selectedChapter = 0;
		chapterPageEventHandler.transitionChapterToBook();
	};

	public ChapterFragment() {
	}

	/**
	 * Both values are stored as ints under the same keys that onCreateView reads back.
	 */
	public static Bundle createArgs(int bookId, int chapter) {
		Bundle args = new Bundle();
		args.putInt(EXTRA_bookId, bookId);
		args.putInt(EXTRA_chapter, chapter);
		return args;
	}

	protected void displaySelectedBook() {
		if (selectedBook != null) {
			// The underline hints that the label can be tapped; its colour comes from the book id.
			lSelectedBook.setText(underline(selectedBook.shortName));
			lSelectedBook.setTextColor(U.getForegroundColorOnDarkBackgroundByBookId(selectedBook.bookId));
		}
	}

	private CharSequence underline(final CharSequence s) {
		final SpannableStringBuilder res = SpannableStringBuilder.valueOf(s);
		// The span covers the whole text, from 0 to its length.
		res.setSpan(new UnderlineSpan(), 0, s.length(), 0);
		return res;
	}

	/**
	 * Base for numeric grid cells: every cell is inflated from item_goto_grid_cell as a TextView,
	 * and subclasses supply the count and the text.
	 */
	abstract class GridAdapter extends RecyclerView.Adapter<VH> {
		@NonNull
		@Override
		public VH onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
			final LayoutInflater inflater = getActivity().getLayoutInflater();
			final View view = inflater.inflate(R.layout.item_goto_grid_cell, parent, false);
			return new VH(view);
		}

		@Override
		public void onBindViewHolder(@NonNull final VH holder, final int position) {
			final TextView tv = (TextView) holder.itemView;

			tv.setText(textForView(position));
		}

		int textColorForView() {
			return Color.BLACK;
		}

		@Override
		abstract public int getItemCount();

		abstract CharSequence textForView(int position);
	}

	public class VH extends RecyclerView.ViewHolder {
		public VH(@NonNull final View itemView) {
			super(itemView);
		}
	}

	class ChapterAdapter extends GridAdapter {
		private final Book book;
		public ChapterAdapter(final Book book) {
			this.book = book;
		}

		@Override
		public int getItemCount() {
			// One cell per chapter, so a 50-chapter book gives cells labelled 1 to 50.
			return book.chapter_count;
		}

		@Override
		public void onBindViewHolder(final VH holder, final int position) {
			super.onBindViewHolder(holder, position);

			holder.itemView.setOnClickListener(view -> {
				if (book == null) return;

				// Adapter positions start at 0, so the cell at position 0 is chapter 1.
				selectedChapter = position + 1;

				if (!Preferences.getBoolean(Prefkey.gotoAskForVerse, true)) {
					// verse selection is disabled; finish with the selected chapter
					((BaseGotoFragment.GotoFinishListener) getActivity()).onGotoFinished(3, selectedBook.bookId, selectedChapter, 0);
				}

				// Runs whether or not the preference above made the activity finish.
				chapterPageEventHandler.onChapterSelected(book, selectedChapter);
			});
		}

		@Override
		CharSequence textForView(final int position) {
			// Cell labels match the one-based chapter number, e.g. position 4 shows "5".
			return String.valueOf(position + 1);
		}
	}

	GridLayoutManager createLayoutManagerForNumbers() {
		// The column count is read from an integer resource, so it can differ by device
		// configuration.
		return new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.goto_grid_numeric_num_columns));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_grid_chapter, container, false);
		lSelectedBook = V.get(view, R.id.lChapterSelectedBook);
		gridChapter = V.get(view, R.id.gridChapter);
		gridChapter.setLayoutManager(createLayoutManagerForNumbers());

		lSelectedBook.setOnClickListener(lSelectedBook_click);

		Bundle args = getArguments();
		if (args != null) {
			// A missing key gives 0 for both the book id and the chapter.
			int bookId = args.getInt(EXTRA_bookId, 0);
			int chapter = args.getInt(EXTRA_chapter, 0);

			selectedBook = S.activeVersion.getBook(bookId);
			selectedChapter = chapter;
		} else {
			// No arguments: use first consecutive book and chapter 1
			if (books == null) books = S.activeVersion.getConsecutiveBooks();
			// Takes the first element of the consecutive books, so it needs the active version to
			// return a non-empty array.
			selectedBook = books[0];
			selectedChapter = 1;
		}
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		books = S.activeVersion.getConsecutiveBooks();
		// Builds the grid for whichever book onCreateView chose; getItemCount reads its
		// chapter_count.
		gridChapter.setAdapter(chapterAdapter = new ChapterAdapter(selectedBook));
		displaySelectedBook();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof Activity) {
			Activity activity = (Activity) context;
			try {
				if (activity instanceof GotoActivity) {
					chapterPageEventHandler = (ChapterPageEventHandler) activity;
				}
			} catch (ClassCastException e) {
				e.printStackTrace();
			}
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			if (activity instanceof GotoActivity) {
				chapterPageEventHandler = (ChapterPageEventHandler) activity;
			}
		} catch (ClassCastException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// The book is saved as a Parcelable under the key that the arguments use for an int id;
		// onViewStateRestored reads it back as a Parcelable.
		outState.putParcelable(EXTRA_bookId, selectedBook);
		outState.putInt(EXTRA_chapter, selectedChapter);
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);

		if (savedInstanceState != null) {
			selectedBook = savedInstanceState.getParcelable(EXTRA_bookId);
			selectedChapter = savedInstanceState.getInt(EXTRA_chapter);

			// Replaying through displayChapter means a restored one-chapter book goes straight to
			// onSingleChapterSelected.
			displayChapter(selectedBook, selectedChapter);
		}
	}
}
