/*
 * Tests bookmarks from the user's side: the star toggle on the main screen, the bookmarks screen's
 * list, row taps, back and clear, and the DatabaseHelper lookups beneath them. Each test starts
 * from the main screen that BrowserTest builds and seeds rows directly through save. It then
 * checks both what the screen shows and what the table holds.
 */
package com.elrezo.brower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.elrezo.brower.activity.BookmarkActivity;
import com.elrezo.brower.entity.Bookmark;
import com.elrezo.brower.utils.DatabaseHelper;
import com.elrezo.brower.utils.DateTimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookmarkTest extends BrowserTest {

	/**
	 * Saves only title and url and leaves icon and date null, so rows made here differ from the
	 * ones the star creates.
	 */
	private static void save(String title, String url) {
		Bookmark bookmark = new Bookmark();
		bookmark.setTitle(title);
		bookmark.setUrl(url);
		bookmark.save();
	}

	@Test
	public void starSavesThePageAndUnstarDeletesIt() {
		View star = main.findViewById(R.id.addbookmark);
		// While the first window is still blank, the star only shows a toast and stores nothing.
		click(star);
		assertEquals(main.getString(R.string.web_blank), ShadowToast.getTextOfLatestToast());
		assertTrue(new Select().from(Bookmark.class).execute().isEmpty());

		window().enter("page.example");
		click(star);
		assertEquals(main.getString(R.string.addbookmark_ok), ShadowToast.getTextOfLatestToast());
		Bookmark saved = DatabaseHelper.getBookmark("http://page.example");
		assertEquals("http://page.example", saved.getTitle());
		// The star fills date with today's yyyy-MM-dd and icon with an empty string, so exactly
		// one row matches both.
		List<Bookmark> rows = new Select().from(Bookmark.class).where("date = ? AND icon = ?",
				DateTimeUtils.formatDateToYear(System.currentTimeMillis()), "").execute();
		assertEquals(1, rows.size());

		// A second tap on a starred page deletes the row by URL rather than saving a duplicate.
		click(star);
		assertNull(DatabaseHelper.getBookmark("http://page.example"));
	}

	@Test
	public void bookmarksScreenListsOpensAndGoesBack() {
		save("A", "http://a.example");
		save("B", "http://b.example");
		BookmarkActivity screen = open(R.id.btn_bookmark, BookmarkActivity.class);
		ListView list = screen.findViewById(R.id.listview);
		assertEquals(2, list.getAdapter().getCount());
		// Row 1 shows B, the second one saved, so the list keeps insertion order.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("B", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
		assertEquals("http://b.example", ((TextView) row.findViewById(R.id.tv_url)).getText().toString());

		// The tap ends the bookmarks screen, and idling lets the broadcast it sends load that
		// row's URL in the current window.
		list.performItemClick(row, 1, 1);
		idle();
		assertTrue(screen.isFinishing());
		assertEquals("http://b.example", page().getLastLoadedUrl());

		BookmarkActivity again = open(R.id.btn_bookmark, BookmarkActivity.class);
		click(again.findViewById(R.id.back));
		assertTrue(again.isFinishing());
	}

	@Test
	public void clearDeletesAllBookmarks() {
		save("A", "http://a.example");
		save("B", "http://b.example");
		BookmarkActivity screen = open(R.id.btn_bookmark, BookmarkActivity.class);
		click(screen.findViewById(R.id.btn_clear));
		assertEquals(0, ((ListView) screen.findViewById(R.id.listview)).getAdapter().getCount());
		assertTrue(new Select().from(Bookmark.class).execute().isEmpty());
	}

	@Test
	public void databaseHelperFindsAndDeletesByUrl() {
		save("A", "http://a.example");
		save("B", "http://b.example");
		assertNotNull(DatabaseHelper.getBookmark("http://a.example"));
		assertNull(DatabaseHelper.getBookmark("http://c.example"));
		// Deleting a URL that has no row must neither fail nor remove other rows.
		DatabaseHelper.deleteBookmark("http://c.example");
		DatabaseHelper.deleteBookmark("http://a.example");
		assertNull(DatabaseHelper.getBookmark("http://a.example"));
		assertEquals("B", DatabaseHelper.getBookmark("http://b.example").getTitle());
		assertFalse(new Select().from(Bookmark.class).execute().isEmpty());
	}
}
