/*
 * Shows the active version's books as a one-column list that the user can narrow to the Old
 * Testament, the New Testament or all books, and search by name. Switching between those three
 * views goes through click listeners that this fragment installs on GotoActivity's static tab
 * views. Each listener sets the static flags GotoActivity.isClickOnAllbooks and
 * isSelectedOldTestmeants, and BookAdapter.updateBooks then rebuilds its lists from those flags.
 * Typing in the search box filters the current list in place. Tapping a book sets the toolbar
 * title and hands the book and a chapter number to the host activity through BookPageEventHandler.
 */
package com.valneren.kingjamesbiblelite.fr;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.S;
import com.valneren.kingjamesbiblelite.ac.GotoActivity;
import com.valneren.kingjamesbiblelite.util.BookNameSorter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import yuku.afw.V;
import yuku.afw.storage.Preferences;
import yuku.alkitab.model.Book;

public class TestamentFragment extends Fragment {
    public static final String TAG = "TestamentFragment";

    private static final String EXTRA_bookId = "bookId";


    /**
     * Implemented by the host activity to receive the tapped book, together with whatever value
     * selectedChapter holds at the moment of the tap.
     */
    public interface BookPageEventHandler {
        void onBookSelected(Book book, int chapter_1);
    }

    BookPageEventHandler bookPageEventHandler;
    RecyclerView gridBook;
    EditText searchBook;
    BookAdapter bookAdapter;
    /**
     * Static, so every instance of the fragment shares this testament choice and it outlives the
     * fragment within the process; updateBooks reads it only when isClickOnAllbooks is false.
     */
    public  static boolean isSelectedOldTestmeants = true;
    Book selectedBook;
    /**
     * Starts at 0 and is only ever set to 1, when a tapped book has exactly one chapter.
     */
    int selectedChapter;
    Book[] books ;
    Book[] tempBooks;

