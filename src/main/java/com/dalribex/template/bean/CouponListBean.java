/*
 * Coupon records as the server sends them, held in plain getters and setters with no checks.
 * ListEntity, nested in DataEntity, is one coupon. The adapters tested in CouponAdaptersTest read
 * its fields to pick a panel, a label and the amounts to show.
 */
package com.dalribex.template.bean;

/**
 * A server answer of coupons: data.list holds the coupons.
 */
public class CouponListBean {

    public static class DataEntity {

        public static class ListEntity {
            /**
             * DateFormatter.formatDate takes this string form; a null or non-numeric value makes
             * its Long.parseLong throw NumberFormatException.
             */
            private String endDate;//结束时间，毫秒
            private String discount;//折扣率
            /**
             * This is the only int field, so an entity built without setType reads 0, the
             * amount-coupon case; the tests build type 1 for discount coupons.
             */
            private int type;//0:优惠券，1折扣券
            private String historyType;//0:已使用，1:已过期
            /**
             * In the tests, "1" here makes a row hide both its amount panel and its discount
             * panel.
             */
            private String isExpires;//0:未过期
            private String remark;
            private String couponType;
            /**
             * Amounts stay strings with decimals such as "50.00". ParseUtil.toInt would turn
             * "50.00" into 0, since Integer.parseInt takes no decimal point.
             */
            private String topDiscountMoney;//最高抵扣金额
            private String couponMoney;//优惠券金额

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getHistoryType() {
                return historyType;
            }

            public void setHistoryType(String historyType) {
                this.historyType = historyType;
            }

            public String getIsExpires() {
                return isExpires;
            }

            public void setIsExpires(String isExpires) {
                this.isExpires = isExpires;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getCouponType() {
                return couponType;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
            }

            public String getTopDiscountMoney() {
                return topDiscountMoney;
            }

            public void setTopDiscountMoney(String topDiscountMoney) {
                this.topDiscountMoney = topDiscountMoney;
            }

            public String getCouponMoney() {
                return couponMoney;
            }

            public void setCouponMoney(String couponMoney) {
                this.couponMoney = couponMoney;
            }
        }
    }
}
