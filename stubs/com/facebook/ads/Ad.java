// Stand-in for com.facebook.ads.Ad (Facebook Audience Network, not served): any ad.
package com.facebook.ads;

public interface Ad {
}
