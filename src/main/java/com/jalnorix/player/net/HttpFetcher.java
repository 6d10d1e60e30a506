package com.jalnorix.player.net;

import android.os.Build;

import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/**
 * This class provides basic functionality to fetch binary data form an URL.
 *
 */
public class HttpFetcher {

	private static String userAgent;

	private String url;
	private HttpParams httpParams;

	/**
	 * HTTP fetcher constructor.
	 * @param url 
	 */
	public HttpFetcher(String url) {
		httpParams = new BasicHttpParams();
		// Connecting and waiting for data each time out after 30 seconds.
		HttpConnectionParams.setConnectionTimeout(httpParams, 30000);
		HttpConnectionParams.setSoTimeout(httpParams, 30000);
		this.url = url;
		// userAgent is static and only built while empty. Later changes to deviceType or
		// versionName do not reach it within the same process.
		userAgent = buildUserAgent();
	}

	/**
	 * Appends params to the given url.
	 * @param url
	 * @param params
	 * @return url with appended parameters
	 */
	public static String appendParams(String url, Map<String, Object> params) {
		StringBuilder builder = new StringBuilder(url);
		// Every parameter gets a leading '&', and "?&" is collapsed afterwards. For example, "/a"
		// with x=1 becomes "/a?&x=1" and then "/a?x=1". Values are not URL-encoded, and a null
		// value is written as "null".
		if (builder.indexOf("?") < 0) {
			builder.append('?');
		}
		for (String p : params.keySet()) {
			builder.append('&');
			builder.append(p);
			builder.append('=');
			builder.append(String.valueOf(params.get(p)));
		}
		return builder.toString().replace("?&", "?");
	}

	/**
	 * Builds the user agent data settings to be used in network communication.
	 * User agent String is formatted like this: <host>/Android/<applicationVersion>/Build.MODEL,
	 * with AndroidPad instead of Android on pads.
	 * @return 
	 */
	public String buildUserAgent() {
		if (StringUtils.isEmpty(userAgent)) {
			if (AppContext.deviceType == 0) {
				// Handset
				userAgent = "tq.gamebox.example/Android/" + AppContext.versionName + "/" + Build.MODEL;
			} else {
				// Tablet
				userAgent = "tq.gamebox.example/AndroidPad/" + AppContext.versionName + "/" + Build.MODEL;
			}
		}
		return userAgent;
	}

	/**
	 * Method to be used if none parameters were set. Always fetches the stored URL.
	 * @return 
	 */
	public byte[] fetchUrl(String imageUrl) {
		return fetch(url, null);
	}

	/**
	 * Builds a request using {@link HttpGet} and fetches binary data.
	 * @param apiUrl
	 * @param localParams
	 * @return 
	 */
	public byte[] fetch(String apiUrl, Map<String, Object> localParams) {
		// A new client is created for each call.
		DefaultHttpClient httpClient = new DefaultHttpClient(httpParams);
		Map<String, Object> finalParams = localParams;
		// A non-null localParams map is changed in place. The common keys below are put into the
		// caller's map and override any keys with the same names.
		if (finalParams == null) {
			finalParams = new HashMap<String, Object>();
		}
		finalParams.put("lang", AppContext.getInstance().getLocaleTag());
		finalParams.put("os", "android");
		finalParams.put("channel", AppContext.umengChannel);
		finalParams.put("version", AppContext.versionName);
		finalParams.put("pkg", AppContext.packageName);
		finalParams.put("support", "api_img_tq_video_down");

		String finalUrl = appendParams(apiUrl, finalParams);

		HttpGet httpGet = new HttpGet(finalUrl);
		httpGet.addHeader("User-Agent", userAgent);

		try {
			HttpResponse response = httpClient.execute(httpGet);
			// Only status 200 returns a body. Any other status or any exception returns null.
			if (response.getStatusLine().getStatusCode() == 200) {
				final byte[] bitmap = EntityUtils.toByteArray(response.getEntity());
				return bitmap;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Call to fetch data from the stored URL.
	 * @return 
	 */
	public byte[] fetchStoredUrl() {
		return fetchUrl(url);
	}
}
