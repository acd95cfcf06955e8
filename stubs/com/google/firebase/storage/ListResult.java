// Stand-in for com.google.firebase.storage.ListResult (Firebase Storage, not served): the files
// directly inside a folder.
package com.google.firebase.storage;

import java.util.List;

public class ListResult {
	private final List<StorageReference> items;

	ListResult(List<StorageReference> items) {
		this.items = items;
	}

	public List<StorageReference> getItems() {
		return items;
	}
}
