/*
 * Holds one search-page payload: a keyword, plain-string history and hot-search lists,
 * advertisement and URL-search entries, and an extra block with two HotSearchBean sections made of
 * ItemsBean entries. All classes are mutable beans that store and return references as given.
 * isEmpty is the only method with logic, and it decides from null checks alone whether any content
 * arrived.
 */
package com.ch999.product.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchHostoryEntity {

    /**
     * Not looked at by isEmpty, so an object with only a keyword set still counts as empty.
     */
    private String searchKeyword;

    /**
     * Fields and accessors use the concrete ArrayList type, so callers holding another List
     * implementation must copy it into an ArrayList before calling the setter.
     */
    private ArrayList<String> history;
    /**
     * A list of plain strings, separate from searchExtr's own hotSearch section, which has the
     * type HotSearchBean.
     */
    private ArrayList<String> hotSearch;
    private ArrayList<AdvertiseBean> advertise;
    private ArrayList<UrlSearchesBean> urlSearches;
    private SearchExtraBean searchExtr;

    public ArrayList<AdvertiseBean> getAdvertise() {
        return advertise;
    }

    public ArrayList<String> getHistory() {
        return history;
    }

    public ArrayList<String> getHotSearch() {
        return hotSearch;
    }

    public SearchExtraBean getSearchExtr() {
        return searchExtr;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public ArrayList<UrlSearchesBean> getUrlSearches() {
        return urlSearches;
    }

    /**
     * Returns true only when all five content references are null. Two things follow. First, with
     * all five null and searchKeyword "phone" it still returns true. Second, history set to an
     * empty ArrayList with the rest null returns false, because an empty list counts as content.
     */
    public boolean isEmpty() {
        return hotSearch == null && history == null && advertise == null && urlSearches == null && searchExtr == null;
    }

    public void setAdvertise(ArrayList<AdvertiseBean> advertise) {
        this.advertise = advertise;
    }

    public void setHistory(ArrayList<String> history) {
        this.history = history;
    }

    public void setHotSearch(ArrayList<String> hotSearch) {
        this.hotSearch = hotSearch;
    }

    public void setSearchExtr(SearchExtraBean searchExtr) {
        this.searchExtr = searchExtr;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    public void setUrlSearches(ArrayList<UrlSearchesBean> urlSearches) {
        this.urlSearches = urlSearches;
    }

    /**
     * Implements Serializable, and all its fields are Strings, so instances serialize as they are.
     * With no explicit serialVersionUID, the default computed from the class shape is used, and it
     * changes when fields are added or removed.
     */
    public static class AdvertiseBean implements Serializable {
        private String content;
        private String link;
        private String title;

        public String getContent() {
            return content;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One keyword with separate PC and app target URL strings. Like AdvertiseBean it is
     * Serializable, while the outer class and SearchExtraBean are not.
     */
    public static class UrlSearchesBean implements Serializable {
        private String id;
        private String keyword;
        private String pcUrl;
        private String appUrl;

        public String getAppUrl() {
            return appUrl;
        }

        public String getId() {
            return id;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getPcUrl() {
            return pcUrl;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setPcUrl(String pcUrl) {
            this.pcUrl = pcUrl;
        }
    }

    /**
     * Holds two sections of the same HotSearchBean type, hotSearch and discovery, so the same
     * rendering code can handle both.
     */
    public static class SearchExtraBean {
        private HotSearchBean hotSearch;
        private HotSearchBean discovery;

        public HotSearchBean getDiscovery() {
            return discovery;
        }

        public HotSearchBean getHotSearch() {
            return hotSearch;
        }

        public void setDiscovery(HotSearchBean discovery) {
            this.discovery = discovery;
        }

        public void setHotSearch(HotSearchBean hotSearch) {
            this.hotSearch = hotSearch;
        }

        /**
         * One titled section with an icon and an ordered list of items. sortNum is only stored
         * here; nothing in this class sorts by it.
         */
        public static class HotSearchBean {
            private String id;
            private String icon;
            private int sortNum;
            private String title;
            private List<ItemsBean> items;

            public String getIcon() {
                return icon;
            }

            public String getId() {
                return id;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public int getSortNum() {
                return sortNum;
            }

            public String getTitle() {
                return title;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            public void setSortNum(int sortNum) {
                this.sortNum = sortNum;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * One entry in a section. It has paired image and image2 and link and link2 strings, a
         * city id and name, and int sortNum and hideFlag fields that default to 0.
         */
        public static class ItemsBean {
            private String id;
            private String type;
            private String title;
            private String description;
            private String text;
            private String image;
            private String image2;
            private String link;
            private String link2;
            private int sortNum;
            private String cityId;
            private String cityName;
            /**
             * A plain int that isn't read anywhere in this class, so what a nonzero value means is
             * up to the callers.
             */
            private int hideFlag;
            private String extra;
            private String device;
            /**
             * Declared as List<?>, so its element type is unknown when compiling: a reader gets
             * each element as Object and must check or cast it, and the setter accepts a list of
             * any element type.
             */
            private List<?> children;

            public List<?> getChildren() {
                return children;
            }

            public String getCityId() {
                return cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public String getDescription() {
                return description;
            }

            public String getDevice() {
                return device;
            }

            public String getExtra() {
                return extra;
            }

            public int getHideFlag() {
                return hideFlag;
            }

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getImage2() {
                return image2;
            }

            public String getLink() {
                return link;
            }

            public String getLink2() {
                return link2;
            }

            public int getSortNum() {
                return sortNum;
            }

            public String getText() {
                return text;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public void setChildren(List<?> children) {
                this.children = children;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDevice(String device) {
                this.device = device;
            }

            public void setExtra(String extra) {
                this.extra = extra;
            }

            public void setHideFlag(int hideFlag) {
                this.hideFlag = hideFlag;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setImage2(String image2) {
                this.image2 = image2;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setLink2(String link2) {
                this.link2 = link2;
            }

            public void setSortNum(int sortNum) {
                this.sortNum = sortNum;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
