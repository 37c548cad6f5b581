/*
 * Holds the welcome data of a chat: lists of self-service entries, question groups and menu
 * entries, plus one advertisement, each as a nested bean. Gson fills the private fields directly,
 * so a key missing from the JSON leaves a list or an object null and an int at 0. Readers must
 * check for null, as ImChatActivity.onWelcomeInfo does before it shows the questions and the
 * self-service list. The nested beans are static, so Gson can create them without an outer
 * instance.
 */
package com.ch999.im.imui.model;

import java.util.List;

/**
 * The service's welcome (current form, read with Gson): self-service entries, question groups,
 * an advertisement and the menu above the input panel.
 */
public class IMWelcomeInfoBean {
    /**
     * Shown as a self-service list message only when non-null and non-empty.
     */
    private List<FunctionConfigsBean> functionConfigs;
    /**
     * Shown as a question message only when non-null and non-empty.
     */
    private List<QuestionsBean> questions;
    private AdvertiseBean advertise;
    private List<MainMenusBean> mainMenus;

    /**
     * The getters return the held lists themselves, so changes made through them show in this
     * bean.
     */
    public List<FunctionConfigsBean> getFunctionConfigs() {
        return functionConfigs;
    }

    /**
     * The setters let code build a welcome without JSON; they store the given list as it is.
     */
    public void setFunctionConfigs(List<FunctionConfigsBean> functionConfigs) {
        this.functionConfigs = functionConfigs;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    public AdvertiseBean getAdvertise() {
        return advertise;
    }

    public void setAdvertise(AdvertiseBean advertise) {
        this.advertise = advertise;
    }

    public List<MainMenusBean> getMainMenus() {
        return mainMenus;
    }

    public void setMainMenus(List<MainMenusBean> mainMenus) {
        this.mainMenus = mainMenus;
    }

    /**
     * A self-service entry: type 1 opens jumpLink, type 2 a popup of popupType.
     */
    public static class FunctionConfigsBean {
        private String title;
        private String image;
        /**
         * 0 when absent, which is neither of the two types named above.
         */
        private int configType;
        private String jumpLink;
        /**
         * Also an int, so a missing value reads 0 rather than null.
         */
        private int popupType;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getConfigType() {
            return configType;
        }

        public void setConfigType(int configType) {
            this.configType = configType;
        }

        public String getJumpLink() {
            return jumpLink;
        }

        public void setJumpLink(String jumpLink) {
            this.jumpLink = jumpLink;
        }

        public int getPopupType() {
            return popupType;
        }

        public void setPopupType(int popupType) {
            this.popupType = popupType;
        }
    }

    /**
     * A group of common questions.
     */
    public static class QuestionsBean {
        private String categoryName;
        /**
         * Can be null even when the group itself exists.
         */
        private List<QuestionItemsBean> questionItems;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public List<QuestionItemsBean> getQuestionItems() {
            return questionItems;
        }

        public void setQuestionItems(List<QuestionItemsBean> questionItems) {
            this.questionItems = questionItems;
        }

        /**
         * A question: type 1 opens content as a link, type 2 sends it.
         */
        public static class QuestionItemsBean {
            /**
             * An int, so a missing type reads 0 and matches neither 1 nor 2.
             */
            private int type;
            private String content;
            /**
             * Kept as a String, so numeric and text ids from the JSON both fit.
             */
            private String questionId;
            private String title;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getQuestionId() {
                return questionId;
            }

            public void setQuestionId(String questionId) {
                this.questionId = questionId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * The advertisement: type 1 opens imgJumpLink, type 0 sends content.
     */
    public static class AdvertiseBean {
        private String imgUrl;
        /**
         * Boxed, unlike the other type fields. An absent type stays null, so unboxing it for a
         * comparison such as type == 1 throws a NullPointerException.
         */
        private Integer type;
        private String imgJumpLink;
        private String content;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getImgJumpLink() {
            return imgJumpLink;
        }

        public void setImgJumpLink(String imgJumpLink) {
            this.imgJumpLink = imgJumpLink;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * A menu entry above the input panel.
     */
    public static class MainMenusBean {
        private String text;
        /**
         * murl has a getter but no setter, so only Gson fills it.
         */
        private String murl;

        public String getMurl() {
            return murl;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
