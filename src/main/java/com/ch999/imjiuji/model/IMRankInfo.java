package com.ch999.imjiuji.model;

/**
 * The user's place in the service queue, shown by the chat screen.
 */
public class IMRankInfo {

}
