/*
 * Binds a list of GoodsBjgz attributes to a RecyclerView, one checkbox per attribute. Each
 * checkbox is labelled with the name of the attribute's second value and tagged with its row
 * position. The adapter keeps no record of which boxes are checked.
 */
package com.ch999.detect.View.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.detect.R;
import com.ch999.detect.mode.bean.GoodsBjgz;

import java.util.List;

public class CheckFactionAdatper extends RecyclerView.Adapter<CheckFactionAdatper.ViewHolder> {
    public  Context          context;
    List<GoodsBjgz.AttrBean> attrs;


    public CheckFactionAdatper(Context context, List<GoodsBjgz.AttrBean> attrs) {
        this.context = context;
        this.attrs = attrs;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        if (attrs ==null)return 0;

        return attrs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        GoodsBjgz.AttrBean attrBean = attrs.get(position);
        List<GoodsBjgz.AttrBean.ValuesBean> values = attrBean.getValues();

        // Index 1 is read, so every attribute's values list needs at least two entries or binding
        // throws IndexOutOfBoundsException.
        holder.checkBox.setText(values.get(1).getName());
        // The position tag lets code that holds only the CheckBox find which attribute it shows.
        holder.checkBox.setTag(position);
        // Each bind sets a new listener, replacing the one from any earlier binding of this
        // recycled holder.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String message = "onCheckedChanged: "+isChecked;
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so check_layout's layout params apply and
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.check_layout, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.cb_check);
        }
    }
}
