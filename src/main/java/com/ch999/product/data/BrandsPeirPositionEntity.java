/*
 * Flat holder for one repair point. brandId is a plain int, so an unset id reads as 0, while the
 * texts read as null until set.
 */
package com.ch999.product.data;

/**
 * 品牌维修点: its brand, its logo, its name and the link of its repair page.
 */
public class BrandsPeirPositionEntity {
    /**
     * The point's brand as a number; 0 until set.
     */
    private int brandId;
    private String url;
    private String name;
    private String maintenanceLink;

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMaintenanceLink() {
        return maintenanceLink;
    }

    public void setMaintenanceLink(String maintenanceLink) {
        this.maintenanceLink = maintenanceLink;
    }
}
