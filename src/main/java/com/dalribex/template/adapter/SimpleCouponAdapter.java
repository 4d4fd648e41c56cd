/*
 * Binds coupon records into one of two row layouts, fixed-amount or discount, chosen by the item's
 * type. convert sets the discount-cap text, then fills the chosen layout with the end date, remark
 * and amount. It sets no used or expired label and keeps no selection state. Rows whose expiry
 * flag is not "0" show neither layout.
 */
package com.dalribex.template.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalribex.template.R;
import com.dalribex.template.bean.CouponListBean.DataEntity.ListEntity;
import com.dalribex.template.utils.DateFormatter;
import com.spi.library.adapter.CommonAdapter;
import com.spi.library.holder.ViewHolder;
import com.spi.library.util.LogUtil;

import java.util.List;

public class SimpleCouponAdapter extends CommonAdapter<ListEntity> {

    private Context context;

    public SimpleCouponAdapter(Context context, List<ListEntity> dataList, int contentViewLayoutId) {
        super(context, dataList, contentViewLayoutId);
        this.context = context;
    }

    /**
     * Each view is looked up by id from the holder on every bind; views that the current branch
     * does not set keep a recycled row's earlier text.
     */
    @Override
    public void convert(ViewHolder viewHolder, ListEntity itemData) {
        final RelativeLayout rl_couponse = (RelativeLayout) viewHolder.getView(R.id.rl_couponse);// 优惠券
        final TextView tv_coupon_item_type = (TextView) viewHolder.getView(R.id.tv_coupon_item_type);
        final TextView tv_coupon_item_money = (TextView) viewHolder.getView(R.id.tv_coupon_item_money);
        final TextView tv_coupon_item_enddate = (TextView) viewHolder.getView(R.id.tv_coupon_item_enddate);
        final TextView tv_coupon_item_description = (TextView) viewHolder.getView(R.id.tv_coupon_item_description);
        final ImageView iv_coupon_item_type = (ImageView) viewHolder.getView(R.id.iv_coupon_item_type);

        final TextView tv_discount = (TextView) viewHolder.getView(R.id.tv_discount);//折扣券
        final TextView tv_coupon_item_dismoney = (TextView) viewHolder.getView(R.id.tv_coupon_item_dismoney);
        final RelativeLayout rl_discount = (RelativeLayout) viewHolder.getView(R.id.rl_discount);
        final TextView tv_coupon_item_disdescription = (TextView) viewHolder.getView(R.id.tv_coupon_item_disdescription);
        final TextView tv_coupon_item_disenddate = (TextView) viewHolder.getView(R.id.tv_coupon_item_disenddate);
        final TextView tv_coupon_item_distype = (TextView) viewHolder.getView(R.id.tv_coupon_item_distype);
        final TextView tv_coupon_top = (TextView) viewHolder.getView(R.id.tv_coupon_top);

        String endDate = itemData.getEndDate();
        // endDate must hold a decimal long; a null or non-numeric value makes Long.valueOf throw
        // while the row is bound.
        long endtime = Long.valueOf(endDate);//long类型
        String discount = itemData.getDiscount();//折扣率
        int type = itemData.getType();//0:优惠券，1折扣券
        String isExpires = itemData.getIsExpires();//未过期
        String endDateStr = DateFormatter.formatDate(endDate);
        String remark=itemData.getRemark();
        String couponType=itemData.getCouponType();
        String topMoney = itemData.getTopDiscountMoney();
        // Integer part of the cap, e.g. "30.00" becomes "30". A whole number is shown as it is.
        String topdiscount = TextUtils.isEmpty(topMoney) || !topMoney.contains(".") ? topMoney : topMoney.substring(0, topMoney.indexOf("."));
        tv_coupon_top.setText(TextUtils.isEmpty(topMoney) ? "" : "(最高抵扣"+topdiscount+"元)");
        // Only rows with isExpires "0" and type 0 or 1 are bound. A row with another isExpires hides
        // both layouts; one with another type keeps whatever a recycled view last showed.
        if (!TextUtils.isEmpty(isExpires) && isExpires.equals("0")) {
            if (type == 0) {
                // Showing one layout always goes with hiding the other, so a recycled row that
                // last held the other coupon type switches over fully.
                rl_couponse.setVisibility(View.VISIBLE);
                rl_discount.setVisibility(View.GONE);
                tv_coupon_item_enddate.setText("有效期至" + endDateStr);
                if (!TextUtils.isEmpty(remark)) {
                    tv_coupon_item_description.setText(remark);
                } else {
                    tv_coupon_item_description.setText("");
                }
                //优惠券余额截取
                String couponmoney = itemData.getCouponMoney();
                if (!TextUtils.isEmpty(couponmoney)) {
                    // Keeps the text before the first dot, so "12.50" shows as "12"; text without
                    // a dot is shown unchanged.
                    String money = couponmoney.contains(".") ? couponmoney.substring(0, couponmoney.indexOf(".")) : couponmoney;
                    tv_coupon_item_money.setText(money + "");
                } else {
                    tv_coupon_item_money.setText("");
                }
            } else if (1 == type) {
                rl_couponse.setVisibility(View.GONE);
                rl_discount.setVisibility(View.VISIBLE);
                tv_coupon_item_disenddate.setText("有效期至" + endDateStr);
                if (!TextUtils.isEmpty(remark)) {
                    tv_coupon_item_disdescription.setText(remark);
                } else {
                    tv_coupon_item_disdescription.setText("");
                }
                if (!TextUtils.isEmpty(discount)) {
                    LogUtil.d("TAG", "discount================"+discount);
                    // A rate ending in 0 shows only its first digit, so "70" shows as "7". Any
                    // other rate joins its first two characters with a dot, so "95" shows as
                    // "9.5"; this needs at least two characters.
                    if (discount.endsWith("0")) {
                        String dis = discount.charAt(0) + "";
                        tv_coupon_item_dismoney.setText(dis + "");
                    }else {
                        String dis = discount.charAt(0) + "." + discount.charAt(1) + "";
                        tv_coupon_item_dismoney.setText(dis + "");
                    }
                } else {
                    tv_coupon_item_dismoney.setText("");
                }
            }
        } else {
            // Used when isExpires is null, empty or anything other than "0".
            rl_couponse.setVisibility(View.GONE);
            rl_discount.setVisibility(View.GONE);
        }
    }
}
