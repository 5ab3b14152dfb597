/*
 * Entity for one saved plate row. It has a nullable Long id used as the table key and the carnum
 * text, and CarNumberDao maps it to the CAR_NUMBER table.
 */
package com.sysavex.tianshui.db;

public class CarNumber {

    private Long id;
    private String carnum;

    public CarNumber() {
    }

    public String getCarnum() {
        return this.carnum;
    }

    public Long getId() {
        return this.id;
    }

    public void setCarnum(String carnum) {
        this.carnum = carnum;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public CarNumber(Long id) {
        this.id = id;
    }

    public CarNumber(Long id, String carnum) {
        this.id = id;
        this.carnum = carnum;
    }
}
