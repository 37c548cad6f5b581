/*
 * Three fixed sets of dialog rows: a video offers download only, a plain picture save only, an
 * editable picture save followed by edit.
 */
package com.ch999.myimagegallery.data;

/**
 * The choices of the long-press dialog; a choice is told apart by its text.
 */
public class DialogItems {
    public static final String DOWNLOAD = "下载视频";
    public static final String SAVE = "保存图片";
    public static final String EDIT = "编辑图片";

    public static final String[] VIDEO_ITEMS = {DOWNLOAD};
    public static final String[] NORMAL_ITEMS = {SAVE};
    public static final String[] EDIT_ITEMS = {SAVE, EDIT};
}
