/*
 * Shows one list of discount codes, marked usable or unusable by type. Taps are reported to a
 * DiscountCodeSelectListener together with that type, so one listener can serve two instances. The
 * adapter is created in onCreateView, so setCodes and refreshList only work after the view exists.
 * getTitle builds the heading from the type and the code count.
 */
package com.ch999.cart.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.baseres.BaseFragment;
import com.ch999.cart.R;
import com.ch999.cart.adapter.DiscountCodeListAdapter;
import com.ch999.cart.model.DiscountCodeData;
import com.ch999.statistics.Statistics;

import java.util.List;

public class DiscountCodeFragment extends BaseFragment {

    Context context;
    RecyclerView recyclerView;
    DiscountCodeListAdapter adapter;
    List<DiscountCodeData.DataBean.CodesBean> codes;

    /**
     * 0 means the usable codes; getTitle treats any other value as unusable.
     */
    int type = 0;

    DiscountCodeSelectListener listener = null;

    public void setCodes(List<DiscountCodeData.DataBean.CodesBean> codes, int type){
        this.codes = codes;
        this.type = type;
        // Assumes onCreateView has already run, since adapter is assigned there.
        adapter.setCodes(codes);
    }

    public void setSelectListener(DiscountCodeSelectListener listener){
        this.listener = listener;
    }

    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        View view = inflater.inflate(R.layout.fragment_discount_code,null);
        recyclerView = view.findViewById(R.id.discount_code_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DiscountCodeListAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new DiscountCodeListAdapter.OnCodeClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(listener!=null){
                    // Forwards the adapter position and this fragment's type; a tap with no
                    // listener set is dropped.
                    listener.onCodeSelected(position,type);
                }
            }
        });
        return view;
    }

    public String getTitle(){
        String title = "";
        if(type==0){
            title = "可用优惠码";
        }else{
            title = "不可用优惠码";
        }
        // The count is appended only for a non-empty list: type 0 with three codes gives 可用优惠码(3),
        // while a null or empty list gives the bare label.
        if(codes!=null && codes.size()>0){
            title += "("+codes.size()+")";
        }
        return title;
    }

    @Override
    public void onStart() {
        super.onStart();
        Statistics.getInstance().recordCustomView(getActivity(),"DiscountCodeFragment");
    }

    public interface DiscountCodeSelectListener{
        void onCodeSelected(int pos,int type);
    }
}
