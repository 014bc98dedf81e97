/*
 * Copies the launching Intent's extras into ChangePriceDetailActivity's fields when ARouter
 * injection runs on it: five Strings and the int customerId, each under the field's name without
 * its m prefix. inject casts its target to that activity, so any other object throws
 * ClassCastException.
 */
package com.yf.module_app_agent.ui.activity.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter's injector of ChangePriceDetailActivity's @Autowired fields (the generated form): each keeps
 * its value when the extra is absent.
 */
public class ChangePriceDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangePriceDetailActivity substitute = (ChangePriceDetailActivity)target;
    // Each String line checks getExtras() for null first, because a launch without extras has no
    // Bundle; getString's default then covers a missing key or a null value.
    substitute.mSn = substitute.getIntent().getExtras() == null ? substitute.mSn : substitute.getIntent().getExtras().getString("sn", substitute.mSn);
    substitute.mCustomerName = substitute.getIntent().getExtras() == null ? substitute.mCustomerName : substitute.getIntent().getExtras().getString("customerName", substitute.mCustomerName);
    substitute.mTxnRate = substitute.getIntent().getExtras() == null ? substitute.mTxnRate : substitute.getIntent().getExtras().getString("txnRate", substitute.mTxnRate);
    substitute.mTxnFee = substitute.getIntent().getExtras() == null ? substitute.mTxnFee : substitute.getIntent().getExtras().getString("txnFee", substitute.mTxnFee);
    substitute.mUpdateTime = substitute.getIntent().getExtras() == null ? substitute.mUpdateTime : substitute.getIntent().getExtras().getString("updateTime", substitute.mUpdateTime);
    // getIntExtra needs no such check: it returns the default itself when there is no Bundle or no
    // int under the key.
    substitute.mCustomerId = substitute.getIntent().getIntExtra("customerId", substitute.mCustomerId);
  }
}
