/*
 * Shows a pull-to-refresh list of home page products and opens an apply screen for the tapped
 * product. initViews builds the list, adapter and divider, then initData attaches the injected
 * presenter and starts the first automatic refresh on the refreshLayout found in initViews. The
 * presenter answers with showHomePages or showError, and both stop the refresh and load-more
 * indicators. A tap copies the product's fields, together with the stored user id, token, phone
 * and login flag, into a Bundle for ShellApplyActivity.
 */
package com.example.operationshell.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.operationshell.R;
import com.example.operationshell.adapter.HomePageAdapter;
import com.example.operationshell.bean.HomePageBean;
import com.example.operationshell.contract.HomePageContract;
import com.example.operationshell.decoration.LineItemDecoration;
import com.example.operationshell.di.ShellActivityComponent;
import com.example.operationshell.presenter.HomePagePresenter;
import com.example.operationshell.ui.ShellApplyActivity;
import com.example.operationshell.util.AppUtils;
import com.example.operationshell.util.PrefsHelper;
import com.galvoza.evderel.util.ApiException;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomePageFragment extends BaseFragment implements HomePageContract.HomePageView, HomePageAdapter.HomeItemClickListener {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;


    @Inject
    HomePagePresenter presenter;


    /**
     * Backing list shared with the adapter. onItemClick reads the product at the tapped position
     * from this list.
     */
    List<HomePageBean> beans;
    HomePageAdapter adapter;
    /**
     * Read from preferences in initData, with an empty string as the default.
     */
    String userId;


    public static HomePageFragment newInstance() {
        Bundle args = new Bundle();
        HomePageFragment fragment = new HomePageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_shell_home_page, container, false);
    }


    @Override
    protected void initData() {
        presenter.attachView(this);
        userId = PrefsHelper.getString(getActivity(), "user_id", "");
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.onRefresh();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the same data as a pull refresh, and showHomePages clears the
                // list first, so rows are replaced rather than appended.
                presenter.onRefresh();
            }
        });
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Each time the fragment becomes visible, the list jumps back to its first row, after the
        // base class has done its one-time lazyLoad check.
        recyclerView.scrollToPosition(0);
    }

    /**
     * Stops both indicators, because either a refresh or a load-more may have started the request.
     */
    public void finishRefreshing() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected void initViews(View view) {
        beans = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recyclerView_shell);
        refreshLayout = view.findViewById(R.id.refreshLayout_shell);
        adapter = new HomePageAdapter(getActivity(), beans);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Draws a 1 dp horizontal divider in the background color between rows, converting dp to
        // pixels for the current screen density.
        recyclerView.addItemDecoration(new LineItemDecoration(LineItemDecoration.HORIZONTAL,
                AppUtils.dp2px(1.0F, getActivity()),
                ContextCompat.getColor(getActivity(), R.color.background)));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void inject(ShellActivityComponent component) {
        component.injectHomePageFragment(this);
    }

    @Override
    public void showHomePages(List<HomePageBean> pages) {
        // beans is cleared and refilled so that tap positions match the new page list; the adapter
        // then receives the same list.
        beans.clear();
        beans.addAll(pages);
        finishRefreshing();
        adapter.setItems(pages);
    }

    @Override
    public void showError(ApiException e) {
        finishRefreshing();
        showToastMsg(e.getMessage());
    }

    @Override
    public void onItemClick(int position) {
        // Taps are ignored while no products have loaded.
        if (beans.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("title",beans.get(position).getProduct_name());
            bundle.putString("user_id",PrefsHelper.getString(getActivity(),"user_id",""));
            bundle.putString("token",PrefsHelper.getString(getActivity(),"token",""));
            bundle.putString("phone",PrefsHelper.getString(getActivity(),"phone",""));
            // The login flag defaults to true when nothing is stored.
            bundle.putBoolean("login",PrefsHelper.getBoolean(getActivity(),"login",true));
            // The product id and loan rate are passed under the keys produce_id and month_rate.
            // The receiving screen must read them with exactly this spelling.
            bundle.putString("produce_id",beans.get(position).getId());
            bundle.putString("month_rate",beans.get(position).getLoan_rate());
            openActivity(ShellApplyActivity.class, bundle);
        }
    }
}
