/*
 * Holds a partition's id and name plus a client-side page counter, with one-line accessors and no
 * checks.
 */
package com.ch999.user.model;

/** One points-mall partition. */
public class MembershipDivisionEntity {
    private int id;
    private String name;
    /** The page of the partition's products to load next (not sent by the server). */
    private int page = 1;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getPage() { return page; }
    /**
     * Because the counter lives on each partition object, each partition keeps its own count.
     */
    public void setPage(int page) { this.page = page; }
}
