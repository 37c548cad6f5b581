package com.ch999.product.data;

/**
 * 我的预约（myBooking 接口的一项）: when it was booked, whether the product has arrived, and the
 * product's picture, name and description.
 */
public class MyAppointmentEntity {
    private String bookTime;
    private boolean haveStock;
    private String img;
    private String name;
    private String description;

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
