/*
 * Shows a numbered grid of the verses in one chapter of one book. When a number is tapped, it
 * reports the book id, chapter and verse to the host through BaseGotoFragment.GotoFinishListener.
 * The selection can come from the arguments bundle in onCreateView, from displayVerse, or from
 * saved state in onViewStateRestored. Each of these paths ends by building a VerseAdapter and
 * refreshing the underlined book and chapter labels above the grid. Tapping a label clears part of
 * the selection and asks the host, through VersePageEventHandler, to go back to the book or
 * chapter page.
 */
package com.valneren.kingjamesbiblelite.fr;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.S;
import com.valneren.kingjamesbiblelite.U;
import com.valneren.kingjamesbiblelite.ac.GotoActivity;
import com.valneren.kingjamesbiblelite.fr.base.BaseGotoFragment;

import yuku.afw.V;
import yuku.alkitab.model.Book;

public class VerseFragment extends Fragment {
    public static final String TAG = "VerseFragment";

    private static final String EXTRA_bookId = "bookId";
    private static final String EXTRA_chapter = "chapter";
    private static final String EXTRA_verse = "verse";
    RecyclerView gridVerse;
    TextView lSelectedBook;
    TextView lSelectedChapter;



    /**
     * Implemented by the host activity to move back from the verse page; onAttach sets it only
     * when the host is a GotoActivity.
     */
    public interface VersePageEventHandler {
        void transitionVerseToBook();
        void transitionVerseToChapter();
    }
    VersePageEventHandler versePageEventHandler;
    Book selectedBook;

    VerseAdapter verseAdapter;
    int selectedChapter;
    Book[] books;

    public static Bundle createArgs(int bookId, int chapter_1, int verse_1) {
        Bundle res = new Bundle();
        res.putInt(EXTRA_bookId, bookId);
        res.putInt(EXTRA_chapter, chapter_1);
        res.putInt(EXTRA_verse, verse_1);
        return res;
    }

    /**
     * Replaces the adapter instead of updating it, since VerseAdapter's book and chapter are
     * final. gridVerse must already exist, so this works only after onCreateView.
     */
    public void displayVerse(Book book, int chapter_1) {
        this.selectedBook = book;
        this.selectedChapter = chapter_1;

        verseAdapter = new VerseAdapter(book, chapter_1);
        gridVerse.setAdapter(verseAdapter);
        displaySelectedBookAndChapter();
    }

    /**
     * Needs a non-null selectedBook. A chapter of 0 is the cleared state set by the label click
     * handlers and hides the chapter label; any other value is shown, for example 5 as an
     * underlined "5".
     */
    protected void displaySelectedBookAndChapter() {
        lSelectedBook.setText(underline(selectedBook.shortName));
        lSelectedBook.setTextColor(U.getForegroundColorOnDarkBackgroundByBookId(selectedBook.bookId));

        if ((selectedChapter == 0)) {
            lSelectedChapter.setVisibility(View.GONE);
        } else {
            lSelectedChapter.setVisibility(View.VISIBLE);
            lSelectedChapter.setText(underline(selectedChapter + ""));
        }
    }

    private CharSequence underline(final CharSequence str) {
        final SpannableStringBuilder sb = SpannableStringBuilder.valueOf(str);
        // A single underline span covers the whole text, from 0 to its length.
        sb.setSpan(new UnderlineSpan(), 0, str.length(), 0);
        return sb;
    }

