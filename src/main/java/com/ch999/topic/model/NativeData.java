/*
 * Constructor-only row for a multi-type list adapter; title, nativeFun and link have no setters to
 * change them.
 */
package com.ch999.topic.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A row of the store page that opens a page of its own (parking guidance ...): title, hint, link. */
public class NativeData implements MultiItemEntity {
    private String title;
    private String nativeFun;
    private String link;

    public NativeData(String title, String nativeFun, String link) {
        this.title = title;
        this.nativeFun = nativeFun;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getNativeFun() {
        return nativeFun;
    }

    public String getLink() {
        return link;
    }

    /**
     * Always 1: the adapter chooses the layout by this number, which must differ from
     * ShopHistoryData's 3 and ShopImgData's 4.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
