/*
 * Carries the values submitted when an order is committed, as public mutable fields; most strings
 * start as empty text, actualFee and id start null, and the numeric and boolean fields start at 0
 * or false.
 */
package com.ch999.cart.model;

import com.gardevex.mylib.Tools.StringUtils;

public class CommitOrderEntity {
    public String actualFee;
    public String address = "";
    public String appointArriveTime = "";
    public String appointToShopName = "";
    public String appointToShopPhone = "";
    public String appointToShopTime = "";
    public String backup = "";
    public String balance = "";
    public String ch999_id = "";
    public String coupon = "";
    public String distribution = "";
    public double integral;
    public String payPwd = "";
    public String stockPosition = "";
    public String store = "";
    public String type = "";
    public String verify = "";
    public String id;
    public int splitOrder = 0;
    public int pay = 0;
    public int integralUse = 0;
    public String pririlixCorn = "";
    public boolean selectRecover = false;
    public boolean selectFastSend = false;
    public boolean useMemberInterest = false;

    public boolean isPhoneNum() {
        // The length check runs first and short-circuits, so the default empty string gives false
        // without calling StringUtils.isPhoneNumber; a null phone would throw a
        // NullPointerException at length().
        return this.appointToShopPhone.length() == 11 && StringUtils.isPhoneNumber(this.appointToShopPhone);
    }
}
