package com.ch999.imjiuji.model;

/**
 * Whether a staff member is at work, shown by the chat screen.
 */
public class EmployeeWorkStatusBean {

}
