package com.ch999.topic.model;

/**
 * Parking places near a store. Parsed by TopicApi; the screens that read its fields are still in pending/.
 */
public class ParkingInfoNew {
}
