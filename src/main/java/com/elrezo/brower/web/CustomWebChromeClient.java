/*
 * Drives a progress bar from the web view's load progress and relays page state to the rest of the
 * app as broadcasts. Progress below 100 shows the bar, sets its value and broadcasts loading,
 * while 100 hides it and broadcasts loaded. Received titles are broadcast and logged. A page's
 * request for a new window is answered by opening a window through MainActivity and handing its
 * web view back through the transport message.
 */
package com.elrezo.brower.web;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.widget.ProgressBar;

import com.elrezo.brower.activity.MainActivity;
import com.elrezo.brower.utils.BroadcastHelper;
import com.elrezo.brower.utils.Logger;

public class CustomWebChromeClient extends WebChromeClient {

	public static final String TAG = "Web Client";
	
	private ProgressBar mProgressBar;
	
	public CustomWebChromeClient(ProgressBar progress) {
		mProgressBar = progress;
	}
	
	@Override
	public void onProgressChanged(android.webkit.WebView view, int newProgress) {
		if (newProgress == 100)	{
			mProgressBar.setVisibility(ProgressBar.GONE);
			BroadcastHelper.sendloaded(mProgressBar.getContext());
		} else {
			// The bar is shown again only if it was hidden, so a new load after a finished one
			// brings it back, for example 100 and then 10.
			if (mProgressBar.getVisibility() == ProgressBar.GONE) {
				mProgressBar.setVisibility(ProgressBar.VISIBLE);
			}
			mProgressBar.setProgress(newProgress);
			BroadcastHelper.sendloading(mProgressBar.getContext());
		}
		super.onProgressChanged(view, newProgress);
	}
	
	@Override
	public boolean onCreateWindow(android.webkit.WebView view, boolean dialog, boolean userGesture,
			Message resultMsg) {
		Logger.logE(TAG, "onCreateWindow");
		// The message object carries the transport. The new view must be set on it and the message
		// sent before this returns true, so the new window gets its view.
		android.webkit.WebView.WebViewTransport transport = (android.webkit.WebView.WebViewTransport)resultMsg.obj;
		CustomWebView webview = MainActivity.createWindow().getWebView();
		transport.setWebView(webview);
		resultMsg.sendToTarget();
		return true;
	}
	
	@Override
	public void onRequestFocus(android.webkit.WebView view) {
		super.onRequestFocus(view);
		Logger.logE(TAG, "onRequestFocus");
	}
	
	@Override
	public void onCloseWindow(android.webkit.WebView window) {
		super.onCloseWindow(window);
		Logger.logE(TAG, "onCloseWindow");
	}
	
	@Override
	public void onReceivedTitle(android.webkit.WebView view, String title) {
		BroadcastHelper.sendTitle(view.getContext(), title);
		Logger.logE(TAG, title);
		super.onReceivedTitle(view, title);
	}
	
	@Override
	public void onReceivedTouchIconUrl(android.webkit.WebView view, String url, boolean precomposed) {
		super.onReceivedTouchIconUrl(view, url, precomposed);
	}
	
}
