/*
 * Wires PrivacyActivity's eight clickable items. Each one is looked up under the activity's root
 * view, kept in a field of this binding, and given a debouncing click listener that forwards to
 * the activity's onClick. That method splits the items by id between the agreement page and the
 * app settings. None of the views is stored in the activity itself, so unbind only removes the
 * listeners and drops the references. A second unbind throws.
 */
package com.cydevo.caocaoloan.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydevo.caocaoloan.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; the activity's own fields are left untouched because none of them are
   * bound.
   */
  private PrivacyActivity target;

  /**
   * Each view field exists only so that unbind can detach that view's listener.
   */
  private View checkPhonePermissionView;

  private View tvSettingPermissionView;

  private View tvSettingLocationView;

  private View tvLookPhoneView;

  private View tvSettingSaveView;

  private View lookPhonePermissionView;

  private View lookSettingSaveView;

  private View tvLookLocationView;

  @UiThread
  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the inflated layout; the text names the bound method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.checkPhonePermission, "method 'onClick'");
    checkPhonePermissionView = view;
    // Taps are debounced and then passed to onClick, whose switch covers all eight ids bound here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSettingPermission, "method 'onClick'");
    tvSettingPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSettingLocation, "method 'onClick'");
    tvSettingLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLookPhone, "method 'onClick'");
    tvLookPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSettingSave, "method 'onClick'");
    tvSettingSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lookPhonePermission, "method 'onClick'");
    lookPhonePermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lookSettingSave, "method 'onClick'");
    lookSettingSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLookLocation, "method 'onClick'");
    tvLookLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unlike the other bindings, no local copy of target is kept, because no activity fields need
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching each listener breaks the reference, held through the anonymous listener, from the
    // view to the activity.
    checkPhonePermissionView.setOnClickListener(null);
    checkPhonePermissionView = null;
    tvSettingPermissionView.setOnClickListener(null);
    tvSettingPermissionView = null;
    tvSettingLocationView.setOnClickListener(null);
    tvSettingLocationView = null;
    tvLookPhoneView.setOnClickListener(null);
    tvLookPhoneView = null;
    tvSettingSaveView.setOnClickListener(null);
    tvSettingSaveView = null;
    lookPhonePermissionView.setOnClickListener(null);
    lookPhonePermissionView = null;
    lookSettingSaveView.setOnClickListener(null);
    lookSettingSaveView = null;
    tvLookLocationView.setOnClickListener(null);
    tvLookLocationView = null;
  }
}
