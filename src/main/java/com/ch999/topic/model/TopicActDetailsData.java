/*
 * Plain serializable holder for a topic activity page. It carries a list of index entries, each
 * with display and share fields, paging values and its own product list, plus a separate block of
 * further products with a total page count. TopicActPresenter casts its response result to this
 * type and hands it to its fragment, reading moreproduct and its product list only after null
 * checks. The nested types are static, so each can be built and held on its own, and all of them
 * implement Serializable. Only ProductListBean defines an ordering, which is by numeric price.
 */
package com.ch999.topic.model;

import java.io.Serializable;
import java.util.List;

/**
 * 专题活动数据
 */

public class TopicActDetailsData implements Serializable{
    /**
     * Index entries in the order they were set. The field stays null until setInde is called, so
     * readers of getIndex must handle null.
     */
    private List<IndexEntity> index;
    /**
     * Further-products block. It may be null and its product list may also be null, which is why
     * TopicActPresenter checks both before logging the size.
     */
    private Moreproduct moreproduct;


    public List<IndexEntity> getIndex() {
        return index;
    }

    public Moreproduct getMoreproduct() {
        return moreproduct;
    }

    /**
     * The only setter for index is named setInde, so any code or binding that looks for setIndex
     * will not find it. It stores the given list reference without copying, so later changes to
     * that list show through getIndex.
     */
    public void setInde(List<IndexEntity> index) {
        this.index = index;
    }

    /**
     * Replaces the whole block reference; passing null clears it.
     */
    public void setMoreproduct(Moreproduct moreproduct) {
        this.moreproduct = moreproduct;
    }

    /**
     * One topic entry: creation time, ids, names, picture and share fields, a rank, paging values,
     * a delete flag and the products shown under it.
     */
    public static class IndexEntity implements Serializable{
        /**
         * Creation time is kept as an unparsed string, and nothing here checks its format.
         */
        private String Createtime;

        private int Id;
        private int Platform;
        private int CategoryId;
        private String Name;
        private String Detailpic;
        private String Indexpic;
        private String DetailShareTopic;
        private String DetailShareDis;
        private int Rank;
        /**
         * Paging values are stored exactly as set. Nothing here checks that they are positive or
         * that they match productList's size.
         */
        private int PageIndex;
        private int PageSize;
        private String DetailSharePic;
        private String DetailpicLink;
        /**
         * Delete flag, read through isIsdel. It is false when never set.
         */
        private boolean isdel;

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /**
         * Unlike the other fields, this list is public, so callers can read or replace it directly
         * as well as through getProductList and setProductList. It is null until assigned.
         */
        public List<ProductListBean> productList;

        public String getCreatetime() {
            return Createtime;
        }

        public int getId() {
            return Id;
        }

        public int getPlatform() {
            return Platform;
        }

        public int getCategoryId() {
            return CategoryId;
        }

        public String getName() {
            return Name;
        }

        public String getDetailpic() {
            return Detailpic;
        }

        public String getIndexpic() {
            return Indexpic;
        }

        public String getDetailShareTopic() {
            return DetailShareTopic;
        }

        public String getDetailShareDis() {
            return DetailShareDis;
        }

