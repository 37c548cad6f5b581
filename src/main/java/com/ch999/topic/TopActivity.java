/*
 * Hosts tab content in one FrameLayout: a tap on any tab button begins a new fragment transaction
 * that replaces R.id.fragment_content with a new fragment instance. onCreate binds the views,
 * commits the nearby stores fragment, then wires the click listeners in setUp. The pick-up point
 * tab also passes the current city id and name from BaseInfo to its fragment as arguments. onStart
 * and onStop report the activity's visible period to Statistics.
 */
package com.ch999.topic;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import router.PageName;

import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.statistics.Statistics;
import com.ch999.topic.view.fragment.TopciNearByStoreFragment;
import com.ch999.topic.view.fragment.TopicPririlixBuyFragment;
import com.ch999.topic.view.fragment.TopicRechargeFragment;
import com.ch999.topic.view.fragment.TopicUnusualToCampFragment;
import com.ch999.topic.view.fragment.TopicZDTFragment;
import com.ch999.jiujibase.data.BaseInfo;

/**
 * Tab host: five buttons swap fragments in one container, with the nearby stores tab shown first.
 */
@PageName("topic")
public class TopActivity extends PririlixBaseActivity implements View.OnClickListener {

    /**
     * Reassigned for every swap, since a committed transaction cannot be committed again.
     */
    FragmentTransaction transaction;
    FragmentManager fragmentManager;

    private Button nearbyButton, pririlixBuyButton, unusualButton, voucherButton;
    private FrameLayout contentFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top);
        findViewById();
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_content, new TopciNearByStoreFragment());
        transaction.commit();
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_content, new TopciNearByStoreFragment());
        transaction.commit();
        // Runs after findViewById, since it sets listeners on the bound buttons.
        setUp();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the onStop call below so Statistics sees each visible period.
        Statistics.getInstance().onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Statistics.getInstance().onStop(this);
    }

    @Override
    public void findViewById() {
        contentFrame = findViewById(R.id.fragment_content);
        nearbyButton = findViewById(R.id.btn_NearbyStores);
        unusualButton = findViewById(R.id.btn_UnusualToCamp);
        voucherButton = findViewById(R.id.btn_VoucherCcenter);
        pririlixBuyButton = findViewById(R.id.btn_pririlix);
        // The label is the short name string resource followed by Buy.
        pririlixBuyButton.setText(getString(R.string.comp_pririlix_short_name) + "Buy");
    }

    @Override
    public void refreshView() {

    }

    @Override
    public void setUp() {
        nearbyButton.setOnClickListener(this);
        pririlixBuyButton.setOnClickListener(this);
        unusualButton.setOnClickListener(this);
        voucherButton.setOnClickListener(this);
        // The pick-up point button has no field; it is looked up only to attach the listener.
        findViewById(R.id.btn_ztd).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        transaction = fragmentManager.beginTransaction();
        if (v.getId() == R.id.btn_NearbyStores) {
            // Every tap builds a new fragment, even for the tab already shown, so that tab's
            // fragment starts over.
            transaction.replace(R.id.fragment_content, new TopciNearByStoreFragment());
            transaction.commit();
        } else if (v.getId() == R.id.btn_UnusualToCamp) {
            transaction.replace(R.id.fragment_content, new TopicUnusualToCampFragment());
            transaction.commit();
        } else if (v.getId() == R.id.btn_VoucherCcenter) {
            transaction.replace(R.id.fragment_content, new TopicRechargeFragment());
            transaction.commit();
        } else if (v.getId() == R.id.btn_ztd) {
            // the pick-up points of the city picked last
            Bundle city = new Bundle();
            // The empty-string prefix turns the city id into a String for putString.
            city.putString("cityId", "" + BaseInfo.getInstance(this).getInfo().getCityId());
            city.putString("cityName", BaseInfo.getInstance(this).getInfo().getCityName());
            TopicZDTFragment pickupPoints = new TopicZDTFragment();
            pickupPoints.setArguments(city);
            transaction.replace(R.id.fragment_content, pickupPoints);
            transaction.commit();
        } else {
            transaction.replace(R.id.fragment_content, new TopicPririlixBuyFragment());
            transaction.commit();
        }
    }
}
