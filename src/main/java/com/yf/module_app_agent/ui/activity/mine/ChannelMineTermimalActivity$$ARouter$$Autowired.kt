/*
 * When ARouter injects a ChannelMineTermimalActivity, copies its intent extras into the activity's
 * fields. A missing "terminalType" keeps the field's current value, while a missing "terminalNum"
 * becomes null.
 */
package com.yf.module_app_agent.ui.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChannelMineTermimalActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null 
    override fun inject(target: Any?) {
            serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ChannelMineTermimalActivity
    substitute.mTerminalType = substitute.intent.getIntExtra("terminalType", substitute.mTerminalType)
    substitute.mTerminalNum = substitute.intent.getStringExtra("terminalNum")
    }
}
