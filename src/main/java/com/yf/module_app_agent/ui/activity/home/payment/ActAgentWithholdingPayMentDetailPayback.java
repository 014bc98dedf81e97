/*
 * Runs the agent screen for repaying one loan detail. It checks the entered amount, then hands a
 * card payment to the JiFu pay SDK and reports the outcome. onIntent reads the title, payback type
 * and detail bean from extras, and onCreate binds the presenter, starts location updates and
 * builds the views. The presenter answers through setRequestReturn, which branches on the bean
 * type: a balance fills the prompt, a pay order starts PayDetailsActivity, and a ResultActionBean
 * closes the screen. onActivityResult parses the SDK's JSON reply, queries the balance on success
 * and reports the result. Location callbacks keep the latest fix for the pay info and the report.
 */
package com.yf.module_app_agent.ui.activity.home.payment;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.rennemex.jfpalpay_v2_ui.PayInfo;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.MoneyTextWatcher;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.gps.GpsBean;
import com.yf.module_basetool.utils.gps.RxLocationTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.agent.home.AgentPaymentBalanceBean;
import com.yf.module_bean.agent.home.AgentPaymentPaybackBean;
import com.yf.module_bean.publicbean.JiFuPayOrderBean;
import com.yf.module_bean.publicbean.JiFuPayResultBean;
import com.yf.module_bean.publicbean.ResultActionBean;
import com.yf.module_jifupaysdk.PayDetailsActivity;

import agent.contract.LoanPaymentContract;
import agent.contract.LoanPaymentView;

import log.AppLog;

import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * 代理商-首页--代扣-详情--还款
 */

public class ActAgentWithholdingPayMentDetailPayback extends BaseActivity implements LoanPaymentView, RxLocationTool.OnLocationChangeListener {
    /**
     * Injected presenter; onCreate binds it with takeView before initView calls it, and onDestroy
     * releases it with dropView.
     */
    @Inject
    public LoanPaymentContract presenter;
    /**
     * 标题
     */
    public String title = "";
    /**
     * 类型，2 时提交申请
     */
    public int paybackType = 1;
    /**
     * 客户ID
     */
    public String customerId = "0";
    /**
     * 贷款详情
     */
    public AgentPaymentPaybackBean.DetailListBean detailBean;
    /**
     * 金额选择
     */
    public TextView totalTypeView;
    /**
     * 金额编辑
     */
    public EditText moneyEdit;
    /**
     * 下一步
     */
    public Button nextButton;
    /**
     * 提示
     */
    public TextView promptView;
    /**
     * Result code (0xa1, that is 161) that onActivityResult checks before the SDK codes 100 to
     * 102.
     */
    public int RESULT_CODE_QR_SCAN = 0xa1;
    /**
     * Latest fix from the location callbacks; it stays null until the first one, and while null
     * buildPayInfo and the result report leave out coordinates and city.
     */
    public Location location;
    //余额
    public String balance;
    /**
     * Formatted remaining amount of the loan, used as the prefill and as the upper bound when the
     * next button is pressed.
     */
    public String money;
    /**
     * Kept from the pay order response so that onActivityResult can read its amount and
     * sysOrderId; it is only set once a JiFuPayOrderBean arrives.
     */
    public PayInfo payInfo;
    /**
     * Parsed SDK reply from the latest onActivityResult.
     */
    public JiFuPayResultBean payResult;

    @Override
    public void setPresenter(Object presenter) {
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType networkType) {

    }

