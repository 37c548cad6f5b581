package com.ch999.jiujibase.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import com.ch999.util.UserData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login and the chosen city are kept; checkLogin tells from them whether someone is logged in. */
@RunWith(RobolectricTestRunner.class)
public class BaseInfoTest {

    @Test
    public void loginAndLogoutKeepTheCity() {
        Context context = ApplicationProvider.getApplicationContext();
        BaseInfo baseInfo = BaseInfo.getInstance(context);
        baseInfo.update("cityid", "530102");
        baseInfo.update("lat", "25.04");
        assertFalse(baseInfo.checkLogin().toBlocking().single());

        UserData userData = new UserData();
        userData.setData("10086");
        userData.setSignTicket("ticket-1");
        baseInfo.saveInfo(userData);

        assertTrue(baseInfo.checkLogin().toBlocking().single());
        assertEquals("10086", baseInfo.getInfo().getUserId());
        assertEquals("ticket-1", baseInfo.getInfo().getSignTicket());

        baseInfo.clearUserInfo();

        assertFalse(baseInfo.checkLogin().toBlocking().single());
        assertEquals(530102, baseInfo.getInfo().getCityId());
        assertEquals(25.04, baseInfo.getInfo().getLat(), 1e-9);
    }
}
