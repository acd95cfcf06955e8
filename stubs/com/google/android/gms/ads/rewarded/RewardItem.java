// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (Google Mobile Ads, not served): the
// reward a user earned; no ad loads here, so none is ever given.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
