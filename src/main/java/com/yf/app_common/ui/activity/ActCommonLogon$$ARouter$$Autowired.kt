/*
 * Sets ActCommonLogon's mLogonType from the launching intent's "LOGON_TYPE" int extra, keeping the
 * field's current value when the extra is absent.
 */
package com.yf.app_common.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `ActCommonLogon$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target fails at the following !!, and any other class fails this cast.
        val substitute = target as ActCommonLogon?
        substitute!!.mLogonType = substitute.intent.getIntExtra("LOGON_TYPE", substitute.mLogonType)
    }
}
