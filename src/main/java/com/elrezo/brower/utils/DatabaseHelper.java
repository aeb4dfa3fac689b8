/*
 * Looks up or deletes bookmarks by exact URL, passing the URL as a bound parameter.
 */
package com.elrezo.brower.utils;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.elrezo.brower.entity.Bookmark;

public class DatabaseHelper {

	/** The bookmark saved for this URL, or null. */
	public static Bookmark getBookmark(String url) {
		// executeSingle takes the first match in Id order, so when a URL is saved twice the oldest
		// row is returned.
		return new Select().from(Bookmark.class).where("url = ?", url).executeSingle();
	}

	public static void deleteBookmark(String url) {
		new Delete().from(Bookmark.class).where("url = ?", url).execute();
	}
}
