// Stand-in for com.facebook.share.model.ShareLinkContent (Facebook SDK, not served): a link to share,
// with its quote, title, description and image.
package com.facebook.share.model;

import android.net.Uri;

public class ShareLinkContent {
	private final Uri contentUrl;
	private final String quote;
	private final String contentTitle;

	private ShareLinkContent(Builder b) {
		contentUrl = b.contentUrl;
		quote = b.quote;
		contentTitle = b.contentTitle;
	}

	public Uri getContentUrl() {
		return contentUrl;
	}

	public String getQuote() {
		return quote;
	}

	public String getContentTitle() {
		return contentTitle;
	}

	public static class Builder {
		private Uri contentUrl;
		private String quote;
		private String contentTitle;

		public Builder setContentUrl(Uri contentUrl) {
			this.contentUrl = contentUrl;
			return this;
		}

		public Builder setQuote(String quote) {
			this.quote = quote;
			return this;
		}

		public Builder setContentTitle(String contentTitle) {
			this.contentTitle = contentTitle;
			return this;
		}

		/** Not part of what the stand-in dialog shares. */
		public Builder setContentDescription(String contentDescription) {
			return this;
		}

		/** Not part of what the stand-in dialog shares. */
		public Builder setImageUrl(Uri imageUrl) {
			return this;
		}

		public ShareLinkContent build() {
			return new ShareLinkContent(this);
		}
	}
}
