/*
 * Holds one company's invoice details as five Strings, stored and returned as given without
 * trimming or checks, and each is null until set.
 */
package com.ch999.order.model.bean;

/**
 * A company title found by the invoice search: name, tax number, address, bank and account.
 */
public class InvoiceCompanyInfoData {
    private String invoicename;
    /**
     * Held as a String rather than a number, so any leading zeros or letters are kept.
     */
    private String taxnum;
    private String address;
    private String bank;
    /**
     * Also a String, so a long run of digits is kept whole and cannot overflow a numeric type.
     */
    private String banknum;

    public String getInvoicename() {
        return invoicename;
    }

    public void setInvoicename(String invoicename) {
        this.invoicename = invoicename;
    }

    public String getTaxnum() {
        return taxnum;
    }

    public void setTaxnum(String taxnum) {
        this.taxnum = taxnum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBanknum() {
        return banknum;
    }

    public void setBanknum(String banknum) {
        this.banknum = banknum;
    }
}
