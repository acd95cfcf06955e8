/*
 * Writes app content into shared and private storage and reads it back. Audio, images and backups
 * become new MediaStore rows in folders named after the app's label, and the input bytes are
 * copied into each new row's output stream. Notes backups are JSON text whose file name gets a
 * suffix, which is saved once in preferences and reused so that restore can find the same
 * Downloads row by title. Database and shared-preferences snapshots are copied into a private sync
 * folder, and the restore methods copy bytes back over the app's own files. Two helpers build
 * document-tree picker intents that open on the app's fonts and audio folders.
 */
package com.valneren.kingjamesbiblelite.util;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.MediaStore;
import android.provider.MediaStore.Audio;
import android.provider.MediaStore.Audio.Media;
import android.provider.MediaStore.Downloads;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.valneren.kingjamesbiblelite.S;
import com.valneren.kingjamesbiblelite.storage.InternalDb;
import com.valneren.kingjamesbiblelite.storage.InternalDbHelper;
import com.valneren.kingjamesbiblelite.storage.Prefkey;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import yuku.afw.App;
import yuku.afw.storage.Preferences;

public class SaveMediaUtil {
	/**
	 * Inserts a MediaStore row and streams the input into it in 1 KB chunks, calling the listener
	 * before each chunk is written. contentLength must be positive, because it is the divisor of
	 * the percentage. Names beginning with temp_audio go to the Downloads collection with no
	 * relative path. Other names go to the audio collection under Music/<app label>/audio. Errors
	 * are only printed, so the caller gets no failure signal.
	 */
	public static void saveAudio(Context context, InputStream originaInputStream, String fileName, int contentLength, OnProgressListener onProgressListener) {

		Uri audioCollection = Media.EXTERNAL_CONTENT_URI;

		// For an app labelled MyApp this gives "Music/MyApp/audio".
		String relativeLocation = Environment.DIRECTORY_MUSIC + "/" + context.getApplicationInfo().loadLabel(context.getPackageManager()) + "/audio";
		ContentValues values = new ContentValues();

		if (fileName.startsWith("temp_audio")) {
			audioCollection = Downloads.EXTERNAL_CONTENT_URI;

			values.put(Audio.AudioColumns.TITLE, fileName);
			values.put(Audio.AudioColumns.DISPLAY_NAME, fileName);
			values.put(Audio.AudioColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
			values.put(Audio.AudioColumns.DATE_TAKEN, System.currentTimeMillis());
		} else {
			values.put(Audio.AudioColumns.TITLE, fileName);
			values.put(Audio.AudioColumns.DISPLAY_NAME, fileName);
			values.put(Audio.AudioColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
			values.put(Audio.AudioColumns.DATE_TAKEN, System.currentTimeMillis());
			values.put(Audio.AudioColumns.RELATIVE_PATH, relativeLocation);
		}

		Uri audioUri = null;
		if (fileName.startsWith("temp_audio")) {
			audioUri = context.getContentResolver().insert(audioCollection, values);
		} else {
			audioUri = context.getContentResolver().insert(audioCollection, values);
		}

		OutputStream fileOutputStream;
		try {
			fileOutputStream = context.getContentResolver().openOutputStream(audioUri);
			byte[] buffer = new byte[1024];
			int bytesRead;
			long total = 0;
			int percentage = 0;
			// read returns -1 only at end of stream, so a short read in the middle still keeps the
			// loop going.
			while ((bytesRead = originaInputStream.read(buffer)) != -1) {
				total = total + bytesRead;
				// The multiply is done in long before dividing. With contentLength 4096 and 2048
				// bytes read so far, 2048*100/4096 gives 50.
				percentage = (int) ((total * 100) / contentLength);
				onProgressListener.onPublishProgress(percentage, total, contentLength);
				fileOutputStream.write(buffer, 0, bytesRead);
			}
			fileOutputStream.flush();
			fileOutputStream.close();
			originaInputStream.close();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Adds an image row under Pictures/<app label>/images, named after the current time in
	 * milliseconds. It writes the bitmap at quality 100 and returns the row's URI. Both the
	 * success path and the fall-through after a caught exception return the same URI, so a
	 * non-null result does not prove the write succeeded.
	 */
	public static Uri saveImage(Context context, Bitmap bitmapImage) {

		Uri imageCollection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

		ContentValues values = new ContentValues();
		String image_name = System.currentTimeMillis() + ".jpg";
		String relativeLocation = Environment.DIRECTORY_PICTURES + "/" + context.getApplicationInfo().loadLabel(context.getPackageManager()) + "/images";

		values.put(Audio.AudioColumns.TITLE, image_name);
		values.put(Audio.AudioColumns.DISPLAY_NAME, image_name);
		values.put(Audio.AudioColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
		values.put(Audio.AudioColumns.DATE_TAKEN, System.currentTimeMillis());
		values.put(Audio.AudioColumns.RELATIVE_PATH, relativeLocation);

		Uri imageUri = context.getContentResolver().insert(imageCollection, values);
		try {
			OutputStream fos = context.getContentResolver().openOutputStream(imageUri);
			bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.flush();
			fos.close();
			return imageUri;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return imageUri;
	}

	/**
	 * Same as the four-argument form, with failure toasts turned on.
	 */
	public static Uri saveBackup(final Context context, String fileName, final FileInputStream fileInputStream) {
		return saveBackup(context, fileName, fileInputStream, true);
	}

	/**
	 * Adds a Downloads row under Download/<app label>/backup and copies the stream into it. It
	 * returns the row URI on success, or null after an I/O failure. isNoteAlive only decides
	 * whether a failure toast is shown. The input stream is not closed here, so the caller still
	 * owns it.
	 */
	public static Uri saveBackup(final Context context, String fileName, final FileInputStream fileInputStream, boolean isNoteAlive) {
		String relativeLocation = Environment.DIRECTORY_DOWNLOADS + "/" + context.getApplicationInfo().loadLabel(context.getPackageManager()) + "/backup";
		ContentValues values = new ContentValues();
		values.put(Audio.AudioColumns.TITLE, fileName);
		values.put(Audio.AudioColumns.DISPLAY_NAME, fileName);
		values.put(Audio.AudioColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
		values.put(Audio.AudioColumns.DATE_TAKEN, System.currentTimeMillis());
		values.put(Audio.AudioColumns.RELATIVE_PATH, relativeLocation);

		Uri audioUri = context.getContentResolver().insert(Downloads.EXTERNAL_CONTENT_URI, values);

		try {
			OutputStream fileOutputStream = context.getContentResolver().openOutputStream(audioUri);
			byte[] buffer = new byte[1024];
			int bytesRead;
			while ((bytesRead = fileInputStream.read(buffer)) > 0) {
				fileOutputStream.write(buffer, 0, bytesRead);
			}
			fileOutputStream.flush();
			fileOutputStream.close();
			return audioUri;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			if (isNoteAlive)
				Toast.makeText(context, "Export Failed!", Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			e.printStackTrace();
			if (isNoteAlive)
				Toast.makeText(context, "Export Failed!", Toast.LENGTH_SHORT).show();
		}
		return null;
	}

	/**
	 * Copies the stream into <filesDir>/sync/<fileName> and returns a file URI, or null on
	 * failure. FileOutputStream truncates any existing file with that name, so a repeated name
	 * replaces the earlier snapshot. The input stream is left open for the caller.
	 */
	public static Uri saveSync(final Context context, String fileName, final FileInputStream fileInputStream) {
		File file = new File(context.getFilesDir(), "sync");
		if (!file.exists()) {
			file.mkdirs();
		}
		File destFile = new File(file, fileName);
		try {
			FileOutputStream fileOutputStream = new FileOutputStream(destFile);

			byte[] buffer = new byte[1024];
			int bytesRead;
			while ((bytesRead = fileInputStream.read(buffer)) > 0) {
				fileOutputStream.write(buffer, 0, bytesRead);
			}
			fileOutputStream.flush();
			fileOutputStream.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return Uri.fromFile(destFile);
	}

	/**
	 * Writes content as a JSON text file named fileName plus the stored suffix and returns true
	 * only if the write finishes. backupLocation is appended straight after the label with no
	 * separator, so it should start with "/". On Q and later, a Downloads row with the same title
	 * is removed first so the name stays unique for restoreBackupNotes.
	 */
	public static boolean saveNotesBackup(Context context, String fileName, String content, String backupLocation) {
		// isUpdate true creates and saves the suffix if none exists yet, so the first save fixes
		// the name that every later save and restore uses.
		fileName = getFileName(fileName, true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

			ContentResolver contentResolver = context.getContentResolver();
			Uri downloadCollection = Downloads.EXTERNAL_CONTENT_URI;

			// Remove an earlier file with the same title before writing the new one
			Cursor cursor = contentResolver.query(downloadCollection,
					null, // Return all rows
					"title = ? ",
					new String[]{fileName},
					null);
			// Only the first row with a matching title is deleted.
			if (cursor.moveToFirst()) {
				long id = cursor.getLong(cursor.getColumnIndexOrThrow(
						MediaStore.Files.FileColumns._ID));

				Uri deleteUri = ContentUris.withAppendedId(
						downloadCollection, id);

				context.getContentResolver().delete(deleteUri, null, null);

			}
		}

		// On versions below Q nothing is deleted, and the file is written straight into the public
		// Downloads folder.
		Uri audioCollection = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Downloads.EXTERNAL_CONTENT_URI : null;

		// With label MyApp and backupLocation "/notes" this gives "Download/MyApp/notes". Below Q
		// the same folder is built from the public Downloads directory instead.
		String relativeLocation = Environment.DIRECTORY_DOWNLOADS + "/" + context.getApplicationInfo().loadLabel(context.getPackageManager()) + backupLocation;
		ContentValues values = new ContentValues();

		values.put(Audio.AudioColumns.TITLE, fileName);
		values.put(Audio.AudioColumns.DISPLAY_NAME, fileName);
		values.put(Audio.AudioColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
		values.put(Audio.AudioColumns.DATE_TAKEN, System.currentTimeMillis());
		values.put(Audio.AudioColumns.MIME_TYPE, "application/json");
		values.put(Audio.AudioColumns.RELATIVE_PATH, relativeLocation);

		Uri textUri;
		if (audioCollection != null) {
			textUri = context.getContentResolver().insert(audioCollection, values);
		} else {
			File backupDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), context.getApplicationInfo().loadLabel(context.getPackageManager()) + backupLocation);
			backupDir.mkdirs();
			textUri = Uri.fromFile(new File(backupDir, fileName));
		}

		try {
			OutputStream out = context.getContentResolver().openOutputStream(textUri);

			// The writer uses the platform default charset. Closing it also closes the underlying
			// stream.
			OutputStreamWriter writer = new OutputStreamWriter(out);
			writer.write(content);
			writer.close();
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}

	}

	/**
	 * Finds the notes backup by title in the Downloads collection and returns its text. It returns
	 * null when no row matches. Below Q it always returns null, because only the Q-and-later
	 * branch looks anything up. isUpdate false means no suffix is created here, so if no save has
	 * ever stored one, the plain name is searched.
	 */
	public static String restoreBackupNotes(final Context context, String fileName) {
		fileName = getFileName(fileName, false);

		Uri textUri = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			ContentResolver contentResolver = context.getContentResolver();
			Uri downloadCollection = Downloads.EXTERNAL_CONTENT_URI;

			Cursor cursor = contentResolver.query(downloadCollection,
					null, // Return all rows
					"title = ? ",
					new String[]{fileName},
					null);
			if (cursor.moveToFirst()) {
				long id = cursor.getLong(cursor.getColumnIndexOrThrow(
						MediaStore.Files.FileColumns._ID));

				textUri = ContentUris.withAppendedId(
						downloadCollection, id);
			}
		}

		if (textUri == null)
			return null;

		return restoreBackupNotes(context, textUri);
	}

	/**
	 * Concatenates every line without separators, so line breaks are dropped: the lines "{" ,
	 * "\"a\":1" , "}" come back as {"a":1}. On an error it returns whatever was read so far,
	 * possibly an empty string, and never null.
	 */
	public static String restoreBackupNotes(final Context context, Uri textUri) {

		StringBuilder output = new StringBuilder();
		BufferedReader reader = null;
		try {
			InputStream inStream = context.getContentResolver().openInputStream(textUri);
			reader = new BufferedReader(new InputStreamReader(inStream));
			String line = "";

			while ((line = reader.readLine()) != null) {
				output = output.append(line);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return output.toString();
	}

	/**
	 * Same as the four-argument form, with result toasts shown.
	 */
	public static void restoreBackup(final Context context, Uri audioUri, InputStream inputStream) {
		restoreBackup(context, audioUri, inputStream, true);
	}

	/**
	 * Overwrites the target URI with the stream's bytes and, when showToast is true, reports
	 * success or failure with a toast. The input stream is not closed.
	 */
	public static void restoreBackup(final Context context, Uri audioUri, InputStream inputStream, boolean showToast) {
		try {
			OutputStream fileOutputStream = context.getContentResolver().openOutputStream(audioUri);
			byte[] buffer = new byte[1024];
			int bytesRead;
			while ((bytesRead = inputStream.read(buffer)) > 0) {
				fileOutputStream.write(buffer, 0, bytesRead);
			}
			fileOutputStream.flush();
			fileOutputStream.close();
			if (showToast)
				Toast.makeText(context, "Import Successful!", Toast.LENGTH_SHORT).show();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			if (showToast)
				Toast.makeText(context, "Import Failed!", Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			e.printStackTrace();
			if (showToast)
				Toast.makeText(context, "Import Failed!", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Restores the database from a document the user picked. It accepts the document only when its
	 * MIME type maps to the extension "bin". The current database connection is closed and S.db
	 * reassigned before the file is overwritten. The copy runs on the calling thread while the
	 * progress dialog is showing.
	 */
	public static void restoreBackup(final Context context, Intent intent) {
		// The document selected by the user is referenced by the URI in the returned intent.
		Uri uri = null;
		uri = intent.getData();
		ContentResolver cR = context.getContentResolver();
		MimeTypeMap mime = MimeTypeMap.getSingleton();
		// If the resolver reports no type, or the type has no known extension, type is null and
		// the else branch asks the user for the correct file.
		String type = mime.getExtensionFromMimeType(cR.getType(uri));
		if ("bin".equalsIgnoreCase(type)) {

			ProgressDialog progressDialog = new ProgressDialog(context);
			progressDialog.setMessage("Please wait restoring your data and Settings");
			progressDialog.show();
			S.getDb().getWritableDatabase().close();
			S.db = new InternalDb(new InternalDbHelper(App.context));

			File directory_path = Environment.getDataDirectory();

			// java.io.File collapses the doubled slashes, so with "/data" as the data directory
			// the target is /data/data/<package>/databases/AlkitabDb.
			final String databasePath = "//data//" + context.getPackageName() + "//databases//AlkitabDb";

			File backupDb = new File(directory_path, databasePath);

			// On every version the database file is overwritten through its file URI.
			try {
				restoreBackup(context, Uri.fromFile(backupDb), context.getContentResolver().openInputStream(uri));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				Toast.makeText(context, "Import Failed!", Toast.LENGTH_SHORT).show();
			}
			progressDialog.dismiss();
		}
		else
		{
			Toast.makeText(context, "Please select correct backup file" ,Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Appends "_" and a saved timestamp string to the name, for example "notes" becomes
	 * "notes_<saved value>". The value uses the pattern dd_MM_yyyy_hh_mm_ss, where hh is the
	 * 12-hour clock. Only a save (isUpdate true) creates it, and once stored it is not regenerated
	 * here. With no stored value and isUpdate false, the name is returned unchanged.
	 */
	private static String getFileName(String fileName, boolean isUpdate) {
		String version = Preferences.getString(Prefkey.fileDate);
		if (version == null && isUpdate) {
			version = new SimpleDateFormat("dd_MM_yyyy_hh_mm_ss", Locale.getDefault()).format(Calendar.getInstance().getTime());
			Preferences.setString(Prefkey.fileDate, version);
		}

		if (version == null)
			return fileName;
		return fileName + "_" + version;
	}

	/**
	 * Returns null on Q and below. When the app's Download fonts folder is missing or empty, it
	 * also returns null and sets fontURIRetrieved. Otherwise it returns an open-document-tree
	 * intent for the primary volume whose initial location is that folder.
	 */
	public static Intent getFontIntent(Context context) {
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) return null;

		String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + context.getApplicationInfo().loadLabel(context.getPackageManager()) + "/fonts";
		File file = new File(path);
		// %2f is the percent-encoded "/", so the folder path can be appended as part of a single
		// document ID.
		String uri = "Download%2f" + context.getApplicationInfo().loadLabel(context.getPackageManager()) + "%2ffonts";

		if (!file.exists()) {
			Preferences.setBoolean(Prefkey.fontURIRetrieved, true);
			return null;
		}
		String[] list = file.list();
		if (list == null || list.length == 0) {
			Preferences.setBoolean(Prefkey.fontURIRetrieved, true);
			return null;
		}
		StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
		StorageVolume volume = sm.getPrimaryStorageVolume();
		Intent intent = volume.createOpenDocumentTreeIntent();

		Intent intent1 = intent;
		// setFlags replaces the intent's existing flags rather than adding to them. This variant
		// asks for prefix URI permission.
		intent1.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
		// Point the document picker at the app's fonts folder
		String scheme = ((Uri) intent1.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString();
		// For an initial URI ending in /root/primary, the result ends in
		// /document/primary%3ADownload%2fMyApp%2ffonts, where %3A is the encoded ":" between
		// volume and path.
		scheme = scheme.replace("/root/", "/document/");
		scheme += "%3A" + uri;
		intent1.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(scheme));

		return intent1;
	}

	/**
	 * Works like getFontIntent for Music/<app label>/audio, but records audioURIRetrieved and
	 * requests persistable instead of prefix URI permission.
	 */
	public static Intent getAudioIntent(Context context) {
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) return null;
		String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getPath() + "/" + context.getApplicationInfo().loadLabel(context.getPackageManager()) + "/audio";
		File file = new File(path);
		String uri = "Music%2f" + context.getApplicationInfo().loadLabel(context.getPackageManager()) + "%2faudio";

		if (!file.exists()) {
			Preferences.setBoolean(Prefkey.audioURIRetrieved, true);
			return null;
		}
		String[] list = file.list();
		if (list == null || list.length == 0) {
			Preferences.setBoolean(Prefkey.audioURIRetrieved, true);
			return null;
		}

		StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
		StorageVolume volume = sm.getPrimaryStorageVolume();
		Intent intent = volume.createOpenDocumentTreeIntent();

		Intent intent1 = intent;
		intent1.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
		// Point the document picker at the app's audio folder
		String scheme = ((Uri) intent1.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString();
		scheme = scheme.replace("/root/", "/document/");
		scheme += "%3A" + uri;
		intent1.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(scheme));

		return intent1;
	}

	/**
	 * Removes spaces and appends "__" plus the current time in the pattern dd_MMM_yyy_HH_mm_ss, so
	 * "my db" becomes "mydb__" followed by that timestamp. MMM is the month abbreviation in the
	 * default locale. The method returns null only if formatting throws.
	 */
	public static String getOutputFileName(String source) {
		SimpleDateFormat sdf = new SimpleDateFormat("dd_MMM_yyy_HH_mm_ss");
		long timeStamp = System.currentTimeMillis();
		try {
			String date = sdf.format(timeStamp);
			return source.replace(" ", "") + "__" + date;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Copies backupFile over roomFile. On Q and later it streams through restoreBackup with toasts
	 * off. Below Q it copies through file channels, and only when roomFile already exists. Every
	 * exception is printed and swallowed.
	 */
	public static void restoreRoomDatabase(File roomFile, File backupFile) {
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				restoreBackup(App.context, Uri.fromFile(roomFile), App.context.getContentResolver().openInputStream(Uri.fromFile(backupFile)), false);
			} else {
				File newUserSubtleBackupFile = roomFile;
				if (newUserSubtleBackupFile.exists()) {
					FileChannel src = new FileInputStream(backupFile).getChannel();
					FileChannel dst = new FileOutputStream(newUserSubtleBackupFile).getChannel();
					dst.transferFrom(src, 0, src.size());
					src.close();
					dst.close();
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Copies fromFile over toFile with the same version split and existence check as
	 * restoreRoomDatabase.
	 */
	public static void restoreFile(File toFile, File fromFile) {
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				restoreBackup(App.context, Uri.fromFile(toFile), App.context.getContentResolver().openInputStream(Uri.fromFile(fromFile)), false);
			} else {
				File newUserSubtleBackupFile = toFile;
				if (newUserSubtleBackupFile.exists()) {
					FileChannel src = new FileInputStream(fromFile).getChannel();
					FileChannel dst = new FileOutputStream(newUserSubtleBackupFile).getChannel();
					dst.transferFrom(src, 0, src.size());
					src.close();
					dst.close();
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Snapshots the named database into the private sync folder under a timestamped name and
	 * returns its file URI. It returns null if the folder cannot be written or if any exception
	 * occurs. Below Q the URI is returned even when the source file did not exist and nothing was
	 * copied.
	 */
	public static Uri saveRoomDatabase(String roomdbName) {
		String fileName = getOutputFileName(roomdbName);
		try {
			// Joined with the "/data" data directory, this gives
			// /data/data/<package>/databases/<name>.
			final String appData = "/data/" + App.context.getPackageName() + "/databases";
			final String currentUserBackupDbPath = appData + "/" + roomdbName;

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

				File currentUserSubtleDB = App.context.getDatabasePath(roomdbName);

				return saveSync(App.context, fileName, new FileInputStream(currentUserSubtleDB));
			} else {
				final File destDirectory = new File(App.context.getFilesDir(), "sync");

				if (!destDirectory.exists()) {
					destDirectory.mkdirs();
				}
				if (destDirectory.canWrite()) {

					File directory_path = Environment.getDataDirectory();
					File currentUserSubtleDB = new File(directory_path, currentUserBackupDbPath);

					File newUserSubtleBackupFile = new File(destDirectory, fileName);
					if (currentUserSubtleDB.exists()) {
						FileChannel src = new FileInputStream(currentUserSubtleDB).getChannel();
						FileChannel dst = new FileOutputStream(newUserSubtleBackupFile).getChannel();
						dst.transferFrom(src, 0, src.size());
						src.close();
						dst.close();
					}
					return Uri.fromFile(newUserSubtleBackupFile);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Snapshots a shared-preferences file the same way as saveRoomDatabase, reading
	 * /data/data/<package>/shared_prefs/<preferenceName> on every version. preferenceName is used
	 * as the file name exactly as given, so it must include the file extension.
	 */
	public static Uri saveSharedPreferences(String preferenceName) {
		String fileName = getOutputFileName(preferenceName);
		try {
			final String appData = "/data/" + App.context.getPackageName() + "/shared_prefs";
			final String currentUserBackupDbPath = appData + "/" + preferenceName;

			File directory_path = Environment.getDataDirectory();

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				File currentUserSubtleDB = new File(directory_path, currentUserBackupDbPath);

				return saveSync(App.context, fileName, new FileInputStream(currentUserSubtleDB));
			} else {
				final File destDirectory = new File(App.context.getFilesDir(), "sync");

				if (!destDirectory.exists()) {
					destDirectory.mkdirs();
				}
				if (destDirectory.canWrite()) {

					File currentUserSubtleDB = new File(directory_path, currentUserBackupDbPath);

					File newUserSubtleBackupFile = new File(destDirectory, fileName);
					if (currentUserSubtleDB.exists()) {
						FileChannel src = new FileInputStream(currentUserSubtleDB).getChannel();
						FileChannel dst = new FileOutputStream(newUserSubtleBackupFile).getChannel();
						dst.transferFrom(src, 0, src.size());
						src.close();
						dst.close();
					}
					return Uri.fromFile(newUserSubtleBackupFile);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Called with the percentage 0–100, the bytes copied so far and the expected total length.
	 */
	public interface OnProgressListener {
		public void onPublishProgress(int progress, long completed, int total);
	}

}
