/*
 * Collects a replacement terminal serial number (TUSN, typed or scanned) and a reason, checks
 * them, and submits them through the presenter `action` together with the customer id from the
 * launching intent and the logged-in user id from shared preferences. onIntent stores customerId,
 * initData fills the read-only labels from intent extras, and initView wires a live character
 * counter and the click handling. The scan path registers a listener on the scanner activity
 * before starting it, and a successful scan writes its text into the TUSN field. After a
 * successful submit the presenter calls back into requestBack.
 */
package com.yf.module_app_agent.ui.activity.home

import android.content.Intent
import android.os.Build
import android.support.annotation.RequiresApi
import android.text.Editable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.agent.mvp.RequestBackView
import app.agent.presenter.BatchValuesPresenter
import com.my.camera.scancamera.activity.ActivityScanerCode
import com.my.camera.scancamera.interfaces.OnRxScanerListener
import com.yf.module_app_agent.R
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.ToastTool
import com.google.zxing.Result

/**
 * 终端换机
 */
class TerminalHuanPhoneActivity : AbstractActivity<BatchValuesPresenter>(), RequestBackView, View.OnClickListener {
    /**
     * After a successful submit, returns to the running contract list (singleTask) and finishes so
     * Back does not return to this form.
     */
    override fun requestBack(t: Any) {
        ToastTool.showToastShort("换机成功")
        startActivity(Intent(this, ContractManagerActivity::class.java))
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_terminal_huanji
    }

    override fun initBar() {
        mBarBuilder.setBack(true).setTitle(resources.getString(R.string.customer_terminal_change)).setIsRightTextColor(R.color.color_000000).build()
    }

    override fun initData() {
        // getStringExtra returns null for any key the caller did not put, so the matching label
        // gets no text.
        val tusnNo = intent.getStringExtra("tusnNo")
        val customerName = intent.getStringExtra("customerName")
        val mobile = intent.getStringExtra("mobile")
        findViewById<TextView>(R.id.mTvTusnNo).text = tusnNo
        findViewById<TextView>(R.id.mTvCustomerName).text = customerName
        findViewById<TextView>(R.id.mTvMobile).text = mobile
    }

    override fun initView() {
        findViewById<EditText>(R.id.etReason).addTextChangedListener(object : android.text.TextWatcher {
            @RequiresApi(Build.VERSION_CODES.M)
            override fun afterTextChanged(s: Editable) {
                // The counter only reports the current length, for example 12 characters shows
                // "12/50"; it does not cut the input.
                val length = s.length
                findViewById<TextView>(R.id.tvContentSize).text = length.toString() + "/50"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        findViewById<Button>(R.id.mComfirm).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivScan).setOnClickListener(this)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.mComfirm -> {
                // The checks run in order and the first failure shows a toast and returns, so one
                // tap shows at most one message; only the length is tested, so whitespace-only
                // input passes.
                if (findViewById<EditText>(R.id.etTusn).text.length == 0) {
                    ToastTool.showToast(resources.getString(R.string.tusn_is_not_null))
                    return
                }
                if (findViewById<EditText>(R.id.etReason).text.length == 0) {
                    ToastTool.showToast(resources.getString(R.string.change_reason_is_not_null))
                    return
                }
                // customerId is null when the activity was started without a "customerId" extra.
                if (customerId == null) {
                    ToastTool.showToast("数据有误")
                    return
                }
                // Falls back to 0 when the preference is missing, which is sent as the string "0".
                val loginUserId = SPTool.getInt(this, "SP_CustomerId", 0)
                // let gives a non-null local, because customerId is a mutable property and cannot
                // be smart-cast.
                customerId?.let {
                    action.submitValues(it, loginUserId.toString(), findViewById<EditText>(R.id.etTusn).text.toString(), findViewById<EditText>(R.id.etReason).text.toString())
                }
            }
            R.id.ivScan -> {
                startScan()
            }
        }
    }

    /**
     * 扫描
     */
    fun startScan() {
        val intent = Intent(this, ActivityScanerCode::class.java)
        // The listener is registered on the scanner class before the activity starts, so it is
        // already in place when the scanner reports a result.
        ActivityScanerCode.setScanerListener(object : OnRxScanerListener {
            override fun onFail(type: String, message: String) {
                ToastTool.error("TUSN号扫描失败，请手动输入！")
            }

            override fun onSuccess(type: String, result: Result) {
                // Replaces whatever was typed into the TUSN field.
                findViewById<EditText>(R.id.etTusn).setText(result.text)
            }
        })
        startActivity(intent)
    }

    /**
     * Filled by onIntent and read by the confirm branch of onClick.
     */
    var customerId: String? = null
    override fun onIntent() {
        customerId = intent.getStringExtra("customerId")
    }


    fun sendCodeSuccessReturn(t: Any) {
    }
}
