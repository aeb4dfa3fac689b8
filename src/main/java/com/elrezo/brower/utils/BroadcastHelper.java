/*
 * Wraps each browser event in a broadcast Intent whose action string names the event and whose
 * single extra, when there is one, carries a URL, a title or a window position. Sender and
 * receiver are tied only by these literal action and extra names, so a name changed here but not
 * at the receiver breaks the link with no error.
 */
package com.elrezo.brower.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Sends the actions that MainActivity listens for, with the extras it reads.
 */
public class BroadcastHelper {

	/**
	 * sendEnterUrl and sendLoad put the URL under the same web_url key, so a receiver can tell
	 * them apart only by action.
	 */
	public static void sendEnterUrl(Context context, String url) {
		context.sendBroadcast(new Intent("action_enter").putExtra("web_url", url));
	}

	public static void sendBookmark(Context context, String url) {
		context.sendBroadcast(new Intent("action_bookmark").putExtra("web_bookmark", url));
	}

	/**
	 * sendTurnTo and sendClose both carry a position in the window list under web_item; sendClose
	 * is what a popup row's close control sends.
	 */
	public static void sendTurnTo(Context context, int position) {
		context.sendBroadcast(new Intent("action_turnto").putExtra("web_item", position));
	}

	public static void sendClose(Context context, int position) {
		context.sendBroadcast(new Intent("action_close").putExtra("web_item", position));
	}

	public static void sendNew(Context context) {
		context.sendBroadcast(new Intent("action_new"));
	}

	public static void sendNotify(Context context) {
		context.sendBroadcast(new Intent("action_notify"));
	}

	public static void sendTitle(Context context, String title) {
		context.sendBroadcast(new Intent("action_title").putExtra("web_title", title));
	}

	public static void sendLoad(Context context, String url) {
		context.sendBroadcast(new Intent("action_load").putExtra("web_url", url));
	}

	public static void sendloading(Context context) {
		context.sendBroadcast(new Intent("action_loading"));
	}

	public static void sendloaded(Context context) {
		context.sendBroadcast(new Intent("action_loaded"));
	}
}
