package com.ch999.user.model;

/** A page of a partition's products (pointsMall/userWelfare/product/v1). */
public class MemberShipProductListEntity {
}
