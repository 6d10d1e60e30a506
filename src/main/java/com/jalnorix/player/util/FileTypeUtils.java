/*
 * Answers one question, image extension or not, against a fixed list.
 */
package com.jalnorix.player.util;

/**
 * Kind of a file by its extension.
 */
public class FileTypeUtils {

	private static final String[] PHOTO_EXTENSIONS = { "jpg", "jpeg", "png", "gif", "bmp" };

	/**
	 * "photo" for an image extension (without the dot, in any case); null for any other.
	 */
	public static String getFileType(String extension) {
		if (extension == null)
			return null;
		for (String ext : PHOTO_EXTENSIONS) {
			// Compared ignoring case, so "PNG" and "Jpg" count; a value that still has its dot,
			// such as ".png", does not.
			if (ext.equalsIgnoreCase(extension))
				return "photo";
		}
		return null;
	}
}
