package com.elrezo.brower.utils;

import android.net.Uri;
import android.util.Patterns;

/**
 * Tells an address from search words and turns either into a URL to load.
 */
public class UrlUtils {

	public static final String SEARCH_URL = "http://www.search.example/search?q=";

	public static boolean isUrl(String text) {
		return Patterns.WEB_URL.matcher(text.trim()).matches();
	}

	/** The address with http:// in front when it has no scheme. */
	public static String checkUrl(String url) {
		url = url.trim();
		return url.contains("://") ? url : "http://" + url;
	}

	public static String getSearchUrl(String words) {
		return SEARCH_URL + Uri.encode(words.trim());
	}
}
