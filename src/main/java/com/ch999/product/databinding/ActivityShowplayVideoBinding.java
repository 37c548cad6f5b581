/*
 * Binds the activity_showplay_video layout, exposing a plain View, a SurfaceView and a
 * FixedTextureVideoView as final fields. Both inflate methods hand their result to bind, which
 * checks the three ids in order and throws with the resource name of the first one missing, so a
 * returned instance never has a null field.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.FixedTextureVideoView;
import com.ch999.product.R;

public final class ActivityShowplayVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View fakeStatusBar;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final FixedTextureVideoView videoView;
    /**
     * Private, so instances come only from bind, after all three views were found.
     */
    private ActivityShowplayVideoBinding(@NonNull ConstraintLayout rootView, @NonNull View fakeStatusBar, @NonNull SurfaceView surfaceView, @NonNull FixedTextureVideoView videoView) {
        this.rootView = rootView;
        this.fakeStatusBar = fakeStatusBar;
        this.surfaceView = surfaceView;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowplayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowplayVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_showplay_video, parent, false);
        // A true attachToParent with a null parent fails here, since addView is called on parent
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowplayVideoBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id naming the view just searched for; if surface_view
        // is missing, for example, the message names it and videoView is never looked up.
        missingId: {
            id = R.id.fake_status_bar;
            View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (fakeStatusBar == null) {
                break missingId;
            }

            id = R.id.surface_view;
            SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
            if (surfaceView == null) {
                break missingId;
            }

            id = R.id.videoView;
            FixedTextureVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // This cast succeeds only when the layout's top element is a ConstraintLayout.
            return new ActivityShowplayVideoBinding((ConstraintLayout) rootView, fakeStatusBar,
                    surfaceView, videoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
