/*
 * Copies the bookmark screen's six views out of the inflated layout into BookmarkActivity's
 * fields. Taps on the back icon and on the clear button go to the activity's single onClick, which
 * tells them apart by view ID. bind must run before the fields are used, and unbind clears every
 * field again.
 */
package com.elrezo.brower.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrezo.brower.R;

public class BookmarkActivity$$ViewBinder<T extends BookmarkActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the ID is absent from the layout, and the quoted text names the
    // field and method in that error. castView fails in the same way when the view's class does
    // not match the field's type.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so one quick double tap cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.layout_titlebar, "field 'mLayoutTitlebar'");
    target.mLayoutTitlebar = finder.castView(view, R.id.layout_titlebar, "field 'mLayoutTitlebar'");
    view = finder.findRequiredView(source, R.id.layout_bottom, "field 'mLayoutBottom'");
    target.mLayoutBottom = finder.castView(view, R.id.layout_bottom, "field 'mLayoutBottom'");
    view = finder.findRequiredView(source, R.id.listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.listview, "field 'mListview'");
    view = finder.findRequiredView(source, R.id.btn_clear, "field 'mBtnClear' and method 'onClick'");
    target.mBtnClear = finder.castView(view, R.id.btn_clear, "field 'mBtnClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTitle = null;
    target.mLayoutTitlebar = null;
    target.mLayoutBottom = null;
    target.mListview = null;
    target.mBtnClear = null;
  }
}
