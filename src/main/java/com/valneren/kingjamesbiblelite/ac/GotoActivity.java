/*
 * Puts book, chapter and verse pickers on three pager pages. The pages report choices through the
 * handler interfaces this activity implements, and each callback passes the choice to the next
 * page and moves the pager there. The static view fields let TestamentFragment switch between the
 * all-books and testament sections of the current screen. onGotoFinished ends the screen with the
 * chosen place as its result.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valneren.kingjamesbiblelite.MyApplication;
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity;
import com.valneren.kingjamesbiblelite.databinding.ActivityGotoBinding;
import com.valneren.kingjamesbiblelite.fr.ChapterFragment;
import com.valneren.kingjamesbiblelite.fr.TestamentFragment;
import com.valneren.kingjamesbiblelite.fr.VerseFragment;
import com.valneren.kingjamesbiblelite.fr.base.BaseGotoFragment;
import com.valneren.kingjamesbiblelite.storage.Prefkey;

import yuku.afw.storage.Preferences;
import yuku.alkitab.model.Book;

/**
 * Go-to: pick a book (by testament, or all), then a chapter, then a verse, on three pages. The
 * place chosen is the result (EXTRA_bookId, EXTRA_chapter, EXTRA_verse; verse 0 when not asked).
 */
public class GotoActivity extends BaseActivity implements BaseGotoFragment.GotoFinishListener, TestamentFragment.BookPageEventHandler, ChapterFragment.ChapterPageEventHandler, VerseFragment.VersePageEventHandler {
	public static final String EXTRA_bookId = "bookId";
	public static final String EXTRA_chapter = "chapter";
	public static final String EXTRA_verse = "verse";

	/** Views of the open screen that the book page switches between testaments with. */
	public static boolean isClickOnAllbooks;
	/**
	 * Reassigned by each onCreate, so these always point at the most recently created screen.
	 */
	public static View viewAllBooks, viewNewTestment, viewOldTestment, layoutallBooks, layoutNewTestment, layoutOldTestment;
	public static Toolbar toolbar;

	ActivityGotoBinding binding;
	final Fragment[] pages = new Fragment[3];

	public static Intent createIntent(int bookId, int chapter_1, int verse_1) {
		return new Intent(MyApplication.context, GotoActivity.class).putExtra(EXTRA_bookId, bookId).putExtra(EXTRA_chapter, chapter_1).putExtra(EXTRA_verse, verse_1);
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityGotoBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		toolbar = binding.toolbar;
		viewAllBooks = binding.viewAllBooks;
		viewNewTestment = binding.viewNewTestment;
		viewOldTestment = binding.viewOldTestment;
		layoutallBooks = binding.layoutallBooks;
		layoutNewTestment = binding.layoutNewTestment;
		layoutOldTestment = binding.layoutOldTestment;
		setSupportActionBar(toolbar);

		// Exactly one marker is visible: all books when isClickOnAllbooks is set, otherwise old or
		// new according to TestamentFragment.isSelectedOldTestmeants. Both flags are static, so
		// the choice carries over to the next opening.
		viewAllBooks.setVisibility(isClickOnAllbooks ? View.VISIBLE : View.GONE);
		viewOldTestment.setVisibility(!isClickOnAllbooks && TestamentFragment.isSelectedOldTestmeants ? View.VISIBLE : View.GONE);
		viewNewTestment.setVisibility(!isClickOnAllbooks && !TestamentFragment.isSelectedOldTestmeants ? View.VISIBLE : View.GONE);

		// Missing extras default to book 0, chapter 1 and verse 1.
		final int bookId = getIntent().getIntExtra(EXTRA_bookId, 0);
		final int chapter_1 = getIntent().getIntExtra(EXTRA_chapter, 1);
		final int verse_1 = getIntent().getIntExtra(EXTRA_verse, 1);
		final String[] titles = {"Book", "Chapter", "Verse"};
		// A limit of 2 keeps all three pages alive, so pages[1] and pages[2] exist when the
		// callbacks below cast and call them.
		binding.viewPager.setOffscreenPageLimit(2);
		binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
			@NonNull @Override public Fragment getItem(int position) {
				Fragment res = position == 0 ? new TestamentFragment() : position == 1 ? new ChapterFragment() : new VerseFragment();
				// Every page starts from the same place passed in the intent.
				res.setArguments(position == 0 ? TestamentFragment.createArgs(bookId, chapter_1, verse_1) : position == 1 ? ChapterFragment.createArgs(bookId, chapter_1) : VerseFragment.createArgs(bookId, chapter_1, verse_1));
				return res;
			}

			/** Also the pages the fragment manager brings back after a restart. */
			@NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
				// Recording the instance here rather than in getItem also catches the pages the
				// fragment manager restores without calling getItem.
				return pages[position] = (Fragment) super.instantiateItem(container, position);
			}

			@Override public int getCount() {
				return 3;
			}

			@Override public CharSequence getPageTitle(int position) {
				return titles[position];
			}
		});
		binding.tablayout.setupWithViewPager(binding.viewPager);
	}

	@Override public void onBookSelected(Book book, int chapter_1) {
		// a book of one chapter goes on to the verses through onSingleChapterSelected
		((ChapterFragment) pages[1]).displayChapter(book, chapter_1);
		// The chapter page is filled even for a one-chapter book, but the pager moves only when
		// there is a chapter to choose.
		if (book.chapter_count != 1) binding.viewPager.setCurrentItem(1);
	}

	@Override public void onSingleChapterSelected(Book book, int chapter) {
		// With the ask-for-verse preference off, the choice finishes at chapter 1 with verse 0.
		if (!Preferences.getBoolean(Prefkey.gotoAskForVerse, true)) {
			onGotoFinished(3, book.bookId, 1, 0);
			return;
		}
		// Otherwise the single chapter counts as chapter 1 chosen, and the verse page opens.
		onChapterSelected(book, 1);
	}

	@Override public void onChapterSelected(Book book, int chapter) {
		((VerseFragment) pages[2]).displayVerse(book, chapter);
		binding.viewPager.setCurrentItem(2);
	}

	@Override public void transitionChapterToBook() {
		binding.viewPager.setCurrentItem(0);
	}

	@Override public void transitionVerseToBook() {
		binding.viewPager.setCurrentItem(0);
	}

	@Override public void transitionVerseToChapter() {
		binding.viewPager.setCurrentItem(1);
	}

	@Override public void onGotoFinished(int gotoTabUsed, int bookId, int chapter_1, int verse_1) {
		// gotoTabUsed is not put into the result. Only book, chapter and verse are returned.
		setResult(RESULT_OK, new Intent().putExtra(EXTRA_bookId, bookId).putExtra(EXTRA_chapter, chapter_1).putExtra(EXTRA_verse, verse_1));
		finish();
	}
}
