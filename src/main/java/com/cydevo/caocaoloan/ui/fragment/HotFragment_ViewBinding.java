/*
 * Binds the back icon, title, list and refresh layout of a HotFragment's view into its fields on
 * construction, and unbind clears them. The constructor needs the fragment's root view, and unbind
 * may run once only.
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

public class HotFragment_ViewBinding implements Unbinder {
  private HotFragment target;

  /**
   * Each lookup is by id inside source and must find a view of the given type. Otherwise the
   * binding library throws, naming the field in its message.
   */
  @UiThread
  public HotFragment_ViewBinding(HotFragment target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.iv_title_return, "field 'back'", ImageView.class);
    target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Clearing target first makes a second call throw IllegalStateException. After that the four
   * fields are nulled, so the fragment no longer holds its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    HotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tv_title_text = null;
    target.recyclerView = null;
    target.mRefreshLayout = null;
  }
}
