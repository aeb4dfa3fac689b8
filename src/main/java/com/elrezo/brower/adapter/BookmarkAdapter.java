/*
 * Turns each saved Bookmark into a list row that shows its title above its URL, inflating a row
 * only when the list has no recycled one to pass in.
 */
package com.elrezo.brower.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elrezo.brower.R;
import com.elrezo.brower.entity.Bookmark;

import java.util.List;

/**
 * Rows of saved bookmarks: title and URL.
 */
public class BookmarkAdapter extends ArrayAdapter<Bookmark> {

	public BookmarkAdapter(Context context, List<Bookmark> bookmarks) {
		super(context, R.layout.item_bookmark, bookmarks);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is null the first time a row slot is drawn; on later calls the old row comes
		// back and its two text views are simply overwritten with this position's bookmark.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_bookmark, parent, false);
		}
		Bookmark bookmark = getItem(position);
		((TextView) convertView.findViewById(R.id.tv_title)).setText(bookmark.getTitle());
		((TextView) convertView.findViewById(R.id.tv_url)).setText(bookmark.getUrl());
		return convertView;
	}
}
