/*
 * Shows every book of the active version in a three-column grid, and a tap on a cell opens the
 * reader at the first verse of that book's first chapter. The book array is read once when the
 * view is built, and the adapter takes each cell's title and click target from it.
 */
package com.valneren.kingjamesbiblelite.fr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valneren.kingjamesbiblelite.IsiActivity;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.S;

import yuku.afw.V;
import yuku.alkitab.model.Book;
import yuku.alkitab.util.Ari;

/**
 * A grid of the version's books; a tap opens the reader at chapter 1 of that book.
 */
public class GotoGridFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View res = inflater.inflate(R.layout.fragment_goto_grid, container, false);
        // Taken once per view creation in book id order, so cell position n shows books[n] even
        // where book ids have gaps.
        final Book[] books = S.activeVersion.getConsecutiveBooks();
        RecyclerView gridBook = V.get(res, R.id.gridBook);
        gridBook.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The layout's search box is hidden because this grid offers no filtering.
        V.get(res, R.id.searchBook).setVisibility(View.GONE);
        gridBook.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // inflated cell, whose root is the TextView cast in onBindViewHolder.
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_goto_grid_cell, parent, false)) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                final Book book = books[position];
                ((TextView) holder.itemView).setText(book.shortName);
                // Ari.encode(bookId, 1, 1) gives chapter 1, verse 1 of the tapped book, the place
                // IsiActivity is started at.
                holder.itemView.setOnClickListener(v -> startActivity(IsiActivity.createIntent(Ari.encode(book.bookId, 1, 1))));
            }

            @Override
            public int getItemCount() {
                // A version with no books gives zero cells and an empty grid.
                return books.length;
            }
        });
        return res;
    }
}
