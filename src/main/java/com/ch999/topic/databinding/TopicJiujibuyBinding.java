/*
 * Binds the topic_jiujibuy layout, a LinearLayout root holding a TabLayout, an MDToolbar and a
 * ViewPager, each exposed as a public final field. The inflate overloads create the tree and
 * delegate to bind. bind looks the three children up in that order and throws on the first one
 * missing, so a returned binding has every field set.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ch999.View.MDToolbar;
import com.ch999.topic.R;
import com.google.android.material.tabs.TabLayout;

public final class TopicJiujibuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabFindFragmentTitle;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final ViewPager vpFindFragmentPager;

  private TopicJiujibuyBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabFindFragmentTitle, @NonNull MDToolbar toolbar,
      @NonNull ViewPager vpFindFragmentPager) {
    this.rootView = rootView;
    this.tabFindFragmentTitle = tabFindFragmentTitle;
    this.toolbar = toolbar;
    this.vpFindFragmentPager = vpFindFragmentPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicJiujibuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent. The root is not attached, and its own layout attributes have no
    // container to apply to yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicJiujibuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The optional addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_jiujibuy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicJiujibuyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Lookups search the descendants of rootView, excluding rootView itself, so these views may
      // sit at any depth below the root.
      id = R.id.tab_FindFragment_title;
      TabLayout tabFindFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabFindFragmentTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_FindFragment_pager;
      ViewPager vpFindFragmentPager = ViewBindings.findChildViewById(rootView, id);
      if (vpFindFragmentPager == null) {
        break missingId;
      }

      return new TopicJiujibuyBinding((LinearLayout) rootView, tabFindFragmentTitle, toolbar,
          vpFindFragmentPager);
    }
    // Reached only through a break. id is the tab, toolbar or pager id, whichever was first found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
