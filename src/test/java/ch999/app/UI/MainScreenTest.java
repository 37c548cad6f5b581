package ch999.app.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import ch999.app.UI.View.MainActivity;

import com.ch999.topic.view.fragment.TopicNearStoreFragment;

import com.ch999.jiujibase.util.PolicyAgreementManager;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The start as a user sees it: the privacy policy, the first-launch guide, then five tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void freshProcess() throws Exception {
        StandInServer.reset();
        Screen.newProcess();
    }

    @Test
    public void afterThePolicyTheMainScreenShowsFiveTabsAndATapSwitchesTheContent() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(PolicyAgreementManager.isAgreed());
        Screen.agreeToPolicy();
        assertTrue(PolicyAgreementManager.isAgreed());

        Guide.pass(main);
        assertEquals(View.GONE, main.findViewById(R.id.viewpageReLayout).getVisibility());

        assertTrue(Screen.texts().containsAll(Arrays.asList("首页", "分类", "门店", "购物车", "我的")));
        assertTrue(main.findViewById(R.id.iv_tab_1).isSelected());
        Screen.tap(Screen.find("门店"::equals));
        assertTrue(main.findViewById(R.id.iv_tab_3).isSelected());
        assertFalse(main.findViewById(R.id.iv_tab_1).isSelected());
        assertEquals(TopicNearStoreFragment.class, shownPage(main).getClass());
    }

    private static Fragment shownPage(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.content && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }
}
