package com.ch999.user.model;

/**
 * 是否可查看联合礼券（exchangeCode/checkUnionCoupon）；页面尚未读取其中的字段。
 */
public class UnionPermissionData {
}
