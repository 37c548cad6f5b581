package com.ch999.product.data;

/**
 * 订金提醒的登记结果（addDepositRemind 接口的 data）。The caller reads only whether the call
 * succeeded, so the bean carries no fields of its own.
 */
public class DepositRemindBean {
}
