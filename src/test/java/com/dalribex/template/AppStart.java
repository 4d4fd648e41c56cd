/*
 * Nothing is asserted, so the output is only for reading. The ListView is sized and laid out by
 * hand because no window lays it out.
 */
package com.dalribex.template;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.dalribex.template.adapter.CouponAdapter;
import com.dalribex.template.bean.CouponListBean.DataEntity.ListEntity;
import com.spi.library.LibConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's start: Robolectric creates AppApplication from the manifest, then this prints what
 * start-up set and the rows that CouponAdapter shows for two coupons.
 * Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        System.out.println("imageBaseUrl=" + MyApplication.imageBaseUrl + " versionCode=" + MyApplication.versionCode
                + " coordType=" + SDKInitializer.getCoordType());
        System.out.println("serverUrl=" + LibConfig.serverUrl + " debug=" + LibConfig.debug);

        // An unused amount coupon with historyType "0" and a discount coupon with historyType "1";
        // per CouponAdaptersTest these get the used and the expired label.
        ListEntity amount = coupon(0, "0", "20.00", null, "满100可用");
        ListEntity discount = coupon(1, "1", null, "85", "全场通用");
        ListView listView = new ListView(RuntimeEnvironment.getApplication());
        listView.setAdapter(new CouponAdapter(RuntimeEnvironment.getApplication(),
                Arrays.asList(amount, discount), R.layout.item_coupon));
        // Without measure and layout the ListView creates no child views, so getChildCount would
        // be 0 and no row would print.
        listView.measure(0, 0);
        listView.layout(0, 0, 1080, 1920);
        // Only rows that fit the laid-out 1080 by 1920 area exist as children.
        for (int i = 0; i < listView.getChildCount(); i++) {
            List<CharSequence> texts = new ArrayList<>();
            shownTexts(listView.getChildAt(i), texts);
            System.out.println("row " + i + ": " + texts);
        }
    }

    /**
     * Every coupon made here shares an end date, a top deduction of "50.00" and isExpires "0", so
     * only the passed fields tell the rows apart.
     */
    private static ListEntity coupon(int type, String historyType, String couponMoney, String discount, String remark) {
        ListEntity coupon = new ListEntity();
        coupon.setType(type);
        coupon.setIsExpires("0");
        coupon.setHistoryType(historyType);
        coupon.setCouponMoney(couponMoney);
        coupon.setDiscount(discount);
        coupon.setRemark(remark);
        coupon.setTopDiscountMoney("50.00");
        coupon.setEndDate("1798804800000");
        return coupon;
    }

    private static void shownTexts(View view, List<CharSequence> texts) {
        // Views that are GONE or INVISIBLE are skipped with all their children, so a hidden
        // panel's texts stay out of the printed list.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
