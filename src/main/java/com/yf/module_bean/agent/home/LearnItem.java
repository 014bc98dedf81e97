/*
 * Plain holder for one entry with an int learnModule, a title and a learnUrl string; every method
 * only reads or writes one field.
 */
package com.yf.module_bean.agent.home;

public class LearnItem {

    /**
     * learnModule : 1
     * title : 产品信息
     */

    private int learnModule;
    /**
     * learnUrl is missing from the sample above and stays null until set.
     */
    private String learnUrl;
    private String title;

    public int getLearnModule() {
        return learnModule;
    }

    public String getLearnUrl() {
        return learnUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setLearnModule(int learnModule) {
        this.learnModule = learnModule;
    }

    public void setLearnUrl(String learnUrl) {
        this.learnUrl = learnUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
