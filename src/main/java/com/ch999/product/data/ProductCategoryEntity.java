/*
 * Holds one category of the category tab as parsed data: an id, title, two image strings and a
 * productType, a list of AdInfoEntity ads and a list of ProductChildEntity groups, each group in
 * turn holding ProductChildValueEntity entries. The three levels nest by ownership, from category
 * to group to entry, and nothing here links an entry back to its group or a group to its category.
 * Every field keeps its Java default, 0 for ints and null for strings and lists, until a setter
 * runs, and no method checks or fills in a value.
 */
package com.ch999.product.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A top-level category of the category tab: its name and images, its ads and its child groups.
 * productType 1 and 3 are shown with their own layouts by the sub list. The JSON parser fills it
 * through its setters.
 */
public class ProductCategoryEntity implements Serializable {

    /**
     * Stays 0 when the data carries no id, so 0 cannot be told apart from a real id of 0.
     */
    private int id;
    private String title;
    private String cateImage;
    private String cateSmallTag;
    /**
     * Taken as a bare int with no range check; a missing value reads as 0.
     */
    private int productType;
    private List<AdInfoEntity> adInfoList;
    /**
     * Declared as ArrayList rather than List, so setChildren accepts only an ArrayList and
     * getChildren hands back that same ArrayList; ArrayList is Serializable, so default
     * serialization of the category succeeds as long as every group in it does too.
     */
    private ArrayList<ProductChildEntity> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCateImage() {
        return cateImage;
    }

    public void setCateImage(String cateImage) {
        this.cateImage = cateImage;
    }

    public String getCateSmallTag() {
        return cateSmallTag;
    }

    public void setCateSmallTag(String cateSmallTag) {
        this.cateSmallTag = cateSmallTag;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes ads changes
     * this category as well; null until setAdInfoList runs.
     */
    public List<AdInfoEntity> getAdInfoList() {
        return adInfoList;
    }

    /**
     * Stores the given list by reference with no copy or null check, so passing null clears the
     * ads and later changes to the caller's list show up here.
     */
    public void setAdInfoList(List<AdInfoEntity> adInfoList) {
        this.adInfoList = adInfoList;
    }

    public ArrayList<ProductChildEntity> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<ProductChildEntity> children) {
        this.children = children;
    }

    /**
     * One ad of a category: image, imageSize kept as text with no parsing, and link. It must stay
     * Serializable, because default serialization of the category walks into adInfoList and throws
     * NotSerializableException on any element that is not.
     */
    public static class AdInfoEntity implements Serializable {

        private String image;
        private String imageSize;
        private String link;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImageSize() {
            return imageSize;
        }

        public void setImageSize(String imageSize) {
            this.imageSize = imageSize;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /** A group of a category: style "3" is a hot-sale block, "4" a brand/feature block. */
    public static class ProductChildEntity implements Serializable {

        /**
         * The group's own id, 0 when absent, held apart from the category's id field of the same
         * name.
         */
        private int id;
        private String title;
        /**
         * Kept as a String, so "3" and 3 are different values and any test on the group kind must
         * use the text form.
         */
        private String style;
        private String titleImage;
        private String backgroundImage;
        private String bottomTagName;
        private String bottomTagLink;
        /**
         * name2 and link2 form a second name-and-link pair beside bottomTagName and bottomTagLink;
         * each field is stored on its own, and nothing here requires a name and its link to be set
         * together.
         */
        private String name2;
        private String link2;
        private ArrayList<ProductChildValueEntity> children;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getTitleImage() {
            return titleImage;
        }

        public void setTitleImage(String titleImage) {
            this.titleImage = titleImage;
        }

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public void setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        public String getBottomTagName() {
            return bottomTagName;
        }

        public void setBottomTagName(String bottomTagName) {
            this.bottomTagName = bottomTagName;
        }

        public String getBottomTagLink() {
            return bottomTagLink;
        }

        public void setBottomTagLink(String bottomTagLink) {
            this.bottomTagLink = bottomTagLink;
        }

        public String getName2() {
            return name2;
        }

        public void setName2(String name2) {
            this.name2 = name2;
        }

        public String getLink2() {
            return link2;
        }

        public void setLink2(String link2) {
            this.link2 = link2;
        }

        /**
         * Returns the stored ArrayList itself, so changes made through it show in this group; null
         * until the field is filled.
         */
        public ArrayList<ProductChildValueEntity> getChildren() {
            return children;
        }

        /**
         * One entry of a group: title, picture and link, plus coll and a style string of its own
         * that is separate from the group's style. It is Serializable for the same reason as
         * AdInfoEntity, since the group's children list holds it.
         */
        public static class ProductChildValueEntity implements Serializable {

            private String title;
            private String picture;
            private String link;
            private String coll;
            private String style;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getColl() {
                return coll;
            }

            public void setColl(String coll) {
                this.coll = coll;
            }

            public String getStyle() {
                return style;
            }

            public void setStyle(String style) {
                this.style = style;
            }
        }
    }
}
