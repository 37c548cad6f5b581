/*
 * Wraps the partition list as MembershipDivisionEntity items, null until set, with one-line
 * accessors and no other fields.
 */
package com.ch999.user.model;

import java.util.List;

/** The points-mall partitions (pointsMall/userWelfare/partition/v1). */
public class MemberShipClassEntity {
    private List<MembershipDivisionEntity> partition;

    public List<MembershipDivisionEntity> getPartition() { return partition; }
    public void setPartition(List<MembershipDivisionEntity> partition) { this.partition = partition; }
}
