/*
 * ARouter injector for ActAgentMainHome. It copies the LOGON_TYPE int extra and the CLOUD_RASTATUS
 * boolean extra into the activity's fields. Each field's current value is passed as the default,
 * so a missing extra leaves that field unchanged.
 */
package com.yf.module_app_agent.ui.activity.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `ActAgentMainHome$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if it is given any target other than ActAgentMainHome.
        val substitute = target as ActAgentMainHome

        substitute.mLogonType = substitute.intent.getIntExtra("LOGON_TYPE", substitute.mLogonType);

        substitute.mCloudStatus = substitute.intent.getBooleanExtra("CLOUD_RASTATUS", substitute.mCloudStatus);

    }
}
