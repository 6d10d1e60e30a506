package com.jalnorix.player.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalnorix.player.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;

public class ImageUtils {

	private static HashMap<String, SoftReference<Bitmap>> bitmapCache = new HashMap<String, SoftReference<Bitmap>>();
	private static DisplayImageOptions displayOptions;

	/**
	 * Rounds the raw sample size to a power of two up to 8 and to a multiple of 8 above that. For
	 * example, 3 becomes 4, 5 becomes 8, and 11 becomes 16.
	 */
	public static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
		int initialSize = calculateInSampleSize(options, minSideLength, maxNumOfPixels);

		int roundedSize;
		if (initialSize <= 8) {
			roundedSize = 1;
			while (roundedSize < initialSize) {
				roundedSize <<= 1;
			}
		} else {
			roundedSize = (initialSize + 7) / 8 * 8;
		}

		return roundedSize;
	}

	/**
	 * lowerBound is the smallest factor that keeps the decoded pixel count within maxNumOfPixels.
	 * upperBound is the largest factor that keeps both sides at least minSideLength. A value of -1
	 * means no limit.
	 */
	private static int calculateInSampleSize(
			BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
		double w = options.outWidth, h = options.outHeight;

		// Example: a 4000x3000 image with a 1048576 pixel limit gives ceil(sqrt(11.44)) = 4.
		int lowerBound = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math
				.sqrt(w * h / maxNumOfPixels));	 
		// Example: 4000x3000 with a 600 minimum side gives min(6, 5) = 5, which computeSampleSize
		// then rounds to 8.
		int upperBound = (minSideLength == -1) ? 128 : (int) Math.min(Math
				.floor(w / minSideLength), Math.floor(h / minSideLength));

		if (upperBound < lowerBound) {
			// return the larger one when there is no overlapping zone.
			return lowerBound;
		}

		// With only a pixel limit the smallest factor is used. Whenever minSideLength is given,
		// the largest factor allowed by the side limit is used.
		if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
			return 1;
		} else if (minSideLength == -1) {
			return lowerBound;
		} else {
			return upperBound;
		}
	}

	/**
	 * Get thumbnail pixels corresponding to the image.
	 * 
	 * @param activity
	 *            The activity used to query the media store
	 * @param imageName
	 *            The name of image file
	 * @param kind
	 *            The category of the corresponding thumbnail
	 * @return Thumbnail Bitmap, or null if no image with that name is found
	 */
	public static Bitmap getThumbnailByName(Activity activity, String imageName, int kind) {
		final String[] IMAGE_PROJECTION = new String[] { MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME };
		Cursor cur = activity.managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION,
				MediaStore.Images.Media.DISPLAY_NAME + "=?", new String[] { String.valueOf(imageName) }, null);
		int id = -1; // ID of the image
		Bitmap bitmap = null;
		// Only the first row with a matching display name is used.
		if (cur != null && cur.getCount() > 0 && cur.moveToFirst()) {
			id = cur.getInt(0);
			ContentResolver crThumb = activity.getContentResolver();
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 1;
			bitmap = MediaStore.Images.Thumbnails.getThumbnail(crThumb, id, kind, options);
		}
		return bitmap;
	}

	/**
	 * Get the absolute path from Uri.
	 * 
	 * @param activity
	 *            The activity used to query the content
	 * @param contentUri
	 *            The URI that we want to translate to a real path
	 * @return Path as a string, or an empty string if none is found
	 */
	public static String getRealPathFromUri(Activity activity, Uri contentUri) {
		String[] proj = { MediaStore.Images.Media.DATA };
		Cursor cursor = activity.managedQuery(contentUri, proj, null, null, null);
		if (cursor != null) {
			// Throws if the provider has no DATA column. An empty cursor falls through to the
			// empty string.
			int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			if (cursor.getCount() > 0 && cursor.moveToFirst()) {
				return cursor.getString(column_index);
			}
		}
		return "";
	}

	/**
	 * Get local bitmap corresponding to the image. These images that saved in internal storage.
	 * 
	 * @param context
	 *            The context whose internal storage is read
	 * @param name
	 *            Image name as a string
	 * @return Bitmap Image in bitmap, or null if it could not be loaded
	 */
	public static Bitmap loadInternalBitmap(Context context, String name) {
		Bitmap bitmap = null;
		FileInputStream fIn = null;

		try {
			fIn = context.openFileInput(name);
			bitmap = BitmapFactory.decodeStream(fIn);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} finally {
			// Don't forget to close stream.
			try {
				// If openFileInput failed, fIn is still null. The exception this raises is
				// swallowed together with any close failure.
				fIn.close();
			} catch (Exception e) {
			}
		}
		return bitmap;
	}

	public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
		if (bitmap != null) {
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			Matrix matrix = new Matrix();
			float scaleWidth, scaleHeight;
			scaleWidth = ((float) newWidth) / width;
			scaleHeight = ((float) newHeight) / height;
			// A zero target on one side keeps the aspect ratio. If both sides are zero or
			// negative, the identity matrix is used and the bitmap is copied at its original size.
			if (scaleWidth > 0 && scaleHeight > 0) {
				// Don't scale proportionally
				matrix.postScale(scaleWidth, scaleHeight);
			} else if (scaleWidth > 0 && scaleHeight == 0) {
				// Scale proportionally
				matrix.postScale(scaleWidth, scaleWidth);
			} else if (scaleHeight > 0 && scaleWidth == 0) {
				// Scale proportionally
				matrix.postScale(scaleHeight, scaleHeight);
			}
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
		}
		return bitmap;
	}

	/**
	 * Load given file path into a Bitmap, using the bitmap cache.
	 * 
	 * @param path
	 * @return the bitmap, or null if it could not be decoded
	 */
	public static Bitmap loadBitmap(final String path) {
		return loadBitmapCached(path, null);
	}

	/**
	 * Load given file path into a Bitmap and scale it to the given size.
	 * 
	 * @param path
	 * @param newWidth
	 * @param newHeight
	 * @return the scaled bitmap, or null if it could not be decoded
	 */
	public static Bitmap loadScaledBitmap(final String path, int newWidth, int newHeight) {
		return scaleBitmap(ImageUtils.loadBitmap(path), newWidth, newHeight);
	}

	/**
	 * Load given file path into a Bitmap, keeping a soft reference to the result in the bitmap cache.
	 * The given options are not used.
	 * 
	 * @param path
	 * @param options
	 * @return the bitmap, or null if it could not be decoded
	 */
	public static Bitmap loadBitmapCached(final String path, BitmapFactory.Options options) {
		Bitmap bm = null;
		try {

			// A soft reference can be cleared under memory pressure. In that case the file is
			// decoded again and the entry is replaced.
			if (bitmapCache.containsKey(path)) {
				Bitmap bitmap = bitmapCache.get(path).get();
				if (bitmap != null) {
					return bitmap;
				}
			}
			bm = decodeSampledFile(path);
			// A failed decode stores a null referent. The next call sees null and tries again.
			bitmapCache.put(path, new SoftReference<Bitmap>(bm));
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		}
		return bm;
	}

	/**
	 * Converts a Uri into it's absolute file path on external storage (eg. *.mp4, *.mp3, etc). Only uri's
	 * starting with "file:///sdcard/" or "file:///mnt/sdcard/" are converted; for others null is returned.
	 * 
	 * @param uri
	 * @return the path, or null
	 */
	public static String uriToPath(Uri uri) {
		String path = null;
		String uriString = Uri.decode(uri.toString());
		if (uriString.startsWith("file:///sdcard/")) {
			// 15 and 19 are the lengths of the two prefixes. The uri is decoded first, so escapes
			// such as %20 are matched and copied as plain characters.
			path = Environment.getExternalStorageDirectory().getPath() + File.separator + uriString.substring(15);
		} else if (uriString.startsWith("file:///mnt/sdcard/")) {
			path = Environment.getExternalStorageDirectory().getPath() + File.separator + uriString.substring(19);
		}
		return path;
	}

	public static void saveBitmapToInternal(Context context, String name, Bitmap bitmap) throws IOException {
		saveBitmapToInternalQuality(context, name, bitmap, 100);
	}

	public static void saveBitmapToInternalQuality(Context context, String name, Bitmap bitmap, int quality) throws IOException {
		if (bitmap != null && name != null && context != null) {
			FileOutputStream fOut = context.openFileOutput(name, Context.MODE_PRIVATE);
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			// Always encodes as JPEG, whatever the name, so any alpha channel is dropped. The
			// whole image is held in memory before writing.
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
			byte[] bitmapdata = bos.toByteArray();
			fOut.write(bitmapdata);
			fOut.close();
		}
	}

	/**
	 * The options passed in are ignored by loadBitmapCached. The longest side is capped at
	 * scaleSize and the result is written to the path outst.
	 */
	public static void cacheScaledBitmap(Context context, String inst, String outst, int scaleSize, int quality) throws IOException {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inSampleSize = 1;
		Bitmap b = ImageUtils.loadBitmapCached(inst, opts);
		if (b != null) {
			int[] newDim = new int[] { b.getWidth(), b.getHeight() };
			newDim = scaleDimensions(newDim, scaleSize);
			b = scaleBitmap(b, newDim[0], newDim[1]);
			ImageUtils.saveBitmapToFile(outst, b, quality);
		}
	}

	public static void displayImage(ImageView imageView, String url) {
		// displayOptions is shared. displayImage builds its own only while the field is null, so
		// after either method below has run it reuses their default image.
		if (displayOptions == null) {
			displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.download_icon)
					.showImageForEmptyUri(R.drawable.download_icon).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
		}
		ImageLoader.getInstance().displayImage(url, imageView, displayOptions);
	}

	public static void displayImageWithIcon(ImageView imageView, String url, int defaultImg) {
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(defaultImg)
				.showImageForEmptyUri(defaultImg).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
		ImageLoader.getInstance().displayImage(url, imageView, displayOptions);
	}
	
	public static void displayImageWithListener(ImageView imageView, String url, int defaultImg,ImageLoadingListener listener) {
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(defaultImg)
				.showImageForEmptyUri(defaultImg).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
		ImageLoader.getInstance().displayImage(url, imageView, displayOptions,listener);
	}

	public static void saveBitmapToFile(String path, Bitmap bitmap, int quality) throws IOException {
		if (bitmap != null) {
			FileOutputStream fOut = new FileOutputStream(path);
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
			byte[] bitmapdata = bos.toByteArray();
			fOut.write(bitmapdata);
			fOut.close();
		}
	}

	/**
	 * Example: 1200x800 with scaleSize 600 gives r = 0.5 and 600x400, truncated toward zero. When
	 * nothing exceeds scaleSize, the same array is returned.
	 */
	public static int[] scaleDimensions(int[] dims, int scaleSize) {
		if (dims[0] > scaleSize || dims[1] > scaleSize) {
			double r = (double) scaleSize / Math.max(dims[0], dims[1]);
			return new int[] { (int) (dims[0] * r), (int) (dims[1] * r) };
		} else
			return dims;
	}

	/**
	 * Load a bitmap from a file in sampled and scaled format if possible
	 * 
	 * @param loc
	 *            Location of the file to be loaded
	 * @return The sampled and downsized bitmap
	 * 
	 */
	public static Bitmap decodeSampledFile(String loc) {

		Bitmap bitmap = null;
		// first read only the bounds of the image
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(loc, opts);

		// outWidth and outHeight stay -1 when the file is missing or is not a decodable image.
		if (opts.mCancel || opts.outWidth == -1 || opts.outHeight == -1) {
			return null;
		}

		// Uses the smallest sample size that aims at about one megapixel. ARGB_8888 then
		// costs 4 bytes per pixel, so about 4 MB.
		opts.inSampleSize = computeSampleSize(opts, -1, 1024 * 1024);

		opts.inJustDecodeBounds = false;
		opts.inDither = false;
		opts.inPreferredConfig = Bitmap.Config.ARGB_8888;

		bitmap = BitmapFactory.decodeFile(loc, opts);

		return bitmap;
	}
}
