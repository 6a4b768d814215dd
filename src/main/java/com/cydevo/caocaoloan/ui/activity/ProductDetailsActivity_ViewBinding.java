/*
 * Binds each annotated field of ProductDetailsActivity to its view by id, and sends clicks on the
 * return arrow and the submit button to the activity's onClick. The constructor does all lookups
 * under the given source view, so the activity's layout must already be set when it runs. unbind
 * reverses this: it nulls every bound field and removes both click listeners. The activity
 * reference is cleared in the same step, so unbind can succeed only once.
 */
package com.cydevo.caocaoloan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydevo.caocaoloan.R;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the target until unbind. A null value afterwards is how a second unbind call is
   * detected.
   */
  private ProductDetailsActivity activity;

  /**
   * Kept only so unbind can remove the listener set on the return arrow.
   */
  private View returnView;

  /**
   * Kept only so unbind can remove the listener set on the submit button.
   */
  private View submitView;

  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.activity = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // field name is used in that error message.
    target.tvDetailsLogo = Utils.findRequiredViewAsType(source, R.id.tvDetailsLogo, "field 'tvDetailsLogo'", ImageView.class);
    target.tvDetailsName = Utils.findRequiredViewAsType(source, R.id.tvDetailsName, "field 'tvDetailsName'", TextView.class);
    target.tvDetailsFast = Utils.findRequiredViewAsType(source, R.id.tvDetailsFast, "field 'tvDetailsFast'", TextView.class);
    target.tvDetailsTime = Utils.findRequiredViewAsType(source, R.id.tvDetailsTime, "field 'tvDetailsTime'", TextView.class);
    target.tvDetailsRate = Utils.findRequiredViewAsType(source, R.id.tvDetailsRate, "field 'tvDetailsRate'", TextView.class);
    target.tvDetailsMoney = Utils.findRequiredViewAsType(source, R.id.tvDetailsMoney, "field 'tvDetailsMoney'", TextView.class);
    target.tvDetailsRequirement = Utils.findRequiredViewAsType(source, R.id.tvDetailsRequirement, "field 'tvDetailsRequirement'", TextView.class);
    target.llDetailsRequirement = Utils.findRequiredViewAsType(source, R.id.llDetailsRequirement, "field 'llDetailsRequirement'", LinearLayout.class);
    target.llFaceCrowd = Utils.findRequiredViewAsType(source, R.id.llFaceCrowd, "field 'llFaceCrowd'", LinearLayout.class);
    target.tvFaceCrowd = Utils.findRequiredViewAsType(source, R.id.tvFaceCrowd, "field 'tvFaceCrowd'", TextView.class);
    target.llApprovalManner = Utils.findRequiredViewAsType(source, R.id.llApprovalManner, "field 'llApprovalManner'", LinearLayout.class);
    target.tvApprovalManner = Utils.findRequiredViewAsType(source, R.id.tvApprovalManner, "field 'tvApprovalManner'", TextView.class);
    target.llAccountManner = Utils.findRequiredViewAsType(source, R.id.llAccountManner, "field 'llAccountManner'", LinearLayout.class);
    target.tvAccountManner = Utils.findRequiredViewAsType(source, R.id.tvAccountManner, "field 'tvAccountManner'", TextView.class);
    target.llPayWay = Utils.findRequiredViewAsType(source, R.id.llPayWay, "field 'llPayWay'", LinearLayout.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tvPayWay, "field 'tvPayWay'", TextView.class);
    target.llAdvanceRepay = Utils.findRequiredViewAsType(source, R.id.llAdvanceRepay, "field 'llAdvanceRepay'", LinearLayout.class);
    target.tvAdvanceRepay = Utils.findRequiredViewAsType(source, R.id.tvAdvanceRepay, "field 'tvAdvanceRepay'", TextView.class);
    target.llActualAmount = Utils.findRequiredViewAsType(source, R.id.llActualAmount, "field 'llActualAmount'", LinearLayout.class);
    target.tvActualAmount = Utils.findRequiredViewAsType(source, R.id.tvActualAmount, "field 'tvActualAmount'", TextView.class);
    target.llOverdueAlgorithm = Utils.findRequiredViewAsType(source, R.id.llOverdueAlgorithm, "field 'llOverdueAlgorithm'", LinearLayout.class);
    target.tvOverdueAlgorithm = Utils.findRequiredViewAsType(source, R.id.tvOverdueAlgorithm, "field 'tvOverdueAlgorithm'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_product, "field 'tvTitle'", TextView.class);
    target.llApplicationGuidelines = Utils.findRequiredViewAsType(source, R.id.llApplicationGuidelines, "field 'llApplicationGuidelines'", LinearLayout.class);
    target.application_guidelines = Utils.findRequiredViewAsType(source, R.id.application_guidelines, "field 'application_guidelines'", TextView.class);
    target.llPaymentMethod = Utils.findRequiredViewAsType(source, R.id.llPaymentMethod, "field 'llPaymentMethod'", LinearLayout.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod'", TextView.class);
    target.llIsCredit = Utils.findRequiredViewAsType(source, R.id.llIsCredit, "field 'llIsCredit'", LinearLayout.class);
    target.isCredit = Utils.findRequiredViewAsType(source, R.id.isCredit, "field 'isCredit'", TextView.class);
    target.ll_is_carry_amount = Utils.findRequiredViewAsType(source, R.id.ll_is_carry_amount, "field 'll_is_carry_amount'", LinearLayout.class);
    target.is_carry_amount = Utils.findRequiredViewAsType(source, R.id.is_carry_amount, "field 'is_carry_amount'", TextView.class);
    target.product_explain = Utils.findRequiredViewAsType(source, R.id.product_explain, "field 'product_explain'", TextView.class);
    target.ll_product_explain = Utils.findRequiredViewAsType(source, R.id.ll_product_explain, "field 'll_product_explain'", LinearLayout.class);
    target.llWantMaterial = Utils.findRequiredViewAsType(source, R.id.llWantMaterial, "field 'llWantMaterial'", LinearLayout.class);
    target.tvWantMaterial = Utils.findRequiredViewAsType(source, R.id.tvWantMaterial, "field 'tvWantMaterial'", TextView.class);
    target.llExplain = Utils.findRequiredViewAsType(source, R.id.llExplain, "field 'llExplain'", LinearLayout.class);
    // The return arrow and the submit button both go through DebouncingOnClickListener's doClick
    // into the one onClick. That method switches on the view id.
    view = Utils.findRequiredView(source, R.id.im_product_return, "method 'onClick'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    submitView = view;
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
    ProductDetailsActivity target = activity;
    // A second call fails here, because activity was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding no longer refers to the activity.
    activity = null;

    target.tvDetailsLogo = null;
    target.tvDetailsName = null;
    target.tvDetailsFast = null;
    target.tvDetailsTime = null;
    target.tvDetailsRate = null;
    target.tvDetailsMoney = null;
    target.tvDetailsRequirement = null;
    target.llDetailsRequirement = null;
    target.llFaceCrowd = null;
    target.tvFaceCrowd = null;
    target.llApprovalManner = null;
    target.tvApprovalManner = null;
    target.llAccountManner = null;
    target.tvAccountManner = null;
    target.llPayWay = null;
    target.tvPayWay = null;
    target.llAdvanceRepay = null;
    target.tvAdvanceRepay = null;
    target.llActualAmount = null;
    target.tvActualAmount = null;
    target.llOverdueAlgorithm = null;
    target.tvOverdueAlgorithm = null;
    target.tvTitle = null;
    target.llApplicationGuidelines = null;
    target.application_guidelines = null;
    target.llPaymentMethod = null;
    target.tvPaymentMethod = null;
    target.llIsCredit = null;
    target.isCredit = null;
    target.ll_is_carry_amount = null;
    target.is_carry_amount = null;
    target.product_explain = null;
    target.ll_product_explain = null;
    target.llWantMaterial = null;
    target.tvWantMaterial = null;
    target.llExplain = null;

    // Removing both listeners stops these views from calling the activity after unbinding. Their
    // references are then dropped.
    returnView.setOnClickListener(null);
    returnView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
