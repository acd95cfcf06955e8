// Stand-in for com.android.billingclient.api.BillingFlowParams (Play Billing, stood in): what a purchase flow would buy;
// the stand-in flow is always cancelled, so nothing reads it.
package com.android.billingclient.api;

import java.util.List;

public class BillingFlowParams {
	public static Builder newBuilder() {
		return new Builder();
	}

	public static class Builder {
		public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
			return this;
		}

		public Builder setObfuscatedAccountId(String obfuscatedAccountId) {
			return this;
		}

		/**
		 * Everything set is ignored; Play Billing's build throws when no product details were
		 * given.
		 */
		public BillingFlowParams build() {
			return new BillingFlowParams();
		}
	}

	public static class ProductDetailsParams {
		public static Builder newBuilder() {
			return new Builder();
		}

		public static class Builder {
			public Builder setProductDetails(ProductDetails productDetails) {
				return this;
			}

			public Builder setOfferToken(String offerToken) {
				return this;
			}

			public ProductDetailsParams build() {
				return new ProductDetailsParams();
			}
		}
	}
}
