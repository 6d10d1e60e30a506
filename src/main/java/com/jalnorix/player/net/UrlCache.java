package com.jalnorix.player.net;

import android.content.Context;

import com.jalnorix.player.util.FileUtils;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

/**
 * A file cache in front of {@link HttpFetcher}.
 *
 */
public class UrlCache {

	private String url;
	private String cacheDir;
	private String cachePath;
	private Map<String, Object> params;

	/**
	 * Cache constructor, without params.
	 * @param context
	 * @param url 
	 */
	public UrlCache(Context context, String url) {
		this(context, url, null);
	}

	/**
	 * Cache constructor.
	 * @param context
	 * @param url
	 * @param params 
	 */
	public UrlCache(Context context, String url, Map<String, Object> params) {
		this.url = url;
		this.params = params;
		// A url that is the empty string leaves cachePath null.
		cacheDir = FileUtils.getSdcardPath() + "/18touch_helpers/player/";
		if (!url.equals("")) {
			String filename;
			if (params != null) {
				// The cache key covers the caller's params in map iteration order. The common
				// params that fetch adds later are not part of it.
				filename = HttpFetcher.appendParams(url, params);
			} else {
				filename = url;
			}
			try {
				MessageDigest md = MessageDigest.getInstance("MD5");
				md.update(filename.getBytes());
				byte[] array = md.digest();
				String filename_md5 = toHex(array, "");
				FileUtils.mkdirs(cacheDir);
				cachePath = cacheDir + filename_md5;
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Convert bytes to a hexadecimal string.
	 * @param bytes
	 * @param separator
	 * @return 
	 */
	private String toHex(byte[] bytes, String separator) {
		StringBuilder hexString = new StringBuilder();
		for (byte b : bytes) {
			// toHexString drops leading zeros, so 0x0a becomes "a". File names can therefore be
			// shorter than 32 characters and do not match Md5Utils.md5 output.
			hexString.append(Integer.toHexString(0xFF & b)).append(separator);
		}
		return hexString.toString();
	}

	/**
	 * If requested data isn't in cache, use {@link HttpFetcher} to fetch. Otherwise it's taken from cache.
	 * @return
	 */
	public byte[] loadBytes() {
		byte[] bytes = null;
		// An empty url returns null without touching the cache.
		if (url.equals("") || url == null) {
		} else if (FileUtils.exists(cachePath)) {
			// Data is cached
			try {
				bytes = FileUtils.readBytes(cachePath);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			// Data not cached, query API
			try {
				HttpFetcher fetcher = new HttpFetcher(url);
				byte[] resp = fetcher.fetch(url, params);
				// Only a successful response is written. Failures leave no file, so the next call
				// fetches again.
				if (resp != null) {
					FileUtils.writeBytes(resp, cachePath);
					bytes = resp;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return bytes;
	}
}
