/*
 * A plain mutable holder: every field has a getter and setter with no checks, and unset numbers
 * read 0, flags read false, and strings and lists read null. The nested BirthdayDialog,
 * TextParagraphBean and BtnBean are static classes. They are not fields of the outer class and do
 * not implement Serializable, so they are not part of the cached object and cannot be put in a
 * Bundle as Serializable.
 */
package com.ch999.jiujibase.data;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user's base info (name, level, contact, counters, switches and search hints). It is
 * cached whole in the preferences, hence Serializable.
 */
public class BaseUserInfoData implements Serializable {

    /**
     * Uses the default computed serial version id, so adding, removing or retyping a field makes a
     * copy cached by another build fail to read back.
     */
    private String userName;
    private String nickname;
    private String mobile;
    /**
     * mobileHide is kept apart from mobile; nothing here derives one from the other.
     */
    private String mobileHide;
    private String avatar;
    private int level;
    private String freePhone;
    /**
     * addressSwitch is an int while addCode and consultingCustomerService are booleans; any
     * meaning of its values lives with the callers.
     */
    private int addressSwitch;
    private boolean addCode;
    private boolean consultingCustomerService;
    /**
     * The counters are plain ints that change only through the setters, so a cached copy keeps
     * whatever counts it had when it was stored.
     */
    private int unreadCount;
    private int cartCount;
    /**
     * searchHints keeps the List it was given by reference; that list must be of a Serializable
     * type for the cached object to be written.
     */
    private List<String> searchHints;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobileHide() {
        return mobileHide;
    }

    public void setMobileHide(String mobileHide) {
        this.mobileHide = mobileHide;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getFreePhone() {
        return freePhone;
    }

    public void setFreePhone(String freePhone) {
        this.freePhone = freePhone;
    }

    public int getAddressSwitch() {
        return addressSwitch;
    }

    public void setAddressSwitch(int addressSwitch) {
        this.addressSwitch = addressSwitch;
    }

    public boolean isAddCode() {
        return addCode;
    }

    public void setAddCode(boolean addCode) {
        this.addCode = addCode;
    }

    public boolean isConsultingCustomerService() {
        return consultingCustomerService;
    }

    public void setConsultingCustomerService(boolean consultingCustomerService) {
        this.consultingCustomerService = consultingCustomerService;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public List<String> getSearchHints() {
        return searchHints;
    }

    public void setSearchHints(List<String> searchHints) {
        this.searchHints = searchHints;
    }

    /** The birthday greeting: paragraphs of coloured text and two buttons with their links. */
    public static class BirthdayDialog {

        /**
         * The outer list holds the paragraphs; each inner list holds, in order, the coloured
         * pieces that make up one paragraph.
         */
        private List<List<TextParagraphBean>> textParagraph;
        private BtnBean btn;
        /**
         * tip is a BtnBean too, so the second button has both a text and a link.
         */
        private BtnBean tip;

        public List<List<TextParagraphBean>> getTextParagraph() {
            return textParagraph;
        }

        public void setTextParagraph(List<List<TextParagraphBean>> textParagraph) {
            this.textParagraph = textParagraph;
        }

        public BtnBean getBtn() {
            return btn;
        }

        public void setBtn(BtnBean btn) {
            this.btn = btn;
        }

        public BtnBean getTip() {
            return tip;
        }

        public void setTip(BtnBean tip) {
            this.tip = tip;
        }
    }

    public static class TextParagraphBean {

        private String text;
        /**
         * color stays the text as received; turning it into a colour is left to whatever draws it.
         */
        private String color;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    public static class BtnBean {

        private String text;
        private String link;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
