package com.yf.module_bean.agent.home;

/**
 * One changed parameter of a parameter record: key, shown name and the new price or rate.
 */
public class CustomParamBean {
    private String key;
    private String name;
    private String price;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
