/*
 * Copies launch extras into the matching fields of the ActCommonAuthProgress passed as target, so
 * any other target type fails the cast. Most fields are strings read by key, and name is read from
 * the realName key. faceData is read as a serializable byte array, and jumpTag is read as an int.
 */
package com.yf.app_common.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ActCommonAuthProgress$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActCommonAuthProgress substitute = (ActCommonAuthProgress)target;
    substitute.name = substitute.getIntent().getStringExtra("realName");
    substitute.idCard = substitute.getIntent().getStringExtra("idCard");
    substitute.mAddress = substitute.getIntent().getStringExtra("mAddress");
    substitute.frontPath = substitute.getIntent().getStringExtra("frontPath");
    substitute.backPath = substitute.getIntent().getStringExtra("backPath");
    substitute.holdPath = substitute.getIntent().getStringExtra("holdPath");
    substitute.expiryDateBegin = substitute.getIntent().getStringExtra("expiryDateBegin");
    substitute.expiryDateEnd = substitute.getIntent().getStringExtra("expiryDateEnd");
    substitute.faceData = (byte[]) substitute.getIntent().getSerializableExtra("faceData");
    // The field's current value is passed as the default, so a missing SP_JUMP_TAG extra leaves
    // its initializer value 0.
    substitute.jumpTag = substitute.getIntent().getIntExtra("SP_JUMP_TAG", substitute.jumpTag);
  }
}
