/*
 * Models a special-sale listing in two parts: a sample section with a title and a list of items,
 * and a list of category sections, each with its own title, "more" text and link, and items. Items
 * in both parts carry the same fields: ids, category name, detail link, two price strings,
 * picture, product name and a save-money tag. They are declared as separate nested classes, each
 * with its own tag class, so an item from one part cannot go into the other's list without copying
 * it field by field. All types are plain mutable beans with only getters and setters.
 */
package com.ch999.product.data;

import java.util.List;

public class SpecialSale {

    /**
     * Null until setSample is called; nothing here creates a default, so readers must check it
     * before dereferencing.
     */
    private SampleBean sample;
    /**
     * getCateList returns this exact list reference, so adding or removing sections through it
     * changes this object.
     */
    private List<CateListBean> cateList;

    public SampleBean getSample() {
        return sample;
    }

    public void setSample(SampleBean sample) {
        this.sample = sample;
    }

    public List<CateListBean> getCateList() {
        return cateList;
    }

    public void setCateList(List<CateListBean> cateList) {
        this.cateList = cateList;
    }

    /**
     * Sample section: a heading plus the items under it, typed as SampleListBean rather than the
     * category item class further down.
     */
    public static class SampleBean {

        private String title;
        /**
         * Null until setSampleList is called; the getter hands back this same list, not a copy.
         */
        private List<SampleListBean> sampleList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<SampleListBean> getSampleList() {
            return sampleList;
        }

        public void setSampleList(List<SampleListBean> sampleList) {
            this.sampleList = sampleList;
        }

        /**
         * One item in the sample section. Its fields match SpecialSaleProductVOSBean one for one,
         * but the two classes share no common type, so code that handles both must treat each
         * separately.
         */
        public static class SampleListBean {

            /**
             * Int ids default to 0 when never set, so within this class 0 cannot be told apart
             * from an absent value.
             */
            private int bargainId;
            private int brandId;
            private String cateName;
            private int cid;
            private String detailLink;
            /**
             * Both prices are strings and must be parsed before any comparison or arithmetic; an
             * unset price is null, not "0".
             */
            private String lastPrice;
            private String memberPrice;
            private String pic;
            /**
             * ppid is an int here, unlike the String ppid in SpaciaPriceEntity, so moving it
             * between the two needs a conversion.
             */
            private int ppid;
            private String productName;
            private SaveMoneyTagBean saveMoneyTag;

            public int getBargainId() {
                return bargainId;
            }

            public void setBargainId(int bargainId) {
                this.bargainId = bargainId;
            }

