/*
 * Fills each item_credit row from one CreditBean: the product name, the minimum-to-maximum amount
 * range, the rate with a unit suffix, the logo, and up to three feature tags. The rate is tagged
 * 月, 年 or 日 according to the unit code. The tags come from a comma-separated feature string. Every
 * branch that shows a view also sets the visibility of its sibling views, because rows are reused
 * and would otherwise keep the previous item's state. The stored context is used only for Glide,
 * so the adapter must be built with a context that outlives its image loads.
 */
package com.cydevo.caocaoloan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cydevo.caocaoloan.R;
import com.cydevo.caocaoloan.bean.CreditBean;
import com.cydevo.caocaoloan.util.AmountFormatter;

public class CreditAdapter extends BaseQuickAdapter<CreditBean, BaseViewHolder> {

    /**
     * Kept for the whole adapter lifetime and handed to Glide.with on each bind.
     */
    private Context context;

    public CreditAdapter(Context context) {
        super(R.layout.item_credit);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditBean item) {
        // Returning early leaves a reused row exactly as the previous item left it.
        if (item == null) {
            return;
        }
        // A null name becomes an empty string, so a reused row never shows the old name.
        helper.setText(R.id.tvMarketItemName, item.getProduct_name() == null ? "" : item.getProduct_name());
        // Each limit is converted to double and formatted on its own, then the two are joined with
        // a hyphen. For limits 1000 and 5000 the text is the formatted 1000, then "-", then the
        // formatted 5000.
        helper.setText(R.id.tvMarketItemPerson, AmountFormatter.formatAmount(item.getMin_limit().doubleValue())+ "-" + AmountFormatter.formatAmount(item.getMax_limit().doubleValue()));
        // Both the unit code and the rate must be non-empty. Otherwise the row shows the fixed
        // text "0%".
        if(!TextUtils.isEmpty(item.getProduct_rate_units()) && !TextUtils.isEmpty(item.getProduct_new_rate())) {
            // The unit is tested with contains in the order M, Y, D, so the first match wins.
            // Units "M" with rate "1.5" give "1.5%月", because %% prints a literal percent sign.
            if (item.getProduct_rate_units().contains("M")) {
                helper.setText(R.id.tvMarketRate, String.format("%s%%月", item.getProduct_new_rate()));
            } else if (item.getProduct_rate_units().contains("Y")) {
                helper.setText(R.id.tvMarketRate, String.format("%s%%年", item.getProduct_new_rate()));
            } else if (item.getProduct_rate_units().contains("D")) {
                helper.setText(R.id.tvMarketRate, String.format("%s%%日", item.getProduct_new_rate()));
            }
        }else{
            helper.setText(R.id.tvMarketRate, "0%");
        }
        // The logo is loaded asynchronously into the header image and replaces whatever image the
        // reused row held.
        Glide.with(context)
                .load(item.getProduct_logo())
                .into((ImageView) helper.getView(R.id.imMarketHeader));
        if(TextUtils.isEmpty(item.getProduct_feature())){
            helper.getView(R.id.llMarketListTag).setVisibility(View.GONE);
        }else{
            // the holder may have been recycled from an item without features
            helper.getView(R.id.llMarketListTag).setVisibility(View.VISIBLE);
            // String.split drops trailing empty strings. "a,b," therefore gives two tags, and ","
            // gives an empty array, which reaches the last branch.
            String[] tags = item.getProduct_feature().split(",");
            // Tags past the third are ignored. For "a,b,c,d" only a, b and c are shown.
            if(tags.length > 2){
                helper.setText(R.id.tvMarketListTag1, tags[0]);
                helper.setText(R.id.tvMarketListTag2, tags[1]);
                helper.setText(R.id.tvMarketListTag3, tags[2]);
                helper.getView(R.id.tvMarketListTag1).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvMarketListTag2).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvMarketListTag3).setVisibility(View.VISIBLE);
            }else if(tags.length > 1){
                helper.setText(R.id.tvMarketListTag1, tags[0]);
                helper.setText(R.id.tvMarketListTag2, tags[1]);
                helper.getView(R.id.tvMarketListTag1).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvMarketListTag2).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvMarketListTag3).setVisibility(View.GONE);
            }else if(tags.length > 0){
                // With a single tag, the second and third tag views are hidden so a reused row
                // cannot keep stale tags.
                helper.getView(R.id.tvMarketListTag1).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvMarketListTag2).setVisibility(View.GONE);
                helper.getView(R.id.tvMarketListTag3).setVisibility(View.GONE);
                helper.setText(R.id.tvMarketListTag1, tags[0]);
            }else{
                // Reached when the feature string holds only commas. The tag container stays
                // visible but all three tags are hidden.
                helper.getView(R.id.tvMarketListTag1).setVisibility(View.GONE);
                helper.getView(R.id.tvMarketListTag2).setVisibility(View.GONE);
                helper.getView(R.id.tvMarketListTag3).setVisibility(View.GONE);
            }

        }
    }
}
