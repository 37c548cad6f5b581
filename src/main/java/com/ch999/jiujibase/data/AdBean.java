/*
 * A plain mutable holder: info stays null until setInfo is called, so readers must check it before
 * iterating, and each InfoBean keeps its image and link as the strings given.
 */
package com.ch999.jiujibase.data;

import java.util.List;

/**
 * One advertising slot and the adverts (image and link) it holds.
 */
public class AdBean {

    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * One advert; image and link are set independently, and either may be null.
     */
    public static class InfoBean {

        private String image;
        private String link;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
