/*
 * Bundles everything a share needs in one Serializable object. The constructor fixes description
 * and sort, and sort has no setter, while the rest is set afterwards. ProductInfoBean,
 * SetupParamsBean with its TextBean, and ShareLabelBean are Serializable too, because writing this
 * object writes every object its fields refer to. A field holding a non-Serializable object would
 * make the whole write fail with NotSerializableException.
 */
package com.ch999.jiujibase.data;

import java.io.Serializable;
import java.util.List;

/**
 * What the share page shares: text, link, image, the kind of content (sort, 4 is a local file),
 * the dialog layout (dialogType), and the optional poster, mini-program path and per-channel texts.
 * It travels to the share page in the Intent, hence Serializable.
 */
public class ShareData implements Serializable {

    private String title;
    private String description;
    /**
     * Fixed at construction since it has no setter, so changing the kind of content means making a
     * new ShareData.
     */
    private int sort;
    private String url;
    private String imagerUrl;
    private boolean localImg;
    private boolean defaultImgUrl;
    private int dialogType;
    private String path;
    private String smscontent;
    private String copyURl;
    private String fileName;
    private String lotteryId;
    private boolean hasPoster;
    /**
     * Has a getter but no setter, so it stays null unless the object is created with it already
     * filled.
     */
    private ProductInfoBean productInfo;
    private SetupParamsBean setupParams;
    /**
     * The list object travels with this one, so it must itself be Serializable, as ArrayList is.
     */
    private List<ShareLabelBean> label;
    private String subLabel;

    /**
     * The only constructor, so every ShareData starts with a description and sort, while title,
     * url and the rest stay null, false or 0 until set.
     */
    public ShareData(String description, int sort) {
        this.description = description;
        this.sort = sort;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSort() {
        return sort;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImagerUrl() {
        return imagerUrl;
    }

    public void setImagerUrl(String imagerUrl) {
        this.imagerUrl = imagerUrl;
    }

    public boolean isLocalImg() {
        return localImg;
    }

    public void setLocalImg(boolean localImg) {
        this.localImg = localImg;
    }

    public boolean isDefaultImgUrl() {
        return defaultImgUrl;
    }

    public int getDialogType() {
        return dialogType;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSmscontent() {
        return smscontent;
    }

    public void setSmscontent(String smscontent) {
        this.smscontent = smscontent;
    }

    public String getCopyURl() {
        return copyURl;
    }

    public void setCopyURl(String copyURl) {
        this.copyURl = copyURl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getLotteryId() {
        return lotteryId;
    }

    public boolean isHasPoster() {
        return hasPoster;
    }

    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

    public SetupParamsBean getSetupParams() {
        return setupParams;
    }

    public void setSetupParams(SetupParamsBean setupParams) {
        this.setupParams = setupParams;
    }

    public List<ShareLabelBean> getLabel() {
        return label;
    }

    public void setLabel(List<ShareLabelBean> label) {
        this.label = label;
    }

    public String getSubLabel() {
        return subLabel;
    }

    public void setSubLabel(String subLabel) {
        this.subLabel = subLabel;
    }

    /** The product drawn on the share poster. */
    public static class ProductInfoBean implements Serializable {

        private String name;
        private String desc;
        private String price;
        private String originalPrice;
        private String productTag;
        private String tagImgPath;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getProductTag() {
            return productTag;
        }

        public String getTagImgPath() {
            return tagImgPath;
        }

    }

    /** Texts that replace the default ones for the SMS and copy-link channels. */
    public static class SetupParamsBean implements Serializable {

        private TextBean sms;
        private TextBean copy;

        public TextBean getSms() {
            return sms;
        }

        public void setSms(TextBean sms) {
            this.sms = sms;
        }

        public TextBean getCopy() {
            return copy;
        }

        public void setCopy(TextBean copy) {
            this.copy = copy;
        }

        /**
         * A one-field wrapper, Serializable like its outer classes so it is written along with
         * ShareData.
         */
        public static class TextBean implements Serializable {

            private String text;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
