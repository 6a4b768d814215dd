/*
 * Shows the account page: the saved phone number and rows that open help, feedback, service,
 * settings and about screens. Clicks reach onClick through the view binding, and help and service
 * load a fixed web address in WebViewActivity.
 */
package com.cydevo.caocaoloan.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydevo.caocaoloan.R;
import com.cydevo.caocaoloan.common.ActivityComponent;
import com.cydevo.caocaoloan.common.BaseFragment;
import com.cydevo.caocaoloan.ui.activity.AboutUsActivity;
import com.cydevo.caocaoloan.ui.activity.PrivacyActivity;
import com.cydevo.caocaoloan.ui.activity.SettingActivity;
import com.cydevo.caocaoloan.ui.activity.WebViewActivity;
import com.cydevo.caocaoloan.util.SpUtil;

public class MyFragment extends BaseFragment {

  @BindView(R.id.tvPhone)
  TextView tvPhone;


  /**
   * Creates the fragment with an empty arguments bundle.
   */
  public static MyFragment newInstance() {
    Bundle args = new Bundle();
    MyFragment fragment = new MyFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected View createView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.fragment_mine, container, false);
  }

  /**
   * One handler serves every bound view and switches on the clicked view's id. A new bundle is
   * built on each click and carries a url only for the two web pages. Ids without a case do
   * nothing.
   */
  @OnClick({R.id.tvHelp, R.id.tvSetting, R.id.tvFeedBack, R.id.tvService, R.id.tvAbout, R.id.imAvatar})
  public void onClick(View view) {

    Bundle bundle = new Bundle();
    switch (view.getId()) {
      case R.id.tvHelp:

        bundle.putString("url", "http://help.example/dkw/help/index.html");
        jumpTo(WebViewActivity.class, bundle);
        break;
      case R.id.tvFeedBack:
        jumpTo(PrivacyActivity.class);
        break;
      case R.id.tvService:
        bundle.putString("url", "http://q.url.cn/SERVICE_LINK_ID?_type=wpa&qidian=true");
        jumpTo(WebViewActivity.class, bundle);
        break;
      case R.id.tvSetting:
        jumpTo(SettingActivity.class);
        break;
      case R.id.tvAbout:
        jumpTo(AboutUsActivity.class);
        break;
    }
  }

  @Override
  protected void initView() {
    // Falls back to a placeholder label when no phone number has been stored.
    String phone = SpUtil.getString(getActivity(), "phone", "用户名");
    tvPhone.setText(phone);
  }

  @Override
  public void inject(ActivityComponent component) {

  }
}
