/*
 * Fills ActCommonUpdatePassword.mLogonType from the LOGON_TYPE int extra when ARouter injects it;
 * if the extra is absent or not an int, the field keeps its current value.
 */
package com.yf.app_common.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ActCommonUpdatePassword$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActCommonUpdatePassword substitute = (ActCommonUpdatePassword)target;
    substitute.mLogonType = substitute.getIntent().getIntExtra("LOGON_TYPE", substitute.mLogonType);
  }
}
