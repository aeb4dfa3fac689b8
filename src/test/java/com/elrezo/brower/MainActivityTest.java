/*
 * Tests the main screen driven as a user would: entering addresses or words through the search
 * screen, back and forward through history, the refresh toggle, the home button, and how page-load
 * callbacks set the progress bar, title, refresh toggle and bookmark star. It also checks the
 * rules UrlUtils uses to tell addresses from search words. After each action the tests idle the
 * main looper, so the broadcasts it triggers reach the main screen before anything is checked.
 */
package com.elrezo.brower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import com.elrezo.brower.activity.SearchActivity;
import com.elrezo.brower.entity.Bookmark;
import com.elrezo.brower.utils.UrlUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends BrowserTest {

	@Test
	public void startsWithOneBlankWindow() {
		assertEquals(1, ((android.view.ViewGroup) main.findViewById(R.id.viewflipper)).getChildCount());
		assertEquals("1", text(R.id.tv_window_num));
		assertEquals("about:blank", window().getUrl());
		assertFalse(main.findViewById(R.id.btn_back).isEnabled());
	}

	/**
	 * Sends a full Enter press, down then up, as a hardware keyboard would, then idles so the
	 * resulting broadcast reaches the main screen.
	 */
	private void search(SearchActivity search, String text) {
		EditText field = search.findViewById(R.id.et_search);
		field.setText(text);
		field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
		idle();
	}

	@Test
	public void searchScreenEntersAddressesAndWords() {
		SearchActivity search = open(R.id.tv_title, SearchActivity.class);
		search(search, "example.org");
		assertEquals("http://example.org", page().getLastLoadedUrl());
		assertTrue(search.isFinishing());
		assertTrue(((CheckBox) main.findViewById(R.id.refresh)).isChecked());

		// Text with a space is not an address, so it becomes a search, with the space encoded as
		// %20.
		search(open(R.id.tv_title, SearchActivity.class), "hello world");
		assertEquals(UrlUtils.SEARCH_URL + "hello%20world", page().getLastLoadedUrl());

		EditText field = open(R.id.tv_title, SearchActivity.class).findViewById(R.id.et_search);
		// The keyboard's search action must work the same as Enter.
		field.setText("soft.example");
		field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		idle();
		assertEquals("http://soft.example", page().getLastLoadedUrl());
	}

	@Test
	public void searchScreenRefusesEmptyTextAndCancels() {
		SearchActivity search = open(R.id.tv_title, SearchActivity.class);
		// Two spaces count as empty because the input is trimmed before the check, so nothing
		// loads and the search screen stays open.
		search(search, "  ");
		assertEquals(main.getString(R.string.search_empty), ShadowToast.getTextOfLatestToast());
		assertFalse(search.isFinishing());
		assertNull(page().getLastLoadedUrl());
		search.findViewById(R.id.tv_cancel).performClick();
		assertTrue(search.isFinishing());
	}

	private void pressBack() {
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
	}

	@Test
	public void backAndForwardMoveThroughHistory() {
		// Two history entries with the second as current: back is possible and forward is not.
		page().pushEntryToHistory("http://a.example");
		page().pushEntryToHistory("http://b.example");
		window().enter("http://b.example");
		idle();
		View back = main.findViewById(R.id.btn_back), forward = main.findViewById(R.id.btn_forward);
		assertTrue(back.isEnabled());
		assertFalse(forward.isEnabled());
		click(back);
		assertEquals("http://a.example", window().getUrl());
		assertFalse(back.isEnabled());
		assertTrue(forward.isEnabled());
		click(forward);
		assertEquals("http://b.example", window().getUrl());
		assertTrue(back.isEnabled());

		// The hardware back key goes back in the page while history allows, here from b to a, and
		// only finishes the screen once it cannot go back.
		pressBack();
		assertEquals("http://a.example", window().getUrl());
		assertFalse(main.isFinishing());
		pressBack();
		assertTrue(main.isFinishing());
	}

	@Test
	public void refreshToggleReloadsAndStops() {
		CheckBox refresh = main.findViewById(R.id.refresh);
		// Checking the toggle reloads the page once; unchecking it stops the load and leaves the
		// window able to refresh again.
		click(refresh);
		assertTrue(refresh.isChecked());
		assertEquals(1, page().getReloadInvocations());
		click(refresh);
		assertFalse(refresh.isChecked());
		assertTrue(window().isCanRefresh());
	}

	@Test
	public void homeLoadsTheHomePage() {
		click(main.findViewById(R.id.btn_home));
		assertEquals("http://www.homepage.example", page().getLastLoadedUrl());
	}

	@Test
	public void pageLoadUpdatesProgressTitleRefreshAndStar() {
		Bookmark bookmark = new Bookmark();
		bookmark.setUrl("http://saved.example");
		bookmark.save();
		View progress = window().findViewById(R.id.progress);
		CheckBox refresh = main.findViewById(R.id.refresh);
		// From here on the shadow runs the client callbacks for a successful load on each load, so
		// the enter calls below reach the page-finished handling.
		page().performSuccessfulPageLoadClientCallbacks();

		// Progress at 50 stands for a load in progress: the bar shows and refresh is checked.
		page().getWebChromeClient().onProgressChanged(window().getWebView(), 50);
		idle();
		assertEquals(View.VISIBLE, progress.getVisibility());
		assertTrue(refresh.isChecked());

		// The star comes on after this load only because the seeded bookmark has this URL; loading
		// an unsaved URL next turns it off again.
		window().enter("saved.example");
		idle();
		assertEquals(View.GONE, progress.getVisibility());
		assertFalse(refresh.isChecked());
		assertEquals("http://saved.example", text(R.id.tv_title));
		assertTrue(((CheckBox) main.findViewById(R.id.addbookmark)).isChecked());

		window().enter("other.example");
		idle();
		assertFalse(((CheckBox) main.findViewById(R.id.addbookmark)).isChecked());
	}

	@Test
	public void urlRulesTellAddressesFromWords() {
		// Patterns.WEB_URL accepts a bare domain but rejects text with spaces and a single word
		// without a dot.
		assertTrue(UrlUtils.isUrl("example.org"));
		assertTrue(UrlUtils.isUrl("https://example.org/a?b=c"));
		assertFalse(UrlUtils.isUrl("hello world"));
		assertFalse(UrlUtils.isUrl("example.org hello"));
		assertFalse(UrlUtils.isUrl("hello"));
		assertEquals("http://example.org", UrlUtils.checkUrl("example.org"));
		assertEquals("https://example.org", UrlUtils.checkUrl("https://example.org"));
		// Uri.encode turns & into %26 and a space into %20, not +.
		assertEquals(UrlUtils.SEARCH_URL + "a%26b%20c", UrlUtils.getSearchUrl("a&b c"));
	}
}
