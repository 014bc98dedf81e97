/*
 * Sets SearchResultActivity's mTerminalType from the Int extra terminal_from when ARouter
 * injection runs on it.
 */
package com.yf.module_app_agent.ui.activity.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchResultActivity$$ARouter$$Autowired` @JvmOverloads constructor() : ISyringe {
    private lateinit var serializationService: SerializationService

    public override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The as cast throws for a target that is not a SearchResultActivity, including null.
        var substitute = `object` as SearchResultActivity
        // If the extra is missing, the field keeps its current value, which defaults to 1.
        substitute.mTerminalType = substitute.intent.getIntExtra("terminal_from", substitute.mTerminalType)
    }
}
