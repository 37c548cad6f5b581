package com.ch999.user.model;

import com.ch999.jiujibase.data.TextAttributeBean;

import java.util.List;

/**
 * 用户中心首页（member/index/v5）：用户资料、资产栏、订单栏与其他功能栏。
 */
public class NewUserCenterData {

    private UserBean user;
    private List<PropertyBean> property;
    private OrderMenuBean orderMenu;
    private List<OtherMenuBean> otherMenu;

    public UserBean getUser() {
        return user;
    }

    public List<PropertyBean> getProperty() {
        return property;
    }

    public OrderMenuBean getOrderMenu() {
        return orderMenu;
    }

    public List<OtherMenuBean> getOtherMenu() {
        return otherMenu;
    }

    public static class UserBean {
        /** 0: nobody logged in */
        private int userId;
        private String username;
        private String nickName;
        private String avatar;
        private LevelBean level;
        private WechatBean wechat;

        public int getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public LevelBean getLevel() {
            return level;
        }

        public WechatBean getWechat() {
            return wechat;
        }

        /** 会员等级：名称与图标。 */
        public static class LevelBean {
            private String name;
            private String levelIcon;

            public String getName() {
                return name;
            }

            public String getLevelIcon() {
                return levelIcon;
            }
        }

        /** 微信绑定状态：是否绑定、图标、文字、去绑定的链接。 */
        public static class WechatBean {
            private boolean bind;
            private String icon;
            private String text;
            private String link;

            public boolean isBind() {
                return bind;
            }

            public String getIcon() {
                return icon;
            }

            public String getText() {
                return text;
            }

            public String getLink() {
                return link;
            }
        }
    }

    /** 资产栏的一格：名称、数值、可选的积分提示气泡。 */
    public static class PropertyBean {
        private String title;
        private String number;
        private String link;
        private MyPointOverVO myPointOverVO;

        public String getTitle() {
            return title;
        }

        public String getNumber() {
            return number;
        }

        public String getLink() {
            return link;
        }

        public MyPointOverVO getMyPointOverVO() {
            return myPointOverVO;
        }

        public static class MyPointOverVO {
            private boolean show;
            private List<TextAttributeBean> texts;

            public boolean isShow() {
                return show;
            }

            public List<TextAttributeBean> getTexts() {
                return texts;
            }
        }
    }

    /** 角标或提示标签：type 3 显示 text + suffix。 */
    public static class HintTagBean {
        private int type;
        private String text;
        private String suffix;

        public int getType() {
            return type;
        }

        public String getText() {
            return text;
        }

        public String getSuffix() {
            return suffix;
        }
    }

    public static class OrderMenuBean {
        private String title;
        private List<ItemBean> item;

        public String getTitle() {
            return title;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        /** 订单栏的一项：待付款、待收货…… */
        public static class ItemBean {
            private String title;
            private String link;
            private String imagePath;
            private String description;
            private String count;
            private int badge;
            private BadgeColorBean badgeColor;
            private HintTagBean hintTag;

            public String getTitle() {
                return title;
            }

            public String getLink() {
                return link;
            }

            public String getImagePath() {
                return imagePath;
            }

            public String getDescription() {
                return description;
            }

            public String getCount() {
                return count;
            }

            public int getBadge() {
                return badge;
            }

            public BadgeColorBean getBadgeColor() {
                return badgeColor;
            }

            public HintTagBean getHintTag() {
                return hintTag;
            }

            public static class BadgeColorBean {
                private String text;
                private String border;
                private String background;

                public String getText() {
                    return text;
                }

                public String getBorder() {
                    return border;
                }

                public String getBackground() {
                    return background;
                }
            }
        }
    }

    public static class OtherMenuBean {
        private String title;
        private List<ItemsBean> items;

        public String getTitle() {
            return title;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        /** 其他功能栏的一项：收藏、浏览记录、优惠码…… */
        public static class ItemsBean {
            private String title;
            private String link;
            private String imagePath;
            private String description;
            private String count;
            private int badge;
            private HintTagBean hintTag;

            public String getTitle() {
                return title;
            }

            public String getLink() {
                return link;
            }

            public String getImagePath() {
                return imagePath;
            }

            public String getDescription() {
                return description;
            }

            public String getCount() {
                return count;
            }

            public int getBadge() {
                return badge;
            }

            public HintTagBean getHintTag() {
                return hintTag;
            }
        }
    }
}
