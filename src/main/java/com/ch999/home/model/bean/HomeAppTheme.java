/*
 * Keeps the home header's tab and search-border colours and two icon strings in maps keyed by a
 * boolean, starting from fixed defaults. fillData applies an app theme: when the theme has a home
 * head image, the false entries are overwritten with the true ones, so both states end up with the
 * same colours. Its result tells whether that overwrite altered any colour.
 */
package com.ch999.home.model.bean;

import android.graphics.Color;
import android.text.TextUtils;

import com.ch999.jiujibase.model.AppThemeBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Header colours and icons of the home page, each keyed by whether the header lies over a banner
 * (true) or over the plain background (false).
 */
public class HomeAppTheme {
    private final Map<Boolean, Integer> colorTab = new HashMap<>();
    private final Map<Boolean, Integer> colorSearchBorder = new HashMap<>();
    private final Map<Boolean, String> icLocation = new HashMap<>();
    private final Map<Boolean, String> icTabSelected = new HashMap<>();

    public HomeAppTheme() {
        colorTab.put(true, Color.WHITE);
        colorTab.put(false, Color.parseColor("#333333"));
        colorSearchBorder.put(true, Color.WHITE);
        colorSearchBorder.put(false, Color.parseColor("#F21C1C"));
        // The icon entries start as empty strings, and nothing in this class changes them.
        icLocation.put(true, "");
        icLocation.put(false, "");
        icTabSelected.put(true, "");
        icTabSelected.put(false, "");
    }

    /**
     * Takes the theme's header: with a home head image the header always lies over a picture, so
     * the plain state takes the banner's colours. Returns whether anything changed.
     */
    public boolean fillData(AppThemeBean.ThemeBean theme) {
        if (theme == null || theme.getImage() == null || theme.getImage().getMHomeHead() == null
                || TextUtils.isEmpty(theme.getImage().getMHomeHead().getUp())) {
            return false;
        }
        // changed is worked out before copying. With the defaults, white differs from #333333, so
        // the first call returns true. A second call returns false, because both keys now hold the
        // same values.
        boolean changed = !colorTab.get(true).equals(colorTab.get(false))
                || !colorSearchBorder.get(true).equals(colorSearchBorder.get(false));
        colorTab.put(false, colorTab.get(true));
        colorSearchBorder.put(false, colorSearchBorder.get(true));
        return changed;
    }

    public Map<Boolean, Integer> getColorTab() {
        return colorTab;
    }

    public Map<Boolean, Integer> getColorSearchBorder() {
        return colorSearchBorder;
    }

    public Map<Boolean, String> getIcLocation() {
        return icLocation;
    }

    public Map<Boolean, String> getIcTabSelected() {
        return icTabSelected;
    }
}
