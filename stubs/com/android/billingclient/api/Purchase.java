// Stand-in for com.android.billingclient.api.Purchase (Play Billing, stood in). The stand-in store never sells anything;
// only a test makes a Purchase, from JSON with the keys orderId, productIds (array) or productId,
// purchaseTime, purchaseState (a PurchaseState value; default PURCHASED), purchaseToken,
// acknowledged, autoRenewing and obfuscatedAccountId, and hands it to BillingClient.setTestPurchases.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Purchase {
	private final JSONObject json;
	boolean acknowledged;

	/**
	 * The signature is dropped.
	 */
	public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
		json = new JSONObject(jsonPurchaseInfo);
		acknowledged = json.optBoolean("acknowledged");
	}

	public static class PurchaseState {
		public static final int PURCHASED = 1;
		public static final int PENDING = 2;
	}

	public static class AccountIdentifiers {
		private final String obfuscatedAccountId;

		AccountIdentifiers(String obfuscatedAccountId) {
			this.obfuscatedAccountId = obfuscatedAccountId;
		}

		public String getObfuscatedAccountId() {
			return obfuscatedAccountId;
		}
	}

	public String getOrderId() {
		return json.optString("orderId", null);
	}

	public List<String> getProducts() {
		List<String> products = new ArrayList<>();
		JSONArray ids = json.optJSONArray("productIds");
		if (ids != null) {
			for (int i = 0; i < ids.length(); i++) products.add(ids.optString(i));
		} else if (json.has("productId")) {
			products.add(json.optString("productId"));
		}
		return products;
	}

	public long getPurchaseTime() {
		return json.optLong("purchaseTime");
	}

	public int getPurchaseState() {
		return json.optInt("purchaseState", PurchaseState.PURCHASED);
	}

	public String getPurchaseToken() {
		return json.optString("purchaseToken", null);
	}

	public boolean isAcknowledged() {
		return acknowledged;
	}

	public boolean isAutoRenewing() {
		return json.optBoolean("autoRenewing");
	}

	/** Null when the purchase names no account. */
	public AccountIdentifiers getAccountIdentifiers() {
		String id = json.optString("obfuscatedAccountId", null);
		return id == null ? null : new AccountIdentifiers(id);
	}
}
