// Stand-in for com.android.billingclient.api.BillingClient (Play Billing is served but stood in, as the owner asked): a
// store with no Play Store behind it. The connection comes up OK; product queries list the products
// asked for (see ProductDetails); the user owns nothing unless a test called setTestPurchases; every
// purchase flow ends as cancelled by the user. Answers arrive on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
	private static List<Purchase> testPurchases = Collections.emptyList();

	private final PurchasesUpdatedListener listener;
	private final Handler main = new Handler(Looper.getMainLooper());

	private BillingClient(PurchasesUpdatedListener listener) {
		this.listener = listener;
	}

	/** Test hook: the purchases the user owns. Only tests call this. */
	public static void setTestPurchases(List<Purchase> purchases) {
		testPurchases = new ArrayList<>(purchases);
	}

	public static Builder newBuilder(Context context) {
		return new Builder();
	}

	public static class Builder {
		private PurchasesUpdatedListener listener;

		public Builder setListener(PurchasesUpdatedListener listener) {
			this.listener = listener;
			return this;
		}

		public Builder enablePendingPurchases(PendingPurchasesParams params) {
			return this;
		}

		public BillingClient build() {
			return new BillingClient(listener);
		}
	}

	public static class BillingResponseCode {
		public static final int OK = 0;
		public static final int USER_CANCELED = 1;
		public static final int SERVICE_UNAVAILABLE = 2;
		public static final int BILLING_UNAVAILABLE = 3;
		public static final int ITEM_UNAVAILABLE = 4;
		public static final int DEVELOPER_ERROR = 5;
		public static final int ERROR = 6;
		public static final int ITEM_ALREADY_OWNED = 7;
		public static final int ITEM_NOT_OWNED = 8;
	}

	public static class ProductType {
		public static final String SUBS = "subs";
	}

	private static BillingResult ok() {
		return new BillingResult(BillingResponseCode.OK, "");
	}

	/**
	 * Setup always reports OK and never disconnects, unlike Play Billing, which can fail setup or
	 * call onBillingServiceDisconnected.
	 */
	public void startConnection(BillingClientStateListener stateListener) {
		main.post(() -> stateListener.onBillingSetupFinished(ok()));
	}

	public void endConnection() {
	}

	public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
		List<ProductDetails> list = new ArrayList<>();
		for (QueryProductDetailsParams.Product p : params.products) list.add(new ProductDetails(p.productId, p.productType));
		main.post(() -> responseListener.onProductDetailsResponse(ok(), new QueryProductDetailsResult(list)));
	}

	public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
		List<Purchase> owned = new ArrayList<>(testPurchases);
		main.post(() -> responseListener.onQueryPurchasesResponse(ok(), owned));
	}

	public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
		// Play Billing's builder throws without a listener; here a missing listener only leaves
		// the cancellation unreported.
		if (listener != null) {
			main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null));
		}
		return ok();
	}

	public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
		main.post(() -> {
			BillingResult result = new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Not owned");
			for (Purchase p : testPurchases) {
				if (params.purchaseToken != null && params.purchaseToken.equals(p.getPurchaseToken())) {
					p.acknowledged = true;
					result = ok();
				}
			}
			responseListener.onAcknowledgePurchaseResponse(result);
		});
	}
}
