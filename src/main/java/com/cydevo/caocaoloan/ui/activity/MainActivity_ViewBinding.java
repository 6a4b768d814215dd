/*
 * Binds MainActivity's bottom bar. Four radio buttons, the banner image and the bar's layout are
 * looked up under the activity's root view and stored in its fields. Every bar view except the
 * layout gets a click listener that forwards to the activity's onClick, which then maps the view
 * id to a tab index. unbind clears the fields and listeners, and it fails if called a second time.
 */
package com.cydevo.caocaoloan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydevo.caocaoloan.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and the check at the top of unbind relies on that.
   */
  private MainActivity target;

  private View homeBarView;

  private View creditBarView;

  private View marketBarView;

  private View infoBarView;

  /**
   * Listener holder for the banner image, which is bound to bottom_bar_activity and stored in the
   * activity as imInfo.
   */
  private View activityBarView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bottom_bar_home, "field 'homeBar' and method 'onClick'");
    target.homeBar = Utils.castView(view, R.id.bottom_bar_home, "field 'homeBar'", RadioButton.class);
    homeBarView = view;
    // Each listener filters rapid repeat taps, then calls onClick with the tapped view, whose id
    // selects the tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_bar_credit, "field 'creditBar' and method 'onClick'");
    target.creditBar = Utils.castView(view, R.id.bottom_bar_credit, "field 'creditBar'", RadioButton.class);
    creditBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_bar_market, "field 'marketBar' and method 'onClick'");
    target.marketBar = Utils.castView(view, R.id.bottom_bar_market, "field 'marketBar'", RadioButton.class);
    marketBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_bar_info, "field 'infoBar' and method 'onClick'");
    target.infoBar = Utils.castView(view, R.id.bottom_bar_info, "field 'infoBar'", RadioButton.class);
    infoBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The layout is stored but given no listener, so taps on it reach no handler here.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.bottom_radioGroup, "field 'radioGroup'", LinearLayout.class);
    // The image is both a field and a click target, so it is cast to ImageView and also kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.bottom_bar_activity, "field 'imInfo' and method 'onClick'");
    target.imInfo = Utils.castView(view, R.id.bottom_bar_activity, "field 'imInfo'", ImageView.class);
    activityBarView = view;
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
    MainActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBar = null;
    target.creditBar = null;
    target.marketBar = null;
    target.infoBar = null;
    target.radioGroup = null;
    target.imInfo = null;

    // Listeners are removed because each one captures the activity; the activity's fields were
    // already cleared above.
    homeBarView.setOnClickListener(null);
    homeBarView = null;
    creditBarView.setOnClickListener(null);
    creditBarView = null;
    marketBarView.setOnClickListener(null);
    marketBarView = null;
    infoBarView.setOnClickListener(null);
    infoBarView = null;
    activityBarView.setOnClickListener(null);
    activityBarView = null;
  }
}
