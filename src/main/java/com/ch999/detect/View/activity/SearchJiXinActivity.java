/*
 * Lets the user pick a phone model by name from a list stored as JSON in shared preferences,
 * offering the names as autocomplete suggestions. initData parses the stored PhoneGoodsMode and
 * flattens every brand's items into two things: the pnames suggestion list and a name-to-item map.
 * It also copies each brand's id onto its items. onClick looks the typed text up in that map. On a
 * match it stores the brand id and model name back in preferences, then sends a delayed message to
 * the inherited handler. onClick needs initData to have run, since itemsByName is created there.
 */
package com.ch999.detect.View.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ch999.detect.AppBaseActivity;
import com.ch999.detect.R;
import com.ch999.detect.View.adapter.JiXinNameAdatper;
import com.ch999.detect.constant.SpType;
import com.ch999.detect.mode.bean.PhoneGoodsMode;
import com.ch999.detect.utils.SpHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchJiXinActivity extends AppBaseActivity {
    public String         tag =getClass().getSimpleName();
    LinearLayout rootLayout;

    FrameLayout  backButton;
    TextView     titleView;
    Button       searchButton;
    AutoCompleteTextView autoText;

    private ArrayAdapter<String>      arrayAdapter;
    private JiXinNameAdatper          nameAdapter;

    /**
     * Model names in parse order; duplicates stay in this list, while itemsByName keeps only one
     * item per name.
     */
    private  List<String>                           pnames     = new ArrayList<>();
    /**
     * Created in initData; a later item with the same name replaces an earlier one.
     */
    private  Map<String, PhoneGoodsMode.DataBean.ItemsBean> itemsByName;

    @Override
    public void initView() {
        autoText = findViewById(R.id.autotext);
        rootLayout = findViewById(R.id.activity_search_ji_xin);
        backButton = findViewById(R.id.img_back);
        titleView = findViewById(R.id.tv_title);
        searchButton = findViewById(R.id.btn_search);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_ji_xin;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        autoText = findViewById(R.id.autotext);
        itemsByName = new HashMap<>();

        SpHelper.init(context);
        String phoneGoogs = SpHelper.getString(SpType.KEY_PHONE_GOOGS);
        // With no stored JSON the method returns before any adapter is attached, but itemsByName
        // is already an empty map, so onClick finds nothing rather than failing.
        if (phoneGoogs ==null){
            return;
        }
        Gson gson = new Gson();
        PhoneGoodsMode phoneGoodsMode = gson.fromJson(phoneGoogs, PhoneGoodsMode.class);
        // getData() must be non-null here; an empty data list skips the loop but still attaches an
        // adapter over the empty name list.
        if (phoneGoodsMode !=null &&phoneGoodsMode.getData().size()>0){
            List<PhoneGoodsMode.DataBean> data = phoneGoodsMode.getData();
            for (PhoneGoodsMode.DataBean dataBean : data) {

                List<PhoneGoodsMode.DataBean.ItemsBean> items = dataBean.getItems();
                if (items !=null){
                    for (PhoneGoodsMode.DataBean.ItemsBean item : items) {
                        String pname = item.getPname();
                        pnames.add(pname);
                        // The brand id lives on the brand, not the item, so it is copied onto each
                        // item for onClick to read after looking the item up by name.
                        item.setBrandId(dataBean.getBrandId());
                        itemsByName.put(pname,item);
                    }
                }
            }
        }

        arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, pnames);
        autoText.setAdapter(arrayAdapter);

        // 设置点击监听器
        autoText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String message = "onItemClick:===================== "+pnames.get(position);

            }
        });

    }



    public void onClick(View v) {
        if (v.getId() == R.id.btn_search) {
            String s = autoText.getText().toString();
            // Lookup is by exact text, so a partly typed or differently cased name finds no item.
            PhoneGoodsMode.DataBean.ItemsBean itemsBean = itemsByName.get(s);
            if (itemsBean ==null ||itemsBean.getPname()==null){
                Toast.makeText(context,"选择成功",Toast.LENGTH_SHORT).show();
                return;
            }
            SpHelper.init(context);
            // The id is turned into a string by concatenating it with an empty string; for
            // example, brand id 12 is stored as "12".
            SpHelper.putString(SpType.KEY_BAND_ID,""+itemsBean.getBrandId());

            SpHelper.init(context);
            SpHelper.putString(SpType.KEY_PHONE_PID,""+itemsBean.getPname());

            // Message 0 is sent only after both values are written, with a 500 ms delay; how it is
            // handled is up to the inherited handler.
            handler.sendEmptyMessageDelayed(0,500);
        }
    }
}
