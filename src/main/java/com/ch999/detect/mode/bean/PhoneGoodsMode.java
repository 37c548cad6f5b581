/*
 * A brand-to-model list with selection flags that callers toggle on brands and on models. A model
 * also has a writable brandId, so a caller can give a model its brand.
 */
package com.ch999.detect.mode.bean;

import java.util.List;

/**
 * The phone models by brand, as cached under SpType.KEY_PHONE_GOOGS.
 */
public class PhoneGoodsMode {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String brandId;
        private String brandName;
        /**
         * Flag for the chosen brand, changed only through setSeleced.
         */
        private boolean seleced;
        private List<ItemsBean> items;

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public boolean isSeleced() {
            return seleced;
        }

        public void setSeleced(boolean seleced) {
            this.seleced = seleced;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private String pname;
            private String brandId;
            /**
             * Selection flag of one model, set by callers through setSelected.
             */
            private boolean selected;

            public String getPname() {
                return pname;
            }

            public String getBrandId() {
                return brandId;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
