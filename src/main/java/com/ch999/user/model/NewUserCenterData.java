/*
 * Models the user centre home response as a tree of plain beans: a UserBean for the profile, a
 * list of PropertyBean asset cells, one OrderMenuBean with its items and a list of OtherMenuBean
 * groups. HintTagBean is declared once at the top level and shared by the items of both menus.
 * Only order-menu items also carry a BadgeColorBean. Every field is set and read through plain
 * accessors, and none is checked or defaulted beyond Java's own null, 0 and false.
 */
package com.ch999.user.model;

import com.ch999.jiujibase.data.TextAttributeBean;

import java.util.List;

/**
 * 用户中心首页（member/index/v5）：用户资料、资产栏、订单栏与其他功能栏。
 */
public class NewUserCenterData {

    /**
     * This is null until set, like the other top-level fields, so readers of the page must allow
     * for a missing user, menu or list.
     */
    private UserBean user;
    /**
     * Because this is a list, the number of asset cells is whatever the response holds.
     */
    private List<PropertyBean> property;
    /**
     * This is a single object, unlike otherMenu, which is a list of groups that each have their
     * own title and items.
     */
    private OrderMenuBean orderMenu;
    /**
     * This is a list of groups rather than a flat list of items, so each group brings its own
     * title.
     */
    private List<OtherMenuBean> otherMenu;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<PropertyBean> getProperty() {
        return property;
    }

    public void setProperty(List<PropertyBean> property) {
        this.property = property;
    }

    public OrderMenuBean getOrderMenu() {
        return orderMenu;
    }

    public void setOrderMenu(OrderMenuBean orderMenu) {
        this.orderMenu = orderMenu;
    }

    public List<OtherMenuBean> getOtherMenu() {
        return otherMenu;
    }

    public void setOtherMenu(List<OtherMenuBean> otherMenu) {
        this.otherMenu = otherMenu;
    }

    /**
     * The logged-in user's profile; besides the plain strings it nests a LevelBean and a
     * WechatBean, each null until set.
     */
    public static class UserBean {
        /** 0: nobody logged in */
        private int userId;
        private String username;
        /**
         * username and nickName are separate fields, and this class does not fall back from one to
         * the other.
         */
        private String nickName;
        private String avatar;
        private LevelBean level;
        /**
         * This is null until set, so a response without WeChat data leaves no WechatBean to read.
         */
        private WechatBean wechat;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public LevelBean getLevel() {
            return level;
        }

        public void setLevel(LevelBean level) {
            this.level = level;
        }

        public WechatBean getWechat() {
            return wechat;
        }

        public void setWechat(WechatBean wechat) {
            this.wechat = wechat;
        }

        /** 会员等级：名称与图标。 */
        public static class LevelBean {
            /**
             * Both the level name and its icon are plain strings, null until set.
             */
            private String name;
            private String levelIcon;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLevelIcon() {
                return levelIcon;
            }

            public void setLevelIcon(String levelIcon) {
                this.levelIcon = levelIcon;
            }
        }

        /** 微信绑定状态：是否绑定、图标、文字、去绑定的链接。 */
        public static class WechatBean {
            /**
             * This is false until set, so a missing flag reads as not bound.
             */
            private boolean bind;
            /**
             * icon, text and link are plain strings, and the bind flag and the text are set
             * independently.
             */
            private String icon;
            private String text;
            private String link;

            public boolean isBind() {
                return bind;
            }

