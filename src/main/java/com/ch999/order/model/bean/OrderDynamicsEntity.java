/*
 * Mirrors the dynamics answer of one order as a tree of plain beans: the top level holds display
 * texts, one store, one courier and three lists, and the log type inside DynamicsNodesBean nests
 * into itself through mores. Every member is a bare field with a getter and setter and no default,
 * so lists stay null when unset and must be checked before iterating. Nothing here derives a
 * value; every text is stored as given.
 */
package com.ch999.order.model.bean;

import java.util.List;

/**
 * The dynamics of one order: its state texts, the store that serves it, the courier, the products
 * in it, the nodes of its progress (each with log lines) and the points of its route on the map
 * (planWay says how the route is travelled, e.g. "ride" or "drive").
 */
public class OrderDynamicsEntity {
    /**
     * Status, order id and product count arrive as ready strings rather than numbers, so the count
     * shown need not match products.size().
     */
    private String subStatusText;
    private String subIdText;
    private String productCountText;
    /**
     * Null when unset; check it before applying the store id rule.
     */
    private AreaInfoBean areaInfo;
    private ExpressInfoBean expressInfo;
    private List<ProductsBean> products;
    private List<DynamicsNodesBean> dynamicsNodes;
    /**
     * Kept in the order received; nothing here sorts the points or drops repeated ones, and a null
     * or empty list holds no route.
     */
    private List<AppPointsBean> appPoints;
    /**
     * A free string rather than an enum, so an unknown value passes through unchanged.
     */
    private String planWay;

    public String getSubStatusText() {
        return subStatusText;
    }

    public void setSubStatusText(String subStatusText) {
        this.subStatusText = subStatusText;
    }

    public String getSubIdText() {
        return subIdText;
    }

    public void setSubIdText(String subIdText) {
        this.subIdText = subIdText;
    }

    public String getProductCountText() {
        return productCountText;
    }

    public void setProductCountText(String productCountText) {
        this.productCountText = productCountText;
    }

    public AreaInfoBean getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(AreaInfoBean areaInfo) {
        this.areaInfo = areaInfo;
    }

    public ExpressInfoBean getExpressInfo() {
        return expressInfo;
    }

    public void setExpressInfo(ExpressInfoBean expressInfo) {
        this.expressInfo = expressInfo;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public List<DynamicsNodesBean> getDynamicsNodes() {
        return dynamicsNodes;
    }

    public void setDynamicsNodes(List<DynamicsNodesBean> dynamicsNodes) {
        this.dynamicsNodes = dynamicsNodes;
    }

    public List<AppPointsBean> getAppPoints() {
        return appPoints;
    }

    public void setAppPoints(List<AppPointsBean> appPoints) {
        this.appPoints = appPoints;
    }

    public String getPlanWay() {
        return planWay;
    }

    public void setPlanWay(String planWay) {
        this.planWay = planWay;
    }


    /**
     * The store serving the order; an id of 0 or less has no store page.
     */
    public static class AreaInfoBean {
        /**
         * An int, so a missing id reads as 0, which falls under the no-store-page rule above.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }


    /**
     * The courier or carrier: its name, phone and tracking number.
     */
    public static class ExpressInfoBean {
        private String name;
        /**
         * Phone and tracking number are strings, so leading zeros and separators are kept exactly
         * as received.
         */
        private String tel;
        private String number;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }


    /**
     * A product of the order shown as a picture.
     */
    public static class ProductsBean {
        /**
         * A long, so ids beyond the int range fit; an unset one reads as 0.
         */
        private long ppid;
        private String image;

        public long getPpid() {
            return ppid;
        }

        public void setPpid(long ppid) {
            this.ppid = ppid;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }


    /**
     * A point of the route on the map.
     */
    public static class AppPointsBean {
        /**
         * Plain doubles with no range check; a point with neither value set reads as 0, 0.
         */
        private double latitude;
        private double longitude;

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }


    /**
     * One node of the order's progress (e.g. paid, shipped, delivered) with its log lines.
     */
    public static class DynamicsNodesBean {
        private String name;
        private String icon;
        /**
         * Null when unset; each line may carry further lines of the same type, so code walking
         * them must stop where mores is null.
         */
        private List<LogsBean> logs;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public List<LogsBean> getLogs() {
            return logs;
        }

        public void setLogs(List<LogsBean> logs) {
            this.logs = logs;
        }


        /**
         * One log line; hasMore says whether earlier lines (mores) sit behind a "more" row titled
         * moreTitle.
         */
        public static class LogsBean {
            private String message;
            private String dateTime;
            /**
             * A primitive, so an unset flag reads as false even when mores is filled; the flag and
             * the list are not kept in step here.
             */
            private boolean hasMore;
            private String moreTitle;
            /**
             * Same type as the enclosing line, so a hidden line may itself have hasMore and mores,
             * one level deeper each time.
             */
            private List<LogsBean> mores;

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getDateTime() {
                return dateTime;
            }

            public void setDateTime(String dateTime) {
                this.dateTime = dateTime;
            }

            /**
             * Named getHasMore rather than isHasMore, so code reading the flag must call this
             * name.
             */
            public boolean getHasMore() {
                return hasMore;
            }

            public void setHasMore(boolean hasMore) {
                this.hasMore = hasMore;
            }

            public String getMoreTitle() {
                return moreTitle;
            }

            public void setMoreTitle(String moreTitle) {
                this.moreTitle = moreTitle;
            }

            public List<LogsBean> getMores() {
                return mores;
            }

            public void setMores(List<LogsBean> mores) {
                this.mores = mores;
            }
        }
    }
}
