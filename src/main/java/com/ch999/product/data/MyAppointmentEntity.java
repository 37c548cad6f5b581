package com.ch999.product.data;

/**
 * 我的预约（myBooking 接口的一项）: the booking's id, when it was booked, whether the product has
 * arrived, and the product's id, picture, name and description.
 */
public class MyAppointmentEntity {
    private int id;
    private int ppid;
    private String bookTime;
    private boolean haveStock;
    private String img;
    private String name;
    private String description;

    public int getId() {
        return id;
    }

    public int getPpid() {
        return ppid;
    }

    public String getBookTime() {
        return bookTime;
    }

    public boolean isHaveStock() {
        return haveStock;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
