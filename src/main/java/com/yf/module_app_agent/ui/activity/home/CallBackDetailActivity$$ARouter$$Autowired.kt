/*
 * Copies the "revokeId", "newsType" and "type_record" extras of the launching intent into the
 * matching fields of a CallBackDetailActivity when ARouter runs injection. The target must be that
 * activity, or the cast fails. A missing newsType keeps its current value, while a missing string
 * extra sets its field to null.
 */
package com.yf.module_app_agent.ui.activity.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 为 CallBackDetailActivity 中使用 @Autowired 注解的属性赋值
 */
class `CallBackDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        //获取序列化服务
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        //注入路由参数
        val substitute = target as CallBackDetailActivity
        substitute.mRevokeId = substitute.intent.getStringExtra("revokeId")
        substitute.newsType = substitute.intent.getIntExtra("newsType", substitute.newsType)
        substitute.mtype_record = substitute.intent.getStringExtra("type_record")
    }
}
