/*
 * Two static starters turn either one store or a parking list into parallel extras: names,
 * addresses, latitudes and longitudes sharing one index, plus picked. setUp reads them back, and
 * refreshView shows the picked entry's name and address. The navigation button asks
 * TopicMapPresenter for the installed map apps. onSucc lists those apps in a bottom dialog, and a
 * tap opens the picked place as a geo URI in that app's package.
 */
package com.ch999.topic.view.page;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;

import com.ch999.baseres.BaseResultCallback;
import com.ch999.commonUI.BottomDialog;
import com.ch999.commonUI.ToastUtil;
import com.ch999.topic.adapter.AppListAdapter;
import com.ch999.topic.databinding.ActivityMapStoresBinding;
import com.ch999.topic.databinding.DialogSelectNavBinding;
import com.ch999.topic.model.ParkingInfoNew;
import com.ch999.topic.persenter.TopicMapPresenter;
import com.ch999.topic.view.TopicBindingActivity;
import com.ch999.util.AppData;

import java.util.ArrayList;
import java.util.List;

/**
 * Places on the map (route "mapStores/Navigation"): the place picked with its name and address,
 * and the hand-off of its navigation to a map app installed on the phone. Extras: "names",
 * "addresses", "lats", "lngs" of every place and "picked", the index of the one shown.
 */
public class MapStoresActivity extends TopicBindingActivity<ActivityMapStoresBinding> implements BaseResultCallback {

    /**
     * Parallel to the other three fields: index i of each list and array describes the same place.
     */
    private List<String> names;
    private List<String> addresses;
    private double[] lats;
    private double[] lngs;
    /**
     * Index into those fields. It starts from the extra, and the back-to-first button resets it to
     * 0.
     */
    private int picked;

    /** The parking places of a store, the tapped one picked. */
    public static void startWithParkingList(Context context, List<ParkingInfoNew.ParkingInfoBean> list,
            ParkingInfoNew.ParkingInfoBean item) {
        ArrayList<String> names = new ArrayList<>();
        // Each parking entry's detail text fills the address slot.
        ArrayList<String> details = new ArrayList<>();
        double[] lats = new double[list.size()];
        double[] lngs = new double[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ParkingInfoNew.ParkingInfoBean p = list.get(i);
            names.add(p.getParkingName());
            details.add(p.getDetail());
            // A missing or empty coordinate becomes 0 instead of failing to parse; a text that is
            // not a number still throws NumberFormatException.
            lats[i] = p.getLatitude() == null || p.getLatitude().isEmpty() ? 0 : Double.parseDouble(p.getLatitude());
            lngs[i] = p.getLongitude() == null || p.getLongitude().isEmpty() ? 0 : Double.parseDouble(p.getLongitude());
        }
        // indexOf compares with equals; if item is not in list it returns -1, which setUp raises
        // to 0.
        start(context, names, details, lats, lngs, list.indexOf(item));
    }

    /** One store. */
    public static void startWithStore(Context context, String name, String address, double lat, double lng) {
        ArrayList<String> names = new ArrayList<>();
        names.add(name);
        ArrayList<String> addresses = new ArrayList<>();
        addresses.add(address);
        // One-element arrays, with picked 0.
        start(context, names, addresses, new double[]{lat}, new double[]{lng}, 0);
    }

    private static void start(Context context, ArrayList<String> names, ArrayList<String> addresses,
            double[] lats, double[] lngs, int picked) {
        // The lists and arrays go in as typed extras and are read back by the matching getters in
        // setUp.
        context.startActivity(new Intent(context, MapStoresActivity.class)
                .putStringArrayListExtra("names", names)
                .putStringArrayListExtra("addresses", addresses)
                .putExtra("lats", lats)
                .putExtra("lngs", lngs)
                .putExtra("picked", picked));
    }

    public MapStoresActivity() {
        super(ActivityMapStoresBinding::inflate);
    }

    @Override
    public void findViewById() {
        initToolbar(binding.toolbar, "地图导航");
        binding.navigationButton.setText("导航");
        // A new presenter is made on each tap, and its answer comes back to this page's onSucc.
        binding.navigationButton.setOnClickListener(v -> new TopicMapPresenter(this).loadMap(this));
        binding.backToFirstButton.setOnClickListener(v -> {
            picked = 0;
            refreshView();
        });
    }

    @Override
    public void setUp() {
        names = getIntent().getStringArrayListExtra("names");
        addresses = getIntent().getStringArrayListExtra("addresses");
        lats = getIntent().getDoubleArrayExtra("lats");
        lngs = getIntent().getDoubleArrayExtra("lngs");
        // Math.max raises a negative index, such as -1 from indexOf, to 0.
        picked = Math.max(0, getIntent().getIntExtra("picked", 0));
        refreshView();
    }

    @Override
    public void refreshView() {
        // Names and addresses are read at the same index; both lists come from one starter.
        binding.storeNameText.setText(names.get(picked));
        binding.storeAddressText.setText(addresses.get(picked));
    }

    /** The map apps installed: one to pick, each hands the place over as a geo address. */
    @Override
    public void onSucc(Object result) {
        // Unchecked cast: the presenter's result is taken to be a list of AppData.
        List<AppData> apps = (List<AppData>) result;
        if (apps.isEmpty()) {
            ToastUtil.show(this, "未安装地图应用");
            return;
        }
        BottomDialog dialog = new BottomDialog(this);
        DialogSelectNavBinding nav = DialogSelectNavBinding.inflate(getLayoutInflater());
        nav.listViewMap.setAdapter(new AppListAdapter(apps, this));
        nav.listViewMap.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            // Example: a place at 30.5, 114.3 named A gives geo:30.5,114.3?q=A; the name is
            // encoded so spaces and other signs survive in the query.
            Uri geo = Uri.parse("geo:" + lats[picked] + "," + lngs[picked] + "?q=" + Uri.encode(names.get(picked)));
            // setPackage sends the intent only to the tapped app, so no chooser appears.
            startActivity(new Intent(Intent.ACTION_VIEW, geo).setPackage(apps.get(position).getApppkg()));
        });
        nav.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.setCustomView(nav.getRoot());
        dialog.setGravity(Gravity.BOTTOM);
        dialog.showDialog();
    }

    /**
     * A failed lookup of map apps shows nothing.
     */
    @Override
    public void onFail(String msg) {
    }
}
