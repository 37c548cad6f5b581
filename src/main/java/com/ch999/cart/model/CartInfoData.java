/*
 * Groups two independent nested beans under an outer class with no state of its own. DataBean
 * lists selectable server options, each an int id with a checked flag, while TuijianBean holds a
 * list of PJListBean entries of four display strings. Only the TuijianBean side implements
 * Serializable.
 */
package com.ch999.cart.model;

import java.io.Serializable;
import java.util.List;

/**
 * Cart detail data: a product line with the server options that can be chosen for it, and the
 * accessories recommended with it.
 */
public class CartInfoData {
    public static class DataBean {
        private List<ServerOptionBean> serverOption;

        public List<ServerOptionBean> getServerOption() {
            return this.serverOption;
        }

        public void setServerOption(List<ServerOptionBean> serverOption) {
            this.serverOption = serverOption;
        }

        public static class ServerOptionBean {
            private int id;
            private boolean isChecked;

            public int getId() {
                return this.id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Named getIsChecked rather than isChecked, so under JavaBeans naming the property is
             * isChecked; renaming the getter would change the property name.
             */
            public boolean getIsChecked() {
                return this.isChecked;
            }

            public void setIsChecked(boolean isChecked) {
                this.isChecked = isChecked;
            }
        }
    }

    /** Recommended accessories, passed between pages in an Intent. */
    public static class TuijianBean implements Serializable {
        /**
         * Serialising the bean also writes this list, which succeeds only if the List instance set
         * here is itself serializable, as an ArrayList is.
         */
        private List<PJListBean> PJList;

        public List<PJListBean> getPJList() {
            return this.PJList;
        }

        public void setPJList(List<PJListBean> PJList) {
            this.PJList = PJList;
        }

        /**
         * Must stay Serializable: serialising TuijianBean walks into each PJListBean and throws
         * NotSerializableException on any entry that is not.
         */
        public static class PJListBean implements Serializable {
            private String img;
            private String price;
            private String name;
            private String color;

            public String getImg() {
                return this.img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getPrice() {
                return this.price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getName() {
                return this.name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getColor() {
                return this.color;
            }

            public void setColor(String color) {
                this.color = color;
            }
        }
    }
}
