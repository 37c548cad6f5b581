package com.ch999.user.model;

/**
 * 话费充值提交订单的结果。
 */
public class CommitOrderRequestEntity {
}
