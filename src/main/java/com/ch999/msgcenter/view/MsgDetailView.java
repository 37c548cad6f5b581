/*
 * Two callbacks for the older list's screen; a load ends in one of them.
 */
package com.ch999.msgcenter.view;

import java.util.List;

/**
 * The older message list's screen: a page of messages, or the empty state when none came.
 */
public interface MsgDetailView {
    void showMsgDetailList(List list);

    void showEmpty();
}
