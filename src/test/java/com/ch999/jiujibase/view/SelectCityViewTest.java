/*
 * Builds SelectCityView over a small province tree, taps one row at each of its three levels and
 * checks the chains reported to its select listener. The view's list is found by searching the
 * view tree for a RecyclerView. Before each tap, the view is attached to an activity if needed and
 * the main looper is run so the rows are laid out. The listener writes into a field so the
 * assertions can read what the view reported.
 */
package com.ch999.jiujibase.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ch999.commonModel.ProvinceData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectCityViewTest {

    /**
     * Index 0 holds the chain of names, index 1 the chain of ids.
     */
    private final String[] picked = new String[2];

    @Test
    public void pickingProvinceCityAndDistrictReportsTheChains() {
        // Apart from the context and the tree, the arguments are null, 0 and three false flags.
        SelectCityView view = new SelectCityView(ApplicationProvider.getApplicationContext(), tree(), null, 0,
                false, false, false);
        // the listener the map search page uses
        view.setSucessListener(new SelectCityView.OnCitySelectListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSelect(String cityChain, String codeChain) {
                picked[0] = cityChain;
                picked[1] = codeChain;
            }
        });

        // Row indexes follow the tree's list order: the only province, then the second of two
        // cities, then that city's only district.
        tapRow(view, 0);   // 广东省
        tapRow(view, 1);   // 深圳市
        tapRow(view, 0);   // 南山区

        // The names are joined with ':' from province down to district.
        assertEquals("广东省:深圳市:南山区", picked[0]);
        // The ids of the same three items, 19, 1910 and 191002, are joined the same way.
        assertEquals("19:1910:191002", picked[1]);
    }

    private static void tapRow(SelectCityView view, int row) {
        // The view is attached only on the first call; later taps reuse the same window.
        if (view.getParent() == null) {
            Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        }
        // Runs pending main-looper work so the rows of the current level are bound and laid out
        // before a child is taken.
        ShadowLooper.idleMainLooper();
        RecyclerView list = findList(view);
        // getChildAt counts only the rows currently laid out, so a row index works only while that
        // row is on screen; this tree is small enough for that.
        ch999.app.UI.Screen.tap(list.getChildAt(row));
    }

    /**
     * A depth-first search that returns the first RecyclerView it meets, or null when the subtree
     * has none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * One province with two cities, where only the second city has a district; the tapped path
     * goes through it.
     */
    private static List<ProvinceData> tree() {
        ProvinceData.ChildrenBeanX.ChildrenBean nanshan = new ProvinceData.ChildrenBeanX.ChildrenBean();
        nanshan.setId(191002);
        nanshan.setName("南山区");
        ProvinceData.ChildrenBeanX guangzhou = new ProvinceData.ChildrenBeanX();
        guangzhou.setId(1901);
        guangzhou.setName("广州市");
        ProvinceData.ChildrenBeanX shenzhen = new ProvinceData.ChildrenBeanX();
        shenzhen.setId(1910);
        shenzhen.setName("深圳市");
        // Copies into ArrayList, since a singletonList cannot be changed.
        shenzhen.setChildren(new ArrayList<>(Collections.singletonList(nanshan)));
        ProvinceData guangdong = new ProvinceData();
        guangdong.setId(19);
        guangdong.setName("广东省");
        List<ProvinceData.ChildrenBeanX> cities = new ArrayList<>();
        cities.add(guangzhou);
        cities.add(shenzhen);
        guangdong.setChildren(cities);
        return new ArrayList<>(Collections.singletonList(guangdong));
    }
}
