package com.yf.module_bean.agent.home;

/**
 * One price, rate or activity parameter of a channel: its key, shown name, allowed min and max, and value.
 */
public class ActivityItem {
    private String key;
    private String name;
    private String min;
    private String max;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