    @Override
    public void onNetworkDisConnected() {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /**
     * Both location callbacks overwrite the same field, so the newest fix wins.
     */
    @Override
    public void getLastKnownLocation(Location location) {
        this.location = location;
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
    }

    @Override
    public void initBar() {
        // Title comes from the "paybacktitle" extra read in onIntent.
        mBarBuilder.setBack(true).setTitle(title).build();
    }

    @Override
    public void initView() {
        totalTypeView = (TextView) findViewById(R.id.tv_agent_payment_detail_payback_total_type);
        nextButton = (Button) findViewById(R.id.btn_agent_payment_detail_payback_next);
        moneyEdit = (EditText) findViewById(R.id.tv_agent_payment_detail_payback_total_money);
        promptView = (TextView) findViewById(R.id.tv_agent_payment_detail_payback_prompt);
        // Type 2 shows the repay label, and every other type shows the next label.
        if (paybackType == 2) {
            nextButton.setText(getString(R.string.act_agent_withholding_payment_payback_show_huan));
        } else {
            nextButton.setText(getString(R.string.act_agent_withholding_payment_payback_show_next));
        }
        // With a detail bean, the remaining amount is prefilled with the cursor at the end, and
        // the balance is requested for business type "2"; the reply arrives in setRequestReturn.
        if (detailBean != null) {
            money = DataTool.currencyFormat(detailBean.getRemainAmount() + "");
            moneyEdit.setText(StringUtils.nullStrToEmpty(money));
            moneyEdit.setSelection(moneyEdit.getText().toString().length());
            presenter.loadPaymentBalance("2", customerId, detailBean.getLoanDetailId() + "");
        }
        // The watcher is attached after the prefill, so the initial setText does not reach it.
        moneyEdit.addTextChangedListener(new MoneyTextWatcher(moneyEdit));
        // Tapping the amount type view restores the full remaining amount, undoing any edit.
        totalTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailBean != null) {
                    money = DataTool.currencyFormat(detailBean.getRemainAmount() + "");
                    moneyEdit.setText(StringUtils.nullStrToEmpty(money));
                    moneyEdit.setSelection(moneyEdit.getText().toString().length());
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local hides the money field, which is why the bound check below names the
                // outer instance.
                String money = moneyEdit.getText().toString();
                // An empty entry, or one that compares equal to "0", is rejected before the other
                // checks.
                if (StringUtils.isEmpty(money) || DataTool.compareNumber(money, "0") == 0) {
                    ToastTool.showToastShort(getString(R.string.act_agent_payment_payback_amount_error));
                    return;
                }
                // Only type 2 is limited by the balance that setRequestReturn stores from the
                // balance reply.
                if (paybackType == 2 && DataTool.compareNumber(money, balance + "") == 1) {
                    ToastTool.showToastShort(getString(R.string.act_agent_payment_payback_amount_big2));
                    return;
                }
                // An amount above the remaining amount is rejected with the same message as an
                // empty or zero amount.
                if (DataTool.compareNumber(money, ActAgentWithholdingPayMentDetailPayback.this.money) == 1) {
                    ToastTool.showToastShort(getString(R.string.act_agent_payment_payback_amount_error));
                    return;
                }
                // Only type 2 reaches the presenter; it sends the loan detail id, the amount
                // passed through currencyDeFormat, and the stored username.
                if (paybackType == 2) {
                    //提交申请
                    presenter.submitPayment("2", customerId, StringUtils.nullStrToEmpty(detailBean.getLoanDetailId()), DataTool.currencyDeFormat(money), StringUtils.nullStrToEmpty(SPTool.getString(getActivity(), "SP_USERNAME")));
                }
            }
        });
    }

    @Override
    public void onIntent() {
        // Missing extras leave the title null, the type 1 and the detail bean null.
        title = getIntent().getStringExtra("paybacktitle");
        paybackType = getIntent().getIntExtra("paybacktype", 1);
        detailBean = (AgentPaymentPaybackBean.DetailListBean) getIntent().getSerializableExtra("paybackorder");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_agent_withholding_payment_detail_payback);
        // The view must be bound before initView, because initView may already call
        // loadPaymentBalance.
        presenter.takeView(this);
        // Customer id is stored as an int and sent to the presenter as a string.
        customerId = SPTool.getInt(this, "SP_CustomerId") + "";
        // Location updates start before the views are built so that a fix can arrive before a pay
        // order does.
        RxLocationTool.registerLocation(this, 0, 0, this);
        initBar();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown mirrors onCreate: it unbinds the presenter and stops location updates.
        presenter.dropView();
        RxLocationTool.unRegisterLocation();
    }

    @Override
    public void setRequestReturn(Object object) {
        // Presenter replies are told apart only by their runtime type, and any other type is
        // ignored.
        if (object instanceof AgentPaymentBalanceBean) {
            // The prompt joins the formatted balance and the remaining amount between two string
            // resources.
            balance = DataTool.currencyFormat(((AgentPaymentBalanceBean) object).getBalance() + "");
            promptView.setText(getString(R.string.act_agent_payment_payback_prompt1) + StringUtils.nullStrToEmpty(balance) + getString(R.string.act_agent_payment_payback_prompt2) + StringUtils.nullStrToEmpty(money));
        } else if (object instanceof JiFuPayOrderBean) {
            // 组装PayInfo
            payInfo = buildPayInfo((JiFuPayOrderBean) object);
            // 跳转到支付界面
            Intent intent = new Intent(getActivity(), PayDetailsActivity.class);
            // 传递实体Info
            intent.putExtra("com.rennemex.jfpalpay.payInfo", payInfo);
            // Request code 10 is not checked later; onActivityResult branches only on the result
            // code.
            startActivityForResult(intent, 10);
        } else if (object instanceof ResultActionBean) {
            ToastTool.showToastShort(getString(R.string.act_agent_payment_payback_success1));
            // A successful submission closes the screen.
            finish();
        }
    }

    /**
     * 组装PayInfo
     */
    public final PayInfo buildPayInfo(JiFuPayOrderBean jiFuPayOrderBean) {
        // Copies the order fields, adds a fixed list of swiper makers and the flags reOrPayFlag
        // "0" and payType "1", and adds coordinates and city only when a location is known.
        PayInfo payInfo = new PayInfo();
        payInfo.setAmount(String.valueOf(jiFuPayOrderBean.getAmount()));                     //交易金额
        payInfo.setMobileNo(jiFuPayOrderBean.getMobileNo());                              //商户手机号
        payInfo.setFromMobileNo(jiFuPayOrderBean.getFromMobileNo());                         //渠道手机号
        payInfo.setMerchantCode(jiFuPayOrderBean.getMerchantCode());                            //商户号
        payInfo.setSwiperList(new String[]{"MS", "MT", "MI", "MY", "MD", "MJ", "MF"});      //厂商列表
        payInfo.setOrgCode(jiFuPayOrderBean.getOrgCode());                            //渠道号
        if (location != null) {
            // Device coordinates are converted from GPS84 to BD09 before they are put in the pay
            // info.
            GpsBean gps84 = RxLocationTool.GPS84ToBD09(location.getLongitude(), location.getLatitude());
            payInfo.setLongitude(String.valueOf(gps84.getLongitude()));                                                                //经度
            payInfo.setLatitude(String.valueOf(gps84.getLatitude()));                                                                //纬度
        }
        payInfo.setMerchantMessage(jiFuPayOrderBean.getMerchantMessage());                                                       //商户结算信息
        payInfo.setReOrPayFlag("0");
        if (location != null) {
            payInfo.setCity(RxLocationTool.getAdminAreaLocality(getActivity(), location.getLatitude(), location.getLongitude()));
        }
        payInfo.setMerchantName(jiFuPayOrderBean.getMerchantName());                          //商户姓名
        payInfo.setSysOrderId(jiFuPayOrderBean.getSysOrderId());                                 //订单号
        payInfo.setGoodsDesc(jiFuPayOrderBean.getMerchantName());                            //商品信息
        payInfo.setPayType("1");
        payInfo.setMerchantOrderId(String.valueOf(jiFuPayOrderBean.getMerchantOrderId()));     // 商户系统订单号
        payInfo.setBizCode(jiFuPayOrderBean.getBizCode());                             // 业务码
        return payInfo;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent skips all handling, including the result report.
        if (data != null) {
            String msg = "";
            // For the scan code, msg stays empty, so the Gson parse below gives null and nothing
            // is reported.
            if (resultCode == RESULT_CODE_QR_SCAN) {
                data.getExtras().getString("qr_scan_result");
            } else if (resultCode == 100) {//无处理
                msg = data.getStringExtra("com.rennemex.jfpalpay.msg");
                AppLog.d("----无处理取消支付" + msg);
            } else if (resultCode == 101) {
                msg = data.getStringExtra("com.rennemex.jfpalpay.msg");
                AppLog.d("----有卡支付结果" + msg);
            } else if (resultCode == 102) {
                msg = data.getStringExtra("com.rennemex.jfpalpay.msg");
                AppLog.d("----无卡支付结果" + msg);
            }
            AppLog.d("----支付结果: %s", msg);
            ToastTool.showToastShort(msg);
            // The message is JSON; Gson returns null for an empty string, and the null checks
            // below cover that.
            payResult = new Gson().fromJson(msg, JiFuPayResultBean.class);
            // The nested mate bean carries the per-transaction code and message, and it is null
            // when any outer level is missing.
            JiFuPayResultBean.ResultBean.MateBean result = payResult != null && payResult.getResult() != null ? payResult.getResult().getMate() : null;
            // Success needs both the outer code and the mate code to be "0000"; the balance is
            // then queried with the amount from the stored payInfo.
            if (payResult != null && "0000".equals(payResult.getCode()) && payResult.getResult() != null && result != null && "0000".equals(result.getCode())) {
                String errMessage = "----支付成功结果：" + result.getMsg();
                ToastTool.showToastLong(errMessage);
                presenter.queryPaymentBalance("2", customerId, StringUtils.nullStrToEmpty(detailBean.getLoanDetailId()), "" + DataTool.currencyDeFormat(payInfo.getAmount()), StringUtils.nullStrToEmpty(SPTool.getString(getActivity(), "SP_USERNAME")));
            } else if (result != null) {
                ToastTool.showToastLong(result.getMsg());
            }
            //状态更新
            double latitude;             //纬度
            double longitude;            //经度
            String position = "";
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                // 位置解析
                String address = RxLocationTool.getAdminAreaLocality(getContext(), location.getLatitude(), location.getLongitude());
                // Position is sent as text, for example "latitude = 30.1,longitude = 120.2,address
                // = …", and stays empty without a fix.
                position = "latitude = " + latitude + ",longitude = " + longitude + ",address = " + address;
            }
            // The result is reported to the presenter only when a mate bean exists, whether the
            // payment succeeded or failed.
            if (result != null) {
                presenter.reportPaymentResult(payInfo.getSysOrderId(), result.getCode(), result.getMsg(), position);
            }
        }
    }
}
