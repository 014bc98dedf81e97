/*
 * Injects the launch Intent extras into the terminal detail screen: inject casts the target, reads
 * "sn", and reads "showType" with the current mShowType as the fallback.
 */
package com.yf.module_app_agent.ui.activity.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TermimalDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as TermimalDetailActivity
    substitute.mSn  = substitute.intent.getStringExtra("sn")
    // The !! needs mShowType non-null before injection; its default of 1 supplies that.
    substitute.mShowType = substitute.intent.getIntExtra("showType", substitute.mShowType!!)
  }
}
