package com.ch999.topic.model;

/**
 * A store of the whole store list (cityService/store); the parking page keeps a list of them.
 */
public class StoreData {
}
