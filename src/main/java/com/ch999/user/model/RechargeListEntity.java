package com.ch999.user.model;

/**
 * 话费充值面额列表。
 */
public class RechargeListEntity {
}
