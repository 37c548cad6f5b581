package com.ch999.cart.model;

import java.util.List;

/**
 * Cart detail data: a product line with the server options that can be chosen for it.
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

            public boolean getIsChecked() {
                return this.isChecked;
            }

            public void setIsChecked(boolean isChecked) {
                this.isChecked = isChecked;
            }
        }
    }
}
