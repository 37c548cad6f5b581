package com.ch999.topic.model;

/**
 * Result of the store search; the search screen hands it on as a whole and reads no field yet.
 */
public class StoreSearchData {
}
