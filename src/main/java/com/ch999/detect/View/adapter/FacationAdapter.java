/*
 * A ListView adapter that reveals detection attributes row by row and draws each row in one of two
 * styles. getCount shows rows up to one past the position stored under KEY_POSATION; shownCount
 * never shrinks and the count never exceeds the list size. Rows before checkedCount show an icon
 * from iconResByName with a pass or fail mark. Later rows show the chosen value's name and a reset
 * icon, and also record a phone-account state in preferences through saveAccountState. Row clicks
 * are passed, with position and attribute, to the FacationClickListener.
 */
package com.ch999.detect.View.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.detect.R;
import com.ch999.detect.constant.SpType;
import com.ch999.detect.mode.bean.GoodsBjgz;
import com.ch999.detect.utils.SpHelper;

import java.util.List;
import java.util.Map;

public class FacationAdapter extends BaseAdapter {

    public  Context                           context;
    private RecyclerView                      recyclerView;
    public  List<GoodsBjgz.AttrBean>          attrs;
    /**
     * Maps an attribute's tpname to a drawable resource id; updateAttrs also uses the map's size
     * as checkedCount.
     */
    Map<String, Integer> iconResByName;
    FacationClickListener listener;

    /**
     * Rows with an index below this use the icon style in getView; the rest show the selected
     * value.
     */
    public int checkedCount=0;
    /**
     * Highest row count revealed so far; getCount only ever raises it.
     */
    public int shownCount;

    public FacationAdapter(Context context, List<GoodsBjgz.AttrBean> attrs, int checkedCount,Map<String, Integer> iconResByName) {
        this.context = context;
        this.attrs = attrs;
        this.checkedCount = checkedCount;
        this.iconResByName = iconResByName;
    }

    /**
     * Writes KEY_COUNT only for the attribute named 手机账户: false when the chosen value is
     * 账户无法解除（不回收）, true for any other value including an empty one; other tpnames leave it
     * untouched.
     */
    public void saveAccountState(String tpname,String pname){
        if (TextUtils.isEmpty(tpname))return;
        if (tpname.equals("手机账户")){
            if (!TextUtils.isEmpty(pname) &&pname.equals("账户无法解除（不回收）")){
                SpHelper.init(context);
                SpHelper.putBoolean(SpType.KEY_COUNT,false);
            }else {
                SpHelper.init(context);
                SpHelper.putBoolean(SpType.KEY_COUNT,true);

            }
        }
    }

    public void setAttrs(List<GoodsBjgz.AttrBean> attrs) {
        // A null list is ignored and the current list kept.
        if (attrs == null) return;
        this.attrs = attrs;
        notifyDataSetChanged();

    }

    public void updateAttrs(List<GoodsBjgz.AttrBean> attrs, Map<String, Integer> iconResByName) {
        if (attrs == null)return;
        this.attrs = attrs;
        this.iconResByName = iconResByName;
        // Each named icon counts as one checked row; for example, a map with 3 icons makes rows 0
        // to 2 use the icon style.
        this.checkedCount = iconResByName.size();
        notifyDataSetChanged();
    }

    public void setListener(FacationClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        if (attrs==null) return 0;

        SpHelper.init(context);
        int posation = SpHelper.getInt(SpType.KEY_POSATION);
        int count = 0;
        // A stored value below -1 leaves count at 0, so no rows show. Example: a stored 4 with
        // shownCount 2 raises shownCount to 5, so 5 rows show if the list holds at least 5.
        if (posation>=-1){
            if (posation>=shownCount){
                shownCount =posation+1;
            }
            count = shownCount;
        }

        // Caps the result at attrs.size(), though shownCount itself may stay larger.
        if (count>=attrs.size()){
            return attrs.size();
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public Object getItem(int position) {
        // Rows take their data straight from attrs in getView, so getItem and getItemId return
        // fixed values.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // A fresh view is inflated on every call without using convertView, so each row gets a new
      // ViewHolder.
      View view=LayoutInflater.from(context).inflate(R.layout.item_facation,null,false) ;
      ViewHolder    viewHolder = new ViewHolder(view);
        GoodsBjgz.AttrBean attrBean = attrs.get(position);
        String tpname = attrBean.getTpname();
        viewHolder.nameView.setText(tpname);
        // Index of the chosen result in the attribute's values; in the icon style 0 gives a pass
        // mark and any other value a fail mark.
        int itemPosation = attrBean.getItemPosation();

        if (position >=checkedCount) {
            // 显示所选值
            GoodsBjgz.AttrBean.ValuesBean valuesBean = attrBean.getValues().get(itemPosation);
            viewHolder.pnameView.setVisibility(View.VISIBLE);
            // The value name is visible only for attributes marked as detected; INVISIBLE keeps
            // its space in the row.
            if (attrBean.isDetect()){
                viewHolder.pnameView.setVisibility(View.VISIBLE);
            }else viewHolder.pnameView.setVisibility(View.INVISIBLE);
            String pname = valuesBean.getName();
            viewHolder.pnameView.setText(pname);
            viewHolder.iconView.setBackgroundResource(R.drawable.reset);
            viewHolder.normalView.setVisibility(View.VISIBLE);
            viewHolder.normalView.setBackgroundResource(R.mipmap.right);

            // Runs on every bind of this row, so scrolling or refreshing writes the preference
            // again.
            saveAccountState(tpname,pname);

        }else {
            // 显示图标和检测结果
            if (attrBean.isDetect()){
                viewHolder.normalView.setVisibility(View.VISIBLE);
            }else viewHolder.normalView.setVisibility(View.INVISIBLE);
            // Attributes with no icon entry keep the layout's default icon background.
            Integer integer = iconResByName.get(attrBean.getTpname());
            viewHolder.pnameView.setVisibility(View.GONE);
            if (integer != null) {
                viewHolder.iconView.setBackgroundResource(integer);
            }
            if (itemPosation == 0) viewHolder.normalView.setBackgroundResource(R.mipmap.pass_new);
            else viewHolder.normalView.setBackgroundResource(R.mipmap.unnuomal);
        }

        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position and attrBean are captured when the row is built; clicks are dropped
                // while no listener is set.
                if (listener!=null)listener.onItemClick(position,attrBean);
            }
        });

        return view;
    }

    public static class ViewHolder {
        ImageView iconView;
        TextView nameView;
        ImageView normalView;
        TextView                              pnameView;
        LinearLayout                              rootView;


        public ViewHolder(View view) {
            iconView =  view.findViewById(R.id.img_icon);
            nameView =  view.findViewById(R.id.tv_facation_name);
            normalView =  view.findViewById(R.id.img_normal);
            pnameView =  view.findViewById(R.id.tv_p_name);
            rootView =  view.findViewById(R.id.ll_root_view);

        }
    }

    public interface FacationClickListener{
        void onItemClick(int positation,GoodsBjgz.AttrBean attrBean);
    }
}
