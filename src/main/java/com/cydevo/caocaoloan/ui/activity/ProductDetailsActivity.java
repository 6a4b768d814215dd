/*
 * Loads one loan product, shows its details, and routes the apply and back actions. initView
 * attaches the injected presenter and reads the KEY_FROM extra. initData then asks the presenter
 * for the product, using the intent's product_id, type 1 and the stored user id. The presenter
 * answers through showProduct or showError. showProduct keeps the bean in product, which onClick
 * later reads to open the product page in WebViewActivity when the "login" flag read in onResume
 * is set, and to open LoginActivity otherwise. When the screen was opened from "advertising", the
 * back arrow and the back key both go through leaveScreen instead of a plain finish.
 */
package com.cydevo.caocaoloan.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.galvoza.evderel.util.ApiException;
import com.cydevo.caocaoloan.R;
import com.cydevo.caocaoloan.bean.ProductBean;
import com.cydevo.caocaoloan.common.ActivityComponent;
import com.cydevo.caocaoloan.common.BaseActivity;
import com.cydevo.caocaoloan.contract.ProductContract;
import com.cydevo.caocaoloan.presenter.ProductPresenter;
import com.cydevo.caocaoloan.util.AmountFormatter;
import com.cydevo.caocaoloan.util.SpUtil;
import com.umeng.analytics.MobclickAgent;

import java.text.MessageFormat;

import javax.inject.Inject;

/**
 * 产品详情----申请界面
 */

public class ProductDetailsActivity extends BaseActivity implements ProductContract.ProductListView {
    /**
     * Static, so it is one flag shared by every instance and readable from other classes. It is
     * set true in onResume and false in onPause.
     */
    public static boolean isResumed;
    private static final int MAX_ITEMS = 10;

    @BindView(R.id.tvDetailsLogo)
    ImageView tvDetailsLogo;
    @BindView(R.id.tvDetailsName)
    TextView tvDetailsName;
    @BindView(R.id.tvDetailsFast)
    TextView tvDetailsFast;
    @BindView(R.id.tvDetailsTime)
    TextView tvDetailsTime;
    @BindView(R.id.tvDetailsRate)
    TextView tvDetailsRate;
    @BindView(R.id.tvDetailsMoney)
    TextView tvDetailsMoney;
    @BindView(R.id.tvDetailsRequirement)
    TextView tvDetailsRequirement;
    @BindView(R.id.llDetailsRequirement)
    LinearLayout llDetailsRequirement;
    @BindView(R.id.llFaceCrowd)
    LinearLayout llFaceCrowd;
    @BindView(R.id.tvFaceCrowd)
    TextView tvFaceCrowd;
    @BindView(R.id.llApprovalManner)
    LinearLayout llApprovalManner;
    @BindView(R.id.tvApprovalManner)
    TextView tvApprovalManner;
    @BindView(R.id.llAccountManner)
    LinearLayout llAccountManner;
    @BindView(R.id.tvAccountManner)
    TextView tvAccountManner;
    @BindView(R.id.llPayWay)
    LinearLayout llPayWay;
    @BindView(R.id.tvPayWay)
    TextView tvPayWay;
    @BindView(R.id.llAdvanceRepay)
    LinearLayout llAdvanceRepay;
    @BindView(R.id.tvAdvanceRepay)
    TextView tvAdvanceRepay;
    @BindView(R.id.llActualAmount)
    LinearLayout llActualAmount;
    @BindView(R.id.tvActualAmount)
    TextView tvActualAmount;
    @BindView(R.id.llOverdueAlgorithm)
    LinearLayout llOverdueAlgorithm;
    @BindView(R.id.tvOverdueAlgorithm)
    TextView tvOverdueAlgorithm;
    @BindView(R.id.tv_title_product)
    TextView tvTitle;

    //申请攻略
    @BindView(R.id.llApplicationGuidelines)
    LinearLayout llApplicationGuidelines;
    @BindView(R.id.application_guidelines)
    TextView application_guidelines;

    //还款方式
    @BindView(R.id.llPaymentMethod)
    LinearLayout llPaymentMethod;
    @BindView(R.id.tvPaymentMethod)
    TextView tvPaymentMethod;

