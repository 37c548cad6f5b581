/*
 * Holds one invoice title as thirteen fields with getters and setters and no logic. It is
 * Serializable, so an instance can go through Java serialization as a whole, and every field is an
 * int, a String or a boolean, each of which serializes by itself. InvoiceRiseDefaultData holds its
 * default title as this same type.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;

/**
 * An invoice title (personal or company): its kind, name, credit code, where the electronic invoice
 * is sent, the company's address and bank, and whether it is the user's default title.
 */
public class InvoiceRiseData implements Serializable {
    private int id;
    /**
     * kind and kindName are separate fields, so setting one leaves the other as it was; customType
     * is a third int with no link to either here.
     */
    private int kind;
    private String kindName;
    private int customType;
    private String name;
    /**
     * A String, so the letters and leading zeros of the code are kept.
     */
    private String creditCode;
    private String receiveEmail;
    private String phone;
    /**
     * The four company fields are plain Strings, null until set; nothing here clears them for a
     * personal title or requires them for a company one.
     */
    private String companyAddress;
    private String companyBank;
    private String companyBankName;
    private String companyPhone;
    /**
     * False until set, and more than one instance may hold true, because nothing here keeps a
     * single default.
     */
    private boolean isdefaut;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getKindName() {
        return kindName;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public int getCustomType() {
        return customType;
    }

    public void setCustomType(int customType) {
        this.customType = customType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getReceiveEmail() {
        return receiveEmail;
    }

    public void setReceiveEmail(String receiveEmail) {
        this.receiveEmail = receiveEmail;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyBank() {
        return companyBank;
    }

    public void setCompanyBank(String companyBank) {
        this.companyBank = companyBank;
    }

    public String getCompanyBankName() {
        return companyBankName;
    }

    public void setCompanyBankName(String companyBankName) {
        this.companyBankName = companyBankName;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public boolean isIsdefaut() {
        return isdefaut;
    }

    public void setIsdefaut(boolean isdefaut) {
        this.isdefaut = isdefaut;
    }
}
