/*
 * The constructor fixes type to "selfServiceList" and keeps functionConfigs as the JSON text it
 * was given.
 */
package com.torvinor.bauhinia.db.message;

/**
 * Extras of the self-service list, its entries kept as JSON.
 */
public class EBSelfServiceList extends Text.MsgBodyBean.ExtrasBean {

    public String functionConfigs;

    public EBSelfServiceList(String functionConfigs) {
        type = "selfServiceList";
        this.functionConfigs = functionConfigs;
    }
}
