/*
 * Models one product card as a mutable bean, built either empty or through the seven-argument
 * constructor. That constructor copies uqId into ppid too, so both ids agree when the bean is
 * created. From then on they are separate fields: setUqId does not update ppid, and setPpid does
 * not update uqId.
 */
package com.ch999.imjiuji.realm.object;

/**
 * A product card of the chat: picture, name, description, price, its unique id (kept as ppid,
 * the key of ProductCache together with type), kind and link.
 */
public class IMProductDataBean {
    public IMProductDataBean() {
    }

    /**
     * Nothing is checked here: price is taken as any double and type as any string, null included.
     */
    public IMProductDataBean(String imagePath, String name, String description, double price, long uqId, String type, String link) {
        this.imagePath = imagePath;
        this.name = name;
        this.description = description;
        this.price = price;
        this.uqId = uqId;
        // Product cards are looked up by ppid, which for a chosen product is its uqId.
        this.ppid = uqId;
        this.type = type;
        this.link = link;
    }

    private String imagePath;
    private String name;
    private String description;
    private double price;
    private long uqId;
    private String type;
    private String link;
    /**
     * Zero until the full constructor or setPpid sets it, so a bean made empty has ppid 0.
     */
    private long ppid;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public long getUqId() {
        return uqId;
    }

    public void setUqId(long uqId) {
        this.uqId = uqId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public long getPpid() {
        return ppid;
    }

    /**
     * Changes ppid alone and leaves uqId as it was, so after this call the two ids can differ.
     */
    public void setPpid(long ppid) {
        this.ppid = ppid;
    }
}
