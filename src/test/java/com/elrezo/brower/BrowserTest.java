package com.elrezo.brower;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.elrezo.brower.activity.MainActivity;
import com.elrezo.brower.web.WebView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

/**
 * Starts the main screen as the launcher does and drives it as a user would.
 */
public abstract class BrowserTest {

	protected MainActivity main;

	@Before
	public void startMain() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A tap; idling lets the click debouncer and the broadcasts it sends run. */
	protected static void click(View view) {
		view.performClick();
		idle();
	}

	/** Taps the button and starts the screen that it asked for, as the system would. */
	protected <T extends Activity> T open(int buttonId, Class<T> screen) {
		click(main.findViewById(buttonId));
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	protected WebView window() {
		return (WebView) ((ViewFlipper) main.findViewById(R.id.viewflipper)).getCurrentView();
	}

	protected ShadowWebView page() {
		return shadowOf(window().getWebView());
	}

	protected String text(int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}
}
