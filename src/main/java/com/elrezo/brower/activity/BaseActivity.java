package com.elrezo.brower.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Sets the screen's layout, binds its views and hands over to init; helpers for the screens.
 */
public abstract class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());
		ButterKnife.bind(this);
		init(savedInstanceState);
	}

	protected abstract int getLayoutId();

	protected abstract void init(Bundle savedInstanceState);

	protected void intentActivity(Class<?> cls) {
		startActivity(new Intent(this, cls));
	}

	protected void showToast(int resId) {
		Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
	}

	/** True for empty or blank input. */
	protected boolean checkInputInvalid(String text) {
		return text == null || text.trim().length() == 0;
	}
}
