/*
 * Fills AgentInvalidRateActivity.mCustomerId from the "customerId" intent extra when inject is
 * called, keeping the field's current value (0 by default) if the extra is absent; it also looks
 * up the SerializationService through ARouter.
 */
package com.yf.module_app_agent.ui.activity.home.terminal

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AgentInvalidRateActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AgentInvalidRateActivity

    substitute.mCustomerId = substitute.intent.getIntExtra("customerId", substitute.mCustomerId)
  }
}
