package com.ch999.topic.model;

/**
 * A repair point's information (LoadWeixiudianInfo). Parsed by TopicApi; the screens that read its fields are still in pending/.
 */
public class WxData {
}
