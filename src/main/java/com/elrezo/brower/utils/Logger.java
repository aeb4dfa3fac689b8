/*
 * Writes an error-level message to the Android log under the given tag.
 */
package com.elrezo.brower.utils;

import android.util.Log;

public class Logger {

	public static void logE(String tag, String msg) {
		Log.e(tag, msg);
	}
}
