// Stand-in for com.google.firebase.storage.StorageReference (Firebase Storage, not served): a path in
// a bucket folder (see FirebaseStorage). Work is done at once and handed back as a finished Task; a
// missing file fails the Task with FileNotFoundException. getFile and putFile answer the bytes copied.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import yuku.afw.App;

public class StorageReference {
	private final File root;
	private final String path;

	StorageReference(File root, String path) {
		this.root = root;
		this.path = path;
	}

	public StorageReference child(String pathString) {
		String joined = (path + "/" + pathString).replaceAll("/+", "/").replaceAll("^/|/$", "");
		return new StorageReference(root, joined);
	}

	public String getName() {
		return path.substring(path.lastIndexOf('/') + 1);
	}

	private File file() {
		return path.isEmpty() ? root : new File(root, path);
	}

	private FileNotFoundException missing() {
		return new FileNotFoundException("Object does not exist at location: " + path);
	}

	public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
		File f = file();
		if (!f.isFile()) return Tasks.forException(missing());
		if (f.length() > maxDownloadSizeBytes) return Tasks.forException(new IOException("File is larger than " + maxDownloadSizeBytes + " bytes"));
		try (InputStream in = new FileInputStream(f)) {
			byte[] bytes = new byte[(int) f.length()];
			int n = 0;
			while (n < bytes.length) {
				int r = in.read(bytes, n, bytes.length - n);
				if (r < 0) break;
				n += r;
			}
			return Tasks.forResult(bytes);
		} catch (IOException e) {
			return Tasks.forException(e);
		}
	}

	public Task<Long> getFile(File destination) {
		if (!file().isFile()) return Tasks.forException(missing());
		try (InputStream in = new FileInputStream(file())) {
			return Tasks.forResult(copy(in, destination));
		} catch (IOException e) {
			return Tasks.forException(e);
		}
	}

	public Task<Long> putFile(Uri uri) {
		try (InputStream in = App.context.getContentResolver().openInputStream(uri)) {
			return Tasks.forResult(copy(in, file()));
		} catch (IOException e) {
			return Tasks.forException(e);
		}
	}

	public Task<Uri> getDownloadUrl() {
		return file().isFile() ? Tasks.forResult(Uri.fromFile(file())) : Tasks.forException(missing());
	}

	/** The files directly in this folder, by name; a folder that does not exist is empty. */
	public Task<ListResult> listAll() {
		List<StorageReference> items = new ArrayList<>();
		// Subfolders are skipped and ListResult has no prefixes, whereas the real listAll reports
		// each subfolder as a prefix beside the items.
		File[] files = file().listFiles(File::isFile);
		if (files != null) {
			Arrays.sort(files);
			for (File f : files) items.add(child(f.getName()));
		}
		return Tasks.forResult(new ListResult(items));
	}

	private static long copy(InputStream in, File destination) throws IOException {
		File parent = destination.getParentFile();
		if (parent != null) parent.mkdirs();
		long total = 0;
		try (OutputStream out = new FileOutputStream(destination)) {
			byte[] buf = new byte[8192];
			for (int r; (r = in.read(buf)) > 0; total += r) out.write(buf, 0, r);
		}
		return total;
	}
}
