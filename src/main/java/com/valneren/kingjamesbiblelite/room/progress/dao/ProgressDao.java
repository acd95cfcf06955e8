/*
 * Declares the Room data-access calls on the tb_my_progress table. It covers batch insert, delete
 * and update of Progress rows, and reads of one book's rows or of all rows. It also sums the
 * book_chapter_size column, either overall or split at a book id. The rest are single-column
 * writes and resets of the two completion columns. ProgressDao_Impl runs each call as a blocking
 * database operation.
 */
package com.valneren.kingjamesbiblelite.room.progress.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valneren.kingjamesbiblelite.room.progress.entity.Progress;

import java.util.List;

@Dao
public interface ProgressDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertProgresses(Progress... progress);

    @Delete
    void deleteProgresses(Progress... progress);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateProgresses(Progress... progress);

    @Query("SELECT * FROM tb_my_progress WHERE book_id = :bookId")
    List<Progress> getProgressesByBookId(int bookId);

    @Query("SELECT * FROM tb_my_progress")
    List<Progress> getAllProgresses();

    @Query("SELECT SUM(book_chapter_size) FROM tb_my_progress")
    int getChapterCount();

    /**
     * Both limit queries are inclusive, so a book whose id equals the limit is summed by each of
     * them.
     */
    @Query("SELECT SUM(book_chapter_size) FROM tb_my_progress WHERE book_id <= :limit")
    int getChapterCountByUnderLimit(int limit);

    @Query("SELECT SUM(book_chapter_size) FROM tb_my_progress WHERE book_id >= :limit")
    int getChapterCountByOverLimit(int limit);

    @Query("UPDATE tb_my_progress SET book_chapter_complete = :chapter WHERE book_id = :bookId")
    void updateChapter(int bookId, String chapter);

    @Query("UPDATE tb_my_progress SET book_chapter_complete_audio = :audio WHERE book_id = :bookId")
    void updateAudioChapter(int bookId, String audio);

    /**
     * Takes the size before the book id, the reverse of the other single-column updates.
     */
    @Query("UPDATE tb_my_progress SET book_chapter_size = :chapterSize WHERE book_id = :bookId")
    void updateChapterSize(String chapterSize, int bookId);

    @Query("UPDATE tb_my_progress SET book_chapter_complete = 0 WHERE book_id >= 0")
    void resetProgress();

    @Query("UPDATE tb_my_progress SET book_chapter_complete_audio = 0 WHERE book_id >= 0")
    void resetAudioProgress();
}
