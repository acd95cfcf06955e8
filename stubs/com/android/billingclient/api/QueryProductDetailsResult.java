// Stand-in for com.android.billingclient.api.QueryProductDetailsResult (Play Billing, stood in).
package com.android.billingclient.api;

import java.util.List;

public class QueryProductDetailsResult {
	private final List<ProductDetails> productDetailsList;

	QueryProductDetailsResult(List<ProductDetails> productDetailsList) {
		this.productDetailsList = productDetailsList;
	}

	public List<ProductDetails> getProductDetailsList() {
		return productDetailsList;
	}
}
