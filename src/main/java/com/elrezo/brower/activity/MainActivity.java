/*
 * Runs the browser's main screen, where a WebAdapter owns the WebView windows shown in a
 * ViewFlipper and the bottom bar acts on the current window. A BroadcastReceiver takes messages
 * from other screens and from the pages themselves. These messages load URLs, switch or close
 * windows, and update the title, load state and bookmark checkbox. After each change the back and
 * forward buttons are re-enabled from the current WebView.
 */
package com.elrezo.brower.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebIconDatabase;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Bind;
import butterknife.OnClick;

import com.elrezo.brower.R;
import com.elrezo.brower.adapter.WebAdapter;
import com.elrezo.brower.entity.Bookmark;
import com.elrezo.brower.utils.DatabaseHelper;
import com.elrezo.brower.utils.DateTimeUtils;
import com.elrezo.brower.web.WebView;
import com.elrezo.brower.widget.WindowPopup;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {

	@Bind(R.id.tv_title)TextView mTvTitle;
	@Bind(R.id.addbookmark)CheckBox mAddbookmark;
	@Bind(R.id.refresh)CheckBox mRefresh;
	@Bind(R.id.btn_back)ImageButton mBtnBack;
	@Bind(R.id.btn_forward)ImageButton mBtnForward;
	@Bind(R.id.btn_bookmark)ImageButton mBtnBookmark;
	@Bind(R.id.btn_home)ImageButton mBtnHome;
	@Bind(R.id.btn_windows)RelativeLayout mBtnWindows;
	@Bind(R.id.buttom_bar)LinearLayout mButtomBar;
	@Bind(R.id.viewflipper)ViewFlipper mViewFlipper;
	@Bind(R.id.tv_window_num)TextView mTvWindowNum;
	
	/**
	 * Static and overwritten by every init. createWindow reads it, so it refers to the adapter of
	 * the most recently initialised activity.
	 */
	private static WebAdapter mAdapter;
	/**
	 * Created on the first tap of the windows button and kept for reuse.
	 */
	private WindowPopup mWindowPopup;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_main;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		IntentFilter filter=new IntentFilter();  
        filter.addAction("action_enter");
        filter.addAction("action_close");
        filter.addAction("action_turnto");
        filter.addAction("action_bookmark");
        filter.addAction("action_new");
        filter.addAction("action_notify"); 
        filter.addAction("action_title"); 
        filter.addAction("action_load"); 
        filter.addAction("action_loading"); 
        filter.addAction("action_loaded"); 
        // Only senders holding the app's own BROADCAST permission can reach this receiver.
        // onDestroy unregisters it.
        registerReceiver(mWebBroadcastReceiver, filter, getPackageName() + ".permission.BROADCAST", null);
        WebIconDatabase.getInstance().open(getDir("icons", MODE_PRIVATE).getPath());
        // Clears any views left in the flipper before the adapter manages it. The first window is
        // then added so that getCurItem is set before notifyBackAndForward reads it.
        mViewFlipper.removeAllViews();
        mAdapter = new WebAdapter(mViewFlipper,new ArrayList<WebView>());
        mAdapter.add();
        notifyBackAndForward();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(mWebBroadcastReceiver);
		super.onDestroy();
	}
	
	@OnClick({R.id.tv_title,R.id.addbookmark,R.id.refresh,
			R.id.btn_back,R.id.btn_forward,R.id.btn_bookmark,
			R.id.btn_home,R.id.btn_windows})
	public void onClick(View v){
		switch (v.getId()) {
		case R.id.tv_title:
			intentActivity(SearchActivity.class);
			break;
		case R.id.addbookmark:
			addbookmark();
			break;
		case R.id.refresh:
			refresh();
			break;
		case R.id.btn_back:
			mAdapter.back();
			break;
		case R.id.btn_forward:
			mAdapter.forward();
			break;
		case R.id.btn_bookmark:
			intentActivity(BookmarkActivity.class);
			break;
		case R.id.btn_home:
			mAdapter.home();
			break;
		case R.id.btn_windows:
			showPopup();
			break;
		}
	}
	
	private BroadcastReceiver mWebBroadcastReceiver = new BroadcastReceiver(){
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if("action_close".equals(action)){
				// Closing the only window finishes the activity instead, so the adapter never
				// drops its last WebView.
				if(mAdapter.getWebViews().size() == 1){
					finish();
				}else{
					mWindowPopup.dismiss();
					// A missing web_item extra falls back to index 0. The count label and the
					// buttons are refreshed because the current window may have changed.
					int position = intent.getIntExtra("web_item", 0);
					mAdapter.removeItem(position);
					notifyWindows();
					notifyBackAndForward();
				}
			}else if("action_enter".equals(action)){
				String url = intent.getStringExtra("web_url");
				enter(url);
			}else if("action_turnto".equals(action)){
				mWindowPopup.dismiss();
				int position = intent.getIntExtra("web_item", 0);
				mAdapter.setCurItem(position);
				notifyWindows();
				notifyBackAndForward();
			}else if("action_bookmark".equals(action)){
				// Bookmark picks arrive under their own extra key but load the same way as typed
				// URLs.
				String url = intent.getStringExtra("web_bookmark");
				enter(url);
			}else if("action_new".equals(action)){
				notifyWindows();
			}else if("action_notify".equals(action)){
				notifyBackAndForward();
			}else if("action_title".equals(action)){
				String title = intent.getStringExtra("web_title");
				mTvTitle.setText(title);
			}else if("action_load".equals(action)){
				String url = intent.getStringExtra("web_url");
				checkBookmark(url);
			}else if("action_loading".equals(action)){
				// The refresh box stays checked while a page loads, so the next tap reads it as
				// unchecked and stops the load.
				mRefresh.setChecked(true);
				notifyBackAndForward();
			}else if("action_loaded".equals(action)){
				mRefresh.setChecked(false);
			}
		}
	};
	
	private void refresh(){
		// The CheckBox has already toggled when this runs. Checked means the user asked to reload,
		// and unchecked means stop.
		if(mRefresh.isChecked()){
			mAdapter.refresh();
			mRefresh.setChecked(true);
		}else{
			mAdapter.stopload();
			mRefresh.setChecked(false);
		}
	}
	
	private void addbookmark(){
		// The same toggle rule applies here. A checked box saves the current page as a new
		// Bookmark with today's date, and an unchecked box deletes the stored entry for the
		// current URL.
		if(mAddbookmark.isChecked()){
			String title = mAdapter.getTitle();
			String url = mAdapter.getUrl();
			mAdapter.getFavicon();
			String date = DateTimeUtils.formatDateToYear(System.currentTimeMillis());
			// A blank page is refused, and the box is unticked again to match.
			if("about:blank".equals(url)){
				showToast(R.string.web_blank);
				mAddbookmark.setChecked(false);
			}else{
				Bookmark bookmark = new Bookmark();
				bookmark.setTitle(title);
				bookmark.setUrl(url);
				bookmark.setIcon("");
				bookmark.setDate(date);
				bookmark.save();
				showToast(R.string.addbookmark_ok);
			}
		}else{
			String url = mAdapter.getUrl();
			Bookmark bookmark = DatabaseHelper.getBookmark(url);
			if(bookmark != null){
				DatabaseHelper.deleteBookmark(url);
			}
		}
	}

	private void enter(String url){
        // Marks the refresh box checked at once, before any loading broadcast arrives.
        mAdapter.enter(url);
        mRefresh.setChecked(true);
	}
	
	private void checkBookmark(String url){
		Bookmark bookmark = DatabaseHelper.getBookmark(url);
		// Runs on each page load so that the bookmark box shows whether the new URL is already
		// stored.
		if(bookmark == null){
			mAddbookmark.setChecked(false);
		}else{
			mAddbookmark.setChecked(true);
		}
	}
	
	private void showPopup(){
		if(mWindowPopup == null){
			mWindowPopup = new WindowPopup(this, mAdapter.getWebViews(), new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mAdapter.add();
					mWindowPopup.dismiss();
				}
			});
			mWindowPopup.setOutsideTouchable(true);
		}
		// The windows button toggles, so a second tap hides the popup.
		if(mWindowPopup.isShowing()){
			mWindowPopup.dismiss();
		}else{
			mWindowPopup.showAtLocation(mViewFlipper,Gravity.BOTTOM, 0, 0);
		}
	}
	
	@Override
	public void onBackPressed() {
		// Back first closes the window list, then steps back in the current window's history. Only
		// when the adapter reports no step does the default handler run.
		if(mWindowPopup != null && mWindowPopup.isShowing()){
			mWindowPopup.dismiss();
		}else{
			if(!mAdapter.back()){
				super.onBackPressed();
			}
		}
	}
	
	public static WebView createWindow(){
		WebView webview = mAdapter.add();
	    // When add returns no new WebView, the caller gets the current window instead.
	    if(webview == null){
	    	webview = mAdapter.getCurItem();
	    }
	    return webview;
	}
	
	private void notifyWindows(){
		mTvWindowNum.setText(String.valueOf(mAdapter.getWebViews().size()));
	}
	
	private void notifyBackAndForward(){
		// Both buttons follow the current window, so this has to run after any switch, close or
		// load of a window.
		mBtnBack.setEnabled(mAdapter.getCurItem().isCanBack());
		mBtnForward.setEnabled(mAdapter.getCurItem().isCanForward());
	}

}
