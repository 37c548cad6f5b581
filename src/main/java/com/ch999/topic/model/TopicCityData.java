package com.ch999.topic.model;

/**
 * One entry of the old top-area list (act=newGetTopArea), kept for the deprecated
 * CityListPresenter.loadCities; no screen reads its fields.
 */
public class TopicCityData {
}
