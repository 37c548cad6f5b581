/*
 * Holds price-related data for one product entry as a mutable bean: ppid, several prices kept as
 * strings, images, tags and a limit-buy label. Two methods do more than get or set.
 * checkIsSpecialPrice combines the special flag with the numeric value of specialPrice.
 * getLimitBuyText turns a missing label into an empty string.
 */
package com.ch999.product.data;

import android.text.TextUtils;

import com.ch999.jiujibase.data.HintTag;
import com.ch999.jiujibase.util.JijiCommonUtils;

import java.util.List;

public class SpaciaPriceEntity {

    private String ppid;
    private String description;
    private boolean isSetSpecial;
    /**
     * All prices are kept as text, so any comparison or arithmetic must parse them first, as
     * checkIsSpecialPrice does.
     */
    private String memberPrice;
    private String specialPrice;
    private String marketPrice;
    private String areaPrice;
    private ProducListSearchEntity.ProductBean.PorductListEntity.ProductStatusBean onHandPrice;
    private String limitBuyPrice;
    private String limitBuyText;
    private String img;
    private String listImg;
    private DetailNoCacheEntity.MemberDiscountTagBean memberDiscountTag;
    private HintTag tradeIn;
    private String imgForPriceBg;
    private List<HintTag> hintTags;

    /**
     * Both conditions must hold, and because && short-circuits, specialPrice is not parsed at all
     * when the flag is false. For example, with the flag true, a parsed value of 99.5 gives true,
     * while a parsed value of 0 gives false.
     */
    public boolean checkIsSpecialPrice() {
        return isIsSetSpecial() && JijiCommonUtils.parseDoubleOrZero(getSpecialPrice()) > 0;
    }

    public String getPpid() {
        return ppid;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Reports only the stored flag; use checkIsSpecialPrice when the special price must also be
     * positive.
     */
    public boolean isIsSetSpecial() {
        return isSetSpecial;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public String getSpecialPrice() {
        return specialPrice;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getAreaPrice() {
        return areaPrice;
    }

    public ProducListSearchEntity.ProductBean.PorductListEntity.ProductStatusBean getOnHandPrice() {
        return onHandPrice;
    }

    public String getLimitBuyPrice() {
        return limitBuyPrice;
    }

    public String getLimitBuyText() {
        // TextUtils.isEmpty is true for both null and "", so a null label comes back as "" and
        // callers can display it without a null check. The other getters return null as stored.
        if (TextUtils.isEmpty(limitBuyText)) {
            return "";
        }
        return limitBuyText;
    }

    public String getImg() {
        return img;
    }

    public String getListImg() {
        return listImg;
    }

    public DetailNoCacheEntity.MemberDiscountTagBean getMemberDiscountTag() {
        return memberDiscountTag;
    }

    public HintTag getTradeIn() {
        return tradeIn;
    }

    public String getImgForPriceBg() {
        return imgForPriceBg;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this entity; it
     * is null until setHintTags is called.
     */
    public List<HintTag> getHintTags() {
        return hintTags;
    }

    public void setPpid(String ppid) {
        this.ppid = ppid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsSetSpecial(boolean isSetSpecial) {
        this.isSetSpecial = isSetSpecial;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public void setSpecialPrice(String specialPrice) {
        this.specialPrice = specialPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setAreaPrice(String areaPrice) {
        this.areaPrice = areaPrice;
    }

    public void setOnHandPrice(ProducListSearchEntity.ProductBean.PorductListEntity.ProductStatusBean onHandPrice) {
        this.onHandPrice = onHandPrice;
    }

    public void setLimitBuyPrice(String limitBuyPrice) {
        this.limitBuyPrice = limitBuyPrice;
    }

    public void setLimitBuyText(String limitBuyText) {
        this.limitBuyText = limitBuyText;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setListImg(String listImg) {
        this.listImg = listImg;
    }

    public void setMemberDiscountTag(DetailNoCacheEntity.MemberDiscountTagBean memberDiscountTag) {
        this.memberDiscountTag = memberDiscountTag;
    }

    public void setTradeIn(HintTag tradeIn) {
        this.tradeIn = tradeIn;
    }

    public void setImgForPriceBg(String imgForPriceBg) {
        this.imgForPriceBg = imgForPriceBg;
    }

    public void setHintTags(List<HintTag> hintTags) {
        this.hintTags = hintTags;
    }

}