    GridLayoutManager createLayoutManagerForNumbers() {
        // The column count comes from an integer resource, so it can differ between screen
        // configurations.
        return new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.goto_grid_numeric_num_columns));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View res = inflater.inflate(R.layout.fragment_grid_verse, container, false);
        lSelectedBook = V.get(res, R.id.lVerseSelectedBook);
        lSelectedChapter = V.get(res, R.id.lVerseSelectedChapter);
        gridVerse = V.get(res, R.id.gridVerse);
        gridVerse.setLayoutManager(createLayoutManagerForNumbers());

        lSelectedBook.setOnClickListener(lSelectedBook_click);
        lSelectedChapter.setOnClickListener(lSelectedChapter_click);

        Bundle args = getArguments();
        if (args != null) {
            // If a key is missing, the book id and chapter both fall back to 1.
            int passed_bookId = args.getInt(EXTRA_bookId, 1);
            int passed_chapter = args.getInt(EXTRA_chapter, 1);
            this.selectedBook = S.activeVersion.getBook(passed_bookId);
            this.selectedChapter = passed_chapter;
        } else {
            // books are not loaded yet at this point
            books = S.activeVersion.getConsecutiveBooks();
            this.selectedBook = books[0];
            this.selectedChapter = 1;
        }
        return res;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        books = S.activeVersion.getConsecutiveBooks();
        // Built from whatever onCreateView chose, so the grid has content even when there is no
        // saved state.
        verseAdapter = new VerseAdapter(this.selectedBook, this.selectedChapter);
        gridVerse.setAdapter(verseAdapter);

        displaySelectedBookAndChapter();
    }

    /**
     * The handler is taken only from a GotoActivity; a failed cast prints the trace and leaves the
     * handler null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                if (activity instanceof GotoActivity) {
                    this.versePageEventHandler = (VersePageEventHandler) activity;
                }
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    // Compatibility version for old devices
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            if (activity instanceof GotoActivity) {
                this.versePageEventHandler = (VersePageEventHandler) activity;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The book is saved whole as a Parcelable, under the key name that the arguments bundle
        // uses for an int id; these are separate bundles, so the two values do not clash.
        outState.putParcelable(EXTRA_bookId, selectedBook);
        outState.putInt(EXTRA_chapter, selectedChapter);
    }

    @Override
    public void onViewStateRestored(final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // This runs after onActivityCreated, so a restored selection replaces the adapter built
        // there. A missing chapter reads as 0, which gives an empty grid and a hidden chapter
        // label.
        if (savedInstanceState != null) {
            this.selectedBook = savedInstanceState.getParcelable(EXTRA_bookId);
            this.selectedChapter = savedInstanceState.getInt(EXTRA_chapter);


            if ((selectedBook != null)) {
                displayVerse(selectedBook, this.selectedChapter);
            }
        }
    }


    public class VH extends RecyclerView.ViewHolder {
        public VH(final View itemView) {
            super(itemView);
        }
    }


    abstract class GridAdapter extends RecyclerView.Adapter<VH> {
        @Override
        public VH onCreateViewHolder(final ViewGroup parent, final int viewType) {
            // Cells use the same item_goto_grid_cell layout as the book list, and onBindViewHolder
            // casts the root to a TextView.
            final VH res = new VH(getActivity().getLayoutInflater().inflate(R.layout.item_goto_grid_cell, parent, false));
            return res;
        }

        @Override
        public void onBindViewHolder(final VH holder, final int position) {
            final TextView tv = (TextView) holder.itemView;
            tv.setText(textForView(position));
        }

        abstract CharSequence textForView(final int position);

        int textColorForView() {
            return 0xff000000;
        }
    }

    class VerseAdapter extends GridAdapter {
        private final Book book;
        private final int chapter_1;

        public VerseAdapter(final Book book, final int chapter_1) {
            this.book = book;
            this.chapter_1 = chapter_1;
        }

        @Override
        CharSequence textForView(final int position) {
            return String.valueOf(position + 1);
        }

        @Override
        public int getItemCount() {
            // Checks the 1-based chapter against verse_counts: chapter 3 reads verse_counts[2],
            // while chapter 0 or any chapter past the last gives 0 cells.
            if ((0 <= chapter_1 - 1) && (chapter_1 - 1 < book.verse_counts.length)) {
                return book.verse_counts[chapter_1 - 1];
            } else {
                return 0;
            }
        }

        @Override
        public void onBindViewHolder(final VH holder, final int position) {
            super.onBindViewHolder(holder, position);

            // position is 0-based, so the verse sent is position + 1, matching the number
            // textForView shows. The host activity must implement GotoFinishListener for this cast
            // to succeed.
            holder.itemView.setOnClickListener(v ->
                    ((BaseGotoFragment.GotoFinishListener) getActivity()).onGotoFinished(3, book.bookId, chapter_1, position + 1));
        }
    }

    /**
     * Clears both values before the transition. If state is saved in this condition, the null book
     * makes onViewStateRestored skip redisplay.
     */
    private View.OnClickListener lSelectedBook_click = v -> {
        selectedBook = null;
        selectedChapter = 0;
        versePageEventHandler.transitionVerseToBook();
    };


    /**
     * Keeps the book but sets the chapter to 0, the value that hides the chapter label and yields
     * no verse cells.
     */
    private View.OnClickListener lSelectedChapter_click = v -> {
        selectedChapter = 0;
        versePageEventHandler.transitionVerseToChapter();
    };
}
