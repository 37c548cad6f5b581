package ch999.app.UI.Request;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ch999.jiujibase.model.UpdateBean;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.baselib.http.callback.GenericsCallback;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The app's requests reach the backend stand-in on its made-up host over TLS and carry the app's
 * version (its User-Agent), so the update check reports a release only when it is newer.
 */
@RunWith(RobolectricTestRunner.class)
public class HeaderInterceptorTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void seed() throws Exception {
        StandInServer.reset();
        HttpManager.addInterceptor(new HeaderInterceptor(ApplicationProvider.getApplicationContext()));
    }

    @Test
    public void theUpdateCheckReportsOnlyANewerReleaseThanTheAppsVersion() throws Exception {
        assertFalse(checkUpdate().isNeedUpdate());
        StandInServer.put("update.versionName", "\"1.2.0\"");
        UpdateBean newer = checkUpdate();
        assertTrue(newer.isNeedUpdate());
        assertTrue(newer.getVersionName().equals("1.2.0"));
    }

    private static UpdateBean checkUpdate() throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        new HttpManager().get().url("https://m.mall.example/web/api/android/checkUpdate/v2")
                .addBoolParam("canSilent", true).tag("test").build()
                .execute(new GenericsCallback<UpdateBean>(new BaseHttpCallback()) {
                    @Override
                    public String validateReponse(String response, int id) {
                        JSONObject json = JSON.parseObject(response);
                        setValidateData(json.getString("data"));
                        return json.getIntValue("code") == 0 ? VALIDATE_SUCCESS : json.getString("msg");
                    }

                    @Override
                    public void onSucc(Object response, String extraData, String extraMsg, int requestCode) {
                        result.set(response);
                    }

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        result.set(e);
                    }
                });
        long end = System.currentTimeMillis() + 15000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (!(result.get() instanceof UpdateBean)) {
            throw new AssertionError("update check: " + result.get());
        }
        return (UpdateBean) result.get();
    }
}
