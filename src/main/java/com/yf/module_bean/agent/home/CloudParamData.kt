/*
 * Carries the allowed QR rate range as strings plus a CompanyDataBean.
 */
package com.yf.module_bean.agent.home

class CloudParamData{
    /**最大*/
    var qrRateMax: String? = null

    /**最小*/
    var qrRateMin: String? = null
    var list: CompanyDataBean? = null


}
