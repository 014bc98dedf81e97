/*
 * Copies the LOGON_TYPE int extra from the launching intent into an ActCommonBankCardAdd's
 * mLogonType, keeping the field's current value when the extra is absent, and also looks up a
 * SerializationService through the router.
 */
package com.yf.app_common.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `ActCommonBankCardAdd$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null

    override fun inject(target : Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetT : ActCommonBankCardAdd = target as ActCommonBankCardAdd
        targetT.mLogonType = targetT.intent.getIntExtra("LOGON_TYPE", targetT.mLogonType)
    }
}
