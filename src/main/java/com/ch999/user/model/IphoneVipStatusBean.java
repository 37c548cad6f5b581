package com.ch999.user.model;

/** Whether the member has bought the paid VIP (iphoneVip/buyVipStatus/v2). */
public class IphoneVipStatusBean {
}
