/*
 * Drives the home page list. Row 0 is an image carousel built from three fixed drawables, and each
 * later row shows one HomePageBean from items, shifted by one to skip the carousel.
 * getItemViewType tags row 0 as type 1, so onCreateViewHolder inflates a BannerHolder for it and a
 * HomeItemHolder for every other row. onBindViewHolder fills product rows from the bean and
 * shortens the maximum limit with formatAmount. The apply button reports the item's index in items
 * to the registered HomeItemClickListener.
 */
package com.example.operationshell.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.operationshell.R;
import com.example.operationshell.bean.HomePageBean;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.DepthPageTransformer;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class HomePageAdapter extends RecyclerView.Adapter {
    private Context          context;
    /**
     * Kept as the caller's list object; setItems clears and refills it in place rather than
     * replacing it, so the caller's list changes too.
     */
    private List<HomePageBean> items;
    /**
     * Set through setOnItemClickListener; while it is null, apply clicks do nothing.
     */
    public  HomeItemClickListener listener;
    public HomePageAdapter(Context context, List<HomePageBean> items){
        this.context = context;
        this.items = items;
    }
    public void setItems(List<HomePageBean> data){
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row for the carousel, so an empty list still shows the banner alone, and three
        // products give a count of 4.
        return items.size()+1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position ==  0){
            ArrayList<Integer> bannerImages = new ArrayList<>();
            bannerImages.add(R.drawable.banner1_shell_home_page);
            bannerImages.add(R.drawable.banner2_shell_home_page);
            bannerImages.add(R.drawable.banner3_shell_home_page);
            // The carousel is rebuilt with a new BannerImageAdapter each time row 0 is bound, for
            // example after setItems.
            initBanner(((BannerHolder)holder).banner,bannerImages);
        }else {
            if (items!=null && items.size()>0) {
                Log.i("test",new Gson().toJson(items.get(position-1)));
                // product_feature is split on literal commas, and the first three pieces fill
                // desc1 to desc3, so it needs at least two commas: "a,b" gives two pieces and
                // split[2] throws.
                String[] split = items.get(position - 1).getProduct_feature().split("\\,");
                HomeItemHolder itemHolder = (HomeItemHolder) holder;
                itemHolder.title.setText(items.get(position - 1).getProduct_name());
                itemHolder.desc1.setText(split[0]);
                itemHolder.desc2.setText(split[1]);
                itemHolder.desc3.setText(split[2]);
                // The minimum is shown as its plain int and the maximum in short form; for
                // min_limit 1000 and max_limit "200000" the text is 1000-2十万.
                itemHolder.limitRangeDesc.setText(items.get(position - 1).getMin_limit()+"-"+formatAmount(items.get(position-1).getMax_limit()));
                itemHolder.interestRateDesc.setText(items.get(position - 1).getProduct_rate()+"%");
                itemHolder.timePaymentDesc.setText(items.get(position-1).getLoan_time());
                itemHolder.applyButton.setOnClickListener(new View.OnClickListener() { //apply button click listener
                    @Override
                    public void onClick(View v) {
                        if (listener!= null){
                            // position is the adapter row captured at bind time; subtracting one
                            // turns it into the index in items.
                            listener.onItemClick(position-1);
                        }
                    }
                });
                // Glide loads the product_logo source asynchronously, tied to context, and
                // replaces whatever a recycled holder showed.
                Glide.with(context).load(items.get(position-1).getProduct_logo()).into(itemHolder.logo);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 comes only from row 0 in getItemViewType; every other type gets a product row.
        if (viewType == 1){
            return new BannerHolder(LayoutInflater.from(context).inflate(
                    R.layout.item_home_page_top_banner, parent, false));
        }
        return new HomeItemHolder(
                LayoutInflater.from(context).inflate(R.layout.item_recyclerview_home_page,parent,false));
    }

    /**
     * Shortens a digit string to its first digit plus a unit chosen by length: 3 digits give 百, 4
     * give 千, 5 give 万, 6 give 十万, 7 give 百万 and 8 give 千万. "50000" gives 5万, while "15000" gives
     * 1万 because later digits are dropped. Any other length returns an empty string, and an empty
     * raw throws at substring.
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
            formatString.append(substring).append("万");
            result = formatString.toString();
        }else if (length == 6){
            formatString.append(substring).append("十万");
            result = formatString.toString();
        }else if (length == 7){
            formatString.append(substring).append("百万");
            result = formatString.toString();
        }else if (length == 8){
            formatString.append(substring).append("千万");
            result = formatString.toString();
        }
        return result;
    }

    private void initBanner(Banner banner, List<Integer> list){
        banner.setAdapter(new BannerImageAdapter(list)
        );
        // Indicator dots are white when selected and use the trans colour otherwise, centred with
        // a 10dp margin.
        banner.setIndicator(new CircleIndicator(context));
        banner.setIndicatorSelectedColorRes(R.color.white);
        banner.setIndicatorNormalColorRes(R.color.trans);
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.setIndicatorMargins(new IndicatorConfig.Margins(BannerUtils.dp2px(10)));
        banner.setIndicatorWidth(10,20);
        banner.setPageTransformer(new DepthPageTransformer());
        banner.start();
    }

    public class BannerHolder extends RecyclerView.ViewHolder{
        Banner banner;
        public BannerHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner_item_home_page_top_banner);
        }
    }

    public class HomeItemHolder extends RecyclerView.ViewHolder{
        TextView title;
        TextView desc1;
        TextView desc2;
        TextView desc3;
        TextView limitRangeTitle;
        TextView limitRangeDesc;
        TextView interestRateTitle;
        TextView interestRateDesc;
        TextView timePaymentTitle;
        TextView timePaymentDesc;
        TextView applyButton;
        ImageView logo;

        public HomeItemHolder(@NonNull View itemView) {
            super(itemView);
            title =  itemView.findViewById(R.id.tv_head_title_item_recyclerview_home_page);
            desc1 = itemView.findViewById(R.id.tv_desc1_title_item_recyclerview_home_page);
            desc2 = itemView.findViewById(R.id.tv_desc2_title_item_recyclerview_home_page);
            desc3 = itemView.findViewById(R.id.tv_desc3_title_item_recyclerview_home_page);
            limitRangeTitle = itemView.findViewById(R.id.tv_limit_range_title_item_recyclerview_home_page);
            limitRangeDesc = itemView.findViewById(R.id.tv_limit_range_desc_title_item_recyclerview_home_page);
            interestRateTitle = itemView.findViewById(R.id.tv_interest_rate_title_item_recyclerview_home_page);
            interestRateDesc = itemView.findViewById(R.id.tv_interest_rate_desc_title_item_recyclerview_home_page);
            timePaymentTitle = itemView.findViewById(R.id.tv_time_payment_title_item_recyclerview_home_page);
            timePaymentDesc = itemView.findViewById(R.id.tv_time_payment_desc_desc_title_item_recyclerview_home_page);
            applyButton = itemView.findViewById(R.id.tv_apply_title_item_recyclerview_home_page);

            logo = itemView.findViewById(R.id.iv_head_item_recyclerview_home_page);
        }
    }

    /**
     * Receives the index into items, already shifted past the carousel row.
     */
    public interface HomeItemClickListener{
        void onItemClick(int position);
    }
    public void setOnItemClickListener(HomeItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is the carousel (type 1); all other rows are products (type 2).
        return position == 0?1:2;
    }
}
