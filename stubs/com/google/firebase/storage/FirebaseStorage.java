// Stand-in for com.google.firebase.storage.FirebaseStorage (Firebase Storage, not served): a bucket is
// a local folder. The default bucket is the folder named by the system property "kjv.storage.dir"
// (else filesDir/firebase-storage); a bucket named by URL, e.g. "gs://name", is its subfolder "name".
package com.google.firebase.storage;

import java.io.File;

import yuku.afw.App;

public class FirebaseStorage {
	private final File root;

	private FirebaseStorage(File root) {
		this.root = root;
	}

	private static File baseDir() {
		String dir = System.getProperty("kjv.storage.dir");
		return dir != null ? new File(dir) : new File(App.context.getFilesDir(), "firebase-storage");
	}

	public static FirebaseStorage getInstance() {
		return new FirebaseStorage(baseDir());
	}

	public static FirebaseStorage getInstance(String url) {
		return new FirebaseStorage(new File(baseDir(), url.replaceFirst("^gs://", "").replaceAll("/+$", "")));
	}

	public StorageReference getReference() {
		return new StorageReference(root, "");
	}

	public StorageReference getReference(String path) {
		return getReference().child(path);
	}
}
