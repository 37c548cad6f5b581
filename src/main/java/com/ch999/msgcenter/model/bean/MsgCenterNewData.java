/*
 * The message centre screen uses clearTip as the clear-all prompt, unreadCount for the title,
 * iconList to build the icon row and list as the rows. A null list is shown as empty, and a null
 * or empty clearTip falls back to a default prompt.
 */
package com.ch999.msgcenter.model.bean;

import java.util.List;

/**
 * The message centre's page (msgCenter v3): the icon row of the message types, the rows (message
 * types and exclusive sessions, pinned ones first) and the counters. Field names follow the
 * server's JSON keys.
 */
public class MsgCenterNewData {

    private String clearTip;
    private int unreadCount;
    private List<NewEditionMsgCenterData.MsgTopIconData> iconList;
    private List<MsgCenterDataModel> list;

    public String getClearTip() {
        return clearTip;
    }

    public void setClearTip(String clearTip) {
        this.clearTip = clearTip;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public List<NewEditionMsgCenterData.MsgTopIconData> getIconList() {
        return iconList;
    }

    public void setIconList(List<NewEditionMsgCenterData.MsgTopIconData> iconList) {
        this.iconList = iconList;
    }

    public List<MsgCenterDataModel> getList() {
        return list;
    }

    public void setList(List<MsgCenterDataModel> list) {
        this.list = list;
    }
}
