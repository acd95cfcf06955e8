/*
 * Lists the chapters of one book for audio download; tapping a row opens the reader at verse 1 of
 * that chapter, and chapters already downloaded show a check. The download button builds the
 * remote MP3 URL from the book id, chapter number and book name. It skips the download if a file
 * with the local name is already in the audio folder, and otherwise enqueues it with
 * DownloadManager, saving the request id and chapter number in Preferences. A receiver, registered
 * while downloads are pending, matches completions against those keys, updates the shared book
 * list in FragmentOldTestamentsDownload and clears the in-progress marker in clickListChapter.
 */
package com.valneren.kingjamesbiblelite.adapters;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valneren.kingjamesbiblelite.IsiActivity;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.Utility;
import com.valneren.kingjamesbiblelite.fr.FragmentOldTestamentsDownload;
import com.valneren.kingjamesbiblelite.model.DownloadBookBean;
import com.valneren.kingjamesbiblelite.room.verse.database.VerseDatabase;
import com.facebook.FacebookSdk;

import java.io.File;
import java.util.ArrayList;

import yuku.afw.storage.Preferences;
import yuku.alkitab.util.Ari;

public class AdapterOldTestChapterDownload extends BaseAdapter {
    Context mContext;
    DownloadBookBean infoChapter;
    /**
     * Index of this book in FragmentOldTestamentsDownload's shared list, used by the receiver to
     * update the right entry.
     */
    int listPostion;
    private String audioDirPath = Utility.AUDIO_DIR_PATH;
    /**
     * Enqueued downloads not yet reported complete. The receiver is registered when this goes from
     * 0 to 1 and unregistered when it falls back to 0.
     */
    private int pendingDownloads = 0;
    /**
     * Zero-based positions of chapters whose download is in flight, so rows redrawn before
     * completion keep a spinning, disabled button. It is static and each constructor replaces it,
     * so only the newest adapter's list is kept.
     */
    public static ArrayList<Integer> clickListChapter = new ArrayList<>();

