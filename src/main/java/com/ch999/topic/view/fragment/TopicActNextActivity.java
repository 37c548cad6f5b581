/*
 * Shows one activity section with a half-height banner image, a sort spinner, a two-column product
 * grid and a share action in the toolbar. onCreate looks up the views and reads the section from
 * the intent, then setUp fills in the toolbar, banner, spinner and grid. Choosing a spinner entry
 * sorts the section's product list in place. It then tells the adapter, which was given the same
 * section, to redraw.
 */
package com.ch999.topic.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.data.ShareData;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.jiujibase.view.MyShareActivity;
import com.ch999.topic.R;
import com.ch999.topic.adapter.TopicActNextAdapter;
import com.ch999.topic.model.TopicActDetailsData;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.Collections;
import java.util.Comparator;

public class TopicActNextActivity extends PririlixBaseActivity implements MDToolbar.OnMenuClickListener, AdapterView.OnItemSelectedListener {
    private MDToolbar toolbar;
    private ImageView picView;
    private Spinner spinner;
    private RecyclerView recyclerView;
    /**
     * Section passed in the intent under "data"; setUp and the sort handlers dereference it
     * without a check.
     */
    private TopicActDetailsData.IndexEntity indexEntity;
    private TopicActNextAdapter adapter;
    private Context activityContext;
    private GridLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topic_act_next);
        // This call goes to the no-argument override below, which also reads the intent extra that
        // setUp needs, so it must come first.
        findViewById();
        setUp();
    }


    @Override
    public void findViewById() {
        activityContext = this;
        toolbar = findViewById(R.id.toolbar);
        picView = findViewById(R.id.iv_pic);
        spinner = findViewById(R.id.spinner);
        recyclerView = findViewById(R.id.act_next_recycle);
        indexEntity = (TopicActDetailsData.IndexEntity) getIntent().getSerializableExtra("data");
    }

    @Override
    public void setUp() {
        recyclerView.setNestedScrollingEnabled(false);
        toolbar.setBackIcon(R.mipmap.icon_back_black);
        toolbar.setBackTitle("");
        toolbar.setMainTitle(indexEntity.getName());
        toolbar.setMainTitleColor(getResources().getColor(R.color.font_dark));
        toolbar.setRightTitle("分享");
        toolbar.setRightTitleColor(getResources().getColor(R.color.font_dark));
        toolbar.setOnMenuClickListener(this);
        int screenWidth = this.getResources().getDisplayMetrics().widthPixels;

        // Keeps the banner at a 2:1 ratio; on a 1080 px wide screen it is 1080 by 540 px, and
        // integer division drops an odd pixel.
        int picHeight = screenWidth / 2;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, picHeight);
        picView.setLayoutParams(params);

        GlideImageLoader.load(indexEntity.getDetailpic(), picView);

        // Spinner entries come from a string array, and their positions select the sort cases in
        // onItemSelected.
        String[] arrays = context.getResources().getStringArray(R.array.act_spinner);
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(context, R.layout.simple_spinner, arrays);
        spinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinner.setAdapter(spinnerAdapter);
        // A Spinner also reports its initial selection to this listener, so case 0 normally runs
        // once after setup.
        spinner.setOnItemSelectedListener(this);

        layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TopicActNextAdapter(indexEntity, activityContext);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void refreshView() {

    }

    @Override
    public void onBackClick() {

    }

    @Override
    public void onRightClick() {
        // The share link carries the section id as a query parameter.
        String url = "https://m.shop.example/themeActivity/detail.aspx?actid=" + indexEntity.getId();
        Intent intent = new Intent(activityContext, MyShareActivity.class);
        Bundle bundle = new Bundle();
        ShareData data = new ShareData("分享", 3);
        data.setTitle("分享");
        data.setUrl(url);
        bundle.putSerializable("data", data);
        intent.putExtras(bundle);
        startActivity(intent);
        // The share screen slides in from the bottom, and 0 leaves this screen without an exit
        // animation.
        overridePendingTransition(R.anim.in_bottom2top, 0);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // Each case sorts the shared list in place and then redraws; positions outside 0 to 2
        // change nothing.
        switch (position) {
            case 0:
                // Default order: by product id
                Collections.sort(indexEntity.getProductList(), new Comparator<TopicActDetailsData.IndexEntity.ProductListBean>() {
                    @Override
                    public int compare(TopicActDetailsData.IndexEntity.ProductListBean t1, TopicActDetailsData.IndexEntity.ProductListBean t2) {
                        // Compares with explicit branches rather than by subtracting ids, so large
                        // ids cannot overflow the result.
                        if (t1.getId() > t2.getId()) {
                            return 1;
                        }
                        if (t1.getId() < t2.getId()) {
                            return -1;
                        }
                        return 0;
                    }
                });
                adapter.notifyDataSetChanged();
                break;
            case 1:
                // Sorts by the element type's own ordering and then reverses it, so case 1 is the
                // exact reverse of case 2, with ties in reversed order as well.
                Collections.sort(indexEntity.getProductList());
                Collections.reverse(indexEntity.getProductList());
                adapter.notifyDataSetChanged();
                break;
            case 2:
                // Ascending by the element type's own ordering.
                Collections.sort(indexEntity.getProductList());
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


}
