/*
 * Checks CouponPresenter.queryCoupons against StandInServer. The view stores either the loaded
 * CouponBean or the error message in one reference, and await pumps the main looper until
 * something arrives. The first test expects the typed code to join the list selected, next to the
 * coupon already chosen. It also expects the expired coupon to come back neither usable nor
 * selected. The second test expects the server's message for an unknown code.
 */
package com.ch999.jiujibase.preseter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ch999.jiujibase.model.CouponBean;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The coupon sheet of an order asks the server for the user's coupons: a code typed in joins the
 * list already chosen, an expired coupon comes back unusable, and an unknown code shows the
 * server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponPresenterTest {

    /**
     * Holds a CouponBean on success or the error string on failure, so the tests cast it to
     * whichever they expect.
     */
    private final AtomicReference<Object> result = new AtomicReference<>();
    private CouponPresenter presenter;

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void seed() throws Exception {
        StandInServer.reset();
        presenter = new CouponPresenter(ApplicationProvider.getApplicationContext(), new CouponContract.CouponView() {
            @Override
            public void onCouponLoaded(CouponBean couponBean) {
                result.set(couponBean);
            }

            @Override
            public void onCouponLoadError(String msg) {
                result.set(msg);
            }
        });
    }

    @Test
    public void aCodeTypedInComesBackChosenBesideTheSelectedCoupon() throws Exception {
        // The expected list has four entries: index 0 is not selected, index 1 is selected, index
        // 2 is expired and unusable, and index 3 is GIFT30, both usable and selected.
        presenter.queryCoupons("1", "1001", "YH20", "GIFT30", "1", "530102", "", false);
        CouponBean bean = (CouponBean) await();
        assertEquals(4, bean.getList().size());
        CouponBean.ListBean added = bean.getList().get(3);
        assertEquals("GIFT30", added.getCode());
        assertTrue(added.isEnable() && added.isSelected());
        assertTrue(bean.getList().get(1).isSelected());
        assertFalse(bean.getList().get(0).isSelected());
        CouponBean.ListBean expired = bean.getList().get(2);
        assertFalse(expired.isEnable() || expired.isSelected());
    }

    @Test
    public void anUnknownCodeShowsTheServersMessage() throws Exception {
        presenter.queryCoupons("1", "1001", "", "NOPE", "1", "530102", "", false);
        // An unknown code reaches onCouponLoadError with the server's text.
        assertEquals("优惠码不存在", await());
    }

    /**
     * Returns null after 15 seconds instead of throwing, so a timeout shows up as a failed
     * assertion or cast in the caller.
     */
    private Object await() throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }
}
