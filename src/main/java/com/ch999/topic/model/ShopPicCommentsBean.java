/*
 * Holds one response page as two independent lists plus a page count; no index link between files
 * and comments is kept here.
 */
package com.ch999.topic.model;

import com.ch999.jiujibase.data.CommentDataListBean;
import com.ch999.jiujibase.data.FilesBean;

import java.util.List;

/**
 * One page of a store's pictures (area/shopPicComments) with the comments they came with, and the
 * number of pages.
 */
public class ShopPicCommentsBean {
    private List<FilesBean> files;
    private List<CommentDataListBean> comments;
    /**
     * An int that reads 0 when never set, so a caller comparing its page number against it sees no
     * further pages.
     */
    private int totalPage;

    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    public List<CommentDataListBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentDataListBean> comments) {
        this.comments = comments;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
