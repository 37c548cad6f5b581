/*
 * Places a TopicNearStoreFragment, the same store list that the nearby-store page shows, in the
 * container with an empty arguments bundle.
 */
package com.ch999.topic.view.page;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ch999.topic.R;
import com.ch999.topic.databinding.ActivityNineMaintenanceBinding;
import com.ch999.topic.view.fragment.TopicNearStoreFragment;

/**
 * The after-sale repair shops (route ".../after-service/repairShop"): the stores nearby, where a
 * phone is repaired.
 */
public class NineJiMaintenanceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNineMaintenanceBinding binding = ActivityNineMaintenanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // On a restore the fragment manager brings the fragment back, so it is added only on first
        // creation.
        if (savedInstanceState == null) {
            TopicNearStoreFragment fragment = new TopicNearStoreFragment();
            // The fragment still gets an arguments bundle, just one with no entries.
            fragment.setArguments(new Bundle());
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
