/*
 * Models one order card as a mutable bean. The six-argument constructor fills everything except
 * the order kind, which has to be attached afterwards through setOderName. getUrl and getLink read
 * the same field, so callers expecting either name get the same value. No field is validated or
 * copied.
 */
package com.ch999.imjiuji.realm.object;

/**
 * An order card of the chat: id, first product's picture and name, date, link, amount paid, and
 * the order kind it belongs to.
 */
public class IMOrderDataBean {
    public IMOrderDataBean() {
    }

    /**
     * Leaves oderName null, so code that labels or groups by order kind needs setOderName after
     * this constructor.
     */
    public IMOrderDataBean(long id, String imagePath, String name, String subDate, String url, double price) {
        this.id = id;
        this.imagePath = imagePath;
        this.name = name;
        this.subDate = subDate;
        this.url = url;
        this.price = price;
    }

    private long id;
    private String imagePath;
    private String name;
    private String subDate;
    private String url;
    /**
     * A plain double amount; the bean does no rounding or formatting of it.
     */
    private double price;
    /**
     * Null unless setOderName is called, since neither constructor fills it.
     */
    private IMOrderNameBean oderName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubDate() {
        return subDate;
    }

    public void setSubDate(String subDate) {
        this.subDate = subDate;
    }

    public String getUrl() {
        return url;
    }

    /** The order's page: the url the order list gave. */
    public String getLink() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public IMOrderNameBean getOderName() {
        return oderName;
    }

    public void setOderName(IMOrderNameBean oderName) {
        this.oderName = oderName;
    }
}
