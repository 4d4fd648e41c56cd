package com.dalribex.template;

/**
 * The view ids the coupon adapters look up.
 */
public final class Res {

    public static final class Id {
        public static final int rl_couponse = R.id.rl_couponse;
        public static final int rl_discount = R.id.rl_discount;
        public static final int tv_coupon_item_type = R.id.tv_coupon_item_type;
        public static final int tv_coupon_item_money = R.id.tv_coupon_item_money;
        public static final int tv_coupon_item_enddate = R.id.tv_coupon_item_enddate;
        public static final int tv_coupon_item_description = R.id.tv_coupon_item_description;
        public static final int iv_coupon_item_type = R.id.iv_coupon_item_type;
        public static final int iv_coupon_item_pic = R.id.iv_coupon_item_pic;
        public static final int tv_discount = R.id.tv_discount;
        public static final int tv_coupon_item_dismoney = R.id.tv_coupon_item_dismoney;
        public static final int tv_coupon_item_disdescription = R.id.tv_coupon_item_disdescription;
        public static final int tv_coupon_item_disenddate = R.id.tv_coupon_item_disenddate;
        public static final int tv_coupon_item_distype = R.id.tv_coupon_item_distype;
        public static final int tv_coupon_top = R.id.tv_coupon_top;
        public static final int iv_discount_item_pic = R.id.iv_discount_item_pic;
    }
}
