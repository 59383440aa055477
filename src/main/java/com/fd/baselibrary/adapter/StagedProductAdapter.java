/*
 * Binds one QuaryHotPushBean per row of the staged_product_item layout. onBindVH sets the image
 * and name, then chooses between a placeholder and a priced layout. It fills up to two label
 * views, first from the label list and then from coupons, strikes through the original price and
 * hides the divider on the last row. Every visibility it touches is set on every path, so reused
 * holders keep no state from earlier items.
 */
package com.fd.baselibrary.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fd.baselibrary.R;
import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.fd.baselibrary.baseBean.Coupon;
import com.fd.baselibrary.baseBean.QuaryHotPushBean;
import com.fd.baselibrary.utils.ImageUtil;

public class StagedProductAdapter extends SelectedAdapter<QuaryHotPushBean> {
    public StagedProductAdapter() {
        super(R.layout.staged_product_item);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, QuaryHotPushBean item, int position) {
        ImageView imageView = holder.getView(R.id.iv_icon);
        ImageUtil.displayCenterCropImage2(imageView, item.getProtCovr());
        holder.setText(R.id.tv_projectName, item.getProtName());
        TextView view = holder.getView(R.id.view1);
        TextView view1 = holder.getView(R.id.view2);
        TextView tv_price2 = holder.getView(R.id.tv_price2);
        TextView tv_price1 = holder.getView(R.id.tv_price1);
        // A price that is empty or exactly "0" counts as missing, so the placeholder text replaces
        // it and the price extras are hidden; "0.0" would still show as a price.
        if (item.getProtPrie() == null||TextUtils.isEmpty(item.getProtPrie())||item.getProtPrie().equals("0")){
            holder.setText(R.id.tv_price1, "价格面议");
            // INVISIBLE keeps this slot's space so the row does not reflow, while view is removed
            // with GONE.
            tv_price2.setVisibility(View.INVISIBLE);
            view.setVisibility(View.GONE);
            view1.setVisibility(View.INVISIBLE);
            tv_price1.setTextSize(14);
        }else {
            holder.setText(R.id.tv_price1, item.getProtPrie());
            tv_price2.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
            tv_price1.setTextSize(16);
        }
             //显示优惠券
        holder.getView(R.id.tv_Label1).setVisibility(View.GONE);
        // Both label views and the coupon row are hidden first, so a recycled row never keeps
        // labels from an earlier item.
        holder.getView(R.id.tv_Label2).setVisibility(View.GONE);
        holder.getView(R.id.ll_Label).setVisibility(View.GONE);
        // Labels and coupons are both read only inside this null check, so a null label list shows
        // neither, even when coupons exist.
        if (item.getLablContList()!=null){
            if (item.getLablContList().size()>0){
                TextView tv_Label1 = holder.getView(R.id.tv_Label1);
                tv_Label1.setVisibility(View.VISIBLE);
                tv_Label1.setText(item.getLablContList().get(0));

            }
            if (item.getLablContList().size()>1){
                TextView tv_Label2 = holder.getView(R.id.tv_Label2);
                tv_Label2.setVisibility(View.VISIBLE);
                tv_Label2.setText(item.getLablContList().get(1));
            }
            LinearLayout ll_Label =  holder.getView(R.id.ll_Label);
            // Coupons write into the same two label views, so coupon text overrides label-list
            // text at the same position. ll_Label becomes visible only when at least one coupon
            // exists.
            if (item.getCoupons()!=null&&item.getCoupons().size()>0){
                ll_Label.setVisibility(View.VISIBLE);
                if (item.getCoupons().size()>0){
                    TextView tv_Label1 = holder.getView(R.id.tv_Label1);
                    tv_Label1.setVisibility(View.VISIBLE);
                    // Type "1" is a threshold reduction: threshold 100 and value 20 give
                    // 满100元减20元. Type "2" divides the value by 10 when it is at least 10 (85 gives
                    // 8.5折) and by 100 otherwise (9 gives 0.09折). Any other type keeps the earlier
                    // text, and a null type or a non-numeric value throws.
                    if (item.getCoupons().get(0).getCounType().equals("1")){
                        tv_Label1.setText("满"+item.getCoupons().get(0).getCounThrd()+"元减"+item.getCoupons().get(0).getCounVale()+"元");
                    }else if (item.getCoupons().get(0).getCounType().equals("2")){
                        if (Double.valueOf(item.getCoupons().get(0).getCounVale())>=10){
                            tv_Label1.setText("满"+item.getCoupons().get(0).getCounThrd()+"元享"+Double.valueOf(item.getCoupons().get(0).getCounVale())/10+"折");
                        }else {
                            tv_Label1.setText("满"+item.getCoupons().get(0).getCounThrd()+"元享"+Double.valueOf(item.getCoupons().get(0).getCounVale())/100+"折");
                        }
                    }
                }
                // The second coupon uses the same rules for tv_Label2, and coupons past the second
                // are never shown.
                if (item.getCoupons().size()>1){
                    TextView tv_Label2 = holder.getView(R.id.tv_Label2);
                    tv_Label2.setVisibility(View.VISIBLE);
                    if (item.getCoupons().get(1).getCounType().equals("1")){
                        tv_Label2.setText("满"+item.getCoupons().get(1).getCounThrd()+"元减"+item.getCoupons().get(1).getCounVale()+"元");
                    }else if (item.getCoupons().get(1).getCounType().equals("2")){
                        if (Double.valueOf(item.getCoupons().get(1).getCounVale())>=10){
                            tv_Label2.setText("满"+item.getCoupons().get(1).getCounThrd()+"元享"+Double.valueOf(item.getCoupons().get(1).getCounVale())/10+"折");
                        }else {
                            tv_Label2.setText("满"+item.getCoupons().get(1).getCounThrd()+"元享"+Double.valueOf(item.getCoupons().get(1).getCounVale())/100+"折");
                        }
                    }
                }
            }
        }
            // The struck-through price is set for every row; a missing or
            // "0" original price falls back to the current price.
            if (item.getOrgnPric()==null||TextUtils.isEmpty(item.getOrgnPric())||item.getOrgnPric().equals("0")){
                tv_price2.setText(item.getProtPrie());
            }else {
                tv_price2.setText(item.getOrgnPric());
            }
            // setFlags replaces the paint's flags on every bind, so the price always renders
            // struck through and anti-aliased.
            tv_price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        View viewd = holder.getView(R.id.view);
        // With 5 items, position 4 gives 4 <= 4, so the last row hides its divider.
        if (getItemCount() - 1 <= position) {
            viewd.setVisibility(View.GONE);
        } else {
            viewd.setVisibility(View.VISIBLE);
        }
    }
}
