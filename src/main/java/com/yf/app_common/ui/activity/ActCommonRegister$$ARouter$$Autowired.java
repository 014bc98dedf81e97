/*
 * Fills ActCommonRegister's mLogonType and key2 from the launching intent when ARouter injects it.
 * A missing LOGON_TYPE leaves mLogonType as it was, and a missing key2 sets key2 to null.
 */
package com.yf.app_common.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ActCommonRegister$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActCommonRegister substitute = (ActCommonRegister)target;
    substitute.mLogonType = substitute.getIntent().getIntExtra("LOGON_TYPE", substitute.mLogonType);
    substitute.key2 = substitute.getIntent().getStringExtra("key2");
  }
}
