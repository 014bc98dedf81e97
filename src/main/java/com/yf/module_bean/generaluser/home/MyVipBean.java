/*
 * Holds VIP membership figures: an amount, a day count, a rate, the remaining days and an integer
 * state. All are plain values that default to 0 or 0.0.
 */
package com.yf.module_bean.generaluser.home;

public class MyVipBean {

    /**
     * The spelling amout is shared by the field, getter and setter, so renaming one means renaming
     * all three.
     */
    private int amout;
    private int day;
    private double rate;
    private int remainingDay;
    private int state;

    public int getAmout() {
        return amout;
    }

    public int getDay() {
        return day;
    }

    public double getRate() {
        return rate;
    }

    public int getRemainingDay() {
        return remainingDay;
    }

    public int getState() {
        return state;
    }

    public void setAmout(int amout) {
        this.amout = amout;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setRemainingDay(int remainingDay) {
        this.remainingDay = remainingDay;
    }

    public void setState(int state) {
        this.state = state;
    }
}
