/*
 * One merchant's contract entry: customer identity, mobile number, signing state and an extra
 * param, all held as strings.
 */
package com.yf.module_bean.agent.home

class ContLisItemBean{
    var customerId: String? = null
    var flagOneTime: String? = null
    var customerNo:  String? = null
    var realName: String? = null
    var mobile: String? = null
    var assState: String? = null //0:待签约 ，1：已签约，2：拒绝签约，3：终止签约
    var param: String? = null

}
