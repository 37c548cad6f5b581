/*
 * Holds the ad list under addInfo and reuses VipClubBean.MenuBean, so each ad carries a title,
 * icon, link and counters.
 */
package com.ch999.user.model;

import java.util.List;

/** The club's ad row (vipClub/getAdInfoList/v2). */
public class VipAdInfoEntity {
    private List<VipClubBean.MenuBean> addInfo;

    public List<VipClubBean.MenuBean> getAddInfo() { return addInfo; }
    public void setAddInfo(List<VipClubBean.MenuBean> addInfo) { this.addInfo = addInfo; }
}