            public void setBind(boolean bind) {
                this.bind = bind;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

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

    /** 资产栏的一格：名称、数值、可选的积分提示气泡。 */
    public static class PropertyBean {
        private String title;
        /**
         * The value is a string, so any formatting comes with the response and nothing here does
         * arithmetic on it.
         */
        private String number;
        /**
         * Each cell has its own link string, kept as given.
         */
        private String link;
        /**
         * A cell without a tip leaves this null, so a null check comes before isShow.
         */
        private MyPointOverVO myPointOverVO;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public MyPointOverVO getMyPointOverVO() {
            return myPointOverVO;
        }

        public void setMyPointOverVO(MyPointOverVO myPointOverVO) {
            this.myPointOverVO = myPointOverVO;
        }

        /**
         * The points tip: a show flag and a list of TextAttributeBean segments.
         */
        public static class MyPointOverVO {
            /**
             * This is false until set, so the tip is off unless the data turns it on, even when
             * texts is filled.
             */
            private boolean show;
            private List<TextAttributeBean> texts;

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public List<TextAttributeBean> getTexts() {
                return texts;
            }

            public void setTexts(List<TextAttributeBean> texts) {
                this.texts = texts;
            }
        }
    }

    /** 角标或提示标签：type 3 显示 text + suffix。 */
    public static class HintTagBean {
        /**
         * Only type 3 is described above; other values are stored as given and nothing here
         * rejects them. The field reads 0 when unset.
         */
        private int type;
        private String text;
        /**
         * This is a separate string that goes after text for type 3; for example, text 3 and
         * suffix days give 3 days.
         */
        private String suffix;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }
    }

    /**
     * The order bar: a title and a list of ItemBean entries.
     */
    public static class OrderMenuBean {
        private String title;
        /**
         * This is null until set, and nothing here replaces it with an empty list.
         */
        private List<ItemBean> item;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        /** 订单栏的一项：待付款、待收货…… */
        public static class ItemBean {
            private String title;
            /**
             * Each order item has its own link, title, image path and description, all plain
             * strings.
             */
            private String link;
            private String imagePath;
            private String description;
            /**
             * count is a string while badge is an int; both are kept as given, and nothing here
             * relates one to the other.
             */
            private String count;
            private int badge;
            /**
             * Only order-menu items carry a badge colour; OtherMenuBean.ItemsBean has no such
             * field.
             */
            private BadgeColorBean badgeColor;
            /**
             * This is the shared top-level HintTagBean, null when the item has no tag.
             */
            private HintTagBean hintTag;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getImagePath() {
                return imagePath;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public int getBadge() {
                return badge;
            }

            public void setBadge(int badge) {
                this.badge = badge;
            }

            public BadgeColorBean getBadgeColor() {
                return badgeColor;
            }

            public void setBadgeColor(BadgeColorBean badgeColor) {
                this.badgeColor = badgeColor;
            }

            public HintTagBean getHintTag() {
                return hintTag;
            }

            public void setHintTag(HintTagBean hintTag) {
                this.hintTag = hintTag;
            }

            /**
             * Three colour strings for the badge's text, border and background, held unparsed.
             */
            public static class BadgeColorBean {
                private String text;
                private String border;
                private String background;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getBorder() {
                    return border;
                }

                public void setBorder(String border) {
                    this.border = border;
                }

                public String getBackground() {
                    return background;
                }

                public void setBackground(String background) {
                    this.background = background;
                }
            }
        }
    }

    /**
     * One group of the other-menu list: a title and its ItemsBean entries.
     */
    public static class OtherMenuBean {
        private String title;
        private List<ItemsBean> items;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /** 其他功能栏的一项：收藏、浏览记录、优惠码…… */
        public static class ItemsBean {
            /**
             * ItemsBean mirrors ItemBean field for field except for badgeColor, so a change to one
             * item type does not carry over to the other.
             */
            private String title;
            private String link;
            private String imagePath;
            private String description;
            private String count;
            /**
             * An int that reads 0 when unset.
             */
            private int badge;
            /**
             * This shares HintTagBean with the order menu, so a change to that class affects both
             * menus.
             */
            private HintTagBean hintTag;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getImagePath() {
                return imagePath;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public int getBadge() {
                return badge;
            }

            public void setBadge(int badge) {
                this.badge = badge;
            }

            public HintTagBean getHintTag() {
                return hintTag;
            }

            public void setHintTag(HintTagBean hintTag) {
                this.hintTag = hintTag;
            }
        }
    }
}
