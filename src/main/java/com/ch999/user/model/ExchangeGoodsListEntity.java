/*
 * Wraps the exchange goods as a list of VipClubBean.CouponBean, null until set, with one-line
 * accessors.
 */
package com.ch999.user.model;

import java.util.List;

/** The exchange area (vipClub/getExchangeGoods/v1). */
public class ExchangeGoodsListEntity {
    private List<VipClubBean.CouponBean> exchangeGoods;

    public List<VipClubBean.CouponBean> getExchangeGoods() { return exchangeGoods; }
    public void setExchangeGoods(List<VipClubBean.CouponBean> exchangeGoods) { this.exchangeGoods = exchangeGoods; }
}
