package com.ch999.product.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A top-level category of the category tab: its name and images, its ads and its child groups.
 * productType 1 and 3 are shown with their own layouts by the sub list.
 */
public class ProductCategoryEntity implements Serializable {

    private int id;
    private String title;
    private String cateImage;
    private String cateSmallTag;
    private int productType;
    private List<AdInfoEntity> adInfoList;
    private ArrayList<ProductChildEntity> children;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCateImage() {
        return cateImage;
    }

    public String getCateSmallTag() {
        return cateSmallTag;
    }

    public int getProductType() {
        return productType;
    }

    public List<AdInfoEntity> getAdInfoList() {
        return adInfoList;
    }

    public ArrayList<ProductChildEntity> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<ProductChildEntity> children) {
        this.children = children;
    }

    public static class AdInfoEntity implements Serializable {

        private String image;
        private String imageSize;
        private String link;

        public String getImage() {
            return image;
        }

        public String getImageSize() {
            return imageSize;
        }

        public String getLink() {
            return link;
        }
    }

    /** A group of a category: style "3" is a hot-sale block, "4" a brand/feature block. */
    public static class ProductChildEntity implements Serializable {

        private int id;
        private String title;
        private String style;
        private String titleImage;
        private String backgroundImage;
        private String bottomTagName;
        private String bottomTagLink;
        private String name2;
        private String link2;
        private ArrayList<ProductChildValueEntity> children;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getStyle() {
            return style;
        }

        public String getTitleImage() {
            return titleImage;
        }

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public String getBottomTagName() {
            return bottomTagName;
        }

        public String getBottomTagLink() {
            return bottomTagLink;
        }

        public String getName2() {
            return name2;
        }

        public String getLink2() {
            return link2;
        }

        public ArrayList<ProductChildValueEntity> getChildren() {
            return children;
        }

        public static class ProductChildValueEntity implements Serializable {

            private String title;
            private String picture;
            private String link;
            private String coll;
            private String style;

            public String getTitle() {
                return title;
            }

            public String getPicture() {
                return picture;
            }

            public String getLink() {
                return link;
            }

            public String getColl() {
                return coll;
            }

            public String getStyle() {
                return style;
            }
        }
    }
}
