/*
 * Serializable, so the whole rule set can travel between screens. The presenter writes each item's
 * chosen option index into itemPosation and later reads it back to build the result and valuation
 * strings. Option order matters: DetectPresenter reports 0 for the normal option and 1 for the
 * abnormal one.
 */
package com.ch999.detect.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The detection rules handed to the detection screen (extra "bjgz"): one entry per check item with
 * its result options. itemPosation is the index of the chosen option, -1 while not yet detected.
 */
public class RuleDetails implements Serializable {
    private List<RuleDetailsBean> ruleDetails;

    public List<RuleDetailsBean> getRuleDetails() {
        return ruleDetails;
    }

    public void setRuleDetails(List<RuleDetailsBean> ruleDetails) {
        this.ruleDetails = ruleDetails;
    }

    public static class RuleDetailsBean implements Serializable {
        private String id;
        private String name;
        private String iconUrl;
        /**
         * Once set, it must be a valid index into items, because buildDetectResult and
         * buildEvaluateParams index with it without a bounds check.
         */
        private int itemPosation = -1;
        private List<ItemsBean> items;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public int getItemPosation() {
            return itemPosation;
        }

        public void setItemPosation(int itemPosation) {
            this.itemPosation = itemPosation;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        @Override
        public String toString() {
            return name;
        }

        public static class ItemsBean implements Serializable {
            private String id;
            private String name;
            /**
             * Whether picking this option counts as a normal result; ItemDetailDialog colors the
             * option by this flag.
             */
            private boolean isNormal;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isIsNormal() {
                return isNormal;
            }

            public void setIsNormal(boolean isNormal) {
                this.isNormal = isNormal;
            }
        }
    }
}
