/*
 * Pairs a nullable CustomerInfo list with a count that starts at 1.
 */
package com.yf.module_bean.agent.home

import java.util.ArrayList

class CustomerInfosBean {

    var customerInfos:ArrayList<CustomerInfo>? = null

    var count:Int = 1
}
