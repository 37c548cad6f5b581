/*
 * Holds the theme as a tree of plain beans: AppThemeBean holds a ThemeBean, which splits into a
 * file section and an image section. The image section carries a tab bar and the header images of
 * two tabs. Every field stays null until set, so a reader going from theme down to a header's up
 * or down image must check each level.
 */
package com.ch999.jiujibase.model;

/**
 * The app's current theme: the tab bar of the file section, and the image section with its tab
 * bar and the header images of the recommend and home tabs.
 */
public class AppThemeBean {

    private ThemeBean theme;

    public ThemeBean getTheme() {
        return theme;
    }

    public void setTheme(ThemeBean theme) {
        this.theme = theme;
    }

    public static class ThemeBean {

        private FileBean file;
        private ImageBean image;

        public FileBean getFile() {
            return file;
        }

        public void setFile(FileBean file) {
            this.file = file;
        }

        public ImageBean getImage() {
            return image;
        }

        public void setImage(ImageBean image) {
            this.image = image;
        }
    }

    public static class FileBean {

        /**
         * Typed as FileBean.TabBarBean, the nested class below. Inside FileBean that name hides
         * AppThemeBean.TabBarBean, so the two sections' tab bars are distinct, unrelated types.
         */
        private TabBarBean tabBar;

        public TabBarBean getTabBar() {
            return tabBar;
        }

        public void setTabBar(TabBarBean tabBar) {
            this.tabBar = tabBar;
        }

        /** The file section's tab bar, handed on as it is. */
        public static class TabBarBean {
        }
    }

    public static class ImageBean {

        /**
         * This TabBarBean is AppThemeBean.TabBarBean, not FileBean's, so a tab bar from one
         * section cannot be set on the other.
         */
        private TabBarBean tabBar;
        private HeadImageBean mRecommendHead;
        private HeadImageBean mHomeHead;

        public TabBarBean getTabBar() {
            return tabBar;
        }

        public void setTabBar(TabBarBean tabBar) {
            this.tabBar = tabBar;
        }

        public HeadImageBean getMRecommendHead() {
            return mRecommendHead;
        }

        public void setMRecommendHead(HeadImageBean mRecommendHead) {
            this.mRecommendHead = mRecommendHead;
        }

        public HeadImageBean getMHomeHead() {
            return mHomeHead;
        }

        public void setMHomeHead(HeadImageBean mHomeHead) {
            this.mHomeHead = mHomeHead;
        }
    }

    /** The image section's tab bar, handed on as it is. */
    public static class TabBarBean {
    }

    /** The upper and lower header images of a tab. */
    public static class HeadImageBean {

        /**
         * Both are plain strings taken as given, and either stays null when not set.
         */
        private String up;
        private String down;

        public String getUp() {
            return up;
        }

        public void setUp(String up) {
            this.up = up;
        }

        public String getDown() {
            return down;
        }

        public void setDown(String down) {
            this.down = down;
        }
    }
}
