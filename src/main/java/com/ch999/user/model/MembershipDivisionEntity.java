package com.ch999.user.model;

/** One points-mall partition. */
public class MembershipDivisionEntity {
    private int id;
    private String name;

    public int getId() { return id; }
    public String getName() { return name; }
}
