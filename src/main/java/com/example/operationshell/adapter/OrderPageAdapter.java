/*
 * Shows one order per row with no header row, so positions index orders directly. onBindViewHolder
 * writes the order fields as labelled text and records each row's state in stateMap. It shows the
 * operation button only for state 0, and a click reports the row position to the registered
 * OrderItemClickListener. setOrders refills the list in place and redraws all rows.
 */
package com.example.operationshell.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.operationshell.R;
import com.example.operationshell.bean.OrderPageBean;

import java.util.HashMap;
import java.util.List;

public class OrderPageAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<OrderPageBean> orders;
    /**
     * Maps row position to the state last bound there; it is written just before it is read in
     * onBindViewHolder, so the lookup always finds an entry.
     */
    private HashMap<Integer,Integer> stateMap = new HashMap<>();
    public OrderItemClickListener listener;
    public OrderPageAdapter(Context context,List<OrderPageBean> orders){
        this.orders =  orders;
        this.context =context;
    }
    //0 待审核 1 审核通过 2 拒绝 3 已取消
    private String getStateText(int state){
        // Codes outside 0 to 3 give an empty status.
        return state == 0?"待审核":state == 1?"审核通过":state == 2?"拒绝":state==3?" 取消":"";
    }
    /**
     * Shortens a digit string by its length. With 3 digits it gives the first digit plus 百, and
     * with 4 the first digit plus 千. Lengths 5 to 8 keep all but the last four digits plus w, so
     * "123456" gives 12w and "12345678" gives 1234w. Other lengths return an empty string.
     */
    private String formatAmount(String raw){
        int length = raw.length();
        String substring = raw.substring(0, 1);
        StringBuilder formatString = new StringBuilder();
        String result = "";
        if (length == 3){
            formatString.append(substring).append("百");
            result = formatString.toString();
        }else if (length == 4){
            formatString.append(substring).append("千");
            result = formatString.toString();
        }else if (length == 5){
            formatString.append(substring).append("w");
            result = formatString.toString();
        }else if (length == 6){
            formatString.append(raw.substring(0, 2)).append("w");
            result = formatString.toString();
        }else if (length == 7){
            formatString.append(raw.substring(0, 3)).append("w");
            result = formatString.toString();
        }else if (length == 8){
            formatString.append(raw.substring(0, 4)).append("w");
            result = formatString.toString();
        }
        return result;
    }
    @Override
    public int getItemCount() {
        // There is no header row, unlike the home page list, so the count equals the number of
        // orders.
        return orders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (orders!=null && orders.size()>0){
            stateMap.put(position,orders.get(position).getState());
            OrderItemHolder itemHolder = (OrderItemHolder) holder;
            itemHolder.orderNum.setText("订单号:"+orders.get(position).getId());
            itemHolder.organName.setText(orders.get(position).getProduct_name());
            // The int is turned into a String first, because setText with an int would look it up
            // as a string resource id.
            itemHolder.applyAmount.setText(orders.get(position).getAmount()+"");
            itemHolder.loanDate.setText(orders.get(position).getDeadline()+"个月");
            itemHolder.repaid.setText(orders.get(position).getStill_amount()+"元"); //待回款
            itemHolder.monthInterest.setText(orders.get(position).getProduct_rate()+"%"); //月利率
            itemHolder.status.setText(getStateText(orders.get(position).getState()));
            // Both branches set visibility because holders are reused; without the VISIBLE branch,
            // a recycled row from a finished order would hide the button of a pending one.
            if (stateMap.get(position) !=0){ //审核通过 拒绝 取消 不需要显示
                itemHolder.operation.setVisibility(View.GONE);
            } else {
                itemHolder.operation.setVisibility(View.VISIBLE);
            }
            itemHolder.operation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!= null){
                        // position is the adapter position captured when the row was bound, used
                        // as the index into orders.
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderItemHolder(LayoutInflater.from(context).inflate(R.layout.item_recyclerview_order_page,parent,false));
    }

    public void setOrders(List<OrderPageBean> datas){
        // Clears and refills the list given to the constructor, so the caller-held list changes as
        // well.
        orders.clear();
        orders.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Looks up each text view once per holder, so binding only sets text.
     */
    public class OrderItemHolder extends RecyclerView.ViewHolder{

        TextView orderNum; //订单号
        TextView organName; //借款机构
        TextView applyAmount; //申请额度
        TextView loanDate; //借款期限
        TextView repaid;   //待回款
        TextView monthInterest; //月利率
        TextView status;    //账单状态
        TextView operation;

        public OrderItemHolder(@NonNull View itemView) {
            super(itemView);
            orderNum = itemView.findViewById(R.id.tv_order_num_item_fragment_order_page);
            organName = itemView.findViewById(R.id.tv_organ_name_desc_fragment_order_page);
            applyAmount = itemView.findViewById(R.id.tv_apply_amount_desc_fragment_order_page);
            loanDate = itemView.findViewById(R.id.tv_loan_date_desc_fragment_order_page);
            repaid = itemView.findViewById(R.id.tv_repaid_desc_fragment_order_page);
            monthInterest = itemView.findViewById(R.id.tv_month_inerest_desc_fragment_order_page);
            status = itemView.findViewById(R.id.tv_status_desc_fragment_order_page);
            operation = itemView.findViewById(R.id.tv_opreation_fragment_order_page);
        }
    }

    public interface OrderItemClickListener{
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OrderItemClickListener listener){
        this.listener = listener;
    }
}
