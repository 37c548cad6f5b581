package com.ch999.product.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表搜索的附加条件：搜索类型（searchType），指定机型的 hspid 列表，ppid，城市与门店库存，
 * 以及是否只看有货（inStock）。The list page keeps one and hands it to every search request.
 */
public class ProSearchFilterBean {
    private String searchType = "";
    private List<String> hspid;
    private String ppid;
    private String cityId;
    private String stockId;
    private int inStock;

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    /** The chosen models; none chosen (or cleared with null) is an empty list. */
    public List<String> getHspid() {
        return hspid == null ? new ArrayList<>() : hspid;
    }

    public void setHspid(List<String> hspid) {
        this.hspid = hspid;
    }

    public String getPpid() {
        return ppid;
    }

    public void setPpid(String ppid) {
        this.ppid = ppid;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getStockId() {
        return stockId;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public int getInStock() {
        return inStock;
    }

    public void setInStock(int inStock) {
        this.inStock = inStock;
    }
}
