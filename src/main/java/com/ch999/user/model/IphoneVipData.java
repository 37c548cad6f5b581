package com.ch999.user.model;

/**
 * 会员页数据。
 */
public class IphoneVipData {
}
