package com.ch999.topic.model;

/**
 * Phone top-up and data-plan prices of the recharge screen. Parsed by TopicApi; the screens that read its fields are still in pending/.
 */
public class FrameData {
}
