/*
 * Contract for loading one page of a message list for a showType and kind.
 */
package com.ch999.msgcenter.presenter;

import androidx.recyclerview.widget.RecyclerView;

public interface MsgListPresenter {
    void loadList(String showType,String kind,int page,RecyclerView view);

}
