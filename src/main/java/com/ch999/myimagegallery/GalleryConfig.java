/*
 * Only public fields with defaults; no code here checks or copies them. A caller assigns what it
 * needs, and every untouched field keeps the value written here.
 */
package com.ch999.myimagegallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Settings of one ImageGalleryView. With a videoUrl, imageUrls[0] is the video cover and page 0
 * plays the video. A null container puts the gallery over the activity's window.
 */
public class GalleryConfig {
    public Context context;
    public Activity activity;
    public ViewGroup container;//为空时显示在Activity的窗口上
    public boolean inWindow;//关闭时只移除View，否则关闭Activity
    public List<String> imageUrls;//图片地址集合
    public int currentPosition;//打开时的位置
    public String videoUrl;//视频地址
    public String videoName;//视频名称
    public boolean editable;//可编辑
    public boolean autoPlay;//自动轮播
    public boolean debug;//大图调试信息
    public boolean disableLongPress;//禁用长按弹框
    public int loadingLayoutId;//自定义加载布局，大于0时替换默认的

    /**
     * -1 keeps the layout's background.
     */
    public int backgroundColor = -1;
    /**
     * Unlike backgroundColor, this has no keep-the-layout sentinel and starts black.
     */
    public int pagerBackgroundColor = Color.BLACK;

    //大图位置
    public int indexVisibility = View.VISIBLE;
    /**
     * The index label starts at top centre, with all four margins 0 until set.
     */
    public int indexGravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    public int indexMarginLeft, indexMarginTop, indexMarginRight, indexMarginBottom;
    public float indexTextSize = 14;
    public int indexTextColor = Color.WHITE;
    public int indexHighlightColor = Color.WHITE;

    //返回键
    public Drawable backDrawable;
    public int backVisibility = View.VISIBLE;
    public int backGravity = Gravity.TOP | Gravity.LEFT;
    public int backWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int backHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
}
