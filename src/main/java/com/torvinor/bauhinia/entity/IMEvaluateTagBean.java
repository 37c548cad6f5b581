package com.torvinor.bauhinia.entity;

/**
 * A tag offered when evaluating the service; the evaluation dialog of the chat screen shows it.
 */
public class IMEvaluateTagBean {

}
