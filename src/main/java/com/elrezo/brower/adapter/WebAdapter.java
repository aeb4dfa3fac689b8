package com.elrezo.brower.adapter;

import android.graphics.Bitmap;
import android.widget.ViewFlipper;

import com.elrezo.brower.utils.BroadcastHelper;
import com.elrezo.brower.web.WebView;

import java.util.List;

/**
 * Keeps the open page windows in the flipper, in the order of the list, and drives the one shown.
 */
public class WebAdapter {

	public static final int MAX_WINDOWS = 10;

	private ViewFlipper mViewFlipper;
	private List<WebView> mWebViews;

	public WebAdapter(ViewFlipper flipper, List<WebView> webViews) {
		mViewFlipper = flipper;
		mWebViews = webViews;
	}

	/** Adds a blank window and shows it; null when MAX_WINDOWS are open. */
	public WebView add() {
		if (mWebViews.size() >= MAX_WINDOWS) {
			return null;
		}
		WebView webView = new WebView(mViewFlipper.getContext());
		mWebViews.add(webView);
		mViewFlipper.addView(webView);
		mViewFlipper.setDisplayedChild(mWebViews.size() - 1);
		BroadcastHelper.sendNew(mViewFlipper.getContext());
		return webView;
	}

	public List<WebView> getWebViews() {
		return mWebViews;
	}

	public WebView getCurItem() {
		return mWebViews.get(mViewFlipper.getDisplayedChild());
	}

	public void setCurItem(int position) {
		mViewFlipper.setDisplayedChild(position);
	}

	/** Destroys that window; the one shown stays, or the next in its place when it was closed. */
	public void removeItem(int position) {
		WebView current = getCurItem();
		WebView webView = mWebViews.remove(position);
		mViewFlipper.removeView(webView);
		webView.destroy();
		int index = mWebViews.indexOf(current);
		mViewFlipper.setDisplayedChild(index >= 0 ? index : Math.min(position, mWebViews.size() - 1));
	}

	public boolean back() {
		return getCurItem().back();
	}

	public boolean forward() {
		return getCurItem().forward();
	}

	public void refresh() {
		getCurItem().refresh();
	}

	public void stopload() {
		getCurItem().stopload();
	}

	public void home() {
		getCurItem().home();
	}

	public void enter(String url) {
		getCurItem().enter(url);
	}

	public String getTitle() {
		return getCurItem().getTitle();
	}

	public String getUrl() {
		return getCurItem().getUrl();
	}

	public Bitmap getFavicon() {
		return getCurItem().getFavicon();
	}
}
