/*
 * Holds a list position together with an institution name and a nullable paybankNo number.
 */
package com.yf.module_bean.publicbean

class SelectBranchBankBean(var position: Int, var instName: String?, var paybankNo: Long?)
