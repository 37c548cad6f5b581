package com.ch999.product.data;

import java.util.List;

/**
 * The hot products configured for one category block. A placeholder is created before the
 * products arrive and only keeps the block's categoryDiyId.
 */
public class ProductCategoryHotSaleEntity {

    private int categoryDiyId;
    private String title;
    private String hotConfigUrl;
    private boolean hotProductAutoChange;
    private List<HotProductConfigListBean> hotConfigList;
    private transient boolean placeholder;

    public ProductCategoryHotSaleEntity(int categoryDiyId, boolean placeholder) {
        this.categoryDiyId = categoryDiyId;
        this.placeholder = placeholder;
    }

    public int getCategoryDiyId() {
        return categoryDiyId;
    }

    public String getTitle() {
        return title;
    }

    public String getHotConfigUrl() {
        return hotConfigUrl;
    }

    public boolean getHotProductAutoChange() {
        return hotProductAutoChange;
    }

    public List<HotProductConfigListBean> getHotConfigList() {
        return hotConfigList;
    }

    public boolean isPlaceholder() {
        return placeholder;
    }

    public static class HotProductConfigListBean {

        private String productName;
        private String image;
        private String currentPrice;
        private String originalPrice;
        private String link;
        private SaveMoneyTagBean saveMoneyTag;

        public String getProductName() {
            return productName;
        }

        public String getImage() {
            return image;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getLink() {
            return link;
        }

        public SaveMoneyTagBean getSaveMoneyTag() {
            return saveMoneyTag;
        }

        public static class SaveMoneyTagBean {

            private String prefix;
            private String text;

            public String getPrefix() {
                return prefix;
            }

            public String getText() {
                return text;
            }
        }
    }
}
