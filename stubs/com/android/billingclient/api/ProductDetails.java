// Stand-in for com.android.billingclient.api.ProductDetails (Play Billing, stood in): a product as the stand-in store lists
// it: its name is its id, and a subscription has two plain base plans, monthly at 0.99 USD and
// annual at 9.99 USD, with no trial offers (a base plan has no offer id).
package com.android.billingclient.api;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ProductDetails {
	private final String productId;
	private final List<SubscriptionOfferDetails> offers;

	ProductDetails(String productId, String productType) {
		this.productId = productId;
		offers = BillingClient.ProductType.SUBS.equals(productType) ? Arrays.asList(
			new SubscriptionOfferDetails(productId, "monthly", new PricingPhase(990_000L, "P1M")),
			new SubscriptionOfferDetails(productId, "annual", new PricingPhase(9_990_000L, "P1Y"))) : null;
	}

	public String getProductId() {
		return productId;
	}

	/**
	 * Play Billing gives the product's own name, not its id.
	 */
	public String getName() {
		return productId;
	}

	/** Null for a product that is not a subscription. */
	public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
		return offers;
	}

	public static class SubscriptionOfferDetails {
		private final String basePlanId;
		private final String productId;
		private final PricingPhases pricingPhases;

		SubscriptionOfferDetails(String productId, String basePlanId, PricingPhase phase) {
			this.productId = productId;
			this.basePlanId = basePlanId;
			this.pricingPhases = new PricingPhases(Collections.singletonList(phase));
		}

		public String getBasePlanId() {
			return basePlanId;
		}

		public String getOfferId() {
			return null;
		}

		public String getOfferToken() {
			return "token-" + productId + "-" + basePlanId;
		}

		public PricingPhases getPricingPhases() {
			return pricingPhases;
		}
	}

	public static class PricingPhases {
		private final List<PricingPhase> list;

		PricingPhases(List<PricingPhase> list) {
			this.list = list;
		}

		public List<PricingPhase> getPricingPhaseList() {
			return list;
		}
	}

	public static class PricingPhase {
		private final long priceAmountMicros;
		private final String billingPeriod;

		PricingPhase(long priceAmountMicros, String billingPeriod) {
			this.priceAmountMicros = priceAmountMicros;
			this.billingPeriod = billingPeriod;
		}

		public long getPriceAmountMicros() {
			return priceAmountMicros;
		}

		public String getBillingPeriod() {
			return billingPeriod;
		}

		/**
		 * Always US dollars: 990000 micros gives "$0.99"; Play Billing gives the price in the
		 * user's currency.
		 */
		public String getFormattedPrice() {
			return String.format(Locale.US, "$%.2f", priceAmountMicros / 1_000_000.0);
		}

		public String getPriceCurrencyCode() {
			return "USD";
		}
	}
}
