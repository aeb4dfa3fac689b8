/*
 * Builds the rows of the window list from the open WebView windows. A row's close control does not
 * change the list itself; it broadcasts the row's position and leaves the removal to the receiver
 * of that action.
 */
package com.elrezo.brower.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elrezo.brower.R;
import com.elrezo.brower.utils.BroadcastHelper;
import com.elrezo.brower.web.WebView;

import java.util.List;

/**
 * Rows of open page windows: the page's title and a control that closes that window.
 */
public class PopupAdapter extends ArrayAdapter<WebView> {

	public PopupAdapter(Context context, List<WebView> webViews) {
		super(context, R.layout.item_popup, webViews);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_popup, parent, false);
		}
		((TextView) convertView.findViewById(R.id.tv_title)).setText(getItem(position).getTitle());
		// A new listener is set on every bind, so a recycled row never keeps the position of the
		// row it showed before; position is final so the anonymous listener can capture it.
		convertView.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BroadcastHelper.sendClose(getContext(), position);
			}
		});
		return convertView;
	}
}
