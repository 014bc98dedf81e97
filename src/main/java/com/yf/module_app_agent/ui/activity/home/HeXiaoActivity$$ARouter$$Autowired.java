/*
 * Copies four String extras (policyId, toAgentId, revokeId and from) from the launching Intent
 * into HeXiaoActivity's matching m-prefixed fields when ARouter injection runs on it.
 */
package com.yf.module_app_agent.ui.activity.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter's injector of HeXiaoActivity's @Autowired fields (the generated form): each keeps its value
 * when the extra is absent.
 */
public class HeXiaoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HeXiaoActivity substitute = (HeXiaoActivity)target;
    // getExtras() is read afresh on each line and checked for null, since a launch without extras
    // has no Bundle; getString returns the field's own value as default for a missing key or a
    // null value.
    substitute.mPolicyId = substitute.getIntent().getExtras() == null ? substitute.mPolicyId : substitute.getIntent().getExtras().getString("policyId", substitute.mPolicyId);
    substitute.mToAgentId = substitute.getIntent().getExtras() == null ? substitute.mToAgentId : substitute.getIntent().getExtras().getString("toAgentId", substitute.mToAgentId);
    substitute.mRevokeId = substitute.getIntent().getExtras() == null ? substitute.mRevokeId : substitute.getIntent().getExtras().getString("revokeId", substitute.mRevokeId);
    substitute.mFrom = substitute.getIntent().getExtras() == null ? substitute.mFrom : substitute.getIntent().getExtras().getString("from", substitute.mFrom);
  }
}
