/*
 * A serializable tree of a model's valuation attributes, so the whole tree can be passed between
 * screens. Each attribute carries the index of its chosen value, which callers set and read back.
 */
package com.ch999.detect.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Valuation attributes of a model: each attribute (tpname) with its values; itemPosation is the
 * chosen value, detect says whether the attribute is found by a detection item.
 */
public class GoodsBjgz implements Serializable {
    private List<AttrBean> attr;

    public List<AttrBean> getAttr() {
        return attr;
    }

    public static class AttrBean implements Serializable {
        private String tpname;
        /**
         * When true, a detection item decides this attribute instead of the user.
         */
        private boolean detect;
        /**
         * Index into values; -1 means no value is chosen yet, so readers must check it before
         * indexing.
         */
        private int itemPosation = -1;
        private List<ValuesBean> values;

        public String getTpname() {
            return tpname;
        }

        public boolean isDetect() {
            return detect;
        }

        public int getItemPosation() {
            return itemPosation;
        }

        public void setItemPosation(int itemPosation) {
            this.itemPosation = itemPosation;
        }

        public List<ValuesBean> getValues() {
            return values;
        }

        public static class ValuesBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
