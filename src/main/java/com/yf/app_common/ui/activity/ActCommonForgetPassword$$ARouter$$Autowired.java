/*
 * Copies the "LOGON_TYPE" and "key2" intent extras into an ActCommonForgetPassword. When
 * "LOGON_TYPE" is missing, the field keeps its current value, because that value is passed as the
 * default. When "key2" is missing, key2 becomes null.
 */
package com.yf.app_common.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ActCommonForgetPassword$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActCommonForgetPassword substitute = (ActCommonForgetPassword)target;
    substitute.mLogonType = substitute.getIntent().getIntExtra("LOGON_TYPE", substitute.mLogonType);
    substitute.key2 = substitute.getIntent().getStringExtra("key2");
  }
}
