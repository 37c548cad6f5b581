package com.ch999.imjiuji.model;

/**
 * The welcome of the user's own service contact, shown by the chat screen.
 */
public class IMExclusiveWelcomeBean {

}
