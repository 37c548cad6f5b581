/*
 * Nests three levels of types. CopyWriteListData and ItemsBeanX declare no fields and only scope
 * the static classes inside them. ItemsBean is one group with its id, title and children, and
 * ChildrenBean is one entry. All are plain mutable holders without checks, and their strings and
 * lists stay null until set.
 */
package com.ch999.jiujibase.data;

import java.util.List;

/**
 * The configurable settings menu: groups (ItemsBean) of entries (ChildrenBean), each entry with
 * its title, link and the platform and device it is meant for.
 */
public class CopyWriteListData {

    public static class ItemsBeanX {

        public static class ItemsBean {

            private String id;
            private String title;
            /**
             * children is kept by reference and may be null, so a group needs a null check before
             * it is iterated, not only an empty check.
             */
            private List<ChildrenBean> children;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            public static class ChildrenBean {

                private String title;
                /**
                 * link is stored as given; nothing here checks or completes it.
                 */
                private String link;
                /**
                 * platform, device and type stay raw strings; this class does no filtering by
                 * them, so a reader must match them itself.
                 */
                private String platform;
                private String device;
                private String type;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getLink() {
                    return link;
                }

                public void setLink(String link) {
                    this.link = link;
                }

                public String getPlatform() {
                    return platform;
                }

                public void setPlatform(String platform) {
                    this.platform = platform;
                }

                public String getDevice() {
                    return device;
                }

                public void setDevice(String device) {
                    this.device = device;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }
    }
}
