/*
 * Fills an ActCommonMineSetting from its intent extras. "LOGON_TYPE" keeps the field's current
 * value when absent, and "key2" becomes null when absent. The "info" parcelable is cast to
 * AgentFragmentMineBean, so mUserInfo is null if that extra is missing.
 */
package com.yf.app_common.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.yf.module_bean.agent.mine.AgentFragmentMineBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class ActCommonMineSetting$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActCommonMineSetting substitute = (ActCommonMineSetting)target;
    substitute.mLogonType = substitute.getIntent().getIntExtra("LOGON_TYPE", substitute.mLogonType);
    substitute.key2 = substitute.getIntent().getStringExtra("key2");
    substitute.mUserInfo = (AgentFragmentMineBean) substitute.getIntent().getParcelableExtra("info");
  }
}
