/*
 * Finds eleven views of the main browser screen by ID and stores each in MainActivity's matching
 * field. Eight of them get a click listener that forwards every tap to MainActivity.onClick, where
 * a switch on the view ID picks the action. The bottom bar, the page flipper and the window
 * counter are bound without a listener. unbind nulls all eleven fields; the listeners stay set on
 * the views themselves.
 */
package com.elrezo.brower.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrezo.brower.R;

/**
 * T may be MainActivity or a subclass. target is declared final so the anonymous listeners can
 * keep a reference to it.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls first looks the view up, failing with an exception that quotes the given
    // text if the ID is absent. It then casts the view to the field's type, which also fails if
    // the layout uses a different widget class.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // Ignores repeat taps until the current one has been handled, so a quick double tap on the
    // title cannot open the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both CheckBox fields take their clicks here. CompoundButton toggles its checked state before
    // the listener runs, so MainActivity reads the new state.
    view = finder.findRequiredView(source, R.id.addbookmark, "field 'mAddbookmark' and method 'onClick'");
    target.mAddbookmark = finder.castView(view, R.id.addbookmark, "field 'mAddbookmark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh' and method 'onClick'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = finder.castView(view, R.id.btn_back, "field 'mBtnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_forward, "field 'mBtnForward' and method 'onClick'");
    target.mBtnForward = finder.castView(view, R.id.btn_forward, "field 'mBtnForward'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_bookmark, "field 'mBtnBookmark' and method 'onClick'");
    target.mBtnBookmark = finder.castView(view, R.id.btn_bookmark, "field 'mBtnBookmark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_home, "field 'mBtnHome' and method 'onClick'");
    target.mBtnHome = finder.castView(view, R.id.btn_home, "field 'mBtnHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_windows, "field 'mBtnWindows' and method 'onClick'");
    target.mBtnWindows = finder.castView(view, R.id.btn_windows, "field 'mBtnWindows'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on only fields are set. MainActivity uses the flipper to host the pages and the
    // counter to show the number of open windows.
    view = finder.findRequiredView(source, R.id.buttom_bar, "field 'mButtomBar'");
    target.mButtomBar = finder.castView(view, R.id.buttom_bar, "field 'mButtomBar'");
    view = finder.findRequiredView(source, R.id.viewflipper, "field 'mViewFlipper'");
    target.mViewFlipper = finder.castView(view, R.id.viewflipper, "field 'mViewFlipper'");
    view = finder.findRequiredView(source, R.id.tv_window_num, "field 'mTvWindowNum'");
    target.mTvWindowNum = finder.castView(view, R.id.tv_window_num, "field 'mTvWindowNum'");
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mAddbookmark = null;
    target.mRefresh = null;
    target.mBtnBack = null;
    target.mBtnForward = null;
    target.mBtnBookmark = null;
    target.mBtnHome = null;
    target.mBtnWindows = null;
    target.mButtomBar = null;
    target.mViewFlipper = null;
    target.mTvWindowNum = null;
  }
}
