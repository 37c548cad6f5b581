/*
 * Gathers the policy data into one bean: an int version and three DialogBean instances, each a
 * full dialog with its own texts and links. Any part that is absent when the bean is filled stays
 * null, and version stays 0.
 */
package com.ch999.jiujibase.model;

/**
 * The bundled privacy policy (assets/policy.json): its version, the privacy dialog, the dialog
 * shown after a refusal, and the dialog asking to agree again to a newer version.
 */
public class PolicyBean {

    /**
     * Plain int: an absent version reads as 0 and cannot be told apart from a version that really
     * is 0.
     */
    private int version;
    private DialogBean privacyPolicyDialog;
    private DialogBean disagreeDialog;
    private DialogBean reAgreementDialog;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public DialogBean getPrivacyPolicyDialog() {
        return privacyPolicyDialog;
    }

    public void setPrivacyPolicyDialog(DialogBean privacyPolicyDialog) {
        this.privacyPolicyDialog = privacyPolicyDialog;
    }

    public DialogBean getDisagreeDialog() {
        return disagreeDialog;
    }

    public void setDisagreeDialog(DialogBean disagreeDialog) {
        this.disagreeDialog = disagreeDialog;
    }

    public DialogBean getReAgreementDialog() {
        return reAgreementDialog;
    }

    public void setReAgreementDialog(DialogBean reAgreementDialog) {
        this.reAgreementDialog = reAgreementDialog;
    }
}
