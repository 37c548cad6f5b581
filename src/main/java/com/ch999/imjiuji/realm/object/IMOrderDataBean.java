package com.ch999.imjiuji.realm.object;

/**
 * An order card of the chat: id, first product's picture and name, date, link, amount paid, and
 * the order kind it belongs to.
 */
public class IMOrderDataBean {
    public IMOrderDataBean() {
    }

    public IMOrderDataBean(long id, String img, String productName, String subDate, String url, double pay) {
        this.id = id;
        this.img = img;
        this.productName = productName;
        this.subDate = subDate;
        this.url = url;
        this.pay = pay;
    }

    private long id;
    private String img;
    private String productName;
    private String subDate;
    private String url;
    private double pay;
    private IMOrderNameBean oderName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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

    public void setUrl(String url) {
        this.url = url;
    }

    public double getPay() {
        return pay;
    }

    public void setPay(double pay) {
        this.pay = pay;
    }

    public IMOrderNameBean getOderName() {
        return oderName;
    }

    public void setOderName(IMOrderNameBean oderName) {
        this.oderName = oderName;
    }
}