    //是否征信
    @BindView(R.id.llIsCredit)
    LinearLayout llIsCredit;
    @BindView(R.id.isCredit)
    TextView isCredit;

    //是否分期提款
    @BindView(R.id.ll_is_carry_amount)
    LinearLayout ll_is_carry_amount;
    @BindView(R.id.is_carry_amount)
    TextView is_carry_amount;

    //产品条件
    @BindView(R.id.product_explain)
    TextView product_explain;
    @BindView(R.id.ll_product_explain)
    LinearLayout ll_product_explain;

    //需要材料
    @BindView(R.id.llWantMaterial)
    LinearLayout llWantMaterial;
    @BindView(R.id.tvWantMaterial)
    TextView tvWantMaterial;


    @BindView(R.id.llExplain)
    LinearLayout llExplain;

    /**
     * Last bean delivered to showProduct. It stays null until a load succeeds, so a submit tapped
     * before then returns without doing anything. onDestroy clears it.
     */
    ProductBean product;

    /**
     * Filled through inject(). initView and initData both call it, so injection must have happened
     * before they run.
     */
    @Inject
    ProductPresenter presenter;

    /**
     * Re-read from the "login" preference in every onResume. A login finished on another screen
     * therefore counts at the next submit after returning here.
     */
    private boolean isLoggedIn = false;//未登录

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void showError(ApiException e) {
        // Closes the dialog opened in initData. It then calls the base class's showToastMsg
        // directly, because this class's own override has an empty body.
        dismissLoadingDialog();
        super.showToastMsg(e.getMessage());

    }


    /**
     * Holds the KEY_FROM extra, read in initView, and is null when that extra is absent. Only the
     * value "advertising" changes how the screen is left.
     */
    private String fromSource=null;

    @Override
    public long getProductId() {
        // Returns 0 when the "product_id" extra is missing. initData treats any value of 0 or less
        // as invalid and requests nothing.
        return getIntent().getLongExtra("product_id", 0);
    }