            public int getBrandId() {
                return brandId;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            public String getCateName() {
                return cateName;
            }

            public void setCateName(String cateName) {
                this.cateName = cateName;
            }

            public int getCid() {
                return cid;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            public String getDetailLink() {
                return detailLink;
            }

            public void setDetailLink(String detailLink) {
                this.detailLink = detailLink;
            }

            public String getLastPrice() {
                return lastPrice;
            }

            public void setLastPrice(String lastPrice) {
                this.lastPrice = lastPrice;
            }

            public String getMemberPrice() {
                return memberPrice;
            }

            public void setMemberPrice(String memberPrice) {
                this.memberPrice = memberPrice;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public int getPpid() {
                return ppid;
            }

            public void setPpid(int ppid) {
                this.ppid = ppid;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public SaveMoneyTagBean getSaveMoneyTag() {
                return saveMoneyTag;
            }

            public void setSaveMoneyTag(SaveMoneyTagBean saveMoneyTag) {
                this.saveMoneyTag = saveMoneyTag;
            }

            /**
             * Save-money label kept as separate prefix, text and suffix plus an int type. The
             * class never joins them, so the display order is up to the caller.
             */
            public static class SaveMoneyTagBean {

                private String prefix;
                private String suffix;
                private String text;
                /**
                 * Stored as given with no range check; an unset type reads as 0.
                 */
                private int type;

                public String getPrefix() {
                    return prefix;
                }

                public void setPrefix(String prefix) {
                    this.prefix = prefix;
                }

                public String getSuffix() {
                    return suffix;
                }

                public void setSuffix(String suffix) {
                    this.suffix = suffix;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }
        }
    }

    /**
     * Category section: besides its id and name it carries a title, a text and link for a "more"
     * entry, and its items in specialSaleProductVOS.
     */
    public static class CateListBean {

        private int cid;
        private String cidName;
        private String moreText;
        private String moreLink;
        private String title;
        /**
         * Null until set; getSpecialSaleProductVOS returns this same list, not a copy.
         */
        private List<SpecialSaleProductVOSBean> specialSaleProductVOS;

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public String getCidName() {
            return cidName;
        }

        public void setCidName(String cidName) {
            this.cidName = cidName;
        }

        public String getMoreText() {
            return moreText;
        }

        public void setMoreText(String moreText) {
            this.moreText = moreText;
        }

        public String getMoreLink() {
            return moreLink;
        }

        public void setMoreLink(String moreLink) {
            this.moreLink = moreLink;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<SpecialSaleProductVOSBean> getSpecialSaleProductVOS() {
            return specialSaleProductVOS;
        }

        public void setSpecialSaleProductVOS(List<SpecialSaleProductVOSBean> specialSaleProductVOS) {
            this.specialSaleProductVOS = specialSaleProductVOS;
        }

        /**
         * Item in a category section, with the same fields as SampleListBean but a separate class
         * whose tag type is SaveMoneyTagBeanX.
         */
        public static class SpecialSaleProductVOSBean {

            /**
             * As in SampleListBean, unset int ids read as 0.
             */
            private int bargainId;
            private int brandId;
            private String cateName;
            private int cid;
            private String detailLink;
            private String lastPrice;
            private String memberPrice;
            private String pic;
            private int ppid;
            private String productName;
            /**
             * Typed as SaveMoneyTagBeanX, so a SaveMoneyTagBean from the sample section cannot be
             * assigned here even though both have the same fields.
             */
            private SaveMoneyTagBeanX saveMoneyTag;

            public int getBargainId() {
                return bargainId;
            }

            public void setBargainId(int bargainId) {
                this.bargainId = bargainId;
            }

            public int getBrandId() {
                return brandId;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            public String getCateName() {
                return cateName;
            }

            public void setCateName(String cateName) {
                this.cateName = cateName;
            }

            public int getCid() {
                return cid;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            public String getDetailLink() {
                return detailLink;
            }

            public void setDetailLink(String detailLink) {
                this.detailLink = detailLink;
            }

            public String getLastPrice() {
                return lastPrice;
            }

            public void setLastPrice(String lastPrice) {
                this.lastPrice = lastPrice;
            }

            public String getMemberPrice() {
                return memberPrice;
            }

            public void setMemberPrice(String memberPrice) {
                this.memberPrice = memberPrice;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public int getPpid() {
                return ppid;
            }

            public void setPpid(int ppid) {
                this.ppid = ppid;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public SaveMoneyTagBeanX getSaveMoneyTag() {
                return saveMoneyTag;
            }

            public void setSaveMoneyTag(SaveMoneyTagBeanX saveMoneyTag) {
                this.saveMoneyTag = saveMoneyTag;
            }

            /**
             * Same four fields as SaveMoneyTagBean but no shared supertype, so a helper written
             * for one tag class does not accept the other.
             */
            public static class SaveMoneyTagBeanX {

                private String prefix;
                private String suffix;
                private String text;
                /**
                 * Unset type reads as 0, as in SaveMoneyTagBean.
                 */
                private int type;

                public String getPrefix() {
                    return prefix;
                }

                public void setPrefix(String prefix) {
                    this.prefix = prefix;
                }

                public String getSuffix() {
                    return suffix;
                }

                public void setSuffix(String suffix) {
                    this.suffix = suffix;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }
        }
    }
}
