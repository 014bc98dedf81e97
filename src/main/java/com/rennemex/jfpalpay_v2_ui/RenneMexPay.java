/*
 * Exposes the payment SDK as one shared object over PayBase: getInstance creates it lazily, and
 * every public override passes its arguments straight to the PayBase method of the same name,
 * returning its result where there is one, so all payment, NFC, query and withdrawal behavior
 * lives in PayBase. The public constants give callers fixed activity identifiers, result codes and
 * keys for the code, message and pay info values.
 */
package com.rennemex.jfpalpay_v2_ui;

import android.content.Context;
import android.content.Intent;

import com.rennemex.jfpalpay_v2_ui.base.PayBase;
import com.rennemex.jfpalpay_v2_ui.request.QrPayResult;

import java.util.HashMap;

public class RenneMexPay extends PayBase {
	/**
	 * _instance holds the one object handed out; refDL is flipped by getInstance just before
	 * construction and flipped back by the constructor, so it is true only during that call.
	 */
	private static RenneMexPay _instance;
	private static boolean refDL;
	/**
	 * Activity identifiers formed from a class name followed by a hyphenated suffix.
	 */
	public static final String GENERALDUTY_SDK = "com.rennemex.jfpalpay_v2_ex_ui.nocard.NoCardActivity-dst";
	public static final String KDB_SDK = "com.rennemex.jfpalpay_v2_ex_ui.nocard.NoCardSwiperActivity-kdb";
	public static final String YMI_SDK = "com.rennemex.jfpalpay_v2_ex_ui.nocard.NoCardActivity-ymi";
	public static final String SDK_VERSION = "1.2.6";
	/**
	 * Distinct result codes 101 to 103, one per payment kind.
	 */
	public static final int RESULT_CODE_CARD_PAY = 101;
	public static final int RESULT_CODE_NO_CARD_PAY = 102;
	public static final int RESULT_CODE_UNION_PAY = 103;
	/**
	 * Keys sharing one prefix, for the code, message and pay info values.
	 */
	public static final String PAY_CODE = "com.rennemex.jfpalpay.code";
	public static final String PAY_MSG = "com.rennemex.jfpalpay.msg";
	public static final String PAY_PAY_INFO = "com.rennemex.jfpalpay.payInfo";

	// getInstance 在创建前翻转标志；未经 getInstance 直接创建时打印异常
	private RenneMexPay() {
		// When refDL is false, as on any construction not started by getInstance, the exception is
		// created, caught and printed and the object still completes; otherwise the flag goes back
		// to false.
		try {
			if (!refDL)
				throw new IllegalAccessException("不允许通过反射方式创建.");
			refDL = !refDL;
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 外部使用此方法来获取SDK对象，如：<code> RenneMexPay p = RenneMexPay.getInstance(); </code>
	 */
	public static RenneMexPay getInstance() {
		// The first call flips refDL to true so the constructor's check passes; later calls return
		// the stored object and leave the flag alone.
		if (_instance == null) {
			refDL = !refDL;
			_instance = new RenneMexPay();
		}
		return _instance;
	}

	/**
	 * Like every override below, this adds nothing to the PayBase call it wraps.
	 */
	@Override
	public void connect(Context context, PayInfo info, PayCallStateListener listener) {
		super.connect(context, info, listener);
	}

	@Override
	public void destroy() {
		super.destroy();
	}

	@Override
	public void disableNFC(Context context) {
		super.disableNFC(context);
	}

	@Override
	public void executeTask(Context context, String task, HashMap<String, Object> params,
			HashMap<String, Object> extras, PayCallStateListener listener) {
		super.executeTask(context, task, params, extras, listener);
	}

	@Override
	public void getTransFlowDetailString(Context context, HashMap<String, Object> params,
			PayCallStateListener listener) {
		super.getTransFlowDetailString(context, params, listener);
	}

	@Override
	public void getTransFlowString(Context context, HashMap<String, Object> params,
			PayCallStateListener listener) {
		super.getTransFlowString(context, params, listener);
	}

	@Override
	public void init(Context context, RennemexEnvironment env) {
		super.init(context, env);
	}

	@Override
	public void noCardPay(Context context, PayInfo info, PayCallStateListener listener) {
		super.noCardPay(context, info, listener);
	}

	@Override
	public void onNewIntent(Context context, Intent intent) {
		super.onNewIntent(context, intent);
	}

	@Override
	public int openNfc(Context context) {
		return super.openNfc(context);
	}

	@Override
	public void orderAuth(Context context, PayInfo info, PayCallStateListener listener) {
		super.orderAuth(context, info, listener);
	}

	@Override
	public void qrPayResult(PayInfo info, QrPayResult result) {
		super.qrPayResult(info, result);
	}

	@Override
	public void queryAccountMoney(Context context, PayInfo info, PayCallStateListener listener) {
		super.queryAccountMoney(context, info, listener);
	}

	@Override
	public void queryWithdrawalsAccountTask(Context context, PayInfo info, PayCallStateListener listener) {
		super.queryWithdrawalsAccountTask(context, info, listener);
	}

	/**
	 * @param connectTimeout
	 *            连接超时时长
	 * @param readTimeout
	 *            读取数据超时时长
	 * @param writeTimeout
	 *            写入数据超时时长
	 */
	@Override
	public void setConnectTimeout(int connectTimeout, int readTimeout,
			int writeTimeout) {
		super.setConnectTimeout(connectTimeout, readTimeout, writeTimeout);
	}

	@Override
	public void showQRcode(String content, String extra, PayCallStateListener listener) {
		super.showQRcode(content, extra, listener);
	}

	@Override
	public void trade(PayInfo info, PayCallStateListener listener) {
		super.trade(info, listener);
	}

	@Override
	public void unionQRPay(Context context, PayInfo info, PayCallStateListener listener) {
		super.unionQRPay(context, info, listener);
	}

	@Override
	public void withdrawalsT1Task(Context context, PayInfo info, PayCallStateListener listener) {
		super.withdrawalsT1Task(context, info, listener);
	}

	@Override
	public void withdrawalsTask(Context context, PayInfo info, PayCallStateListener listener) {
		super.withdrawalsTask(context, info, listener);
	}
}