    public static Bundle createArgs(int bookId, int initialChapter, int verse_1) {
        Bundle res = new Bundle();
        res.putInt(EXTRA_bookId, bookId);
        return res;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View res = inflater.inflate(R.layout.fragment_goto_grid, container, false);
        gridBook = V.get(res, R.id.gridBook);
        // A span count of 1 turns the grid into a single-column list.
        gridBook.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        searchBook = V.get(res, R.id.searchBook);
        // The watcher calls bookAdapter, which is created only in onActivityCreated, so this
        // relies on no text change arriving before then.
        addTextListener();
        return res;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This must come before the adapter is built, because BookAdapter's constructor calls
        // updateBooks, which sorts or clones this array.
        books = S.activeVersion.getConsecutiveBooks();
        bookAdapter = new BookAdapter();
        gridBook.setAdapter(bookAdapter);

        bookAdapter = new BookAdapter();
        gridBook.setAdapter(bookAdapter);

        // Each tab listener below shows its own indicator view and hides the other two. It then
        // sets the flags that updateBooks reads, and only after that rebuilds and redraws the
        // list. Setting the flags after updateBooks would leave the previous tab's books on
        // screen.
        GotoActivity.layoutNewTestment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GotoActivity.viewOldTestment.setVisibility(View.GONE);
                GotoActivity.viewNewTestment.setVisibility(View.VISIBLE);
                GotoActivity.viewAllBooks.setVisibility(View.GONE);
                isSelectedOldTestmeants =false;
                GotoActivity.isClickOnAllbooks=false;
                bookAdapter.updateBooks();
                bookAdapter.notifyDataSetChanged();

            }
        });

        GotoActivity.layoutOldTestment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GotoActivity.viewOldTestment.setVisibility(View.VISIBLE);
                GotoActivity.viewNewTestment.setVisibility(View.GONE);
                GotoActivity.viewAllBooks.setVisibility(View.GONE);
                isSelectedOldTestmeants =true;
                GotoActivity.isClickOnAllbooks=false;
                bookAdapter.updateBooks();
                bookAdapter.notifyDataSetChanged();
            }
        });
        // isSelectedOldTestmeants is left untouched here because updateBooks checks
        // isClickOnAllbooks first.
        GotoActivity.layoutallBooks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GotoActivity.isClickOnAllbooks=true;
                GotoActivity.viewAllBooks.setVisibility(View.VISIBLE);
                GotoActivity.viewOldTestment.setVisibility(View.GONE);
                GotoActivity.viewNewTestment.setVisibility(View.GONE);
                bookAdapter.updateBooks();
                bookAdapter.notifyDataSetChanged();
            }
        });
    }



    /**
     * Takes the same path as typing in the search box: it filters the adapter's current list and
     * requests a redraw.
     */
    public void updateBookList(String filter) {
        bookAdapter.filter(filter);
        gridBook.invalidate();
    }

    /**
     * The host is taken as the page event handler only when it is a GotoActivity. If that activity
     * does not implement BookPageEventHandler, the cast fails, the trace is printed and the
     * handler stays null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                if (activity instanceof GotoActivity) {
                    this.bookPageEventHandler = (BookPageEventHandler) activity;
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
        // Makes the same assignment as the Context overload, so the handler ends up the same
        // whichever overload runs.
        try {
            if (activity instanceof GotoActivity) {
                this.bookPageEventHandler = (BookPageEventHandler) activity;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }


    public class VH extends RecyclerView.ViewHolder {
        public VH(final View itemView) {
            super(itemView);
        }
    }


    /**
     * Inflates item_goto_grid_cell, whose root must be a TextView because onBindViewHolder casts
     * itemView to one, and fills it with the text from textForView.
     */
    abstract class GridAdapter extends RecyclerView.Adapter<VH> {
        @Override
        public VH onCreateViewHolder(final ViewGroup parent, final int viewType) {
            return new VH(getActivity().getLayoutInflater().inflate(R.layout.item_goto_grid_cell, parent, false));
        }

        @Override
        public void onBindViewHolder(final VH holder, final int position) {
            TextView tv = (TextView) holder.itemView;
            tv.setText(textForView(position));
        }

        abstract CharSequence textForView(int position);

        int textColorForView(int position) {
            return 0xffffffff;
        }
    }

    /**
     * bookList is the unfiltered source for the chosen tab, rebuilt by updateBooks. filteredList
     * is what the RecyclerView shows, cleared and refilled from bookList by filter.
     */
    public class BookAdapter extends GridAdapter {
        Book[] books_grid ;
        ArrayList<Book> filteredList;
        ArrayList<Book> bookList ;

        public BookAdapter()
        {
            updateBooks();
        }
        public void updateBooks() {
            // With alphabetic sorting on, books_grid comes from BookNameSorter; otherwise it is a
            // shallow clone of books in version order.
            boolean sort = Preferences.getBoolean(R.string.pref_alphabeticBookSort_key, R.bool.pref_alphabeticBookSort_default);
            if (sort) {
                books_grid = BookNameSorter.sortAlphabetically(books);
            } else {
                books_grid = books.clone();
            }

            // a version may hold only some books: the Old Testament ones are those with ids up to 38
            int otCount = 0;
            // Example: if ids 0 to 65 are present, ids 0 to 38 give an otCount of 39.
            for (Book book : books_grid) if (book.bookId <= 38) otCount++;

            // Every call replaces both lists, so search text typed earlier is not reapplied after
            // a tab switch.
            if(GotoActivity.isClickOnAllbooks)
            {
                bookList = new ArrayList<>(Arrays.asList(books));
                filteredList = new ArrayList<>(Arrays.asList(books));
            }

             else if(isSelectedOldTestmeants) {
                 // the first 39 books form the Old Testament
                 tempBooks = new Book[otCount];
                 // Copies the first otCount entries of books_grid; with an otCount of 39 these are
                 // indices 0 to 38.
                 for (int i = 0; i <= otCount - 1; ++i) {
                     Book book = books_grid[i];
                     tempBooks[i] = book;
                 }

                 bookList = new ArrayList<>(Arrays.asList(tempBooks));
                 filteredList = new ArrayList<>(Arrays.asList(tempBooks));
             }
             else{
                 // Takes the entries after the first otCount. With 66 books and an otCount of 39,
                 // noOfBooks is 27, and indices 39 to 65 fill tempBooks 0 to 26.
                 int noOfBooks = books_grid.length - otCount;
                 tempBooks = new Book[noOfBooks];
                 int j = 0;
                 for (int i = otCount; i < (noOfBooks +otCount); ++i) {
                     Book book = books_grid[i];
                     tempBooks[j] = book;
                     j++;
                 }
                 bookList = new ArrayList<>(Arrays.asList(tempBooks));
                 filteredList = new ArrayList<>(Arrays.asList(tempBooks));
             }

        }

        @Override
        public int getItemCount() {
            return (filteredList.size());

        }

        public Book getItem(int position) {
            return (filteredList.get(position));
        }

        @Override
        CharSequence textForView(int position) {
            return getItem(position).shortName;
        }

        @Override
        int textColorForView(final int position) {
            return 0xff000000;
        }

        @Override
        public void onBindViewHolder(final VH holder, final int position) {
            super.onBindViewHolder(holder, position);

            // The position captured at bind time indexes filteredList when the cell is tapped.
            // Each filter call ends in notifyDataSetChanged, which rebinds the cells so the
            // positions match the filtered list.
            holder.itemView.setOnClickListener(v -> {
                selectedBook =  ((BookAdapter) bookAdapter).getItem(position);
                if (selectedBook != null) {
                    GotoActivity.toolbar.setTitle(selectedBook.shortName);
                    // Only a book with exactly one chapter changes selectedChapter, setting it to
                    // 1; for any other book the current value is passed on unchanged.
                    if ((selectedBook.chapter_count == 1)) {
                        selectedChapter = 1;
                    }
                    // Requires bookPageEventHandler to have been set in onAttach.
                    bookPageEventHandler.onBookSelected(selectedBook,selectedChapter);
                }

            });
        }
        public void filter(String charText)
        {
            // Example: "GEN" becomes "gen" and keeps every book whose lowercased shortName
            // contains "gen"; an empty string restores all of bookList.
            charText = charText.toLowerCase(Locale.getDefault());
            filteredList.clear();

            if (charText.length() == 0) {
                filteredList.addAll(bookList);
            }
            else
            {
                //for filtered list keyword
                for (Book  book : bookList)
                {
                    String LowerBookName = book.shortName.toLowerCase(Locale.getDefault());
                    boolean isflag = LowerBookName.contains(charText) ;
                    System.out.println("Lower:" + LowerBookName);
                    System.out.println("contains:" + isflag +" " + charText);
                    if (charText.length() != 0 && LowerBookName.contains(charText))

                        filteredList.add(book);
                }
            }
            // Notifying here means callers need not call notifyDataSetChanged themselves.
            notifyDataSetChanged();
        }
    }
    public void addTextListener() {
        searchBook.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Each keystroke refilters from bookList, so deleting characters widens the result
                // again.
                String  textlength = s.toString();
                String text_lower_case = textlength.toLowerCase();
                bookAdapter.filter(text_lower_case.toString());
                gridBook.invalidate();
            }
        });
    }
}
