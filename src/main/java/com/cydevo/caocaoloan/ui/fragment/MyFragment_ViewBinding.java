/*
 * Binds the phone label of a MyFragment and routes clicks on six views to its onClick, then undoes
 * all of it in unbind. Each clickable view is kept in its own field so unbind can detach its
 * listener.
 */
package com.cydevo.caocaoloan.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydevo.caocaoloan.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * These views are kept only so unbind can detach their listeners and drop the references.
   */
  private View helpView;

  private View settingView;

  private View feedBackView;

  private View serviceView;

  private View aboutView;

  private View avatarView;

  /**
   * Every lookup must find its view in source, or the binding library throws, naming the field or
   * method in its message. Each listener is a debouncing one, which drops further taps until the
   * main thread has handled the first. It also passes the tapped view on, so onClick can switch on
   * its id.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // The same local is reused for each lookup before being saved in its own field.
    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvHelp, "method 'onClick'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSetting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFeedBack, "method 'onClick'");
    feedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvService, "method 'onClick'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAbout, "method 'onClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imAvatar, "method 'onClick'");
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clearing target first makes a repeat call throw IllegalStateException. Each stored view then
   * loses its listener, so a late tap cannot reach the unbound fragment, and every field is
   * nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;

    helpView.setOnClickListener(null);
    helpView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    feedBackView.setOnClickListener(null);
    feedBackView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
  }
}
