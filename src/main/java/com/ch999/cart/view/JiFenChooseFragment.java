/*
 * Presents a bottom dialog in which the user slides a SeekBar over a list of allowed point amounts
 * and confirms one. newInstance packs the list and the starting index into the arguments.
 * onViewCreated then binds the views, reads the arguments, wires the buttons and sets up the
 * SeekBar, in that order, because setupSeekBar needs both the views and the list. The SeekBar
 * progress is an index into enableList. Confirming passes that index and its amount to the
 * listener taken from the hosting context in onAttach.
 */
package com.ch999.cart.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ch999.cart.R;

import java.util.ArrayList;
import java.util.List;

public class JiFenChooseFragment extends DialogFragment {
    private ImageView cancelIcon;
    private TextView confirmView;
    private SeekBar seekBar;
    /**
     * Must hold at least one value, since setupSeekBar reads its first and last entries
     * unconditionally.
     */
    private List<Integer> enableList;
    /**
     * Index into enableList, kept in step with the SeekBar progress and valid from 0 to size minus
     * one.
     */
    private int position;
    private TextView firstText;
    private TextView finalText;
    private TextView refreshText;

    private JiFenChooseListener listener;

    private void bindClicks() {
        confirmView.setOnClickListener(this::onConfirmClick);
        cancelIcon.setOnClickListener(this::onCancelClick);
    }

    private void readArguments() {
        enableList =  getArguments().getIntegerArrayList("Enable");
        position = getArguments().getInt("Position");
    }

    private void setupSeekBar() {
        firstText.setText(Integer.toString(enableList.get(0)));
        finalText.setText(Integer.toString(enableList.get(enableList.size() - 1)));
        // Max is the last index, so progress maps one to one onto list positions; for example,
        // amounts [0,100,200] give max 2, and progress 1 shows 100.
        seekBar.setMax(enableList.size() - 1);
        seekBar.setProgress(position);
        refreshText.setText(Integer.toString(enableList.get(position)));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                position = progress;
                refreshText.setText(Integer.toString(enableList.get(position)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void onConfirmClick(View view) {
        if(listener!=null){
            // Sends the index and the amount at that index; for example, position 2 of [0,100,200]
            // reports (2, 200).
            listener.onPointsChosen(position, enableList.get(position));
        }
        // Dismisses even when no listener is set, using the state-loss variant so dismissal still
        // goes through after the host's state has been saved.
        dismissAllowingStateLoss();
    }

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    public static JiFenChooseFragment newInstance(List<Integer> enableList, int position){
        Bundle bundle = new Bundle();
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        bundle.putIntegerArrayList("Enable", (ArrayList<Integer>) enableList);
        bundle.putInt("Position", position);
        JiFenChooseFragment fragment = new JiFenChooseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void bindViews(View view) {
        cancelIcon = view.findViewById(R.id.iv_jifen_cancel);
        confirmView = view.findViewById(R.id.tv_jifen_confirm);
        seekBar = view.findViewById(R.id.seek_bar);
        firstText = view.findViewById(R.id.tv_jifen_first);
        finalText = view.findViewById(R.id.tv_jifen_final);
        refreshText = view.findViewById(R.id.tv_jifen_refresh);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener comes only from the hosting context; if that context does not implement the
        // interface, confirm just closes the dialog.
        if(context instanceof JiFenChooseListener){
            listener = (JiFenChooseListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jifen_choose, container, false);
        //没有标题
        getDialog().requestWindowFeature(STYLE_NO_TITLE);
        //点击外部取消
        getDialog().setCanceledOnTouchOutside(true);
        //设置透明背景
        if(getDialog().getWindow()!=null){
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
        //获取屏幕宽、高用
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window window = dialog.getWindow();
        //设置窗口高度为包裹内容
        window.setGravity(Gravity.BOTTOM);
        // Full screen width and content height, anchored at the bottom by the gravity set just
        // above.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }}

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        readArguments();
        bindClicks();
        setupSeekBar();
    }

    public interface JiFenChooseListener{
        void onPointsChosen(int pos, int points);
    }
}
