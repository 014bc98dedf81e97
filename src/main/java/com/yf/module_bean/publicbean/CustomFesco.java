/*
 * Declares an empty class with no fields or methods, so it holds no data.
 */
package com.yf.module_bean.publicbean;

public class CustomFesco {
}
