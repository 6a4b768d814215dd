/*
 * Shows the user's profile page: the stored phone number plus entries for a help page, an about
 * screen and a feedback screen. The three tappable entries share this fragment as their click
 * listener, and onClick picks the action by view id. The page loads no data and has no injected
 * members, so initData and inject are empty.
 */
package com.example.operationshell.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.operationshell.R;
import com.example.operationshell.di.ShellActivityComponent;
import com.example.operationshell.ui.AboutUsActivity;
import com.example.operationshell.ui.UserFeedbackActivity;
import com.example.operationshell.ui.WebViewShellOpreationActivity;
import com.example.operationshell.util.PrefsHelper;

/**
 * <p>
 * 个人中心
 */
public class MinePageFragment extends BaseFragment implements View.OnClickListener {


    public static MinePageFragment newInstance() {
        Bundle args = new Bundle();
        MinePageFragment fragment = new MinePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_shell_mine_page, container, false);
    }

    @Override
    protected void initData() {

    }

    /**
     * All four are assigned in initViews. phoneView only displays the phone number and gets no
     * click listener here.
     */
    private TextView helpCenterView, aboutUsView, phoneView, feedbackView;



    @Override
    protected void initViews(View view) {
        helpCenterView = view.findViewById(R.id.tv_help_center_fragment_mine_page);
        aboutUsView = view.findViewById(R.id.tv_about_us_fragment_mine_page);
        phoneView = view.findViewById(R.id.tv_phone_num_fragment_mine_page);

        feedbackView = view.findViewById(R.id.tv_user_feedback_fragment_mine_page);

        helpCenterView.setOnClickListener(this);
        aboutUsView.setOnClickListener(this);
        feedbackView.setOnClickListener(this);
        // Shows an empty string when no phone number is stored.
        phoneView.setText(PrefsHelper.getString(getContext(),"phone",""));
    }


    @Override
    public void inject(ShellActivityComponent component) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_help_center_fragment_mine_page) {
            // The help center opens in the in-app web view with a fixed page address and title,
            // not a native screen.
            WebViewShellOpreationActivity.start(requireContext(), "http://shell-app.example/a/help.html", "帮助中心");
        } else if (id == R.id.tv_about_us_fragment_mine_page) {
            openActivity(AboutUsActivity.class);
        } else if (id == R.id.tv_user_feedback_fragment_mine_page) {
            openActivity(UserFeedbackActivity.class);
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }
}
