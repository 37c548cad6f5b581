package com.ch999.topic.model;

/**
 * A topic with its comments. Parsed by TopicApi; the screens that read its fields are still in
 * pending/.
 */
public class TopicCommData {

    /** One comment of a topic, as the comment request answers it. */
    public static class CommentEntity {
    }
}
