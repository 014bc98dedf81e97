/*
 * Fills the two int fields of an ActCommonBankCard from the LOGON_TYPE and KEY_BANK_SELECT_TYPE
 * launch extras. Each field is passed as its own default, so a missing extra leaves the current
 * value in place.
 */
package com.yf.app_common.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ActCommonBankCard$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActCommonBankCard substitute = (ActCommonBankCard)target;
    substitute.mLogonType = substitute.getIntent().getIntExtra("LOGON_TYPE", substitute.mLogonType);
    substitute.mBankSelectType = substitute.getIntent().getIntExtra("KEY_BANK_SELECT_TYPE", substitute.mBankSelectType);
  }
}
