package com.torvinor.im.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.ch999.im.imui.utils.ImCacheUtil;
import com.torvinor.bauhinia.entity.IMSignature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IIMHelperTest {

    static class Helper extends IIMHelper {
        int bindCalls;
        int unbindCalls;
        boolean loggedIn = true;

        Helper(Context context) {
            super(context, "device-1", null);
        }

        @Override
        public void bindDeviceToken() {
            bindCalls++;
        }

        @Override
        public void unBindDeviceToken() {
            unbindCalls++;
        }

        @Override
        public boolean isLogin() {
            return loggedIn;
        }

        void signatureArrived(IMSignature signature) {
            onBindDeviceToken(true, signature);
        }
    }

    @Test
    public void cachedSignatureIsReusedUntilLogoutMarksItStale() {
        Helper helper = new Helper(ApplicationProvider.getApplicationContext());

        // nothing cached yet: a signature is asked for
        helper.initIM();
        assertEquals(1, helper.bindCalls);

        IMSignature signature = new IMSignature();
        signature.goBelieveHost = "localhost";
        signature.goBelievePort = 23000;
        signature.accessToken = "token";
        signature.uid = 77;
        signature.xtenant = 5;
        helper.signatureArrived(signature);
        assertEquals(77, ImCacheUtil.getLong("currentUid"));
        assertEquals(5, ImCacheUtil.getLong("imXenant"));

        // the cached signature starts the service without a new request
        helper.initIM();
        assertEquals(1, helper.bindCalls);

        // logout clears the user, unbinds the device and forces a new signature next time
        helper.exitIM();
        assertEquals(0, ImCacheUtil.getLong("currentUid"));
        assertEquals(1, helper.unbindCalls);
        assertTrue(ImCacheUtil.getNeedGetSignature());
        helper.initIM();
        assertEquals(2, helper.bindCalls);
    }
}
