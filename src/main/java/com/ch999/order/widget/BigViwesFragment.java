/*
 * Shows a full-screen portrait with the name under it, built entirely in code. Both values come
 * from the arguments set through newInstance. A tap anywhere pops the back stack of the manager
 * that holds the fragment.
 */
package com.ch999.order.widget;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gardevex.mylib.utils.GlideImageLoader;

/**
 * A staff member's portrait shown large over the page, black around it, the name under it. The
 * arguments carry "img" (the picture's link) and "name". A tap anywhere goes back.
 */
public class BigViwesFragment extends Fragment {

    /**
     * The given bundle becomes the fragment's arguments. It must carry "img" and "name" for
     * anything to show.
     */
    public static BigViwesFragment newInstance(Bundle bundle) {
        BigViwesFragment fragment = new BigViwesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        root.setBackgroundColor(Color.BLACK);
        // The root takes all taps, so touches do not reach the views beneath the overlay, and the
        // click listener below receives them.
        root.setClickable(true);
        ImageView image = new ImageView(requireContext());
        // FIT_CENTER keeps the whole picture visible at its own aspect ratio, with black around
        // it.
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView name = new TextView(requireContext());
        name.setTextColor(Color.WHITE);
        name.setTextSize(16);
        FrameLayout.LayoutParams nameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The name sits 48dp above the bottom edge, converted to pixels by the screen density.
        nameParams.bottomMargin = (int) (48 * getResources().getDisplayMetrics().density);
        root.addView(name, nameParams);
        Bundle args = getArguments();
        // Without arguments, the page shows only black with an empty name.
        if (args != null) {
            GlideImageLoader.load(args.getString("img"), image);
            name.setText(args.getString("name"));
        }
        // Going back works by popping the back stack, so this only leaves the page if the fragment
        // was added to it.
        root.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        return root;
    }
}
