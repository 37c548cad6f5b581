/*
 * Wraps one page of points-mall products as a list of ProductBean rows. Each row is a plain holder
 * of a name, image, link, points price and stock counts.
 */
package com.ch999.user.model;

import java.util.List;

/** A page of a partition's products (pointsMall/userWelfare/product/v1). */
public class MemberShipProductListEntity {
    private List<ProductBean> list;

    public List<ProductBean> getList() { return list; }
    public void setList(List<ProductBean> list) { this.list = list; }

    /** One product of the points mall: its points price and how many of its stock are left. */
    public static class ProductBean {
        private String name;
        private String imagePath;
        /**
         * The points price is an int and reads 0 when unset.
         */
        private int point;
        /**
         * stock and total are kept separately, and nothing here derives one from the other; for
         * example, stock 3 and total 10 mean seven have gone.
         */
        private int stock;
        private int total;
        private String link;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getImagePath() { return imagePath; }
        public void setImagePath(String imagePath) { this.imagePath = imagePath; }
        public int getPoint() { return point; }
        public void setPoint(int point) { this.point = point; }
        public int getStock() { return stock; }
        public void setStock(int stock) { this.stock = stock; }
        public int getTotal() { return total; }
        public void setTotal(int total) { this.total = total; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
    }
}
