package com.yf.module_bean.agent;

/**
 * One spinner choice: the value sent with a search and the name shown.
 */
public class SpinnerData {
    private String value;
    private String name;

    public SpinnerData(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /** The name shown (SearchTransRecFragment reads it as text). */
    public String getText() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
