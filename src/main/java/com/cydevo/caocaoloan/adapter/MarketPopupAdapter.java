/*
 * Shows popup entries as rows of one text view, each holding the entry's screen_name. One selected
 * index is kept, and only that row is drawn orange while all other rows are white.
 * setSelectedIndex only stores the value, so rows pick it up the next time getView runs.
 */
package com.cydevo.caocaoloan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cydevo.caocaoloan.R;
import com.cydevo.caocaoloan.bean.MarketPopupBean;

import java.util.List;

public class MarketPopupAdapter extends BaseAdapter {
    private Context context;
    private List<MarketPopupBean> items;
    /**
     * -1 matches no position, so no row is highlighted until an index is set.
     */
    private int selectedIndex = -1;

    public MarketPopupAdapter(Context context, List<MarketPopupBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself as a boxed Integer, not the MarketPopupBean; the bean is
        // reached through items.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated only when no recycled view is offered, and its holder is kept in the
        // view's tag so later binds skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_popup, null);
            holder.contentView = convertView.findViewById(R.id.tvPopupContent);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (getSelectedIndex() == 0) {
            holder.contentView.setTextColor(context.getResources().getColor(R.color.orange));
        }
        // Both colors are set because a recycled row may carry the orange of a row that was
        // selected before.
        if (getSelectedIndex() == position) {
            holder.contentView.setTextColor(context.getResources().getColor(R.color.orange));
        } else {
            holder.contentView.setTextColor(context.getResources().getColor(R.color.white));
        }
        holder.contentView.setText(items.get(position).getScreen_name());
        return convertView;
    }

    private static class ViewHolder {
        TextView contentView;
    }
}
