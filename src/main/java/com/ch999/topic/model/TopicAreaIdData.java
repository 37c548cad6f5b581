package com.ch999.topic.model;

/**
 * Result of the old area-id lookup by coordinates (deprecated); handed to the view as a whole.
 */
public class TopicAreaIdData {
}
