/*
 * Opens the coupons screen from the Mine tab as a logged-in customer and checks its two pages. The
 * first lists usable coupons, ten at first and twelve after loading more. The second lists two
 * coupons, the first marked used and the second expired.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import static com.zalrivan.app.iart_school.Steps.row;
import static com.zalrivan.app.iart_school.Steps.text;
import static com.zalrivan.app.iart_school.Steps.waitRows;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.Steps;
import com.zalrivan.app.iart_school.StubbedApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** P14: my coupons from the mine tab, usable ones paged, used and expired ones marked. */
@RunWith(RobolectricTestRunner.class)
public class UserCouponTest {

    @Test
    public void validAndExpiredTabs() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            app.logInAs("720345678901234561");
            UserCouponActivity coupons = Steps.fromMine(app, R.id.ll_coupon, UserCouponActivity.class);
            RecyclerView valid = Steps.page(coupons, 0, R.id.rv_coupon);
            waitRows(valid, 10);
            assertEquals("会员满50减10", text(row(valid, 0), R.id.tv_title));
            // Loading more on the first page adds the last two usable coupons.
            Steps.loadMore(valid);
            waitRows(valid, 12);
            // Both pages hold a list with the rv_coupon id, so the page index tells them apart.
            RecyclerView failed = Steps.page(coupons, 1, R.id.rv_coupon);
            waitRows(failed, 2);
            assertEquals("已使用", text(row(failed, 0), R.id.tv_couponstatus));
            assertEquals("已过期", text(row(failed, 1), R.id.tv_couponstatus));
        }
    }
}
