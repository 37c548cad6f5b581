/*
 * Pages a fixed list of MyOrderFragment instances. Each page's title comes from either the label
 * types or the tabs of the order data. Fragments are added to one FragmentTransaction as
 * instantiateItem runs for each page, and that transaction is committed once in finishUpdate,
 * which the pager calls after a batch of page updates.
 */
package com.ch999.order.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ch999.baseres.BaseFragment;
import com.ch999.jiujibase.adapter.SpeciallyFragmentPagerAdapter;
import com.ch999.order.fragment.MyOrderFragment;
import com.ch999.order.model.bean.NewMyOrderData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * page adapter
 */
public class OrderPageAdapter extends SpeciallyFragmentPagerAdapter {
    private final FragmentManager fragmentManager;
    /**
     * for do not add transaction twice
     */
    private FragmentTransaction transaction = null;
    private final Context context;
    private NewMyOrderData orderData;
    /**
     * Chooses the title source in getPageTitle: label types when true, tabs otherwise.
     */
    private boolean useLabelTypes;
    private final List<MyOrderFragment> fragments;

    public OrderPageAdapter(Context context, FragmentManager fm, NewMyOrderData orderData,
                            boolean useLabelTypes, List<MyOrderFragment> fragments) {
        super(fm);
        this.context = context;
        this.orderData = orderData;
        this.useLabelTypes = useLabelTypes;
        this.fragments = fragments;
        this.fragmentManager = fm;
    }

    @NotNull
    @Override
    public BaseFragment getItem(int position) {
        return fragments.get(position);
    }

    public void setOrderData(NewMyOrderData orderData) {
        this.orderData = orderData;
        notifyDataSetChanged();
    }

    @Override
    public void finishUpdate(@NotNull ViewGroup container) {
        if (transaction != null) {
            // Commits at once and tolerates state loss, so pages can still be added after the host
            // has saved its state. Clearing the field lets the next batch start a new transaction.
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A single page gets an empty title. Otherwise position indexes getLabelTypes() or
        // getTabs(), which must have at least as many entries as there are fragments.
        if (fragments.size() == 1) {
            return "";
        } else {
            return useLabelTypes ? orderData.getLabelTypes().get(position).getLabel() :
                    orderData.getTabs().get(position).getTabText();
        }
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        // Reuses one open transaction for every page instantiated in the same update pass.
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        transaction.add(container.getId(), fragments.get(position));
        return fragments.get(position);
    }
}
