package com.ch999.topic.model;

/**
 * Result of the text recognition of a scanned picture. Parsed by TopicApi; the screens that read its fields are still in pending/.
 */
public class OrcData {
}
