/*
 * Wraps a CustomWebView and its progress bar, inflated from one layout, as a browser tab behind
 * IController. Navigation calls act on the inner view and then broadcast a notify event. Home
 * instead broadcasts a URL request. The title and URL getters substitute blank-page values when
 * the page reports none. Back and forward availability is read live from the inner view, while
 * refresh availability is a flag that stopload sets and refresh clears.
 */
package com.elrezo.brower.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.elrezo.brower.R;
import com.elrezo.brower.utils.BroadcastHelper;
import com.elrezo.brower.utils.Logger;
import com.elrezo.brower.utils.UrlUtils;

public class WebView extends FrameLayout implements IController {

	public static final int REQUEST_CODE_WEB = 200;
	private CustomWebView mWebView;
	private ProgressBar mProgressBar;
	private boolean canBack;
	private boolean canForward;
	private boolean canRefresh;
	
	public WebView(Context context) {
		super(context);
		initialize();
	}
	
	public WebView(Context context, AttributeSet attrs) {
		super(context);
	}
	
	/**
	 * Inflates into this frame and wires the progress bar into the inner view. getWebView and the
	 * IController methods use the views found here.
	 */
	private void initialize() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_webview, this);
		mWebView = view.findViewById(R.id.webview);
		mProgressBar = view.findViewById(R.id.progress);
		mWebView.initialize(mProgressBar);
		Logger.logE(getClass().getSimpleName(), "initialize");
	}
	
	public CustomWebView getWebView() {
		return mWebView;
	}
	
	@Override
	public boolean back() {
		// The result says whether a step back happened. It is false when the history is empty, and
		// the notify broadcast is sent either way.
		boolean canback = false;
		if (mWebView.canGoBack()) {
			canback = true;
			mWebView.goBack();
		}
		if (!mWebView.canGoBack()) {
			canBack = false;
		}
		canForward = true;
		BroadcastHelper.sendNotify(mWebView.getContext());
		return canback;
	}

	@Override
	public boolean forward() {
		// Availability is captured before navigating, so the result says whether a forward step
		// was possible when the call was made.
		boolean canforward = mWebView.canGoForward();
		mWebView.goForward();
		if (!mWebView.canGoForward()) {
			canForward = false;
		}
		canBack = true;
		BroadcastHelper.sendNotify(mWebView.getContext());
		return canforward;
	}

	@Override
	public void refresh() {
		mWebView.reload();
		canRefresh = false;
	}
	
	@Override
	public void enter(String url) {
		// A null URL does nothing and sends no broadcast. Input that UrlUtils accepts as a URL
		// goes through checkUrl, and anything else, such as plain typed words, becomes a search
		// URL.
		if (url != null) {
			if (UrlUtils.isUrl(url)) {
				url = UrlUtils.checkUrl(url);
			} else {
				url = UrlUtils.getSearchUrl(url);
			}
			mWebView.loadUrl(url);
			canForward = false;
			canBack = true;
			BroadcastHelper.sendNotify(mWebView.getContext());
		}
	}
	
	public void pause() {
		mWebView.onPause();
	}
	
	public void resume() {
		mWebView.onResume();
	}

	@Override
	public void stopload() {
		mWebView.stopLoading();
		canRefresh = true;
	}
	
	@Override
	public void home() {
		// Nothing is loaded here; the home address is sent out as an enter-URL broadcast.
		BroadcastHelper.sendEnterUrl(mWebView.getContext(), "http://www.homepage.example");
	}
	
	public void destroy() {
		mWebView.destroy();
	}
	
	@Override
	public String getTitle() {
		String title = mWebView.getTitle();
		// A null or empty title falls back to the web_blank string resource.
		return TextUtils.isEmpty(title) ? mWebView.getContext().getString(R.string.web_blank) : title;
	}

	@Override
	public String getUrl() {
		String url = mWebView.getUrl();
		// A null or empty URL is reported as about:blank.
		return TextUtils.isEmpty(url) ? "about:blank" : url;
	}
	
	@Override
	public Bitmap getFavicon() {
		return mWebView.getFavicon();
	}
	
	public void setCanBackAndForward(boolean back, boolean forward) {
		canBack = back;
		canForward = forward;
	}
	
	/**
	 * Reads the live history from the inner view, not the canBack field.
	 */
	public boolean isCanBack() {
		return mWebView.canGoBack();
	}
	
	public boolean isCanForward() {
		return mWebView.canGoForward();
	}
	
	/**
	 * True after stopload until the next refresh.
	 */
	public boolean isCanRefresh() {
		return canRefresh;
	}

}
