/*
 * Plain serializable holder of the splash ad's fields, read and written only through its
 * accessors.
 */
package ch999.app.UI.Model.Bean;

import java.io.Serializable;

/**
 * 启动广告：图片、视频、点击链接和倒计时秒数。
 */
public class SplashDataBean implements Serializable {

    /**
     * Each string field is null until it is set.
     */
    private String img;
    private String video;
    private String link;
    /**
     * Seconds of the countdown; a bean that never had it set holds 0.
     */
    private int countDown;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getCountDown() {
        return countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }
}
