/*
 * Lists the chapters of one book with a download button for each, builds each chapter's audio URL
 * and queues it with the system DownloadManager. When a download finishes, the chapter is recorded
 * in the shared book list held by FragmentNewTestamentsDownload. Rows in progress are tracked by
 * zero-based position in the static clickListChapter. That list restores the loading animation on
 * rebind and is trimmed on completion, on an existing file or on a missing connection. Each queued
 * download stores its id, chapter number and a flag in Preferences under keys ending in the
 * download id. The receiver matches those keys to pick out its own downloads, and pendingDownloads
 * keeps it registered only while downloads are outstanding.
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
import com.valneren.kingjamesbiblelite.fr.FragmentNewTestamentsDownload;
import com.valneren.kingjamesbiblelite.model.DownloadBookBean;
import com.valneren.kingjamesbiblelite.room.verse.database.VerseDatabase;
import com.facebook.FacebookSdk;

import java.io.File;
import java.util.ArrayList;

import yuku.afw.storage.Preferences;
import yuku.alkitab.util.Ari;

public class AdapterNewTestChapterDownload extends BaseAdapter {

    Context mContext;
    DownloadBookBean infoChapter;
    /**
     * Index of this book in FragmentNewTestamentsDownload.newTestDownloadBookBeanArrayList; the
     * receiver updates the bean at this index.
     */
    int listPostion;
    /**
     * Holds the zero-based row positions whose download was started and has not been handled yet.
     * Being static, it is shared by every instance, and each new adapter replaces it with an empty
     * list.
     */
    public static ArrayList<Integer> clickListChapter = new ArrayList<Integer>();
    private String audioDirPath = Utility.AUDIO_DIR_PATH;
    /**
     * Counts downloads enqueued by this adapter and not yet reported complete. downloadReceiver is
     * registered when the count leaves 0 and unregistered when it returns to 0.
     */
    private int pendingDownloads = 0;


    public AdapterNewTestChapterDownload(Context context, DownloadBookBean downloadBookBean, int listPostion) {
        this.mContext = context;
        this.infoChapter = downloadBookBean;
        this.listPostion = listPostion;
        this.clickListChapter = new ArrayList<Integer>();
    }

    @Override
    public int getCount() {

        return infoChapter.getTotalChapterCount();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call instead of reusing the recycled view, so the holder
        // only groups the lookups.
        view = inflater.inflate(R.layout.item_myprogress_chapter_download, null);

        ViewHolder holder = new ViewHolder();

        holder.txtChapterName = (TextView) view.findViewById(R.id.txtChapterName);
        holder.imgBtnDownload = (ImageButton) view.findViewById(R.id.img_btn_download);
        holder.layoutChapterInfo = (RelativeLayout) view.findViewById(R.id.layoutChapterInfo);
        view.setTag(holder);

        int selectedChapter = position + 1;
        boolean isDownloadedChapter = isChapterDownloaded(selectedChapter);

        holder.txtChapterName.setText(infoChapter.getBookName() + " " + selectedChapter + " : ");

        holder.layoutChapterInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int ari = Ari.encode(Integer.parseInt(infoChapter.getBookId()), position + 1, 1);
                mContext.startActivity(IsiActivity.createIntent(ari));
            }
        });
        // Downloaded chapters get a check icon and a disabled button; the others show the download
        // icon.
        if (isDownloadedChapter) {
            holder.imgBtnDownload.setBackgroundResource(R.drawable.ic_action_check);
            holder.imgBtnDownload.setEnabled(false);
        } else {
            holder.imgBtnDownload.setBackgroundResource(R.drawable.ic_file_download);
        }

        // Restores the loading animation and the disabled state for rows still listed as in
        // progress, because rows can be rebound while a download runs.
        for (int i = 0; i < clickListChapter.size(); i++) {
            if(position == clickListChapter.get(i)) {
                Animation a = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.loading);
                holder.imgBtnDownload.startAnimation(a);
                holder.imgBtnDownload.setEnabled(false);
            }
        }

        holder.imgBtnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation a = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.loading);
                view.startAnimation(a);

                view.setEnabled(false);
                // The zero-based position is recorded, but the one-based chapter number is passed
                // on, so chapter = position + 1 in the method below.
                clickListChapter.add(position);
                getAndDownloadFile(position + 1);

            }
        });
        return view;

    }

    /**
     * Only the first getChapterDownloadCount entries of the downloaded-chapter list are checked,
     * so the count and the list must grow together, as they do in downloadReceiver.
     */
    private boolean isChapterDownloaded(int selectedChapter) {

        for (int i = 0; i < infoChapter.getChapterDownloadCount(); i++) {

            if (infoChapter.getArrDownloadChapterNo().get(i) == selectedChapter) {
                return true;
            }
        }

        return false;
    }

    /**
     * The parameter is the one-based chapter number, not the row position. The URL is built only
     * when a connection is present.
     */
    public void getAndDownloadFile(int position) {


        String str_url = "";

        if (Utility.isConnectingToInternet(mContext)) {

            String bookId = "";
            // The book code is the book id minus 38, padded to two digits: a result of 2 becomes
            // "B02" and a result of 12 becomes "B12".
            int bookIndex = (Integer.parseInt(infoChapter.getBookId()) - 38);
            if (bookIndex < 10) {
                bookId = "B0" + (Integer.parseInt(infoChapter.getBookId()) - 38);
            } else {
                bookId = "B" + (Integer.parseInt(infoChapter.getBookId()) - 38);
            }

            String chapterNo = "";
            StringBuilder sb_between = new StringBuilder();
            // Pads the chapter number and the run of underscores between book code and chapter so
            // that together they keep a fixed width. In a book of up to 100 chapters, chapter 5
            // gives "___05" and chapter 12 gives "___12". In a longer book, chapter 5 gives
            // "__005", chapter 12 gives "__012" and chapter 150 gives "__150".
            if (position < 10) {
                chapterNo = "0" + position;
                sb_between.append("");

                sb_between.append("___");
                if (infoChapter.getTotalChapterCount() > 100) {
                    sb_between = new StringBuilder();
                    chapterNo = "00" + position;
                    sb_between.append("__");
                }

            } else {
                chapterNo = "" + position;
                for (int i = 1; i <= (5 - ("" + position).length()); i++) {
                    sb_between.append("_");
                }
                if (infoChapter.getTotalChapterCount() > 100) {
                    if (position < 100) {
                        sb_between = new StringBuilder();
                        chapterNo = "0" + position;
                        for (int i = 1; i <= (4 - ("" + position).length()); i++) {
                            sb_between.append("_");
                        }
                    }
                }
            }

            VerseDatabase db = VerseDatabase.getInstance();
            // Whitespace is stripped from the stored full name before the name goes into the URL.
            String bookName = db.bookDao().getFullNameByBookId(Integer.parseInt(infoChapter.getBookId())).replaceAll("\\s+","");

            StringBuilder sb_end = new StringBuilder();
            // Pads the name with underscores to 12 characters, so a 7-letter name gets 5 and a
            // name of 12 or more letters gets none.
            for (int i = 1; i <= (12 - bookName.length()); i++) {
                sb_end.append("_");
            }

            String urlFront = Utility.AUDIO_MP3_BASE_URL + "ENGKJVN1DA/";
            str_url = urlFront + bookId + sb_between + chapterNo + "_" + bookName + sb_end + "ENGKJVN1DA.mp3";

            // The local file name uses the adapter's book name, not the database full name used in
            // the URL.
            String fileName = createFileNameForAudio(infoChapter.getBookName(), position + "");

            if (checkIfAudioFileExists(fileName) == true) {
                Toast.makeText(mContext, "File already exist", Toast.LENGTH_SHORT).show();
                // Integer.valueOf makes this remove(Object), so it removes the entry equal to the
                // row position (chapter - 1) rather than the element at that index. The rebind
                // then stops the row's animation.
                clickListChapter.remove(Integer.valueOf(position - 1));
                notifyDataSetChanged();

            } else {
                String description = infoChapter.getBookName() + " " + position;

                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(str_url));

                request.setDescription(description);
                request.setTitle(mContext.getResources().getString(R.string.app_name));

                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // Saves under the public Music directory; checkIfAudioFileExists looks in
                // Utility.AUDIO_DIR_PATH.
                request.setDestinationInExternalPublicDir(android.os.Environment.DIRECTORY_MUSIC, "KJV Bible/audio/" + fileName);

                DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                //set the request and obtain download id
                //Save the download id in the shared preferences for later
                long downloadID = manager.enqueue(request);

                // The keys end in the download id, so several downloads can be tracked at once;
                // the receiver reads the chapter number back from the second key.
                Preferences.setLong("DOWNLOAD_REQ_NEW_CHAPTER" + downloadID, downloadID);
                Preferences.setInt("DOWNLOAD_CHAPTER_NO" + downloadID, position);
                Preferences.setBoolean("IS_FROM_OLDTEST" + downloadID, false);

                IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                // The receiver is registered once while downloads are pending.
                if (pendingDownloads == 0) {
                    mContext.registerReceiver(downloadReceiver, filter);
                }
                pendingDownloads++;

            }

        } else {
            Toast.makeText(mContext, "No Internet Connection", Toast.LENGTH_SHORT).show();
            // This is the same cleanup as for an existing file, so the button's animation stops
            // when nothing is queued.
            clickListChapter.remove(Integer.valueOf(position - 1));
            notifyDataSetChanged();
        }

    }

    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                //get the download ID
                //only downloads stored under the DOWNLOAD_REQ_NEW_CHAPTER key are handled here
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // Broadcasts for ids not stored under this key are skipped.
                if (downloadId != -1 && Preferences.getLong("DOWNLOAD_REQ_NEW_CHAPTER" + downloadId, -2) == downloadId) {
                    // On success, the shared bean for this book gains the chapter in its
                    // downloaded list and its count rises by one, keeping the two in step for
                    // isChapterDownloaded. The fragment's adapter is then told to rebind.
                    if (Utility.isDownloadSuccessful(mContext, downloadId)) {
                        DownloadBookBean beanNewTest = new DownloadBookBean();
                        beanNewTest = FragmentNewTestamentsDownload.newTestDownloadBookBeanArrayList.get(listPostion);
                        ArrayList<Integer> arrDownloadChapterNo = new ArrayList<>();
                        arrDownloadChapterNo = beanNewTest.getArrDownloadChapterNo();

                        beanNewTest.setChapterDownloadCount(beanNewTest.getChapterDownloadCount() + 1);
                        arrDownloadChapterNo.add(Preferences.getInt("DOWNLOAD_CHAPTER_NO" + downloadId, -1));
                        FragmentNewTestamentsDownload.newTestDownloadBookBeanArrayList.set(listPostion, beanNewTest);

                        FragmentNewTestamentsDownload.adapterNewTestamentsDownload.notifyDataSetChanged();
                    }


                    // Removes the row whose position equals the stored chapter minus one, whether
                    // or not the download succeeded.
                    for (int i = 0; i < clickListChapter.size(); i++) {
                        if (Preferences.getInt("DOWNLOAD_CHAPTER_NO" + downloadId, -1) -1 == clickListChapter.get(i)) {
                            clickListChapter.remove(i);
                        }
                    }

                    //Remove the download id shared preferences entry
                    Preferences.remove("DOWNLOAD_REQ_NEW_CHAPTER" + downloadId);
                    Preferences.remove("DOWNLOAD_CHAPTER_NO" + downloadId);
                    Preferences.remove("IS_FROM_OLDTEST" + downloadId);


                    // Rebinding clears the loading animation of the finished row and shows its new
                    // state.
                    notifyDataSetChanged();

                    // The count is clamped at 0 and the receiver unregisters itself once no
                    // downloads remain, so the next enqueue registers it again.
                    pendingDownloads--;
                    if (pendingDownloads <= 0) {
                        pendingDownloads = 0;
                        mContext.unregisterReceiver(this);
                    }
                }
            }
        }
    };

    /**
     * For example, book name "X" and chapter "3" give "X_3_" followed by the fixed suffix.
     */
    public String createFileNameForAudio(String bookName, String chapterNo) {
        String fileName = bookName + "_" + chapterNo + "_ENGKJVN1DA.mp3";
        return fileName;
    }

    /**
     * Compares names case-insensitively with the files in Utility.AUDIO_DIR_PATH. The result is
     * false when the directory has just been created, and also when it cannot be listed.
     */
    public boolean checkIfAudioFileExists(String s) {
        boolean isExist = false;
        File file = new File(audioDirPath);
        // a freshly created directory holds no files yet
        if (!file.exists() && file.mkdirs()) {
            return false;
        }
        File[] files = file.listFiles();

        if (files != null && files.length > 0) {

            Log.d("Files", "Size: " + files.length);
            for (int i = 0; i < files.length; i++) {
                if (files[i].getName().equalsIgnoreCase(s)) {
                    isExist = true;

                    Log.d("Files", "FileName:" + files[i].getName());

                    break;
                }
            }
        }

        return isExist;
    }


    class ViewHolder {
        TextView txtChapterName;
        ImageButton imgBtnDownload;
        RelativeLayout layoutChapterInfo;
    }
}
