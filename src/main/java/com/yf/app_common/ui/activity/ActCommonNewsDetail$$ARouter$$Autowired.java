/*
 * Copies the launching intent's extras into ActCommonNewsDetail's public fields when ARouter
 * injects the activity. The two int extras fall back to the field's current value when absent.
 * Each string field becomes null if its extra is missing.
 */
package com.yf.app_common.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ActCommonNewsDetail$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActCommonNewsDetail substitute = (ActCommonNewsDetail)target;
    // LOGON_TYPE and COMMON_NEWS_READ_STATUS are read with getIntExtra, so a sender must put them
    // as ints; an extra of another type also yields the current field value.
    substitute.mLogonType = substitute.getIntent().getIntExtra("LOGON_TYPE", substitute.mLogonType);
    substitute.mDetailStr = substitute.getIntent().getStringExtra("COMMON_NEWS_DETAIL");
    substitute.mDetailTitleStr = substitute.getIntent().getStringExtra("COMMON_NEWS_DETAIL_TITLE");
    substitute.mDetailTimeStr = substitute.getIntent().getStringExtra("COMMON_NEWS_DETAIL_TIME");
    substitute.mDetailNewsType = substitute.getIntent().getStringExtra("COMMON_NEWS_DETAIL_TYPE");
    substitute.mDetailMessageId = substitute.getIntent().getStringExtra("COMMON_NEWS_DETAIL_MESSAGE_ID");
    substitute.mNewsStatus = substitute.getIntent().getIntExtra("COMMON_NEWS_READ_STATUS", substitute.mNewsStatus);
  }
}
