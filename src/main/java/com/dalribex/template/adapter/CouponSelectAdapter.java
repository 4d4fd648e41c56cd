/*
 * Binds coupon rows for a coupon picker: the same fixed-amount and discount layouts as the plain
 * coupon list, plus a tick icon on each row whose position has been marked selected. Binding
 * happens in the convert overload that receives the row position. That overload reads
 * selectedPositions, which callers change through addSelected and clearSelected. A change to the
 * selection shows only when the affected rows are bound again. No used or expired label is set
 * here.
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

import java.util.ArrayList;
import java.util.List;

public class CouponSelectAdapter extends CommonAdapter<ListEntity> {

    private Context context;
    /**
     * Holds row positions, not items, so after the data list is reordered or changed a stored
     * position marks whatever item now sits at that index. Duplicates are kept and do not change
     * the result of contains.
     */
    private List<Integer> selectedPositions;//保存之前被选中过的条目

    public CouponSelectAdapter(Context context, List<ListEntity> dataList, int contentViewLayoutId) {
        super(context, dataList, contentViewLayoutId);
        this.context = context;
        selectedPositions = new ArrayList<>();
    }

    /**
     * Left empty, because all binding is done in the overload below; the selection icons depend on
     * the row position, which only that overload receives.
     */
    @Override
    public void convert(ViewHolder viewHolder, ListEntity itemData) {
    }

    @Override
    public void convert(ViewHolder viewHolder, ListEntity itemData, int position) {

        final RelativeLayout rl_couponse = (RelativeLayout) viewHolder.getView(R.id.rl_couponse);// 优惠券
        final TextView tv_coupon_item_type = (TextView) viewHolder.getView(R.id.tv_coupon_item_type);
        final TextView tv_coupon_item_money = (TextView) viewHolder.getView(R.id.tv_coupon_item_money);
        final TextView tv_coupon_item_enddate = (TextView) viewHolder.getView(R.id.tv_coupon_item_enddate);
        final TextView tv_coupon_item_description = (TextView) viewHolder.getView(R.id.tv_coupon_item_description);
        final ImageView iv_coupon_item_type = (ImageView) viewHolder.getView(R.id.iv_coupon_item_type);
        final ImageView iv_coupon_item_pic = (ImageView) viewHolder.getView(R.id.iv_coupon_item_pic);

        final TextView tv_discount = (TextView) viewHolder.getView(R.id.tv_discount);//折扣券
        final TextView tv_coupon_item_dismoney = (TextView) viewHolder.getView(R.id.tv_coupon_item_dismoney);
        final RelativeLayout rl_discount = (RelativeLayout) viewHolder.getView(R.id.rl_discount);
        final TextView tv_coupon_item_disdescription = (TextView) viewHolder.getView(R.id.tv_coupon_item_disdescription);
        final TextView tv_coupon_item_disenddate = (TextView) viewHolder.getView(R.id.tv_coupon_item_disenddate);
        final TextView tv_coupon_item_distype = (TextView) viewHolder.getView(R.id.tv_coupon_item_distype);
        final TextView tv_coupon_top = (TextView) viewHolder.getView(R.id.tv_coupon_top);
        final ImageView iv_discount_item_pic = (ImageView) viewHolder.getView(R.id.iv_discount_item_pic);

        String endDate = itemData.getEndDate();
        // endDate must hold a decimal long; null or any other text makes Long.valueOf throw while
        // the row is bound.
        long endtime = Long.valueOf(endDate);//long类型
        String discount = itemData.getDiscount();//折扣率
        int type = itemData.getType();//0:优惠券，1折扣券
        String isExpires = itemData.getIsExpires();//未过期
        String endDateStr = DateFormatter.formatDate(endDate);
        String remark = itemData.getRemark();
        String couponType = itemData.getCouponType();
        String topMoney = itemData.getTopDiscountMoney();
        // Integer part of the cap, e.g. "100.00" becomes "100". A whole number is shown as it is.
        String topdiscount = TextUtils.isEmpty(topMoney) || !topMoney.contains(".") ? topMoney : topMoney.substring(0, topMoney.indexOf("."));
        tv_coupon_top.setText(TextUtils.isEmpty(topMoney) ? "" : "(最高抵扣" + topdiscount + "元)");
        // Rows failing this check hide both layouts, selection icons included, so a recycled view
        // shows nothing of its earlier coupon.
        if (!TextUtils.isEmpty(isExpires) && isExpires.equals("0")) {
            if (type == 0) {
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
                    // Keeps the text before the first dot without rounding, so "15.99" shows as
                    // "15".
                    String money = couponmoney.contains(".") ? couponmoney.substring(0, couponmoney.indexOf(".")) : couponmoney;
                    tv_coupon_item_money.setText(money + "");
                } else {
                    tv_coupon_item_money.setText("");
                }
                // Reset to INVISIBLE before the check so that a recycled row never keeps a tick
                // from another position; INVISIBLE, unlike GONE, keeps the icon's space in the
                // layout.
                iv_coupon_item_pic.setVisibility(View.INVISIBLE);
                if (selectedPositions.contains(position)) {
                    iv_coupon_item_pic.setVisibility(View.VISIBLE);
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
                    LogUtil.d("TAG", "discount================" + discount);
                    // The discount is read as a two-digit rate: "90" shows as "9" and "75" as
                    // "7.5". A single character that does not end in 0 has no charAt(1) and
                    // throws.
                    if (discount.endsWith("0")) {
                        String dis = discount.charAt(0) + "";
                        tv_coupon_item_dismoney.setText(dis + "");
                    } else {
                        String dis = discount.charAt(0) + "." + discount.charAt(1) + "";
                        tv_coupon_item_dismoney.setText(dis + "");
                    }
                } else {
                    tv_coupon_item_dismoney.setText("");
                }

                // The same reset-then-check as for the fixed-amount row, applied to the discount
                // row's icon.
                iv_discount_item_pic.setVisibility(View.INVISIBLE);
                if (selectedPositions.contains(position)) {
                    iv_discount_item_pic.setVisibility(View.VISIBLE);
                }
            }
        } else {
            rl_couponse.setVisibility(View.GONE);
            rl_discount.setVisibility(View.GONE);
        }

    }

    /**
     * 添加已经选中的position
     */
    public void addSelected(int position) {
        // Appends without checking for duplicates; the tick for that position appears the next
        // time that row is bound.
        selectedPositions.add(position);
    }

    public void clearSelected() {
        // Empties the selection; ticks disappear as rows are bound again.
        selectedPositions.clear();
    }
}
