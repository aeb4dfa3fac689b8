package com.elrezo.brower;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (not a test; run as `mvn -q test -Dtest=Launch`): opens the manifest's launcher
 * activity under Robolectric and prints what its main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		System.out.println("Started " + type.getSimpleName());
		System.out.println("Title bar: " + ((TextView) activity.findViewById(R.id.tv_title)).getText());
		System.out.println("Windows: " + ((TextView) activity.findViewById(R.id.tv_window_num)).getText());
	}
}
