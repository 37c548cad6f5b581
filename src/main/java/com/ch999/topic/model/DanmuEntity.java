package com.ch999.topic.model;

/**
 * One comment flying across the topic's picture (the barrage), copied from a comment of the topic.
 */
public class DanmuEntity extends TopicCommData.CommentEntity {
}
