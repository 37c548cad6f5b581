/*
 * Carries the hot products of one category block, keyed by categoryDiyId, with a title, a config
 * URL, an auto-change flag and a list of HotProductConfigListBean items, each holding a name, an
 * image, two prices, a link and a SaveMoneyTagBean. The two-argument constructor builds an entry
 * that holds only the id and the placeholder flag, with every other field null or false.
 * isPlaceholder is how callers tell such an entry from one that has been filled.
 */
package com.ch999.product.data;

import java.util.List;

/**
 * The hot products configured for one category block. A placeholder is created before the
 * products arrive and only keeps the block's categoryDiyId. The JSON parser fills it through the
 * no-argument constructor and the setters.
 */
public class ProductCategoryHotSaleEntity {

    private int categoryDiyId;
    private String title;
    private String hotConfigUrl;
    private boolean hotProductAutoChange;
    private List<HotProductConfigListBean> hotConfigList;
    /**
     * Set only by the two-argument constructor, since it has no setter, so an instance built with
     * the no-argument constructor always reports false; being transient, it is skipped by
     * serializers that honour the modifier.
     */
    private transient boolean placeholder;

    /**
     * Leaves placeholder false, so every instance made this way counts as real data even before
     * any setter has run.
     */
    public ProductCategoryHotSaleEntity() {
    }

    /**
     * Only this constructor can mark an entry as a placeholder, and the mark cannot be changed
     * afterwards; for example, new ProductCategoryHotSaleEntity(12, true) has id 12, a null title
     * and list, and isPlaceholder true.
     */
    public ProductCategoryHotSaleEntity(int categoryDiyId, boolean placeholder) {
        this.categoryDiyId = categoryDiyId;
        this.placeholder = placeholder;
    }

    public int getCategoryDiyId() {
        return categoryDiyId;
    }

    public void setCategoryDiyId(int categoryDiyId) {
        this.categoryDiyId = categoryDiyId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHotConfigUrl() {
        return hotConfigUrl;
    }

    public void setHotConfigUrl(String hotConfigUrl) {
        this.hotConfigUrl = hotConfigUrl;
    }

    public boolean getHotProductAutoChange() {
        return hotProductAutoChange;
    }

    public void setHotProductAutoChange(boolean hotProductAutoChange) {
        this.hotProductAutoChange = hotProductAutoChange;
    }

    /**
     * Returns the stored list itself; for a placeholder it is always null, so callers must check
     * before iterating.
     */
    public List<HotProductConfigListBean> getHotConfigList() {
        return hotConfigList;
    }

    public void setHotConfigList(List<HotProductConfigListBean> hotConfigList) {
        this.hotConfigList = hotConfigList;
    }

    public boolean isPlaceholder() {
        return placeholder;
    }

    public static class HotProductConfigListBean {

        private String productName;
        private String image;
        /**
         * Both prices are kept as text, so no arithmetic or comparison is done on them here, and
         * nothing computes the difference between them.
         */
        private String currentPrice;
        private String originalPrice;
        private String link;
        private SaveMoneyTagBean saveMoneyTag;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(String currentPrice) {
            this.currentPrice = currentPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public SaveMoneyTagBean getSaveMoneyTag() {
            return saveMoneyTag;
        }

        public void setSaveMoneyTag(SaveMoneyTagBean saveMoneyTag) {
            this.saveMoneyTag = saveMoneyTag;
        }

        /**
         * A saving label stored as two separate strings, prefix and text; either may be null
         * without the other.
         */
        public static class SaveMoneyTagBean {

            private String prefix;
            private String text;

            public String getPrefix() {
                return prefix;
            }

            public void setPrefix(String prefix) {
                this.prefix = prefix;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
