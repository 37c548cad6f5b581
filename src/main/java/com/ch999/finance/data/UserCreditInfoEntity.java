/*
 * Holds personal credit details, company, address, contact name and contact mobile, as four
 * strings with no checks in the accessors.
 */
package com.ch999.finance.data;

import java.util.List;

/**
 * 描述：个人信用资料
 */
public class UserCreditInfoEntity {
    private String company;
    private String address;
    /**
     * Holds a single contact, with name and mobile in two separate fields that nothing here keeps
     * in step.
     */
    private String contactName;
    private String contactMobile;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

}
