/*
 * Binds coupons through CouponAdapter, SimpleCouponAdapter and CouponSelectAdapter in a real
 * ListView and checks row texts and visibility. The row helper lays out the one ListView again on
 * each call. A second call for the same adapter therefore rebinds the row views that the first
 * call made. Several tests change a coupon between calls to check that binding overwrites what an
 * earlier bind set.
 */
package com.dalribex.template.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalribex.template.R;
import com.dalribex.template.bean.CouponListBean.DataEntity.ListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CouponAdaptersTest {

    /**
     * JUnit makes a new test instance for each test, so no ListView is shared between tests.
     */
    private final ListView listView = new ListView(RuntimeEnvironment.getApplication());

    /**
     * Money and discount get the same string, so one helper serves both amount coupons (type 0)
     * and discount coupons (type 1). historyType is left null.
     */
    private static ListEntity coupon(int type, String money, String remark) {
        ListEntity coupon = new ListEntity();
        coupon.setType(type);
        coupon.setIsExpires("0");
        coupon.setCouponMoney(money);
        coupon.setDiscount(money);
        coupon.setRemark(remark);
        coupon.setTopDiscountMoney("50.00");
        coupon.setEndDate("1798804800000"); // 2027-01-01 12:00 UTC
        return coupon;
    }

    /** Lays the list out again, which binds its rows, and returns the row at position. */
    private View row(BaseAdapter adapter, int position) {
        // For an adapter already set, notifyDataSetChanged lets the next layout hand the old rows
        // back to getView as convertView, which the rebinding tests rely on.
        if (listView.getAdapter() == adapter) {
            adapter.notifyDataSetChanged();
        } else {
            listView.setAdapter(adapter);
        }
        listView.measure(0, 0);
        // Measuring with 0 and laying out at 1080 by 1920 makes the ListView create and bind its
        // children. getChildAt then indexes the rows from the top of the list.
        listView.layout(0, 0, 1080, 1920);
        return listView.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void couponAdapterShowsUnusedAmountCoupon() {
        View row = row(new CouponAdapter(RuntimeEnvironment.getApplication(),
                Arrays.asList(coupon(0, "20.00", "满100可用")), R.layout.item_coupon), 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl_couponse).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.rl_discount).getVisibility());
        // "20.00" is shown as "20", and the top deduction "50.00" appears as 50 inside the
        // bracketed label.
        assertEquals("20", text(row, R.id.tv_coupon_item_money));
        assertEquals("有效期至2027-01-01", text(row, R.id.tv_coupon_item_enddate));
        assertEquals("满100可用", text(row, R.id.tv_coupon_item_description));
        assertEquals("(最高抵扣50元)", text(row, R.id.tv_coupon_top));
        assertEquals("优惠券", text(row, R.id.tv_coupon_item_type));
    }

    @Test
    public void couponAdapterLabelsUsedAndExpiredFromHistoryType() {
        ListEntity used = coupon(0, "20.00", "");
        used.setHistoryType("0");
        ListEntity expired = coupon(1, "80", "");
        expired.setHistoryType("1");
        CouponAdapter adapter = new CouponAdapter(RuntimeEnvironment.getApplication(),
                Arrays.asList(used, expired), R.layout.item_coupon);
        assertEquals("优惠券(已使用)", text(row(adapter, 0), R.id.tv_coupon_item_type));
        View row = row(adapter, 1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl_discount).getVisibility());
        assertEquals("折扣券(已过期)", text(row, R.id.tv_coupon_item_distype));
        // A discount of "80" shows as "8"; the same tenths form is checked for "85" in the next
        // test.
        assertEquals("8", text(row, R.id.tv_coupon_item_dismoney));
    }

    @Test
    public void simpleCouponAdapterShowsDiscountInTenths() {
        SimpleCouponAdapter adapter = new SimpleCouponAdapter(RuntimeEnvironment.getApplication(),
                Arrays.asList(coupon(1, "80", ""), coupon(1, "85", "")), R.layout.item_coupon);
        assertEquals("8", text(row(adapter, 0), R.id.tv_coupon_item_dismoney));
        assertEquals("8.5", text(row(adapter, 1), R.id.tv_coupon_item_dismoney));
    }

    @Test
    public void emptyRemarkClearsRecycledDescription() {
        List<ListEntity> coupons = Arrays.asList(coupon(0, "20.00", "满100可用"));
        SimpleCouponAdapter adapter = new SimpleCouponAdapter(RuntimeEnvironment.getApplication(), coupons,
                R.layout.item_coupon);
        assertEquals("满100可用", text(row(adapter, 0), R.id.tv_coupon_item_description));
        coupons.get(0).setRemark("");
        assertEquals("", text(row(adapter, 0), R.id.tv_coupon_item_description));
    }

    @Test
    public void couponSelectAdapterMarksOnlySelectedPositions() {
        CouponSelectAdapter adapter = new CouponSelectAdapter(RuntimeEnvironment.getApplication(),
                Arrays.asList(coupon(0, "20.00", ""), coupon(1, "80", "")), R.layout.item_coupon);
        // Only position 1 is marked, so row 0 must show no marker.
        adapter.addSelected(1);
        // Row 0's marker is INVISIBLE, not GONE, so it still takes its space in the row.
        assertEquals(View.INVISIBLE, row(adapter, 0).findViewById(R.id.iv_coupon_item_pic).getVisibility());
        assertEquals(View.VISIBLE, row(adapter, 1).findViewById(R.id.iv_discount_item_pic).getVisibility());
        adapter.clearSelected();
        assertEquals(View.INVISIBLE, row(adapter, 1).findViewById(R.id.iv_discount_item_pic).getVisibility());
    }

    @Test
    public void wholeNumberOrMissingAmountsDoNotCrashTheLists() {
        // Amounts without a decimal point, "20" and "50", must still format the same way in all
        // three adapters.
        ListEntity whole = coupon(0, "20", "");
        whole.setTopDiscountMoney("50");
        for (BaseAdapter adapter : new BaseAdapter[] {
                new CouponAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(whole), R.layout.item_coupon),
                new SimpleCouponAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(whole), R.layout.item_coupon),
                new CouponSelectAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(whole), R.layout.item_coupon)}) {
            View row = row(adapter, 0);
            assertEquals("20", text(row, R.id.tv_coupon_item_money));
            assertEquals("(最高抵扣50元)", text(row, R.id.tv_coupon_top));
        }
        // A null top deduction gives empty text in SimpleCouponAdapter's row instead of an
        // exception.
        whole.setTopDiscountMoney(null);
        assertEquals("", text(row(new SimpleCouponAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(whole),
                R.layout.item_coupon), 0), R.id.tv_coupon_top));
    }

    @Test
    public void expiredRowHidesTheCouponARecycledViewShowed() {
        List<ListEntity> coupons = Arrays.asList(coupon(0, "20.00", "满100可用"));
        CouponSelectAdapter select = new CouponSelectAdapter(RuntimeEnvironment.getApplication(), coupons,
                R.layout.item_coupon);
        select.addSelected(0);
        // The first layout binds the row as a selected, unexpired amount coupon, so its panel
        // starts out visible.
        row(select, 0);
        // Once the coupon has expired, the rebound row must hide both panels, even though the
        // reused view had one shown.
        coupons.get(0).setIsExpires("1");
        View row = row(select, 0);
        assertEquals(View.GONE, row.findViewById(R.id.rl_couponse).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.rl_discount).getVisibility());
        coupons.get(0).setIsExpires("0");
        // CouponAdapter is checked the same way with a fresh adapter, whose first bind shows the
        // amount panel.
        CouponAdapter adapter = new CouponAdapter(RuntimeEnvironment.getApplication(), coupons, R.layout.item_coupon);
        row(adapter, 0);
        coupons.get(0).setIsExpires("1");
        assertEquals(View.GONE, row(adapter, 0).findViewById(R.id.rl_couponse).getVisibility());
    }
}
