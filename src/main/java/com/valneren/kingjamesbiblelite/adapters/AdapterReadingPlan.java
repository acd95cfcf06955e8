/*
 * Shows a list of reading plans with Facebook native-ad rows mixed in, choosing each row's type
 * from a parallel list of flags. Plan rows show the title and description as HTML, a day badge
 * tinted with the saved theme colour, and a downloaded or download-now marker. Ad rows start a
 * native-ad request when they are drawn, and inflateAd fills the row's container once the current
 * request loads. The nativeAd field is shared between the request and its callback, so a newer
 * request makes older responses be ignored.
 */
package com.valneren.kingjamesbiblelite.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.S;
import com.valneren.kingjamesbiblelite.room.readingplan.entity.ReadingPlan;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class AdapterReadingPlan extends BaseAdapter {

    /**
     * Holds only the most recently requested ad; each call to loadNativeAdd replaces it, and
     * onAdLoaded compares against it to drop late responses.
     */
    private NativeAd nativeAd;
    /**
     * Overwritten by every inflateAd call, so it refers only to the last ad layout filled.
     */
    private LinearLayout adView;

    Context mContext;
    List<ReadingPlan> listPlanAll;

    /**
     * One flag per row: true for an ad row, false for a plan row. Its size sets the row count, so
     * listPlanAll must have an entry at every index whose flag is false.
     */
    ArrayList<Boolean> listBoolData;

    public AdapterReadingPlan(Context activity, List<ReadingPlan> listPlain, ArrayList listBoolData) {
        this.mContext = activity;
        listPlanAll = listPlain;
        this.listBoolData = listBoolData;
    }

    @Override
    public int getCount() {

        return listBoolData.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the ReadingPlan at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // convertView is never reused, so a recycled ad view cannot show up as a plan row. The
        // cost is that every redraw of an ad row inflates a new layout and sends a new ad request.
        if (listBoolData.get(i)){
            view = inflater.inflate(R.layout.item_fb_native_add, null);
            NativeAdLayout nativeAdLayoutMedium = view.findViewById(R.id.native_ad_container);
            loadNativeAdd(nativeAdLayoutMedium);
        } else {
            view = inflater.inflate(R.layout.item_readingplan_list, null);

            TextView txtPlanName = (TextView) view.findViewById(R.id.txtPlanName);
            TextView txtPlanDescription = (TextView) view.findViewById(R.id.txtPlanDescription);
            TextView txtPlanDays = (TextView) view.findViewById(R.id.txtPlanDays);
            TextView txtDownload = (TextView) view.findViewById(R.id.txtDownload);
            ImageView imgDownload = (ImageView) view.findViewById(R.id.imgDownload);


            txtPlanName.setText(Html.fromHtml(listPlanAll.get(i).getTitle()));
            txtPlanDescription.setText(Html.fromHtml(listPlanAll.get(i).getPlanDescription()));

            SharedPreferences sharedPreferences = mContext.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            // Color.parseColor below throws IllegalArgumentException if this stored string is not
            // a valid colour such as "#3F51B5".
            String theme_colour=sharedPreferences.getString("ThemeColour", mContext.getString(R.string.default_theme_color));


            // The cast requires the badge background to be a GradientDrawable shape, or it throws
            // ClassCastException.
            GradientDrawable drawable = (GradientDrawable) txtPlanDays.getBackground();
            drawable.setColor(Color.parseColor(theme_colour));

            // The day text must contain a space, or dayWithMonth[1] throws. For example, "30 Days"
            // splits into "30" and "Days" and shows on two lines.
            String[] dayWithMonth = listPlanAll.get(i).getPlanDays().split(" ");
            txtPlanDays.setText(dayWithMonth[0] + "\n" + dayWithMonth[1]);

            // Compares the plan's name with listReadingPlanNames(), which is fetched again for
            // every plan row drawn.
            boolean isDownloaded = S.getDb().listReadingPlanNames().contains(listPlanAll.get(i).getName());

            if (isDownloaded) {
                txtDownload.setText(mContext.getResources().getString(R.string.downloaded));
                imgDownload.setImageDrawable(mContext.getResources().getDrawable(R.drawable.okay));
            } else {
                txtDownload.setText(mContext.getResources().getString(R.string.download_now));
                imgDownload.setImageDrawable(mContext.getResources().getDrawable(R.drawable.download));
            }

        }
        return view;
    }

    /**
     * Builds an ad with the id from resources, and its listener inflates the ad into this row's
     * container only if it is still the current nativeAd when it loads.
     */
    private void loadNativeAdd(NativeAdLayout nativeAdLayoutMedium) {
        nativeAd = new NativeAd(mContext, mContext.getResources().getString(R.string.facebook_native_id));

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError error) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeAd == null || nativeAd != ad) {
                    // Ignore callbacks for an ad other than the current one
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(nativeAd, nativeAdLayoutMedium);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };

        // Request an ad
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    private void inflateAd(NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        // Detaches the ad from any views registered earlier before it is bound to the new layout.
        nativeAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with attachToRoot false so that the next line adds it to the container once.
        adView = (LinearLayout) inflater.inflate(R.layout.layout_fb_native_add, nativeAdLayout, false);
        nativeAdLayout.addView(adView);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(mContext, nativeAd, nativeAdLayout);
        // Clears the choices container first, so the options view is its only child at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE, not GONE, keeps the button's space in the layout when the ad has no call to
        // action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button respond to taps; the media and icon views
        // are passed to registerViewForInteraction on their own.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

}
