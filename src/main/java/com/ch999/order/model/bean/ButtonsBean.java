/*
 * Describes the action buttons an order shows, as parsed data with no logic. ButtonsBean carries
 * the button's text, action name, link, colour and flags; ActionParamsBean carries the values that
 * action needs; OrderExtraData carries the order the action applies to. Every class implements
 * Serializable, so a button and its order can go into an Intent or Bundle. That works only if
 * every non-null field's actual type is serializable too, including the lists and the DialogBean,
 * ShareLabelBean and SetupParamsBean values. Any field may be null or empty when the source leaves
 * it out.
 */
package com.ch999.order.model.bean;

import com.ch999.jiujibase.data.ShareData;
import com.ch999.jiujibase.data.ShareLabelBean;
import com.ch999.jiujibase.model.DialogBean;

import java.io.Serializable;
import java.util.List;

/**
 * One action button of an order (list card, detail page or empty page): its text, the action the
 * order presenter runs for it, the link it may open and the parameters of that action.
 */
public class ButtonsBean implements Serializable {
    private String text;
    /**
     * Kept as a plain String. Nothing here checks it against the actions the order presenter
     * knows.
     */
    private String action;
    private String url;
    private String fontColor;
    private boolean invoiceApply;
    private ActionParamsBean actionParams;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The colour of the button's text and outline, as a colour string ("#rrggbb").
     */
    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public boolean isInvoiceApply() {
        return invoiceApply;
    }

    public void setInvoiceApply(boolean invoiceApply) {
        this.invoiceApply = invoiceApply;
    }

    public ActionParamsBean getActionParams() {
        return actionParams;
    }

    public void setActionParams(ActionParamsBean actionParams) {
        this.actionParams = actionParams;
    }

    /**
     * What an action needs: payment type, comment type and code, after-sales repair type, the
     * basket ids, the order and IMEI of a guarantee check, a confirm dialog, and the texts, labels
     * and set-up of a share.
     */
    public static class ActionParamsBean implements Serializable {
        /**
         * The fields of every kind of action share this one class. A reader should expect the
         * fields its action does not use to be null, or false for dialogFlag.
         */
        private String type;
        private String commentType;
        private String code;
        /**
         * These belong to the guarantee-check request itself and are separate from the orderId in
         * OrderExtraData, which names the order the button sits on.
         */
        private String orderId;
        private String imei;
        private String repairType;
        private String basketId;
        /**
         * A boolean field defaults to false, so a source that omits it gives false even when
         * dialog is set. The flag and the dialog are stored independently.
         */
        private boolean dialogFlag;
        private DialogBean dialog;
        private String title;
        private String desc;
        private String path;
        private String link;
        private String imgUrl;
        private String subLabel;
        private List<ShareLabelBean> label;
        private ShareData.SetupParamsBean setupParams;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCommentType() {
            return commentType;
        }

        public void setCommentType(String commentType) {
            this.commentType = commentType;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public String getRepairType() {
            return repairType;
        }

        public void setRepairType(String repairType) {
            this.repairType = repairType;
        }

        public String getBasketId() {
            return basketId;
        }

        public void setBasketId(String basketId) {
            this.basketId = basketId;
        }

        public boolean isDialogFlag() {
            return dialogFlag;
        }

        public void setDialogFlag(boolean dialogFlag) {
            this.dialogFlag = dialogFlag;
        }

        public DialogBean getDialog() {
            return dialog;
        }

        public void setDialog(DialogBean dialog) {
            this.dialog = dialog;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getSubLabel() {
            return subLabel;
        }

        public void setSubLabel(String subLabel) {
            this.subLabel = subLabel;
        }

        public List<ShareLabelBean> getLabel() {
            return label;
        }

        public void setLabel(List<ShareLabelBean> label) {
            this.label = label;
        }

        public ShareData.SetupParamsBean getSetupParams() {
            return setupParams;
        }

        public void setSetupParams(ShareData.SetupParamsBean setupParams) {
            this.setupParams = setupParams;
        }
    }

    /**
     * The order an action button belongs to, as the order presenter needs it: id, trade date,
     * business, delivery type and, from the detail page, the cancel reasons.
     */
    public static class OrderExtraData implements Serializable {
        /**
         * orderId, tradeDate, business and deliveryType are fixed by the constructor and have
         * getters only. Only orderCancerReasons can change, and it stays null until
         * setOrderCancerReasons is called.
         */
        private String orderId;
        private String tradeDate;
        private String business;
        private int deliveryType;
        private List<NewOrderData.OrderCancerReasonsBean> orderCancerReasons;

        /**
         * The arguments are not checked, so a null orderId or tradeDate is stored as given.
         */
        public OrderExtraData(String orderId, String tradeDate, String business, int deliveryType) {
            this.orderId = orderId;
            this.tradeDate = tradeDate;
            this.business = business;
            this.deliveryType = deliveryType;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public String getBusiness() {
            return business;
        }

        public int getDeliveryType() {
            return deliveryType;
        }

        public List<NewOrderData.OrderCancerReasonsBean> getOrderCancerReasons() {
            return orderCancerReasons;
        }

        /**
         * Stores the list passed in rather than a copy, so later changes to that list show through
         * the getter.
         */
        public void setOrderCancerReasons(List<NewOrderData.OrderCancerReasonsBean> orderCancerReasons) {
            this.orderCancerReasons = orderCancerReasons;
        }
    }
}
