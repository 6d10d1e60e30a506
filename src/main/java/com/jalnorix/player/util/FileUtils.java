/*
 * Static helpers over paths given as strings. They cover name and extension parsing, folder
 * listing, size, recursive delete and copy, whole-file byte and text reads and writes, Gson
 * parsing of JSON files, and opening a file in another app. Streams opened here are closed in
 * finally blocks. readFile, writeBytes, parseJson and readJsonFile print errors and return null or
 * false. readBytes, writeStream and the copy methods throw IOException to the caller.
 */
package com.jalnorix.player.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * File, folder and JSON file helpers. Paths are plain strings; a directory path may end with "/".
 */
public class FileUtils {

	/**
	 * Used for all text decoding, so results do not depend on the device's default charset.
	 */
	private static final Charset UTF_8 = Charset.forName("UTF-8");

	/**
	 * The external storage root, the folder the app's helper folders are made in.
	 */
	public static String getSdcardPath() {
		return Environment.getExternalStorageDirectory().getPath();
	}

	public static boolean exists(String path) {
		return new File(path).exists();
	}

	/**
	 * Makes the folder and its parents. True when the folder is there afterwards, also when it
	 * already was.
	 */
	public static boolean mkdirs(String path) {
		File dir = new File(path);
		// exists() is checked first because mkdirs() returns false for a folder that is already
		// there.
		return dir.exists() || dir.mkdirs();
	}

	/**
	 * Deletes a file, or a folder with everything in it. A missing path is left alone.
	 */
	public static void deletePath(String path) {
		deleteTree(new File(path));
	}

