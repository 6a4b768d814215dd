/*
 * Binds the list, refresh layout, back icon and title of a MarketFragment's view into its fields
 * on construction, and unbind clears them. initView in that fragment relies on all four being set
 * before it runs.
 */
package com.cydevo.caocaoloan.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydevo.caocaoloan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MarketFragment_ViewBinding implements Unbinder {
  private MarketFragment target;

  /**
   * Each lookup is by id inside source and must find a view of the given type. Otherwise the
   * binding library throws, naming the field in its message.
   */
  @UiThread
  public MarketFragment_ViewBinding(MarketFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_title_return, "field 'back'", ImageView.class);
    target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
  }

  /**
   * Clearing target first makes a second call throw IllegalStateException. After that the four
   * fields are nulled, so the fragment stops holding its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MarketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.back = null;
    target.tv_title_text = null;
  }
}
