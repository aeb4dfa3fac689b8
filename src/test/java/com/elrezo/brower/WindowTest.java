/*
 * Tests the page windows: opening one from the windows popup, listing and switching between them,
 * and closing them until the main screen finishes. It also covers a page asking for a new window,
 * which at WebAdapter.MAX_WINDOWS is answered with the current window instead. openPopup taps the
 * windows button and takes the popup that Robolectric last saw shown.
 */
package com.elrezo.brower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.elrezo.brower.adapter.WebAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WindowTest extends BrowserTest {

	private PopupWindow openPopup() {
		click(main.findViewById(R.id.btn_windows));
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		return popup;
	}

	private static ListView list(PopupWindow popup) {
		return popup.getContentView().findViewById(R.id.listview);
	}

	/**
	 * The flipper's displayed index equals the window's position in the shared window list.
	 */
	private int shown() {
		return ((ViewFlipper) main.findViewById(R.id.viewflipper)).getDisplayedChild();
	}

	@Test
	public void newWindowIsAddedAndShown() {
		PopupWindow popup = openPopup();
		click(popup.getContentView().findViewById(R.id.btn_new));
		assertFalse(popup.isShowing());
		assertEquals("2", text(R.id.tv_window_num));
		assertEquals(1, shown());
	}

	@Test
	public void popupListsSwitchesAndDismisses() {
		// History goes on the first window only, so the back button's state shows which window is
		// current.
		page().pushEntryToHistory("http://a.example");
		page().pushEntryToHistory("http://b.example");
		click(openPopup().getContentView().findViewById(R.id.btn_new));
		assertFalse(main.findViewById(R.id.btn_back).isEnabled());

		PopupWindow popup = openPopup();
		ListView list = list(popup);
		assertEquals(2, list.getAdapter().getCount());
		// Row 0 shows the first window's title, which here is its current URL.
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("http://b.example", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
		list.performItemClick(row, 0, 0);
		idle();
		assertFalse(popup.isShowing());
		assertEquals(0, shown());
		assertTrue(main.findViewById(R.id.btn_back).isEnabled());

		popup = openPopup();
		click(popup.getContentView().findViewById(R.id.view));
		assertFalse(popup.isShowing());
	}

	@Test
	public void closeRemovesTheWindowAndTheLastClosesTheApp() {
		View first = window();
		click(openPopup().getContentView().findViewById(R.id.btn_new));
		PopupWindow popup = openPopup();
		ListView list = list(popup);
		// Closing window 1, the one shown, leaves WebAdapter.removeItem unable to find it, so it
		// shows min(1, 1 - 1) = index 0, the first window.
		click(list.getAdapter().getView(1, null, list).findViewById(R.id.btn_close));
		assertFalse(popup.isShowing());
		assertEquals("1", text(R.id.tv_window_num));
		assertSame(first, window());
		assertFalse(main.isFinishing());

		list = list(openPopup());
		// Closing the only window finishes the main screen rather than leaving it with no window.
		click(list.getAdapter().getView(0, null, list).findViewById(R.id.btn_close));
		assertTrue(main.isFinishing());
	}

	private android.webkit.WebView openWindowFromPage() {
		// Collects what the message's handler receives, to show the chrome client sent the
		// transport back exactly once.
		final List<Object> delivered = new ArrayList<Object>();
		android.webkit.WebView.WebViewTransport transport = window().getWebView().new WebViewTransport();
		// Imitates how WebView asks for a window: the chrome client must put a WebView into the
		// transport and send this message.
		Message message = Message.obtain(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				delivered.add(msg.obj);
			}
		}, 0, transport);
		assertTrue(page().getWebChromeClient().onCreateWindow(window().getWebView(), false, true, message));
		idle();
		assertEquals(1, delivered.size());
		return transport.getWebView();
	}

	@Test
	public void pageOpensANewWindowOrReusesTheCurrentWhenFull() {
		android.webkit.WebView created = openWindowFromPage();
		assertEquals("2", text(R.id.tv_window_num));
		assertSame(window().getWebView(), created);

		// Eight more requests, i from 2 to 9, bring the count from 2 up to MAX_WINDOWS, 10.
		for (int i = 2; i < WebAdapter.MAX_WINDOWS; i++) {
			openWindowFromPage();
		}
		android.webkit.WebView current = window().getWebView();
		// At the limit the request is answered with the current window's WebView, and no window is
		// added.
		assertSame(current, openWindowFromPage());
		assertEquals(String.valueOf(WebAdapter.MAX_WINDOWS), text(R.id.tv_window_num));
	}
}
