package com.ch999.commonModel;

/**
 * The order a web page hands to the payment screen. The payment listeners receive it as a whole
 * and read none of its fields.
 */
public class PayOrderDataJS {
}