    @Override
    public String getStoredUserId() {
        // Returns the stored "user_id" preference, or "" when none is stored. leaveScreen
        // treats a non-empty value as enough to go straight to MainActivity.
        return SpUtil.getString(this, "user_id", "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_details;
    }

    /**
     * Both views are wired to this method in ProductDetailsActivity_ViewBinding, and the switch
     * tells them apart by view id.
     */
    @OnClick({R.id.im_product_return, R.id.btnSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // Logged-in path: it needs a non-empty product_url and an id above 0. For example,
                // a url of "" shows the "产品地址不存在" toast and the screen stays open.
                if (isLoggedIn) {
                    if (product==null)
                        return;

                    String url = product.getProduct_url();
                    if (TextUtils.isEmpty(url) || product.getId() <= 0) {
                        Toast.makeText(this, "产品地址不存在", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putLong("product_id", product.getId());//id

                    jumpTo(WebViewActivity.class,bundle);
                    // The same event id goes to both StatService and MobclickAgent, and only after
                    // the jump has been started.
                    String eventID="doApply";
                    String label="申请";
                    StatService.onEvent(context, eventID, label);
                    MobclickAgent.onEvent(context, eventID);
                } else {
                    // Logged-out path: url and id are passed on as they are, without the empty and
                    // id checks of the logged-in path. KEY_TO "WEB" goes along with them to
                    // LoginActivity.
                    if (product==null)
                        return;
                    Bundle bundle = new Bundle();
                    bundle.putString("url", product.getProduct_url());//url
                    bundle.putLong("product_id", product.getId());//id
                    bundle.putString("KEY_TO", "WEB");
                    jumpTo(LoginActivity.class,bundle);
                }


                break;
            case R.id.im_product_return:
                // The return arrow goes through the same routing as the back key, see
                // leaveScreen.
                leaveScreen();
                break;
        }
    }

    /**
     * Leaves this screen. If KEY_FROM was "advertising", it first starts MainActivity when a
     * user_id is stored or "show_login" is not 1, and starts LoginActivity with KEY_TO
     * "main_activity" otherwise. Any other source simply finishes.
     */
    private void leaveScreen(){

        // The null check comes first, so equals is never called on a missing extra. Example: with
        // no stored user_id and show_login 1, LoginActivity opens. With a stored user_id, or with
        // show_login unset (which reads as 0), MainActivity opens.
        if (fromSource!=null&&fromSource.equals("advertising")){
            //首页 登录过 根据app_settings show_login值 判断 是否跳转到登录界面
            if (!TextUtils.isEmpty(getStoredUserId())
                    ||SpUtil.getInt(context,"show_login",0)!=1){
                jumpTo(MainActivity.class);
            }else {
                Bundle bundle=new Bundle();
                bundle.putString("KEY_TO","main_activity");
                jumpTo(LoginActivity.class, bundle);
            }
        }
        // Runs on every path, after any jump has been started, so this screen always closes when
        // left through here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initView. product is cleared with it.
        presenter.detachView();
        product = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // When opened from "advertising", every key is consumed by returning true. Only the back
        // key leaves, through leaveScreen, and the default back handling never runs.
        if (fromSource!=null&&fromSource.equals("advertising")){
            if (keyCode==KeyEvent.KEYCODE_BACK){
                leaveScreen();
            }
            return true;
        }

        // For any other KEY_FROM value, or none, the key goes to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        isResumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        isLoggedIn = SpUtil.getBoolean(this, "login", false);
    }

    @Override
    protected void initData() {
        // Example: without the extra, getProductId is 0, so the "id不对" toast shows and no dialog
        // or request follows. The detail views then stay as the layout left them.
        if (getProductId() <= 0) {
            Toast.makeText(this, "id不对", Toast.LENGTH_SHORT).show();
            return;
        }
        // showProduct or showError closes this dialog once the presenter answers.
        showLoadingDialog();
        presenter.loadProduct(getProductId(), getProductType(), getStoredUserId());

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        // Attaches this view so that the presenter's results arrive in showProduct and showError.
        presenter.attachView(this);
        tvTitle.setText("产品详情");
        fromSource=getIntent().getStringExtra("KEY_FROM");

    }

    @Override
    public int getProductType() {
        // Fixed value 1, which initData passes as the type argument of loadProduct.
        return 1;
    }

    @Override
    public void showToastMsg(String msg) {

    }


    @Override
    public void showProduct(ProductBean productBean) {
        // The dialog is closed even for a null bean. In that case nothing else changes and product
        // keeps its earlier value.
        dismissLoadingDialog();
        if (productBean != null) {
            String eventID = "onDetails";
            String label = "详情";
            StatService.onEvent(context, eventID, label);
            MobclickAgent.onEvent(context, eventID);
            // Stored before the views are filled, so the submit button works from this point on.
            product = productBean;

            // An empty name shows "", and an empty quick_loan shows "0分钟".
            tvDetailsName.setText(TextUtils.isEmpty(productBean.getProduct_name()) ? "" : productBean.getProduct_name());
            //放款时间
            tvDetailsFast.setText(TextUtils.isEmpty(productBean.getQuick_loan()) ? "0分钟" : productBean.getQuick_loan());
            //期数
            if (!TextUtils.isEmpty(productBean.getNormal_term_unit()) && !TextUtils.isEmpty(productBean.getNormal_term_max()) && !TextUtils.isEmpty(productBean.getNormal_term_min())) {

                // The term is shown only when unit, max and min are all non-empty. The unit is
                // tested for "D", then "M", then "Y", and equal min and max show a single number.
                // Example: unit "M", min "3", max "12" gives "3-12月"; unit "D" with min and max
                // "7" gives "7天". A unit that contains none of the three letters leaves
                // tvDetailsTime unchanged.
                if (productBean.getNormal_term_unit().contains("D")) { //天
                    if (productBean.getNormal_term_min().equals(productBean.getNormal_term_max())) {
                        tvDetailsTime.setText(MessageFormat.format("{0}天", productBean.getNormal_term_max()));
                    } else {
                        tvDetailsTime.setText(MessageFormat.format("{0}-{1}天", productBean.getNormal_term_min(), productBean.getNormal_term_max()));
                    }
                } else if (productBean.getNormal_term_unit().contains("M")) {  //月
                    if (productBean.getNormal_term_min().equals(productBean.getNormal_term_max())) {
                        tvDetailsTime.setText(MessageFormat.format("{0}月", productBean.getNormal_term_max()));
                    } else {
                        tvDetailsTime.setText(MessageFormat.format("{0}-{1}月", productBean.getNormal_term_min(), productBean.getNormal_term_max()));
                    }
                } else if (productBean.getNormal_term_unit().contains("Y")) { //年
                    if (productBean.getNormal_term_min().equals(productBean.getNormal_term_max())) {
                        tvDetailsTime.setText(MessageFormat.format("{0}年", productBean.getNormal_term_max()));
                    } else {
                        tvDetailsTime.setText(MessageFormat.format("{0}-{1}年", productBean.getNormal_term_min(), productBean.getNormal_term_max()));
                    }
                }
            } else {
                tvDetailsTime.setText("");
            }
            //利率
            if (!TextUtils.isEmpty(productBean.getProduct_rate_units()) && !TextUtils.isEmpty(productBean.getProduct_new_rate())) {

                // Any rate unit without "D" or "M" falls through to 年. Example: rate "0.05" with
                // unit "D" gives "0.05%日". A missing unit or missing rate shows "无".
                if (productBean.getProduct_rate_units().contains("D")) { //天
                    tvDetailsRate.setText(MessageFormat.format("{0}%日", productBean.getProduct_new_rate()));
                } else if (productBean.getProduct_rate_units().contains("M")) {  //月
                    tvDetailsRate.setText(MessageFormat.format("{0}%个月", productBean.getProduct_new_rate()));
                } else { //年
                    tvDetailsRate.setText(MessageFormat.format("{0}%年", productBean.getProduct_new_rate()));
                }
            } else {
                tvDetailsRate.setText("无");
            }

            //金额
            if (productBean.getMin_limit() > 0 && productBean.getMax_limit() > 0) {
                // Both limits must be above 0. Each one is formatted by
                // AmountFormatter.formatAmount, and the two are joined as "{min}-{max}元". If
                // either limit is 0 or less, the field is cleared.
                tvDetailsMoney.setText(MessageFormat.format("{0}-{1}元", AmountFormatter.formatAmount(productBean.getMin_limit()), AmountFormatter.formatAmount(productBean.getMax_limit())));
            } else {
                tvDetailsMoney.setText("");
            }
            //logo
            Glide.with(this)
                    .load(productBean.getProduct_logo())
                    .placeholder(R.mipmap.icon_logo)
                    .error(R.mipmap.icon_logo)
                    .into(tvDetailsLogo);

            //申请资质
            String requirement = productBean.getApplication_requirement();
            // Every '#' is turned into a newline, so "a#b" shows on two lines. The guidelines and
            // product-explain sections below follow the same rule.
            if (!TextUtils.isEmpty(requirement)) {
                llDetailsRequirement.setVisibility(View.VISIBLE);
                if (requirement.contains("#")) {
                    requirement = requirement.replace("#", "\n");
                    tvDetailsRequirement.setText(requirement);
                } else {
                    tvDetailsRequirement.setText(productBean.getApplication_requirement());
                }
            } else {
                llDetailsRequirement.setVisibility(View.GONE);
            }

            //产品面向人群
            if (!TextUtils.isEmpty(productBean.getFace_crowd())) {
                // From here on, each optional section is shown only when its text is non-empty,
                // and its row is set to GONE otherwise.
                llFaceCrowd.setVisibility(View.VISIBLE);
                tvFaceCrowd.setText(productBean.getFace_crowd());
            } else {
                llFaceCrowd.setVisibility(View.GONE);
            }

            //审批方式
            if (!TextUtils.isEmpty(productBean.getApproval_manner())) {
                tvApprovalManner.setVisibility(View.VISIBLE);
                tvApprovalManner.setText(productBean.getApproval_manner());
            } else {
                llApprovalManner.setVisibility(View.GONE);
            }
            //到账方式
            if (!TextUtils.isEmpty(productBean.getAccount_manner())) {
                llAccountManner.setVisibility(View.VISIBLE);
                tvAccountManner.setText(productBean.getAccount_manner());
            } else {
                llAccountManner.setVisibility(View.GONE);
            }
            //还款方式
            if (!TextUtils.isEmpty(productBean.getPayment_way())) {
                tvPayWay.setVisibility(View.VISIBLE);
                tvPayWay.setText(productBean.getPayment_way());
            } else {
                llPayWay.setVisibility(View.GONE);
            }
            //提前还款
            if (!TextUtils.isEmpty(productBean.getAdvance_repay())) {
                llAdvanceRepay.setVisibility(View.VISIBLE);
                tvAdvanceRepay.setText(productBean.getAdvance_repay());
            } else {
                llAdvanceRepay.setVisibility(View.GONE);
            }
            //申请攻略
            String application_guidelines = productBean.getApplication_guidelines();
            if (!TextUtils.isEmpty(application_guidelines)) {
                llApplicationGuidelines.setVisibility(View.VISIBLE);
                if (application_guidelines.contains("#")) {
                    application_guidelines = application_guidelines.replace("#", "\n");
                    // The local String shadows the field of the same name, so this. is needed to
                    // reach the TextView.
                    this.application_guidelines.setText(application_guidelines);
                } else {
                    this.application_guidelines.setText(application_guidelines);
                }


            } else {
                llApplicationGuidelines.setVisibility(View.GONE);
            }


            //实际金额
            if (!TextUtils.isEmpty(productBean.getActual_amount())) {
                llActualAmount.setVisibility(View.VISIBLE);
                tvActualAmount.setText(productBean.getActual_amount());
            } else {
                llActualAmount.setVisibility(View.GONE);
            }
            //逾期算法
            if (!TextUtils.isEmpty(productBean.getOverdue_algorithm())) {
                llOverdueAlgorithm.setVisibility(View.VISIBLE);
                tvOverdueAlgorithm.setText(productBean.getOverdue_algorithm());
            } else {
                llOverdueAlgorithm.setVisibility(View.GONE);
            }

            //还款方式
            if (!TextUtils.isEmpty(productBean.getPayment_method())) {
                llPaymentMethod.setVisibility(View.VISIBLE);
                tvPaymentMethod.setText(productBean.getPayment_method());
            } else {
                llPaymentMethod.setVisibility(View.GONE);
            }

            //是否征信
            if (!TextUtils.isEmpty(productBean.getIs_credit())) {
                llIsCredit.setVisibility(View.VISIBLE);
                isCredit.setText(productBean.getIs_credit());
            } else {
                llIsCredit.setVisibility(View.GONE);
            }


            //是否分期提款
            if (!TextUtils.isEmpty(productBean.getIs_carry_amount())) {
                ll_is_carry_amount.setVisibility(View.VISIBLE);
                is_carry_amount.setText(productBean.getIs_carry_amount());
            } else {
                ll_is_carry_amount.setVisibility(View.GONE);
            }

            //产品条件
            String product_explain = productBean.getProduct_explain();
            if (!TextUtils.isEmpty(productBean.getProduct_explain())) {
                ll_product_explain.setVisibility(View.VISIBLE);
                if (product_explain.contains("#")) {
                    product_explain = product_explain.replace("#", "\n");
                    // Here too the local String shadows the TextView field, so the field is
                    // reached through this.
                    this.product_explain.setText(product_explain);
                } else {
                    this.product_explain.setText(product_explain);
                }
            } else {
                ll_product_explain.setVisibility(View.GONE);
            }


            //需要材料
            if (!TextUtils.isEmpty(productBean.getWant_material())) {
                llWantMaterial.setVisibility(View.VISIBLE);
                tvWantMaterial.setText(productBean.getWant_material());
            } else {
                llWantMaterial.setVisibility(View.GONE);
            }


            //城市类产品只显示需要材料
            if (product.getProType() != null && product.getProType().contains("city")) {
                // Runs last, so it overrides the llWantMaterial visibility set above. A ProType
                // containing "city" hides llExplain and shows materials even when want_material is
                // empty. Any other ProType, or a null one, hides materials even when that text is
                // set.
                llExplain.setVisibility(View.GONE);
                llWantMaterial.setVisibility(View.VISIBLE);
            } else {
                llExplain.setVisibility(View.VISIBLE);
                llWantMaterial.setVisibility(View.GONE);

            }
        }
    }
}
