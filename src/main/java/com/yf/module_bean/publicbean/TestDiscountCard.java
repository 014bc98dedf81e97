/*
 * Holds a discount card's amount, its number of days, a remaining amount, a pass date and an
 * enabled flag. The only constructor takes all five values and stores them as given, and each
 * setter changes one value on its own.
 */
package com.yf.module_bean.publicbean;

/**
 * @description: 体验券 bean
 */

public class TestDiscountCard {
    private double amount;
    private int days;
    /**
     * Nothing here keeps leftAmount in step with amount; each is set on its own.
     */
    private double leftAmount;
    /**
     * passDate is a String kept as given; no date parsing happens here.
     */
    private String passDate;
    private boolean enable;

    public TestDiscountCard(double amount, int days, double leftAmount, String passDate, boolean enable) {
        this.amount = amount;
        this.days = days;
        this.leftAmount = leftAmount;
        this.passDate = passDate;
        this.enable = enable;
    }

    public double getAmount() {
        return amount;
    }

    public int getDays() {
        return days;
    }

    public double getLeftAmount() {
        return leftAmount;
    }

    public String getPassDate() {
        return passDate;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setLeftAmount(double leftAmount) {
        this.leftAmount = leftAmount;
    }

    public void setPassDate(String passDate) {
        this.passDate = passDate;
    }
}
