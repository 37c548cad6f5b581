package com.ch999.imjiuji.realm.object;

/**
 * A product card of the chat: picture, name, colour, price, its unique id (also kept as ppid),
 * kind and link.
 */
public class IMProductDataBean {
    public IMProductDataBean() {
    }

    public IMProductDataBean(String image, String productName, String color, double price, String uqId, int productType, String link) {
        this.image = image;
        this.productName = productName;
        this.color = color;
        this.price = price;
        this.uqId = uqId;
        this.productType = productType;
        this.link = link;
    }

    private String image;
    private String productName;
    private String color;
    private double price;
    private String uqId;
    private int productType;
    private String link;
    private String ppid;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getUqId() {
        return uqId;
    }

    public void setUqId(String uqId) {
        this.uqId = uqId;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPpid() {
        return ppid;
    }

    public void setPpid(String ppid) {
        this.ppid = ppid;
    }
}
