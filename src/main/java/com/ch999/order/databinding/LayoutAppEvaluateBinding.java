/*
 * Inflates layout_app_evaluate and holds its LinearLayout root, an EditText, a TextView and two
 * container layouts, plus a nested binding for an included tag layout. bind looks up the children
 * by id in order and wraps the included view in its own ItemEvaluateSelectTagBinding. Only then
 * does bind call the private constructor. A view that is not found stops the lookup at once, and
 * bind throws a NullPointerException with that view's resource name, so no binding is returned
 * with a null field.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class LayoutAppEvaluateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final EditText recommendContent;
    @NonNull
    public final ItemEvaluateSelectTagBinding selectTagBinding;
    @NonNull
    public final LinearLayout friendRecommendationLayout;
    @NonNull
    public final RelativeLayout recRecommendationLayout;
    @NonNull
    public final TextView recommendTips;

    private LayoutAppEvaluateBinding(@NonNull LinearLayout rootView, @NonNull EditText recommendContent, @NonNull ItemEvaluateSelectTagBinding selectTagBinding, @NonNull LinearLayout friendRecommendationLayout, @NonNull RelativeLayout recRecommendationLayout, @NonNull TextView recommendTips) {
        this.root = rootView;
        this.recommendContent = recommendContent;
        this.selectTagBinding = selectTagBinding;
        this.friendRecommendationLayout = friendRecommendationLayout;
        this.recRecommendationLayout = recRecommendationLayout;
        this.recommendTips = recommendTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutAppEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAppEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached even when a parent is given. Attaching follows only for
        // a true attachToParent and then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_app_evaluate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAppEvaluateBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so the error at the end reports the first view not
            // found; the order is RecommendContent, fl_pririlix_tag, friendRecommendationLinear,
            // recRecommendationLayout, tv_recommend_tips.
            id = R.id.RecommendContent;
            EditText recommendContent = ViewBindings.findChildViewById(rootView, id);
            if (recommendContent == null) {
                break missingId;
            }

            id = R.id.fl_pririlix_tag;
            // The included tag layout is found by the id on its root, here fl_pririlix_tag, which
            // must stay on the include.
            View selectTagView = ViewBindings.findChildViewById(rootView, id);
            if (selectTagView == null) {
                break missingId;
            }
            // The included layout gets its own binding object, built from the view just found and
            // kept whole as selectTagBinding. This runs before the remaining lookups, so it is
            // built even when a later view is absent and bind then throws.
            ItemEvaluateSelectTagBinding selectTagBinding = ItemEvaluateSelectTagBinding.bind(selectTagView);

            // Field names do not follow the ids: friendRecommendationLinear fills
            // friendRecommendationLayout and tv_recommend_tips fills recommendTips.
            id = R.id.friendRecommendationLinear;
            LinearLayout friendRecommendationLayout = ViewBindings.findChildViewById(rootView, id);
            if (friendRecommendationLayout == null) {
                break missingId;
            }

            id = R.id.recRecommendationLayout;
            RelativeLayout recRecommendationLayout = ViewBindings.findChildViewById(rootView, id);
            if (recRecommendationLayout == null) {
                break missingId;
            }

            id = R.id.tv_recommend_tips;
            TextView recommendTips = ViewBindings.findChildViewById(rootView, id);
            if (recommendTips == null) {
                break missingId;
            }

            return new LayoutAppEvaluateBinding((LinearLayout) rootView, recommendContent, selectTagBinding,
                    friendRecommendationLayout, recRecommendationLayout, recommendTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
