/*
 * A WebView that must be set up by initialize before use: it attaches a chrome client given the
 * progress bar, broadcasts each page start with its URL, and turns on JavaScript that may open new
 * windows.
 */
package com.elrezo.brower.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.elrezo.brower.utils.BroadcastHelper;

/**
 * The page view: keeps pages in itself, reports page starts and lets pages open windows.
 */
public class CustomWebView extends android.webkit.WebView {

	public CustomWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void initialize(ProgressBar progress) {
		setWebChromeClient(new CustomWebChromeClient(progress));
		setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
				BroadcastHelper.sendLoad(view.getContext(), url);
			}
		});
		WebSettings settings = getSettings();
		settings.setJavaScriptEnabled(true);
		// With multiple-window support also on, a page's request for a new window reaches the
		// chrome client's onCreateWindow, which WindowTest drives.
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setSupportMultipleWindows(true);
	}
}
