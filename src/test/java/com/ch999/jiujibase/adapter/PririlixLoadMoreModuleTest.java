/*
 * Checks that PririlixLoadMoreModule, attached through the LoadMoreModule interface, keeps asking
 * for pages when the list reaches its end, and that it shows its end text once there are no more.
 * A RecyclerView in a Robolectric activity shows PageAdapter. The listener answers page 2 with two
 * items and page 3 with the end, and one main-looper idle drives the whole exchange.
 */
package com.ch999.jiujibase.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PririlixLoadMoreModuleTest {

    /** A list adapter that loads more the way the home feed does. */
    static class PageAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
        /**
         * The list is empty and mutable so that setList and addData can change it. Each row is
         * android's simple_list_item_1.
         */
        PageAdapter() {
            super(android.R.layout.simple_list_item_1, new ArrayList<>());
        }

        @NonNull
        @Override
        public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
            // Returning PririlixLoadMoreModule here makes getLoadMoreModule hand back that module,
            // so the footer checked below is its view.
            return new PririlixLoadMoreModule(baseQuickAdapter);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String item) {
            // text1 is the TextView inside simple_list_item_1.
            holder.setText(android.R.id.text1, item);
        }
    }

    @Test
    public void reachingTheEndLoadsTheNextPageUntilThereIsNoMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        PageAdapter adapter = new PageAdapter();
        list.setAdapter(adapter);
        List<Integer> pagesAsked = new ArrayList<>();
        // Pages are numbered from how many times the listener has run. The first call is page 2:
        // it appends c and d and completes, which lets loading run again. The second call is page
        // 3: it ends, which stops further calls. So pagesAsked becomes [2, 3].
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            int page = pagesAsked.size() + 2;
            pagesAsked.add(page);
            if (page == 2) {
                adapter.addData(Arrays.asList("c", "d"));
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        // The listener is set before the data, so it is already there when the first layout after
        // setList reaches the footer.
        adapter.setList(Arrays.asList("a", "b"));

        // the short list shows its end at once: page 2 is asked and shown, then page 3 has nothing
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(2, 3), pagesAsked);
        assertEquals(Arrays.asList("a", "b", "c", "d"), adapter.getData());
        // After loadMoreEnd, the footer stays as the last child, and its tv_prompt is visible with
        // END_TEXT.
        View footer = list.getChildAt(list.getChildCount() - 1);
        TextView prompt = footer.findViewById(R.id.tv_prompt);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertEquals(PririlixLoadMoreModule.END_TEXT, prompt.getText().toString());
    }
}
