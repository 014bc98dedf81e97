package com.yf.module_bean.agent.home

/**
 * status is a String, so compare codes such as "-1" as text.
 */
class TaxPointRecordBean {

    var content:String? = null

    var createTime:String? = null

    //(初审驳回 s:-3,未通过 s:-2,已通过 s:-1,未审核 s:0,初审通过 s:1，终审通过 s:3
    //1=初审通过，2=初审不通过，3=复审通过，4=复审不通过)
    var status:String? = null

}
