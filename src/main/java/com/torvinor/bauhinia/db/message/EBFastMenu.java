/*
 * Both constructors fix type to "fastMenu", the key Text.parseExtras reads these extras back by.
 * Each constructor fills only its own form's fields and leaves the other form's fields null, which
 * tells the two forms apart.
 */
package com.torvinor.bauhinia.db.message;

/**
 * Extras of the welcome menu, each part kept as JSON: the old form (activities, actions, recommendations) or the new one (questions, advertising).
 */
public class EBFastMenu extends Text.MsgBodyBean.ExtrasBean {

    public String activityConfigs;
    public String actions;
    public String recommends;
    public String questions;
    public String advertise;

    public EBFastMenu(String activityConfigs, String actions, String recommends) {
        type = "fastMenu";
        this.activityConfigs = activityConfigs;
        this.actions = actions;
        this.recommends = recommends;
    }

    public EBFastMenu(String questions, String advertise) {
        type = "fastMenu";
        this.questions = questions;
        this.advertise = advertise;
    }
}