        public int getRank() {
            return Rank;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public String getDetailSharePic() {
            return DetailSharePic;
        }

        public String getDetailpicLink() {
            return DetailpicLink;
        }

        public boolean isIsdel() {
            return isdel;
        }

        public void setCreatetime(String createtime) {
            Createtime = createtime;
        }

        public void setId(int id) {
            Id = id;
        }

        public void setPlatform(int platform) {
            Platform = platform;
        }

        public void setCategoryId(int categoryId) {
            CategoryId = categoryId;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setDetailpic(String detailpic) {
            Detailpic = detailpic;
        }

        public void setIndexpic(String indexpic) {
            Indexpic = indexpic;
        }

        public void setDetailShareTopic(String detailShareTopic) {
            DetailShareTopic = detailShareTopic;
        }

        public void setDetailShareDis(String detailShareDis) {
            DetailShareDis = detailShareDis;
        }

        public void setRank(int rank) {
            Rank = rank;
        }

        public void setPageIndex(int pageIndex) {
            PageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public void setDetailSharePic(String detailSharePic) {
            DetailSharePic = detailSharePic;
        }

        public void setDetailpicLink(String detailpicLink) {
            DetailpicLink = detailpicLink;
        }

        public void setIsdel(boolean isdel) {
            this.isdel = isdel;
        }

        /**
         * Product shown under an index entry. It implements the raw Comparable type, so compareTo
         * accepts any Object and casts it. Sorting a list of these orders it by ascending numeric
         * price.
         */
        public static class ProductListBean implements Serializable ,Comparable{
            private String Createtime;

            private int Id;
            private int ActId;
            private String Description;
            private String Shortname;
            private String productPic;
            private String TagPic;
            /**
             * Price held as text. compareTo parses it as a double on every comparison instead of
             * caching a number.
             */
            private String productprice;
            private int Ppid;
            private int Rank;
            private int Tagid;
            private int producttype;

            /**
             * Orders by the numeric value of productprice and returns -1, 1 or 0. For example,
             * "19.9" against "100" gives -1 because 19.9 < 100, whereas comparing the raw strings
             * would put "100" first. A null price makes Double.parseDouble throw
             * NullPointerException, and text such as "free" throws NumberFormatException, so every
             * element needs a parseable price before sorting.
             */
            @Override
            public int compareTo(Object o) {
                // Passing anything other than a ProductListBean throws ClassCastException here.
                ProductListBean product = (ProductListBean) o;
                if (Double.parseDouble(productprice) < Double.parseDouble(product.getProductprice())) {
                    return -1;
                } else if (Double.parseDouble(productprice) > Double.parseDouble(product.getProductprice())) {
                    return 1;
                }
                // Reached when the parsed values are equal, so "5" and "5.00" compare as 0 even
                // though the strings differ.
                return 0;
            }

            public int getProducttype() {
                return producttype;
            }

            public void setProducttype(int producttype) {
                this.producttype = producttype;
            }

            public String getCreatetime() {
                return Createtime;
            }

            public int getId() {
                return Id;
            }

            public int getActId() {
                return ActId;
            }

            public String getDescription() {
                return Description;
            }

            public String getShortname() {
                return Shortname;
            }

            public String getProductPic() {
                return productPic;
            }

            public String getTagPic() {
                return TagPic;
            }

            public String getProductprice() {
                return productprice;
            }

            public int getPpid() {
                return Ppid;
            }

            public int getRank() {
                return Rank;
            }

            public int getTagid() {
                return Tagid;
            }

            public void setCreatetime(String createtime) {
                Createtime = createtime;
            }

            public void setId(int id) {
                Id = id;
            }

            public void setActId(int actId) {
                ActId = actId;
            }

            public void setDescription(String description) {
                Description = description;
            }

            public void setShortname(String shortname) {
                Shortname = shortname;
            }

            public void setProductPic(String productPic) {
                this.productPic = productPic;
            }

            public void setTagPic(String tagPic) {
                TagPic = tagPic;
            }

            public void setProductprice(String productprice) {
                this.productprice = productprice;
            }

            public void setPpid(int ppid) {
                Ppid = ppid;
            }

            public void setRank(int rank) {
                Rank = rank;
            }

            public void setTagid(int tagid) {
                Tagid = tagid;
            }
        }


    }

    /**
     * Second product section: a product list plus a total page count, both stored as given.
     */
    public static class Moreproduct implements Serializable {
        private List<ProductEntity> product;
        /**
         * Page total stored as set; nothing here relates it to the size of product.
         */
        private int totalPage;



        /**
         * Replaces the list reference; no copy is made.
         */
        public void setProduct(List<ProductEntity> product) {
            this.product = product;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<ProductEntity> getProduct() {
            return product;
        }

        public int getTotalPage() {
            return totalPage;
        }

        /**
         * Holds the same fields as ProductListBean but defines no ordering. A list of these cannot
         * be sorted by natural order and needs an explicit comparator.
         */
        public static class ProductEntity implements Serializable {
            private String Createtime;

            private int Id;
            private int ActId;
            private String Description;
            private String Shortname;
            private String productPic;
            private String TagPic;
            /**
             * Price kept as text and never parsed in this class.
             */
            private String productprice;
            private int Ppid;
            private int Rank;
            private int Tagid;
            private int producttype;

            public String getCreatetime() {
                return Createtime;
            }

            public int getId() {
                return Id;
            }

            public int getActId() {
                return ActId;
            }

            public String getDescription() {
                return Description;
            }

            public String getShortname() {
                return Shortname;
            }

            public String getProductPic() {
                return productPic;
            }

            public String getTagPic() {
                return TagPic;
            }

            public String getProductprice() {
                return productprice;
            }

            public int getPpid() {
                return Ppid;
            }

            public int getRank() {
                return Rank;
            }

            public int getTagid() {
                return Tagid;
            }

            public int getProducttype() {
                return producttype;
            }

            public void setProducttype(int producttype) {
                this.producttype = producttype;
            }

            public void setCreatetime(String createtime) {
                Createtime = createtime;
            }

            public void setId(int id) {
                Id = id;
            }

            public void setActId(int actId) {
                ActId = actId;
            }

            public void setDescription(String description) {
                Description = description;
            }

            public void setShortname(String shortname) {
                Shortname = shortname;
            }

            public void setProductPic(String productPic) {
                this.productPic = productPic;
            }

            public void setTagPic(String tagPic) {
                TagPic = tagPic;
            }

            public void setProductprice(String productprice) {
                this.productprice = productprice;
            }

            public void setPpid(int ppid) {
                Ppid = ppid;
            }

            public void setRank(int rank) {
                Rank = rank;
            }

            public void setTagid(int tagid) {
                Tagid = tagid;
            }
        }
    }
}