	private static void deleteTree(File file) {
		// listFiles is null for a plain file or a missing path, which ends the recursion; children
		// go first because a folder must be empty before it can be deleted.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteTree(child);
			}
		}
		// The result of delete is not checked, so a file that cannot be removed is left without
		// notice.
		file.delete();
	}

	/**
	 * The name after the last "/", extension kept: "http://a/b/c.zip" gives "c.zip".
	 */
	public static String getFileName(String path) {
		// With no '/' the index is -1, so the whole string comes back; a path ending in '/' gives
		// "".
		return path.substring(path.lastIndexOf('/') + 1);
	}

	/**
	 * getFileName without what follows its last ".": "http://a/b/c.zip" gives "c".
	 */
	public static String getFileNameWithoutExtension(String path) {
		String name = getFileName(path);
		int dot = name.lastIndexOf('.');
		// Only the last dot counts: "a.tar.gz" gives "a.tar", and ".nomedia" gives "".
		return dot < 0 ? name : name.substring(0, dot);
	}

	/**
	 * What follows the last "." of the file name, without the dot; "" when there is none.
	 */
	public static String getExtension(String path) {
		String name = getFileName(path);
		int dot = name.lastIndexOf('.');
		// Only the file name is searched, so a dot in a folder name such as "/a.b/c" is ignored
		// and the result is "".
		return dot < 0 ? "" : name.substring(dot + 1);
	}

	/**
	 * The entries of a folder (files and folders) whose names end with one of the suffixes, or
	 * all of them when no suffix is given. A missing folder gives an empty list.
	 */
	public static List<File> listFiles(String path, String... suffixes) {
		List<File> list = new ArrayList<File>();
		File[] children = new File(path).listFiles();
		if (children == null)
			return list;
		for (File child : children) {
			if (suffixes.length == 0) {
				list.add(child);
				continue;
			}
			for (String suffix : suffixes) {
				// Matching is case-sensitive: ".png" does not pick up "A.PNG".
				if (child.getName().endsWith(suffix)) {
					list.add(child);
					// break keeps an entry that matches two suffixes from being added twice.
					break;
				}
			}
		}
		return list;
	}

	/**
	 * Total length of the files in a folder and its subfolders, or the length of a single file.
	 */
	public static long getFolderSize(File file) {
		File[] children = file.listFiles();
		// A file adds its own length, while a missing path and an empty folder add 0.
		if (children == null)
			return file.isFile() ? file.length() : 0;
		long size = 0;
		for (File child : children) {
			size += getFolderSize(child);
		}
		return size;
	}

	/**
	 * Bytes in steps of 1024 with up to two decimals: 1536 gives "1.5KB", 100 gives "100B".
	 */
	public static String formatFileSize(long size) {
		// "#.##" drops trailing zeros: 1048576 gives "1MB" and 1572864 gives "1.5MB".
		DecimalFormat df = new DecimalFormat("#.##");
		// The thresholds are computed in long, so 1024 cubed does not overflow an int.
		if (size >= 1024L * 1024 * 1024)
			return df.format(size / (1024d * 1024 * 1024)) + "GB";
		if (size >= 1024L * 1024)
			return df.format(size / (1024d * 1024)) + "MB";
		if (size >= 1024L)
			return df.format(size / 1024d) + "KB";
		return size + "B";
	}

	/**
	 * Copies a file to dest, or a folder with everything in it so that dest gets the same content.
	 * Missing parent folders of dest are made.
	 */
	public static void copyFile(String src, String dest) throws IOException {
		File from = new File(src);
		File to = new File(dest);
		// dest becomes a folder even when src is empty, and each child is copied under the same
		// name.
		if (from.isDirectory()) {
			to.mkdirs();
			for (File child : from.listFiles()) {
				copyFile(child.getPath(), new File(to, child.getName()).getPath());
			}
			return;
		}
		// getParentFile is null for a bare name, and then no folder is made.
		if (to.getParentFile() != null)
			to.getParentFile().mkdirs();
		// writeStream closes the FileInputStream it is given.
		writeStream(dest, new FileInputStream(from));
	}

	/**
	 * Copies the folder src into dest like copyFile, except the entries of src named in excludes
	 * with a leading "!" ("!lib" leaves out src/lib).
	 */
	public static void copyFiles(String src, String dest, String[] excludes) throws IOException {
		File from = new File(src);
		// Unlike copyFile, src must be a folder here.
		if (!from.isDirectory())
			throw new FileNotFoundException(src);
		new File(dest).mkdirs();
		for (File child : from.listFiles()) {
			boolean excluded = false;
			// An exclude matches only the exact name after its '!', and only direct entries of src
			// can be left out, since copyFile copies subfolders whole.
			for (String exclude : excludes) {
				if (exclude.equals("!" + child.getName()))
					excluded = true;
			}
			if (!excluded)
				copyFile(child.getPath(), new File(dest, child.getName()).getPath());
		}
	}

	public static byte[] readBytes(String path) throws IOException {
		// Reads the whole file into memory; the stream closes even when a read throws.
		InputStream in = new FileInputStream(path);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int length;
			while ((length = in.read(buffer)) != -1) {
				out.write(buffer, 0, length);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}

	/**
	 * The file's text as UTF-8, or null when it cannot be read.
	 */
	public static StringBuilder readFile(String path) {
		try {
			// FileNotFoundException is an IOException, so a missing file also gives null.
			return new StringBuilder(new String(readBytes(path), UTF_8));
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Writes data over the file, making missing parent folders. False for null data or when the
	 * file cannot be written.
	 */
	public static boolean writeBytes(byte[] data, String path) {
		if (data == null)
			return false;
		File file = new File(path);
		if (file.getParentFile() != null)
			file.getParentFile().mkdirs();
		try {
			// FileOutputStream truncates an existing file before writing.
			OutputStream out = new FileOutputStream(file);
			try {
				out.write(data);
			} finally {
				out.close();
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Writes the whole stream over the file and closes the stream.
	 */
	public static void writeStream(String path, InputStream in) throws IOException {
		try {
			// If the output cannot be opened, the outer finally still closes in.
			OutputStream out = new FileOutputStream(path);
			try {
				byte[] buffer = new byte[4096];
				int length;
				while ((length = in.read(buffer)) != -1) {
					out.write(buffer, 0, length);
				}
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
	}

	/**
	 * Parses UTF-8 JSON with Gson into type (a Class or a TypeToken's type). Null for null data
	 * and for data that does not parse.
	 */
	public static <T> T parseJson(byte[] data, Type type) {
		if (data == null)
			return null;
		try {
			// A new Gson per call; JsonSyntaxException extends JsonParseException, so malformed
			// text also lands in this catch.
			return new com.google.gson.Gson().fromJson(new String(data, UTF_8), type);
		} catch (com.google.gson.JsonParseException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * parseJson of a file's content; null when the file is missing or cannot be read.
	 */
	public static <T> T readJsonFile(String path, Type type) {
		// Checked first, so a missing file returns null without printing a stack trace.
		if (!exists(path))
			return null;
		try {
			return parseJson(readBytes(path), type);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Opens the file with the app that views its type; an .apk goes to the installer. False, and
	 * nothing opened, when there is no file at path.
	 */
	public static boolean openFile(Context context, String path) {
		if (!exists(path))
			return false;
		File file = new File(path);
		// Lower-cased because MimeTypeMap looks up lower-case extensions: "PNG" becomes "png" and
		// maps to image/png.
		String extension = getExtension(path).toLowerCase();
		// An .apk gets the package-archive type by name, so the view intent reaches the installer.
		String mimeType = "apk".equals(extension) ? "application/vnd.android.package-archive"
				: MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), mimeType == null ? "*/*" : mimeType);
		// NEW_TASK lets a context that is not an activity start the viewer.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		return true;
	}
}
