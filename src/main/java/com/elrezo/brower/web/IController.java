/*
 * Contract for one browser tab: navigation, load control, pause and resume, and page title, URL
 * and icon.
 */
package com.elrezo.brower.web;

import android.graphics.Bitmap;

public interface IController {

	boolean back();
	boolean forward();
	void refresh();
	void home();
	void enter(String url);
	void pause();
	void resume();
	void stopload();
	
	String getTitle();
	String getUrl();
	Bitmap getFavicon();
	
}
