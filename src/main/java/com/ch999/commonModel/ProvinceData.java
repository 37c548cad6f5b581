/*
 * Three-level area tree: ProvinceData for a province, its nested ChildrenBeanX for a city, and
 * ChildrenBeanX.ChildrenBean for a district. Each level has an id, a name and a store flag.
 * Nothing links a child back to its parent, so a picker must remember the path it walked itself.
 */
package com.ch999.commonModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The area tree the city pickers walk: a province holds its cities ({@link ChildrenBeanX}),
 * a city its districts ({@link ChildrenBeanX.ChildrenBean}). {@code hasShop} marks an area with
 * a store.
 */
public class ProvinceData {
    private int id;
    private String name;
    private boolean hasShop;
    /**
     * Starts as an empty list, so a province built without cities can be walked without a null
     * check; setChildren(null) undoes that.
     */
    private List<ChildrenBeanX> children = new ArrayList<>();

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

    public boolean isHasShop() {
        return hasShop;
    }

    public void setHasShop(boolean hasShop) {
        this.hasShop = hasShop;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBeanX> children) {
        this.children = children;
    }

    /**
     * One city: the same fields as a province, with districts as its children.
     */
    public static class ChildrenBeanX {
        private int id;
        private String name;
        private boolean hasShop;
        /**
         * Empty by default for the same reason as the province's list.
         */
        private List<ChildrenBean> children = new ArrayList<>();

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

        public boolean isHasShop() {
            return hasShop;
        }

        public void setHasShop(boolean hasShop) {
            this.hasShop = hasShop;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * One district, the leaf of the tree, with no children list.
         */
        public static class ChildrenBean {
            private int id;
            private String name;
            private boolean hasShop;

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

            public boolean isHasShop() {
                return hasShop;
            }

            public void setHasShop(boolean hasShop) {
                this.hasShop = hasShop;
            }
        }
    }
}