    public AdapterOldTestChapterDownload(Context context, DownloadBookBean downloadBookBean, int listPosition) {
        this.mContext = context;
        this.infoChapter = downloadBookBean;
        this.listPostion = listPosition;
        clickListChapter = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return infoChapter.getTotalChapterCount();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on every call instead of reusing convertView, so no state from
        // another position reaches this row.
        convertView = inflater.inflate(R.layout.item_myprogress_chapter_download, null);

        ViewHolder viewHolder = new ViewHolder();
        viewHolder.txtChapterName = convertView.findViewById(R.id.txtChapterName);
        viewHolder.imgBtnDownload = convertView.findViewById(R.id.img_btn_download);
        viewHolder.layoutChapterInfo = convertView.findViewById(R.id.layoutChapterInfo);
        convertView.setTag(viewHolder);
        // Rows are zero-based while chapter numbers are one-based; row 0 is chapter 1.
        int currentPosition = (position + 1);
        boolean isChalpterDownload = isChapterDownloaded(currentPosition);
        viewHolder.txtChapterName.setText(infoChapter.getBookName() + " " + currentPosition + " : ");

        viewHolder.layoutChapterInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Encodes the book id, the one-based chapter and verse 1 into a single ari value
                // for the reader activity.
                int ari = Ari.encode(Integer.parseInt(infoChapter.getBookId()), position + 1, 1);
                mContext.startActivity(IsiActivity.createIntent(ari));

            }
        });

        if (isChalpterDownload) {
            viewHolder.imgBtnDownload.setBackgroundResource(R.drawable.ic_action_check);
            viewHolder.imgBtnDownload.setEnabled(false);
        } else {
            viewHolder.imgBtnDownload.setBackgroundResource(R.drawable.ic_file_download);
        }

        // Restores the loading animation for chapters still listed as downloading.
        for (int i = 0; i < clickListChapter.size(); i++) {
            if (position == clickListChapter.get(i)) {
                Animation findAnimationRotate = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.loading);
                viewHolder.imgBtnDownload.startAnimation(findAnimationRotate);
                viewHolder.imgBtnDownload.setEnabled(false);
            }
        }

        viewHolder.imgBtnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation findAnimationRotate = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.loading);
                v.startAnimation(findAnimationRotate);
                v.setEnabled(false);
                // Records the zero-based position before the download starts. getAndDownloadFile
                // and the receiver later remove it by subtracting 1 from the one-based chapter
                // number.
                clickListChapter.add(position);
                getAndDownloadFile(position + 1);
            }
        });
        return convertView;
    }

    /**
     * Looks for a one-based chapter number among the first getChapterDownloadCount entries of the
     * book's downloaded chapter list.
     */
    private boolean isChapterDownloaded(int chapterNo) {
        for (int i = 0; i < infoChapter.getChapterDownloadCount(); i++) {
            if (((Integer) infoChapter.getArrDownloadChapterNo().get(i)) == chapterNo) {
                return true;
            }
        }
        return false;
    }

    class ViewHolder {
        TextView txtChapterName;
        ImageButton imgBtnDownload;
        RelativeLayout layoutChapterInfo;
    }

    /**
     * Takes a one-based chapter number.
     */
    public void getAndDownloadFile(int pos) {

        if (Utility.isConnectingToInternet(mContext)) {
            String url = "";
            String book_code = "";
            // The book code is "A" plus the one-based book number padded to two digits; e.g. book
            // id 0 gives "A01" and id 9 gives "A10".
            if (Integer.parseInt(infoChapter.getBookId()) < 9) {
                book_code = "A0" + (Integer.parseInt(infoChapter.getBookId()) + 1);
            } else {
                book_code = "A" + (Integer.parseInt(infoChapter.getBookId()) + 1);
            }

            // Pad chapter number and book name with underscores to match the remote file naming
            String chapterNo = "";
            StringBuilder chapterPadding = new StringBuilder();
            StringBuilder namePadding = new StringBuilder();
            // The chapter number plus its underscore padding fills five characters. Chapter 5
            // gives "___05", or "__005" in a book of more than 100 chapters. Chapter 12 gives
            // "___12", or "__012" in such a book, and chapter 123 gives "__123".
            if (pos < 10) {
                chapterNo = "0" + pos;
                chapterPadding.append("___");
                if (infoChapter.getTotalChapterCount() > 100) {
                    chapterPadding = new StringBuilder();
                    chapterNo = "00" + pos;
                    chapterPadding.append("__");
                }
            } else {
                chapterNo = pos + "";
                for (int i = 1; i <= 5 - (pos + "").length(); i++) {
                    chapterPadding.append("_");
                }
                if (infoChapter.getTotalChapterCount() > 100 && pos < 100) {
                    chapterPadding = new StringBuilder();
                    chapterNo = "0" + pos;
                    for (int i = 1; i <= 4 - (pos + "").length(); i++) {
                        chapterPadding.append("_");
                    }
                }
            }

            // The book's full name with whitespace removed is padded with underscores to 12
            // characters: a 7-letter name gets 5 underscores, and a name of 12 or more letters
            // gets none.
            String book_name = VerseDatabase.getInstance().bookDao().getFullNameByBookId(Integer.parseInt(infoChapter.getBookId())).replaceAll("\\s+", "");
            int paddingLength = 12 - book_name.length();
            for (int i = 1; i <= paddingLength; i++) {
                namePadding.append("_");
            }

            url = Utility.AUDIO_MP3_BASE_URL + "ENGKJVO1DA/"
                    + book_code + chapterPadding
                    + chapterNo + "_" + book_name + namePadding
                    + "ENGKJVO1DA" + ".mp3";

            // The local file name uses the book name and the unpadded chapter, unlike the remote
            // name, and the existence check looks for this local name.
            String fileName = createFileNameForAudio(infoChapter.getBookName(), pos + "");

            boolean isFileExists = checkIfAudioFileExists(fileName);
            // An existing file ends the request. The row's in-progress marker (chapter minus 1) is
            // removed and the list redrawn, which stops the animation.
            if (isFileExists) {
                Toast.makeText(mContext, "File already exist", Toast.LENGTH_SHORT).show();
                clickListChapter.remove(Integer.valueOf(pos - 1));
                notifyDataSetChanged();
                return;
            }
            Uri Download_Uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
            request.setDescription(infoChapter.getBookName() + " " + pos);
            request.setTitle((mContext.getResources().getString(R.string.app_name)));
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(android.os.Environment.DIRECTORY_MUSIC, "KJV Bible/audio/" + fileName);
            DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            // The request id is the key suffix for the saved chapter number, which lets the
            // receiver match a completion to this chapter.
            long refid = manager.enqueue(request); //important request id
            Preferences.setLong("DOWNLOAD_REQ_OLD_CHAPTER" + refid, refid);
            Preferences.setInt("DOWNLOAD_CHAPTER_NO" + refid, pos);
            Preferences.setBoolean("IS_FROM_OLDTEST" + refid, false);

            IntentFilter filterDownloadCompleted = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // The receiver is registered once while downloads are pending.
            if (pendingDownloads == 0) {
                mContext.registerReceiver(downloadReceiver, filterDownloadCompleted);
            }
            pendingDownloads++;
        } else {
            Toast.makeText(mContext, "No Internet Connection", Toast.LENGTH_SHORT).show();
            clickListChapter.remove(Integer.valueOf(pos - 1));
            notifyDataSetChanged();
        }
    }

    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (downloadId != -1) {
                    // Only downloads enqueued here have this key. Others get the -2 default, are
                    // ignored and don't count against pendingDownloads.
                    long completeId = Preferences.getLong("DOWNLOAD_REQ_OLD_CHAPTER" + downloadId, -2);
                    if (completeId == downloadId) {
                        // On success, the chapter is appended to the book's entry in the
                        // fragment's shared list, its count is bumped and the fragment's adapter
                        // is refreshed. The marker removal below runs whether or not the download
                        // succeeded.
                        if (Utility.isDownloadSuccessful(mContext, downloadId)) {
                            DownloadBookBean bookBeanUpdate = new DownloadBookBean();
                            bookBeanUpdate = FragmentOldTestamentsDownload.oldTestDownloadBookBeanArrayList.get(listPostion);
                            ArrayList<Integer> arrDownloadedChapter = new ArrayList<>();
                            arrDownloadedChapter = bookBeanUpdate.getArrDownloadChapterNo();
                            int chapterCount = bookBeanUpdate.getChapterDownloadCount();
                            bookBeanUpdate.setChapterDownloadCount(++chapterCount);
                            arrDownloadedChapter.add(Preferences.getInt("DOWNLOAD_CHAPTER_NO" + downloadId, -1));
                            FragmentOldTestamentsDownload.oldTestDownloadBookBeanArrayList.set(listPostion, bookBeanUpdate);
                            FragmentOldTestamentsDownload.adapterOldTestamentsDownload.notifyDataSetChanged();
                        }

                        for (int i = 0; i < clickListChapter.size(); i++) {
                            if (Preferences.getInt("DOWNLOAD_CHAPTER_NO" + downloadId, -1) - 1 == clickListChapter.get(i)) {
                                clickListChapter.remove(i);
                            }
                        }
                        // Drops the per-download keys so this id is not matched again.
                        Preferences.remove("DOWNLOAD_REQ_OLD_CHAPTER" + downloadId);
                        Preferences.remove("DOWNLOAD_CHAPTER_NO" + downloadId);
                        Preferences.remove("IS_FROM_OLDTEST" + downloadId);
                        notifyDataSetChanged();

                        // The receiver unregisters itself once no requests remain. Resetting the
                        // count to zero means the next getAndDownloadFile call registers it again.
                        pendingDownloads--;
                        if (pendingDownloads <= 0) {
                            pendingDownloads = 0;
                            mContext.unregisterReceiver(this);
                        }
                    }
                }
            }
        }
    };

    /**
     * e.g. book "Genesis", chapter "3" gives "Genesis_3_ENGKJVO1DA.mp3".
     */
    public String createFileNameForAudio(String bookName, String chapterNo) {
        return bookName + "_" + chapterNo + "_ENGKJVO1DA.mp3";
    }

    /**
     * Creates the audio folder if it is missing; a newly created folder is empty, so the method
     * returns false at once. Otherwise it scans the folder for a case-insensitive name match,
     * returning false when the listing is null or empty.
     */
    public boolean checkIfAudioFileExists(String fileName) {
        File myFolder = new File(audioDirPath);
        boolean success = false;
        if (!myFolder.exists()) {
            success = myFolder.mkdirs();
        }
        if (!success) {
            File[] files = myFolder.listFiles();
            if (files != null && files.length > 0) {
                Log.d("Files", "Size: " + files.length);
                for (int i = 0; i < files.length; i++) {
                    if (files[i].getName().equalsIgnoreCase(fileName)) {
                        Log.d("Files", "FileName:" + files[i].getName());
                        return true;
                    }

                }
            }
        }
        return false;
    }

}
