/*
 * Shows an agent's cloud parameter rate and its change records, and can open the rate editor.
 * onIntent reads "qrRate" and "isQrCodeRate". initData reads agentId and shows the rate as a
 * percentage. On each resume with a positive agentId, the presenter is asked for records, and
 * returnRecordData shows or hides the record toggle and list. The "修改参数" menu appears only when
 * "fromRegion" is not "lastPrice" and the stored agent level is at least 3.
 */
package com.yf.module_app_agent.ui.activity.home.chanelmanage

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import app.agent.mvp.CloudParamView
import app.agent.presenter.CloudParamsPresenterImpl
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.CloudParamRecordAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.home.CloudParRecordBean
import com.yf.module_bean.agent.home.CloudParamData
import com.yf.module_bean.agent.home.RateRange
import kotlinx.android.synthetic.main.activity_check_cloudpar.*

class CheckCloudPaActivity : AbstractActivity<CloudParamsPresenterImpl>(), CloudParamView{
    override fun requestPiLiangData() {

    }

    override fun returnRecordData(data: CloudParRecordBean) {
        // Only a non-null empty list hides the records. A null list falls to the else branch and
        // goes to the adapter as is.
        if (data.listMaps!=null && data.listMaps!!.size==0){
            mBtnRecordView?.visibility=View.GONE
            mRecyclerRecord?.visibility=View.GONE
        }else{
            mBtnRecordView?.visibility=View.VISIBLE
            mRecyclerRecord?.visibility=View.VISIBLE
            mRecordAdapter?.setNewData(data.listMaps)
        }

    }

    private var agentId=0//代理商编号
    private var isQrCodeRate = true
    private var qrRate:String ?= null
    var mRecordAdapter: CloudParamRecordAdapter?=null
    // Left empty; the title bar is set up in initView instead.
    override fun initBar() {

    }

    override fun initView() {
        //"查看参数"
        mBarBuilder.setBack(true).setTitle("查看参数").build()
        //来源不是lastPrice且代理商等级大于等于3时才显示修改参数菜单
        var fromRegion = intent.getStringExtra("fromRegion")
        if("lastPrice"!=fromRegion && SPTool.getInt(this, "SP_AGENT_LEVEL")>=3){
            mBarBuilder.setIsRightText("修改参数").setBack(true)
            mBarBuilder.setIsRightTextColor(R.color.public_title_text_color_black)
            mBarBuilder.setOnNextListener {

                // When isQrCodeRate is false, the editor is not opened and a tip toast is shown.
                if(isQrCodeRate){
                    // Reuses the incoming intent with type 2, the raw qrRate and agentId. This
                    // screen then finishes, so going back skips it.
                    intent.putExtra("type",2)
                    //给修改费率传递费率
                    intent.putExtra("qrRate",qrRate)
                    //给修改费率传递代理商唯一编号
                    intent.putExtra("agentId",agentId)
                    intent.setClass(this, UpdateCloudPaActivity::class.java)
                    startActivity(intent)
                    finish()
                }else{
                    ToastTool.showToast(getString(R.string.clound_param_tips))
                }

            }
            mBarBuilder.build()
        }
        mBtnRecordView?.setOnClickListener {
            // A checked toggle shows the record list; an unchecked one hides it.
            if (mBtnRecordView?.isChecked!!){
                mRecyclerRecord?.visibility=View.VISIBLE
            }else{
                mRecyclerRecord?.visibility=View.GONE
            }
        }
        mRecyclerRecord?.layoutManager = LinearLayoutManager(this)
        mRecordAdapter = CloudParamRecordAdapter()
        mRecyclerRecord?.adapter = mRecordAdapter
    }

    override fun requestBack(data: CloudParamData) {

    }

    override fun returnRateRange(data: RateRange) {

    }

    override fun returnSingleParData() {

    }

    override fun returnModifyPaData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1 with result code 2 is handled. "params" is shown with "%" appended
        // but without the rateX100 scaling used in initData.
        if(1==requestCode&&2==resultCode){
            val params = data?.getStringExtra("params")
            mTv_CloudPar.text = "${params}%"
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_check_cloudpar
    override fun onIntent() {
        qrRate = intent.getStringExtra("qrRate")
        isQrCodeRate = intent.getBooleanExtra("isQrCodeRate",true)
    }
    override fun initData() {
        agentId=intent.getIntExtra("agentId",0)
        // qrRate is the value stored by onIntent, passed through DataTool.rateX100 and suffixed
        // with "%".
        mTv_CloudPar.text = "${DataTool.rateX100(qrRate)}%"
    }

    override fun onResume() {
        super.onResume()
        // An agentId of 0 (the default when the extra is missing) skips the record query.
        if(agentId>0){
            action.queryReRecordInfo(agentId.toString())
        }
    }
}
