/*
 * Keeps the chosen province, city and district as a path through the area tree, plus a current
 * level, and redraws the tabs and the list from them whenever the level changes. The adapter reads
 * its rows from levelItems on every count and bind, so setting a level or choice and calling
 * notifyDataSetChanged is enough to switch the list. A row tap goes through onAreaClick, which
 * either moves down a level or calls finishSelect. The close button goes to cancel, and both
 * report to whichever of the two listener slots are set.
 */
package com.ch999.jiujibase.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonModel.ProvinceData;
import com.ch999.jiujibase.R;
import com.ch999.jiujibase.databinding.LayoutSelectCityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 省 / 市 / 区三级地区选择（放在底部弹窗里）。
 * <p>
 * The three tabs show the province, city and district picked so far; the list below shows the
 * areas of the level being picked, and tapping a tab goes back to that level. Picking a district
 * (or a city that has no districts) ends the choice: the listener gets the names and the ids of the
 * chosen areas, each joined with ":" from province down, e.g. "广东省:深圳市:南山区" and
 * "19:1910:191002". The close button cancels. Areas that have a store are marked with the store
 * logo unless {@link #setStoreLogoDisplay(boolean)} turns it off.
 * <p>
 * The screens listen under four names; each listener hears the same two events.
 */
public class SelectCityView extends FrameLayout {

    /** Told the chosen areas (names, ids) or that the picker was closed. */
    public interface OnCitySelectListener {
        void onCancel();

        void onSelect(String cityChain, String codeChain);
    }

    /**
     * Receives the names chain as name and the ids chain as cityValue; its setter wraps it into
     * the OnCitySelectListener slot.
     */
    public interface SelectCityListener {
        void onCitySelected(String name, String cityValue);

        void onCancel();
    }

    /**
     * Receives the names chain as messageString and the ids chain as secondMessageString, also
     * through the OnCitySelectListener slot.
     */
    public interface SuccessListener {
        void onSuccess(String messageString, String secondMessageString);

        void onCancel();
    }

    /**
     * Kept in its own slot, so it is told alongside whichever listener fills the other slot;
     * onClose is its cancel.
     */
    public interface SucessListener {
        void onSelect(String address, String id);

        void onClose();
    }

    /**
     * The levels are ordered, so showLevel can test for "city or below" with >=.
     */
    private static final int LEVEL_PROVINCE = 0;
    private static final int LEVEL_CITY = 1;
    private static final int LEVEL_DISTRICT = 2;

    private final LayoutSelectCityBinding binding;
    private final List<ProvinceData> provinces;
    private final String locationCity;
    /**
     * The id of a city or district that findSelected looks up; 0 means none.
     */
    private final int selectedId;
    private final boolean onlyShopArea;
    private final boolean cityLevelOnly;
    private final AreaAdapter adapter = new AreaAdapter();

    private boolean storeLogoDisplay = true;
    /**
     * The level whose areas the list shows; set only by showLevel and by selectLocationCity.
     */
    private int level;
    /**
     * The chosen path: city is always a child of province and district a child of city, and a
     * lower choice is set only after the one above it.
     */
    private ProvinceData province;
    private ProvinceData.ChildrenBeanX city;
    private ProvinceData.ChildrenBeanX.ChildrenBean district;

    /**
     * Filled by the OnCitySelectListener setter and, through wrappers, by the SelectCityListener
     * and SuccessListener setters, so the last of these three calls wins.
     */
    private OnCitySelectListener selectListener;
    private SucessListener sucessListener;

    public SelectCityView(Context context, List<ProvinceData> provinces, String locationCity, int selectedId,
                          boolean onlyShopArea, boolean cityLevelOnly) {
        // This constructor passes showLocation as false, so the current-location row is always
        // hidden.
        this(context, provinces, locationCity, selectedId, onlyShopArea, cityLevelOnly, false);
    }

    /**
     * @param provinces     the area tree
     * @param locationCity  the city the user is in, offered at the top; null hides that row
     * @param selectedId    the district (or city) to start on; 0 starts at the province list
     * @param onlyShopArea  list only the areas that have a store
     * @param cityLevelOnly end the choice at the city
     * @param showLocation  show the row of the user's city
     */
    public SelectCityView(Context context, List<ProvinceData> provinces, String locationCity, int selectedId,
                          boolean onlyShopArea, boolean cityLevelOnly, boolean showLocation) {
        super(context);
        // A null tree is treated as empty, so the list shows no rows instead of failing.
        this.provinces = provinces != null ? provinces : new ArrayList<>();
        // Clearing locationCity is how the row gets hidden, because init checks it for null.
        this.locationCity = showLocation ? locationCity : null;
        this.selectedId = selectedId;
        this.onlyShopArea = onlyShopArea;
        this.cityLevelOnly = cityLevelOnly;
        binding = LayoutSelectCityBinding.inflate(LayoutInflater.from(context), this, true);
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.rv.setAdapter(adapter);
        // Tab taps go through showLevel, which ignores a level whose parent is not chosen yet.
        binding.ll1.setOnClickListener(v -> showLevel(LEVEL_PROVINCE));
        binding.ll2.setOnClickListener(v -> showLevel(LEVEL_CITY));
        binding.ll3.setOnClickListener(v -> showLevel(LEVEL_DISTRICT));
        binding.toolbarTitle.closeIv.setOnClickListener(v -> cancel());
        binding.llCurLocation.setOnClickListener(v -> selectLocationCity());
        // Runs last, after the adapter and listeners are in place, because it redraws the tabs and
        // the list.
        init();
    }

    /** Starts over at the area given as selected (or at the province list when there is none). */
    public void init() {
        // Choices are cleared before the lookup, so a re-run starts from selectedId alone and
        // drops any picks made since.
        province = null;
        city = null;
        district = null;
        findSelected();
        binding.tvSelectTitle.setText("请选择");
        binding.llCurLocation.setVisibility(locationCity == null ? GONE : VISIBLE);
        binding.currentCity.setText(locationCity);
        binding.tvLocationHint.setText("当前定位");
        if (district != null) {
            showLevel(LEVEL_DISTRICT);
        } else if (city != null) {
            // A found city opens its district list unless the choice stops at cities or the city
            // has no district list.
            showLevel(cityLevelOnly || city.getChildren() == null ? LEVEL_CITY : LEVEL_DISTRICT);
        } else {
            showLevel(LEVEL_PROVINCE);
        }
    }

    public void setTitle(String title) {
        binding.toolbarTitle.titleTv.setText(title);
    }

    /** Whether areas that have a store are marked with the store logo (on by default). */
    public void setStoreLogoDisplay(boolean display) {
        storeLogoDisplay = display;
        // Rebinding every row applies the new setting to rows already on screen.
        adapter.notifyDataSetChanged();
    }

    public void setSucessListener(OnCitySelectListener listener) {
        selectListener = listener;
    }

    public void setSucessListener(SucessListener listener) {
        sucessListener = listener;
    }

    /**
     * The wrapper replaces any OnCitySelectListener set earlier, and its onSelect passes the two
     * chains straight through.
     */
    public void setSucessListener(SelectCityListener listener) {
        setSucessListener(new OnCitySelectListener() {
            @Override
            public void onCancel() {
                listener.onCancel();
            }

            @Override
            public void onSelect(String cityChain, String codeChain) {
                listener.onCitySelected(cityChain, codeChain);
            }
        });
    }

    public void setSucessListener(SuccessListener listener) {
        setSucessListener(new OnCitySelectListener() {
            @Override
            public void onCancel() {
                listener.onCancel();
            }

            @Override
            public void onSelect(String cityChain, String codeChain) {
                listener.onSuccess(cityChain, codeChain);
            }
        });
    }

    private void findSelected() {
        // Cities are checked before their districts, in tree order, and the first match wins. For
        // example, a selectedId of 1910 matching a city sets province and city and leaves district
        // null.
        if (selectedId == 0) {
            return;
        }
        for (ProvinceData p : provinces) {
            for (ProvinceData.ChildrenBeanX c : p.getChildren()) {
                if (c.getId() == selectedId) {
                    province = p;
                    city = c;
                    return;
                }
                if (c.getChildren() == null) {
                    continue;
                }
                for (ProvinceData.ChildrenBeanX.ChildrenBean d : c.getChildren()) {
                    if (d.getId() == selectedId) {
                        province = p;
                        city = c;
                        district = d;
                        return;
                    }
                }
            }
        }
    }

    private void showLevel(int newLevel) {
        // A level opens only once the one above it is chosen.
        if ((newLevel >= LEVEL_CITY && province == null) || (newLevel == LEVEL_DISTRICT && city == null)) {
            return;
        }
        level = newLevel;
        binding.tv1.setText(province != null ? province.getName() : "请选择");
        binding.tv2.setText(city != null ? city.getName() : "请选择");
        binding.tv3.setText(district != null ? district.getName() : "请选择");
        binding.ll2.setVisibility(province != null ? VISIBLE : GONE);
        binding.tv2.setVisibility(province != null ? VISIBLE : GONE);
        // The district tab shows only for a chosen city that has a district list, and only when
        // the choice does not stop at cities.
        boolean districtTab = city != null && !cityLevelOnly && city.getChildren() != null;
        binding.ll3.setVisibility(districtTab ? VISIBLE : GONE);
        binding.tv3.setVisibility(districtTab ? VISIBLE : GONE);
        // The underline marks the level being picked.
        binding.iv1.setVisibility(level == LEVEL_PROVINCE ? VISIBLE : INVISIBLE);
        binding.iv2.setVisibility(level == LEVEL_CITY ? VISIBLE : INVISIBLE);
        binding.iv3.setVisibility(level == LEVEL_DISTRICT ? VISIBLE : INVISIBLE);
        // The list recounts through levelItems for the new level.
        adapter.notifyDataSetChanged();
    }

    private List<?> levelItems() {
        // Rebuilt on every call. showLevel's guard ensures province is non-null at the city level
        // and city is non-null at the district level.
        List<?> all;
        if (level == LEVEL_PROVINCE) {
            all = provinces;
        } else if (level == LEVEL_CITY) {
            all = province.getChildren();
        } else {
            all = city.getChildren();
        }
        if (!onlyShopArea) {
            return all;
        }
        // A new filtered list is built each time, so adapter positions index into this filtered
        // list, which stays stable while the tree is unchanged.
        List<Object> withShop = new ArrayList<>();
        for (Object area : all) {
            if (hasShop(area)) {
                withShop.add(area);
            }
        }
        return withShop;
    }

    private void onAreaClick(Object area) {
        if (level == LEVEL_PROVINCE) {
            // Areas are compared by identity: tapping the chosen province again keeps its city and
            // district, while a different province clears them.
            if (area != province) {
                province = (ProvinceData) area;
                city = null;
                district = null;
            }
            showLevel(LEVEL_CITY);
        } else if (level == LEVEL_CITY) {
            if (area != city) {
                city = (ProvinceData.ChildrenBeanX) area;
                district = null;
            }
            // A city with no districts, whether null or empty, ends the choice at once, as does
            // city-only mode.
            if (cityLevelOnly || city.getChildren() == null || city.getChildren().isEmpty()) {
                finishSelect();
            } else {
                showLevel(LEVEL_DISTRICT);
            }
        } else {
            district = (ProvinceData.ChildrenBeanX.ChildrenBean) area;
            // Redraws the tabs so the district name shows before the listeners are told.
            showLevel(LEVEL_DISTRICT);
            finishSelect();
        }
    }

    /** Picks the user's city from the row at the top, when the tree has a city of that name. */
    private void selectLocationCity() {
        for (ProvinceData p : provinces) {
            for (ProvinceData.ChildrenBeanX c : p.getChildren()) {
                // Matches by name. A null locationCity never matches, and if no city matches,
                // nothing changes.
                if (c.getName() != null && c.getName().equals(locationCity)) {
                    province = p;
                    city = null;
                    district = null;
                    // The level is set directly, bypassing showLevel, so that onAreaClick takes
                    // its city branch. City is cleared first so the tapped city counts as a new
                    // choice.
                    level = LEVEL_CITY;
                    onAreaClick(c);
                    return;
                }
            }
        }
    }

    private void finishSelect() {
        // Province and city are always set here, because finishSelect is reached only from the
        // city and district levels.
        StringBuilder names = new StringBuilder(province.getName()).append(':').append(city.getName());
        StringBuilder ids = new StringBuilder().append(province.getId()).append(':').append(city.getId());
        // In city-only mode only two parts are joined; for example, province 19 and city 1910 give
        // the ids "19:1910".
        if (district != null && !cityLevelOnly) {
            names.append(':').append(district.getName());
            ids.append(':').append(district.getId());
        }
        // Both slots are told, OnCitySelectListener first; the view itself stays open.
        if (selectListener != null) {
            selectListener.onSelect(names.toString(), ids.toString());
        }
        if (sucessListener != null) {
            sucessListener.onSelect(names.toString(), ids.toString());
        }
    }

    private void cancel() {
        // Like finishSelect, it tells both slots and leaves closing the view to the listeners.
        if (selectListener != null) {
            selectListener.onCancel();
        }
        if (sucessListener != null) {
            sucessListener.onClose();
        }
    }

    private static String nameOf(Object area) {
        if (area instanceof ProvinceData) {
            return ((ProvinceData) area).getName();
        } else if (area instanceof ProvinceData.ChildrenBeanX) {
            return ((ProvinceData.ChildrenBeanX) area).getName();
        }
        // Anything that is neither a province nor a city is taken as a district; the lists hold
        // only these three types.
        return ((ProvinceData.ChildrenBeanX.ChildrenBean) area).getName();
    }

    private static boolean hasShop(Object area) {
        if (area instanceof ProvinceData) {
            return ((ProvinceData) area).isHasShop();
        } else if (area instanceof ProvinceData.ChildrenBeanX) {
            return ((ProvinceData.ChildrenBeanX) area).isHasShop();
        }
        return ((ProvinceData.ChildrenBeanX.ChildrenBean) area).isHasShop();
    }

    /**
     * Checks identity against the whole chosen path; since the list shows one level at a time,
     * only that level's choice can match.
     */
    private boolean isChosen(Object area) {
        return area == province || area == city || area == district;
    }

    /**
     * Rows are plain TextViews built in code, with a single view type and the area bound anew each
     * time.
     */
    private class AreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            int padding = dp(15);
            row.setPadding(padding, dp(12), padding, dp(12));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setCompoundDrawablePadding(dp(6));
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // levelItems runs again on every bind, so it must return the same order the count came
            // from.
            Object area = levelItems().get(position);
            TextView row = (TextView) holder.itemView;
            row.setText(nameOf(area));
            boolean chosen = isChosen(area);
            row.setTextColor(chosen ? ContextCompat.getColor(getContext(), R.color.es_red1) : Color.parseColor("#333333"));
            Drawable logo = null;
            if (storeLogoDisplay && hasShop(area)) {
                logo = ContextCompat.getDrawable(getContext(), R.mipmap.logo_pririlix);
                if (logo != null) {
                    // setCompoundDrawables uses the drawable's own bounds, so the logo needs
                    // explicit 16 dp bounds to show.
                    logo.setBounds(0, 0, dp(16), dp(16));
                }
            }
            // A null logo also clears any logo left on a recycled row.
            row.setCompoundDrawables(null, null, logo, null);
            // The listener is reset on each bind, so a recycled row reports its current area.
            row.setOnClickListener(v -> onAreaClick(area));
        }

        @Override
        public int getItemCount() {
            return levelItems().size();
        }
    }

    /**
     * Converts dp to rounded pixels for this display; at density 2.0, dp(15) gives 30.
     */
    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
