package ch999.app.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ch999.app.UI.View.MainActivity;

import com.ch999.topic.view.fragment.AllCityActivity;
import com.ch999.topic.view.fragment.TopicNearStoreFragment;

import com.ch999.jiujibase.util.PolicyAgreementManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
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

    /**
     * A new user who declines the location reads no distance to the home's store at any moment (there is no position),
     * then picks a county in the chooser that opens: the home shows it with its city's store.
     */
    @Test
    public void theCityPickedAfterTheLocationIsDeclinedIsTheHomesCity() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Screen.agreeToPolicy();
        // the home's first answer stands only until the home asks again for the city it names: every distance shown is kept
        TextView distance = main.get().findViewById(R.id.tv_shop_distance);
        List<String> distances = new ArrayList<>();
        distance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                distances.add(distance.isShown() ? s.toString() : "");
            }
        });
        Intent asked = Guide.toCityChooser(main.get());
        assertNotNull(asked);
        assertFalse(distances.toString(), distances.stream().anyMatch(t -> t.endsWith("km")));
        shadowOf(main.get().getApplication()).getNextStartedActivity();
        main.pause();
        ActivityController<AllCityActivity> picker = Robolectric.buildActivity(AllCityActivity.class, asked).setup();
        Screen.await(() -> Screen.find("盘龙区"::equals) != null, "Kunming's counties");
        Screen.tapText("盘龙区");
        assertTrue(picker.get().isFinishing());
        picker.pause().stop().destroy();
        main.resume().postResume();
        TextView area = main.get().findViewById(R.id.tv_area);
        Screen.await(() -> area.getText().toString().equals("盘龙区 盘龙江门店"), "the picked county and its store; home: " + area.getText());
        assertFalse(Screen.texts().stream().anyMatch(t -> t.endsWith("km")));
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
