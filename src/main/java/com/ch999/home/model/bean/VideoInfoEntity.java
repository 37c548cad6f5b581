package com.ch999.home.model.bean;

/**
 * Information of an uploaded video, looked up by its file id.
 */
public class VideoInfoEntity {
}
