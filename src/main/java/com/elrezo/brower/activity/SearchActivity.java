/*
 * Reads a search term from a text field. When the keyboard's search action or Enter is pressed,
 * the raw text goes to BroadcastHelper and the screen goes back; cancel leaves without sending
 * anything.
 */
package com.elrezo.brower.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elrezo.brower.R;
import com.elrezo.brower.utils.BroadcastHelper;

public class SearchActivity extends BaseActivity {

	@Bind(R.id.tv_cancel)TextView tvCancel;
	@Bind(R.id.et_search)EditText etSearch;
	@Bind(R.id.layout_search)RelativeLayout layoutSearch;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_search;
	}
	
	@Override
	protected void init(Bundle savedInstanceState) {
		etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// IME_NULL comes from the Enter key and is accepted only when a key event is
				// attached. The search action is accepted with or without one.
				if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
					if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
						onSearch();
					}
				}
				// Returning false leaves the event unconsumed, so the editor's default handling
				// still runs.
				return false;
			}
		});
		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cancel();
			}
		});
	}
	
	private void onSearch() {
		String searchWord = etSearch.getText().toString();
		// Text that checkInputInvalid rejects only shows a toast and keeps the screen open.
		if (checkInputInvalid(searchWord)) {
			showToast(R.string.search_empty);
		} else {
			etSearch.setText("");
			// The typed text is passed on as entered, not turned into a URL here.
			BroadcastHelper.sendEnterUrl(this,searchWord);
			onBackPressed();
		}
	}
	
	@OnClick(R.id.tv_cancel)public void cancel(){
		onBackPressed();
	}

}
