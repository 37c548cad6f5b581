/*
 * Text.parseExtras reads extras of type "bot" into this class; content has no setter, so Gson
 * fills it. ActionBean is the object ImChatItemControllerBase.clickableMenuSpanClick receives.
 */
package com.torvinor.bauhinia.db.message;

/**
 * Extras of an answer of the service bot.
 */
public class EBBot extends Text.MsgBodyBean.ExtrasBean {

    private String content;

    public String getContent() {
        return content;
    }

    /**
     * A clickable action in a bot answer.
     */
    public static class ActionBean {
        public int id;
        public String text;
        public String type;
        public String mUrl;
        public String image;
        public String title;
        public String description;
        public String link;
    }
}
