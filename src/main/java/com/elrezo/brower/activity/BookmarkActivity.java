/*
 * Lists every stored bookmark from the ActiveAndroid table. A tapped bookmark's URL is sent out
 * through BroadcastHelper and the screen closes, and a clear button deletes all bookmarks.
 */
package com.elrezo.brower.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.elrezo.brower.R;
import com.elrezo.brower.adapter.BookmarkAdapter;
import com.elrezo.brower.entity.Bookmark;
import com.elrezo.brower.utils.BroadcastHelper;

import java.util.List;

public class BookmarkActivity extends BaseActivity {

	@Bind(R.id.back)ImageView mBack;
	@Bind(R.id.tv_title)TextView mTvTitle;
	@Bind(R.id.layout_titlebar)RelativeLayout mLayoutTitlebar;
	@Bind(R.id.layout_bottom)RelativeLayout mLayoutBottom;
	@Bind(R.id.listview)ListView mListview;
	@Bind(R.id.btn_clear)Button mBtnClear;
	
	private BookmarkAdapter mAdapter;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_bookmark;
	}
	
	@Override
	protected void init(Bundle savedInstanceState) {
		// Reads all rows once. The list goes to the adapter and is also captured by the item
		// listener, which maps a row position back to its Bookmark.
		final List<Bookmark> bookmarks = new Select().from(Bookmark.class).execute();
		mAdapter = new BookmarkAdapter(this, bookmarks);
		mListview.setAdapter(mAdapter);
		mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Bookmark bookmark = bookmarks.get(position);
				BroadcastHelper.sendBookmark(BookmarkActivity.this,bookmark.getUrl());
				// The screen closes straight after sending, so one tap both picks the bookmark and
				// dismisses the list.
				finish();
			}
		});
	}

	@OnClick({R.id.back,R.id.btn_clear})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			onBackPressed();
			break;
		case R.id.btn_clear:
			// Deletes every Bookmark row first, then empties the adapter so the list view matches
			// the now empty table.
			new Delete().from(Bookmark.class).execute();
			mAdapter.clear();
			break;
		}
	}

}
