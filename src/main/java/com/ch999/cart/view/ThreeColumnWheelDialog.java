/*
 * A bottom dialog with three side-by-side wheel pickers, titled as an address chooser, that
 * reports zero-based positions to a ThreeColumnListener. Changes on the first and second wheels
 * are reported as they happen, so the caller can answer with setSecondItems and setThirdItems to
 * load the dependent lists. The chosen positions are kept in selected1..selected3, and the confirm
 * button passes all three to onConfirm. show() builds a fresh view each time and applies the
 * stored lists and selections to it again.
 */
package com.ch999.cart.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.ch999.cart.R;
import com.ch999.commonUI.WheelView;
import com.ch999.commonUI.BottomDialog;

import java.util.List;

public class ThreeColumnWheelDialog extends BottomDialog {

    Context context;

    ThreeColumnListener listener;

    WheelView wheelOne;
    WheelView wheelTwo;
    WheelView wheelThree;

    /**
     * The last lists handed in. show() applies only the non-null ones to the new wheels.
     */
    List<String> items1=null,items2=null,items3=null;

    /**
     * -1 means nothing chosen yet. show() restores only values of 0 or more, so a wheel that was
     * never chosen keeps its own default.
     */
    int selected1=-1,selected2=-1,selected3=-1;

    public ThreeColumnWheelDialog(Context context){
        super(context);
        this.context=context;
    }

    View createView(){
        View rootView = LayoutInflater.from(context).inflate(R.layout.three_colunm_time_select, null);
        TextView tittle = rootView.findViewById(R.id.three_select_tittle);
        wheelOne = rootView.findViewById(R.id.wheelview1);
        wheelTwo = rootView.findViewById(R.id.wheelview2);
        wheelThree = rootView.findViewById(R.id.wheelview3);
        Button btn_commit = rootView.findViewById(R.id.btn_ok);

        //设置标题
        tittle.setText("请选择地址：");
        tittle.setVisibility(View.VISIBLE);


        int screenwidth = context.getResources().getDisplayMetrics().widthPixels;

        // Each wheel gets an integer third of the screen width, e.g. 1080 px gives 360 px each,
        // and 1081 px also gives 360.
        wheelOne.setV_width(screenwidth/3);
        wheelTwo.setV_width(screenwidth/3);
        wheelThree.setV_width(screenwidth/3);

        //由于滑轮控件起始索引从1开始  因此获取到的位置前需要减1 才为对应正确索引
        wheelOne.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int i, String s) {
                // The index is stored before the listener runs, so a listener that reads or resets
                // selections sees the new value.
                selected1 = i-1;
                //将选择位置通知观察者
                if (listener!=null){
                    listener.onFirstChanged(i-1);
                }
            }
        });
        wheelTwo.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int i, String s) {
                selected2 = i-1;
                if(listener!=null){
                    // selected1 is passed as well so the listener knows which first-column entry
                    // the new second-column position belongs to.
                    listener.onSecondChanged(selected1,i-1);
                }
            }
        });
        wheelThree.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int i, String s) {
                // The third wheel only records its position. No change callback fires, so the
                // caller sees it only through onConfirm.
                selected3 = i-1;
            }
        });
        btn_commit.setOnClickListener((v)->this.onConfirmClick(v));
        return rootView;

    }
    private void onConfirmClick(View v) {
        // With no listener set, the confirm button has no effect, and the dialog is not dismissed
        // here in either case.
        if (listener!=null)
            listener.onConfirm(selected1,selected2,selected3);

    }
    public void setSecondItems(List<String> items2){
        this.items2 = items2;
        wheelTwo.setItems(items2);
        // A new second list always resets that column to its first entry, index 0. setThirdItems
        // does the same for the third column.
        setSecondSelection(0);
    }

    public void setThirdItems(List<String> items3){
        this.items3 = items3;
        wheelThree.setItems(items3);
        setThirdSelection(0);
    }

    /**
     * Unlike the single-column setters, this one leaves the stored selections as they are.
     */
    public void setAllItems(List<String> items1,List<String> items2,List<String> items3){
        this.items1 = items1;
        wheelOne.setItems(items1);

        this.items2 = items2;
        wheelTwo.setItems(items2);

        this.items3 = items3;
        wheelThree.setItems(items3);
    }

    public void setListener(ThreeColumnListener listener) {
        this.listener = listener;
    }

    /**
     * The value is applied to the wheel and stored unchanged, so it is the same index later
     * reported by onConfirm.
     */
    public void setFirstSelection(int selection){
        this.wheelOne.setSeletion(selection);
        this.selected1 = selection;
    }
    public void setSecondSelection(int selection){
        this.wheelTwo.setSeletion(selection);
        this.selected2 = selection;
    }
    public void setThirdSelection(int selection){
        this.wheelThree.setSeletion(selection);
        this.selected3 = selection;
    }

    @Override
    public void show(){
        // Builds a new view on every show, so wheels and listeners are recreated and the stored
        // items and selections are applied to them again.
        setCustomView(createView());
        if (items1!=null) wheelOne.setItems(items1);
        if (items2!=null) wheelTwo.setItems(items2);
        if (items3!=null) wheelThree.setItems(items3);
        if (selected1>=0) wheelOne.setSeletion(selected1);
        if (selected2>=0) wheelTwo.setSeletion(selected2);
        if (selected3>=0) wheelThree.setSeletion(selected3);
        setDialogWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setDialogHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        super.show();
    }

    //回调接口
    interface ThreeColumnListener{
        void onFirstChanged(int position);
        void onSecondChanged(int position1, int position2);
        void onConfirm(int position1, int position2, int position3);
    }
}
