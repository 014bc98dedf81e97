/*
 * Lets a user view, set or change one sub-agent's 特惠 parameter (thRate). initView reads the
 * "isSetParams", "agentId" and "isShowUpdate" extras and picks the screen mode. initData asks the
 * presenter to load the sub-agent. The presenter answers through requestObserveParams, which fills
 * in the allowed range, the hint and the current value. The confirm button first switches a
 * read-only value into an edit box, then checks the input against the range and submits it. After
 * that, requestSuccess shows a toast and closes with RESULT_OK.
 */
package com.yf.module_app_agent.ui.activity.home.chanelmanage

import android.app.Activity
import android.view.View
import app.agent.mvp.TaxPointView
import app.agent.presenter.SubAgentPresenter
import com.yf.module_app_agent.R
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.AppUtil
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.home.TaxPointRecordData
import com.yf.module_bean.publicbean.TeHuiParamsData
import kotlinx.android.synthetic.main.activity_setting_tax_point.*

class AgentSettingTaxPointActivity : AbstractActivity<SubAgentPresenter>(),TaxPointView{
    // The record list is not shown on this screen, so this TaxPointView callback does nothing.
    override fun requestTaxPointList(data: TaxPointRecordData) {

    }

    private var isSetParams = false
    // The lower bound of the allowed range, replaced by requestObserveParams and used by the
    // confirm check and its error toast.
    private var minThRate:Double ?= 0.0
    private var maxThRate:Double ?= 0.0
    // Stays null until parameters arrive. requestSuccess uses null to show "设置成功" and a loaded
    // value to show "修改成功".
    private var thRate:Double ?= null
    private var agentId = 0 //代理商唯一编号
    //isShowUpdate为1或3时隐藏确认按钮，否则显示“修改”
    private var showUpdateType = 0


    // Only TeHuiParamsData is handled; any other payload is ignored.
    override fun requestObserveParams(any: Any) {
        when(any) {
            is TeHuiParamsData -> {
                minThRate = any.minThRate
                maxThRate = any.maxThRate
                //更新hint
                mEtTaxPoint.hint = "请输入${any.minThRate}~${any.maxThRate}的特惠参数"
                mTvTaxPoint.text = any.thRate.toString()
                thRate = any.thRate
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting_tax_point
    }

    override fun initData() {
        // agentId is the "agentId" extra read in initView, or 0 if that extra is missing.
        action.loadSubAgent(agentId.toString())
    }

    override fun initView() {
        isSetParams =  intent.getBooleanExtra("isSetParams",false)
        agentId = intent.getIntExtra("agentId",0)
        showUpdateType = intent.getIntExtra("isShowUpdate", 0)
        // Plain setting mode: only the edit box is shown. The confirm button keeps its layout
        // text, so the first click goes straight to validation.
        if(!isSetParams){
            mBarBuilder.setBack(true).setTitle(getString(R.string.txt_set_params)).build()
            mTvUpdateTip.visibility = View.GONE
            mTvTaxPoint.visibility = View.GONE
            mEtTaxPoint.visibility = View.VISIBLE
        }else{
            mBarBuilder.setBack(true)
                .setTitle(getString(R.string.act_agent_view_params))
                .setIsRightText(getString(R.string.tax_point_update_review))
                .setIsRightTextColor(R.color.main_text_color).setOnBackListener {

                    //检查软键盘是否打开
                    if(AppUtil.isOpenSystemKeyBoard(this)){
                        //关闭系统软键盘
                        AppUtil.cancelSystemKeyBoard(this,mEtTaxPoint)
                    }
                    finish()

                }.setOnNextListener {
                    // Reuses this activity's own intent, so the extras it arrived with travel
                    // along to the record screen.
                    intent.putExtra("agentId",agentId)
                    intent.setClass(this,ChangeTaxPointRecordActivity::class.java)
                    startActivity(intent)
                }.build()
            // Types 1 and 3 are view-only. Any other type shows the value as text behind a "修改"
            // button.
            if(showUpdateType == 1 || showUpdateType == 3){
                mBtnConfirm.visibility = View.GONE
            }else{
                mBtnConfirm.text = "修改"
                mTvTaxPoint.visibility = View.VISIBLE
                mEtTaxPoint.visibility = View.GONE
            }

        }
        initListener()
    }

    private fun initListener() {
        mBtnConfirm.setOnClickListener {
            // The button text doubles as the state. "修改" switches to edit mode, copies the shown
            // value into the edit box and renames the button "确认", so the next click validates.
            if(mBtnConfirm.text == "修改"){
                mTvUpdateTip.visibility = View.VISIBLE
                mBtnConfirm.text = "确认"
                mEtTaxPoint.apply {
                    visibility = View.VISIBLE
                    setText(mTvTaxPoint.text.toString())
                    mTvTaxPoint.visibility = View.GONE
                    requestFocus()
                    //打开系统软键盘
                    AppUtil.openSystemKeyBoard(this@AgentSettingTaxPointActivity,this)
                }
            }else{
                //判断输入框是否为空以及是否符合规范
                if (mEtTaxPoint.text.toString().trim().isEmpty()){
                    ToastTool.showToast("请输入特惠参数")
                }else if(mEtTaxPoint.text.toString().trim().toDoubleOrNull()?.let { it in minThRate!!..maxThRate!! } == true){
                    // The customer id comes from SPTool key "SP_CustomerId". The raw edit text,
                    // not the trimmed one, is sent.
                    action.updateSubAgentFee(SPTool.getInt(this, "SP_CustomerId").toString(), agentId.toString(),mEtTaxPoint.text.toString())
                }else{
                    ToastTool.showToast("请输入${minThRate}~${maxThRate}的特惠参数")
                }
            }
        }
    }

    override fun requestSuccess() {
        if(thRate==null){
            ToastTool.showToast("设置成功")
        }else{
            ToastTool.showToast("修改成功")
        }
        finishWithResult()
    }
    private fun finishWithResult() {
        // The current intent is returned as the result data to the caller.
        setResult(Activity.RESULT_OK, intent)
        //关闭系统软键盘
        AppUtil.cancelSystemKeyBoard(this,mEtTaxPoint)
        finish()
    }
}
