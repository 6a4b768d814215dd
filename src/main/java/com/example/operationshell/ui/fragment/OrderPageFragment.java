/*
 * Lists the user's orders with pull-to-refresh and lets a tap on an order cancel it through the
 * presenter. Unlike HomePageFragment, all setup happens in initViews, which leaves initData empty.
 * initViews attaches the presenter, reads the stored user id, wires up the adapter and starts an
 * automatic refresh. Presenter results arrive through showOrderPages, showOrderError, showError,
 * showOrderMessage and showMessage. The list callback and the two error callbacks stop both
 * refresh indicators.
 */
package com.example.operationshell.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.operationshell.R;
import com.example.operationshell.adapter.OrderPageAdapter;
import com.example.operationshell.bean.OrderPageBean;
import com.example.operationshell.contract.OrderPageContract;
import com.example.operationshell.di.ShellActivityComponent;
import com.example.operationshell.presenter.OrderPresenter;
import com.example.operationshell.util.PrefsHelper;
import com.galvoza.evderel.util.ApiException;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * <p>
 * 订单
 */
public class OrderPageFragment extends BaseFragment implements OrderPageContract.OrderPageView, OrderPageAdapter.OrderItemClickListener {

    /**
     * Order list screen. Refresh, load-more and a completed cancel all reload the user's orders
     * through loadOrders.
     */
    RecyclerView recyclerView;
    OrderPageAdapter adapter;
    SmartRefreshLayout refreshLayout;
    /**
     * Read once in initViews with an empty-string default and reused for every load. A later
     * change in preferences is not picked up until the view is created again.
     */
    String userId;


    @Inject
    OrderPresenter presenter;

    /**
     * Shared with the adapter and indexed by onItemClick, so it must match what the adapter
     * displays.
     */
    List<OrderPageBean> orders;

    public static OrderPageFragment newInstance() {
        Bundle args = new Bundle();
        OrderPageFragment fragment = new OrderPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View view) {
        // The presenter must already be injected at this point, because this runs inside
        // onViewCreated.
        presenter.attachView(this);
        orders = new ArrayList<>();
        userId = PrefsHelper.getString(getActivity(), "user_id", "");

        refreshLayout = view.findViewById(R.id.srl_fragment_order_page);

        adapter = new OrderPageAdapter(getContext(), orders);
        adapter.setOnItemClickListener(this);

        recyclerView = view.findViewById(R.id.rv_fragment_order_page);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadOrders(userId);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more fetches the full list again, and showOrderPages replaces the contents
                // rather than appending to them.
                presenter.loadOrders(userId);
            }
        });
    }


    public void finishRefreshing() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_shell_order_page, container, false);
    }

    @Override
    public void inject(ShellActivityComponent component) {
        component.injectOrderPageFragment(this);
    }

    @Override
    public void showOrderPages(List<OrderPageBean> pages) {
        finishRefreshing();
        orders.clear();
        orders.addAll(pages);
        adapter.setOrders(pages);
    }

    @Override
    public void showOrderError(ApiException e) {
        finishRefreshing();
        showToastMsg(e.getMessage());
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    public void onItemClick(int position) {
        // Concatenating an empty string turns the id into a String whatever its type.
        presenter.cancelOrder(orders.get(position).getId() + "");
    }

    @Override
    public void showOrderMessage(String message) {
        showToastMsg(message);
    }

    @Override
    public void showError(ApiException e) {
        finishRefreshing();
        showToastMsg(e.getMessage());
    }

    @Override
    public void showMessage(String msg) {
        // Runs once a cancel completes: it reloads the list with the saved user id and shows a
        // fixed confirmation toast in place of the incoming msg.
        presenter.loadOrders(userId);
        showToastMsg("取消成功");
    }
}
