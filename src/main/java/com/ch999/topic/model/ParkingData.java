package com.ch999.topic.model;

/**
 * Parking information of a store (old endpoint). Parsed by TopicApi; the screens that read its fields are still in pending/.
 */
public class ParkingData {
}
