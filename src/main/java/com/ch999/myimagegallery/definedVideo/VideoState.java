/*
 * A mutable holder that VideoPlayer writes on prepare, seek, pause and completion, and reads on
 * start to resume.
 */
package com.ch999.myimagegallery.definedVideo;

/**
 * Where a video stands: position and length in milliseconds, and whether it is playing.
 */
public class VideoState {
    /**
     * 0 means play from the start; VideoPlayer.start seeks only when this is above 0.
     */
    private int cruntTime;
    private int totalTime;
    private boolean videoPlaying;

    public int getCruntTime() {
        return cruntTime;
    }

    public void setCruntTime(int cruntTime) {
        this.cruntTime = cruntTime;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public boolean isVideoPlaying() {
        return videoPlaying;
    }

    public void setVideoPlaying(boolean videoPlaying) {
        this.videoPlaying = videoPlaying;
    }
}
