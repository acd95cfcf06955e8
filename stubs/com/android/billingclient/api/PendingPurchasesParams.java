// Stand-in for com.android.billingclient.api.PendingPurchasesParams (Play Billing, stood in): no purchase is ever pending
// here, so the setting changes nothing.
package com.android.billingclient.api;

public class PendingPurchasesParams {
	public static Builder newBuilder() {
		return new Builder();
	}

	public static class Builder {
		public Builder enableOneTimeProducts() {
			return this;
		}

		public PendingPurchasesParams build() {
			return new PendingPurchasesParams();
		}
	}
}
