/*
 * Shows the open tabs in a full-width popup list backed by PopupAdapter. Tapping a row broadcasts
 * that row's position as the tab to switch to. The caller's listener handles the new-tab button,
 * and tapping the dismiss area closes the popup.
 */
package com.elrezo.brower.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.elrezo.brower.R;
import com.elrezo.brower.adapter.PopupAdapter;
import com.elrezo.brower.utils.BroadcastHelper;
import com.elrezo.brower.web.WebView;

import java.util.List;

public class WindowPopup extends PopupWindow {

	public WindowPopup(final Context context, List<WebView> views, View.OnClickListener listener) {
		super(context);
		
		// Inflated with no parent because setContentView makes the popup itself the container.
		View view = LayoutInflater.from(context).inflate(R.layout.popup_window, null);
		ListView listview = view.findViewById(R.id.listview);
		Button btnNew = view.findViewById(R.id.btn_new);
		View dismissArea = view.findViewById(R.id.view);
		PopupAdapter adapter = new PopupAdapter(context, views);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView,
					int position, long id) {
				BroadcastHelper.sendTurnTo(context, position);
			}
		});
		dismissArea.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		btnNew.setOnClickListener(listener);
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// A background drawable is set together with outside-touchable so that touches outside the
		// popup dismiss it.
		setBackgroundDrawable(new BitmapDrawable());
		setOutsideTouchable(true);
	}
}
