/*
 * Shows a list of topic names read from a local verse database and, when one is tapped, swaps it
 * for a second list of that topic's verses. The click handler queries tbl_verse_topical for the
 * chosen topic. It builds, row by row, a quoted display string from the active version's verse
 * text plus its reference, and an encoded ari position. The inner adapter reads both lists by the
 * same row position. From a verse row, a tap can share it as plain text, share it through the
 * Facebook dialog set up in onCreate, or open the reader at that verse. onResume recolours the
 * bars from a saved theme colour.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ShareCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valneren.kingjamesbiblelite.IsiActivity;
import com.valneren.kingjamesbiblelite.MyApplication;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.S;
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity;
import com.valneren.kingjamesbiblelite.adapters.TopicBibleAdapter;
import com.valneren.kingjamesbiblelite.util.AdMobUtils;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;

import yuku.afw.App;
import yuku.afw.V;
import yuku.alkitab.util.Ari;

public class TopicalBibleVersesActivity extends BaseActivity {
    /**
     * Top-level list of topic names, hidden once a topic is chosen.
     */
    @BindView(R.id.categories)
    ListView categories;

    /**
     * Second list, made visible in place of categories, holding the chosen topic's verses.
     */
    @BindView(R.id.categoriesList)
    ListView categoriesList;
    /**
     * Holds the topic names from the database; the click handler replaces it with the reference
     * strings of the chosen topic's verses.
     */
    ArrayList<String> list;
    /**
     * Display strings built in the click handler, each a quoted cleaned verse text followed by its
     * book, chapter:verse reference.
     */
    ArrayList<String> listVerse;
    /**
     * Encoded verse positions, added in the same loop as listVerse; the detail adapter reads entry
     * n when row n's title is tapped.
     */
    ArrayList<Integer> ari;
    private TopicBibleAdapter adapter;
    private TopicDetailsBibleAdapter adapterDetials;
    private ShareDialog shareDialog;
    /**
     * Passed to the dialog's callback registration so share results are routed to the
     * FacebookCallback below.
     */
    private CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topical_bible_verses);
        // Must follow setContentView so the two bound ListView fields resolve from the inflated
        // layout.
        ButterKnife.bind(this);

        Toolbar toolbar = V.get(this, R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(getResources().getString(R.string.menuTopicalBibleVerses));
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> {
            navigateUp();
        });
        AdMobUtils.loadBannerAdd(this, Utility.APP_ADMOB_BANNER_ID, findViewById(R.id.layoutAdView));

        //facebook sharing code
        FacebookSdk.sdkInitialize(App.context);
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);
        // Callback registration
        shareDialog.registerCallback(
                callbackManager,
                new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        Toast.makeText(App.context, "Thanks for sharing  experience", Toast.LENGTH_SHORT).show();


                    }

                    // A cancelled share is ignored, with no message shown.
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException error) {
                        Toast.makeText(App.context, "Some error occur please try later", Toast.LENGTH_SHORT).show();

                    }
                });

        list = new ArrayList<>();
        listVerse = new ArrayList<>();
        ari = new ArrayList<>();
        KJVVerseHelper verseHelper = new KJVVerseHelper(this);
        // The database is opened only long enough to read the topic names and closed again; each
        // click opens its own helper.
        verseHelper.openDataBase();
        list = verseHelper.getTopicalCategory();
        verseHelper.close();

        adapter = new TopicBibleAdapter(this, list);
        categories.setAdapter(adapter);

        categories.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.d(TAG, "текст = " +  list.get(position) );
                KJVVerseHelper verseHelper = null;
                try {
                    verseHelper = new KJVVerseHelper(TopicalBibleVersesActivity.this);
                    verseHelper.openDataBase();
                    // The topic name is passed as a bound argument, so quotes or other characters
                    // in it cannot alter the SQL.
                    Cursor cursor = verseHelper.getReadableDatabase().rawQuery("SELECT * FROM tbl_verse_topical WHERE topical_category = ?", new String[]{list.get(position)});
                    // The topic name has already been read into the query arguments, so list can
                    // be replaced here by this topic's verse references.
                    list = new ArrayList<>();
                    for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                        list.add(cursor.getString(cursor.getColumnIndex("book_name")) + " " + cursor.getInt(cursor.getColumnIndex("chapter_id")) + ":" + cursor.getInt(cursor.getColumnIndex("verse_id")));
                        // Packs book, chapter and verse into one int, the form
                        // IsiActivity.createIntent takes when a title is tapped.
                        ari.add(Ari.encode(cursor.getInt(cursor.getColumnIndex("book_id")), cursor.getInt(cursor.getColumnIndex("chapter_id")), cursor.getInt(cursor.getColumnIndex("verse_id"))));
                        final int b = Ari.encode(cursor.getInt(cursor.getColumnIndex("book_id")), cursor.getInt(cursor.getColumnIndex("chapter_id")), cursor.getInt(cursor.getColumnIndex("verse_id")));
                        String verseContent = S.activeVersion.loadVerseText(b);
                        try {
                            // Strips the five listed two-character markers, then appends the
                            // reference and wraps it all in double quotes, e.g. text of book
                            // "John", chapter 3, verse 16 becomes "text John 3:16". A null verse
                            // text throws at the first replace, and that row gets no display
                            // string.
                            String s = "\"" +verseContent.replace("@@", "")
                                    .replace("@9", "")
                                    .replace("@7", "")
                                    .replace("@6", "")
                                    .replace("@5", "")
                                    + " " + cursor.getString(cursor.getColumnIndex("book_name"))
                                    + " " + cursor.getInt(cursor.getColumnIndex("chapter_id"))
                                    + ":" + cursor.getInt(cursor.getColumnIndex("verse_id")) + "\"";
                            listVerse.add(s);
                        }catch (NullPointerException e){

                        }
                    }

                } catch (Exception e) {

                } finally {
                    // Runs whether the query succeeded or threw; the null check covers a
                    // constructor that failed before assignment.
                    if (verseHelper != null) {
                        verseHelper.close();
                    }

                }

                // The topic list is hidden and the verse list shown in the same place, so only one
                // is visible at a time.
                categories.setVisibility(View.GONE);
                categoriesList.setVisibility(View.VISIBLE);

                // The application context is used only to obtain the row inflater.
                adapterDetials = new TopicDetailsBibleAdapter(getApplicationContext(), listVerse,ari);
                categoriesList.setAdapter(adapterDetials);
            }
        });
    }

    /**
     * Looks up a static int field named variableName on class c by reflection, for example an id
     * in a generated resource class. Returns -1 when the field does not exist or cannot be read as
     * an int.
     */
    private int getResId(String variableName, Class<?> c) {

        try {
            Field idField = c.getDeclaredField(variableName);
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Builds an explicit intent from MyApplication.context; the caller decides how to start it.
     */
    public static Intent createIntent() {
        Intent res = new Intent(MyApplication.context, TopicalBibleVersesActivity.class);
        return res;
    }

    /**
     * Row n shows books entry n; its share, Facebook and title taps all act on entry n, and the
     * title tap also reads ari entry n.
     */
    public class TopicDetailsBibleAdapter extends BaseAdapter {

        private ArrayList<String> books;
        private LayoutInflater inflater;
        ArrayList<Integer> ari;

        /**
         * Keeps references to the passed lists rather than copies, so it reads them as they stand
         * when each row is bound.
         */
        public TopicDetailsBibleAdapter(Context context, ArrayList<String> book, ArrayList<Integer> ari) {
            this.books = book;
            inflater = LayoutInflater.from(context);
            this.ari = ari;
        }

        @Override
        public int getCount() {
            return books.size();
        }

        @Override
        public Object getItem(int position) {
            return books.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; rows are addressed only by position.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated only when there is no recycled view; otherwise the holder
            // stored in its tag is reused.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.topic_item_details, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.txtTitle.setText(books.get(position));
            // Listeners are set again on every bind, so a recycled row acts on its current
            // position, not the one it was created for.
            holder.imgShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent shareIntent = ShareCompat.IntentBuilder.from(TopicalBibleVersesActivity.this)
                            .setType("text/plain")
                            .setText(books.get(position))
                            .getIntent();
                    startActivity(shareIntent);
                }
            });
            holder.txtTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NEW_TASK with CLEAR_TASK clears the current task, so the reader starts as
                    // its root.
                    startActivity(IsiActivity.createIntent(ari.get(position)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
            });

            holder.imgFacebookShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareViaFacebook(books.get(position));

                }
            });
            return convertView;
        }

        private class ViewHolder {
            TextView txtTitle;
            ImageView imgShare;
            ImageView imgFacebookShare;

            public ViewHolder(View view) {
                txtTitle = (TextView) view.findViewById(R.id.txtTitle);
                imgShare = (ImageView) view.findViewById(R.id.imgShare);
                imgFacebookShare = (ImageView) view.findViewById(R.id.imgFacebookShare);
            }
        }
    }
    /**
     * Shares only when the dialog reports it can show link content, sending the verse as the quote
     * beside a store-page link for this package. Any exception is logged and reported with a
     * toast.
     */
    private void shareViaFacebook(String text) {
        try{
            if (ShareDialog.canShow(ShareLinkContent.class)) {
                ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()))
                        .setContentTitle("King James Bible")
                        .setQuote(text)
                        .setContentDescription("Download the app")
                        .setImageUrl(Uri.parse("http://assets.example/kjv.png"))
                        .build();

                shareDialog.show(shareLinkContent);
            }
        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(App.context, "Unable to share on facebook", Toast.LENGTH_SHORT).show();
        }
    }
    private void shareWithFacebook(){
    }
    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The stored ThemeColour string is used, or the resource default when none is saved.
            // Color.parseColor throws IllegalArgumentException on an unparsable value.
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(prefs.getString("ThemeColour", getResources().getString(R.string.default_theme_color)))));
            // setStatusBarColor exists only from API 21, and here it runs only when an action bar
            // is present.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(Color.parseColor(prefs.getString("ThemeColour", getResources().getString(R.string.default_theme_color))));
            }
        }
    }
}
