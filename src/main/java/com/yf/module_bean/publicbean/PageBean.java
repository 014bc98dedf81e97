/*
 * Holds four int fields, M, N, T and TP, each with a plain getter and setter and no checks. Any
 * field that is never set stays 0.
 */
package com.yf.module_bean.publicbean;

/**
 * @description: 通用分页
 */

public class PageBean {

    private int M;
    private int N;
    private int T;
    private int TP;

    public int getM() {
        return M;
    }

    public int getN() {
        return N;
    }

    public int getT() {
        return T;
    }

    public int getTP() {
        return TP;
    }

    public void setM(int value) {
        M = value;
    }

    public void setN(int value) {
        N = value;
    }

    public void setT(int value) {
        T = value;
    }

    public void setTP(int value) {
        TP = value;
    }
}
