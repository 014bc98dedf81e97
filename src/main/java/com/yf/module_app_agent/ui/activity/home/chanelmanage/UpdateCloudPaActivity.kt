/*
 * Lets an agent enter a QR rate parameter in one of three modes read from the "type" extra: 1 sets
 * a single parameter, 2 modifies an existing one, and 3 uploads the rate in batch. The field shows
 * the rate multiplied by 100, and the submit handler divides it back by 100 before calling the
 * presenter in `action`. The presenter reports back through the CloudParamView callbacks, and most
 * of them finish the activity. In mode 2 a bottom dialog sets `updateType`. `updateRange` redraws
 * the allowed-range label from `updateType`, `rateRange` and `qrRate`.
 */
package com.yf.module_app_agent.ui.activity.home.chanelmanage

import android.support.v4.app.FragmentTransaction
import android.view.View
import app.agent.mvp.CloudParamView
import app.agent.presenter.CloudParamsPresenterImpl
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yf.module_app_agent.R
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.dialog.BottomDialogFragment
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_basetool.utils.stringutil.StringUtils
import com.yf.module_bean.agent.home.CloudParRecordBean
import com.yf.module_bean.agent.home.CloudParamData
import com.yf.module_bean.agent.home.RateRange
import kotlinx.android.synthetic.main.activity_update_cloudpar.*

class UpdateCloudPaActivity : AbstractActivity<CloudParamsPresenterImpl>(),
    CloudParamView {
    // Rate string from the intent; it fills the input field and is the lower bound of the range
    // for the non-normal update types.
    private var qrRate: String? = null
    private var agentId = 0
    // Range passed in by the caller; it is shown only for modes 1 and 3.
    private var qrRateRange: RateRange? = null
    // Range delivered by the presenter in mode 2; it stays null until returnRateRange runs.
    private var rateRange: RateRange? = null
    // Screen mode: 1 set, 2 modify, 3 batch. It is read in initBar, and initData and initView
    // branch on it.
    private var type = 0
    // Code sent with modifyCloudParams: 1 for the normal option, 3 for the second dialog option, 2
    // for the third.
    private var updateType = 1
    private var updateTypeDialog: BottomDialogFragment? = null

    // Builds the dialog once and keeps it in `updateTypeDialog`. Each option stores its code,
    // redraws the range, updates the tip and label, and closes the dialog.
    fun chooseUpdateType() {
        var fristTitle = getString(R.string.update_param_type_normal)
        var secondTitle = getString(R.string.update_param_type_alignment)
        var threeTitle = getString(R.string.update_param_type_rise)
        updateTypeDialog = BottomDialogFragment.newInstance(fristTitle, secondTitle, threeTitle)
        updateTypeDialog!!.setOnTitleClick(object :
            BottomDialogFragment.OnTitleClick {
            override fun ClickFirstTitle() {
                updateType = 1
                updateRange()
                mTvUpdateTypeTips.visibility = View.GONE
                mTvChoseUpdateType.setText(getString(R.string.update_param_type_normal))
                updateTypeDialog!!.dismiss()
            }

            override fun ClickSecondTitle() {
                // The second option maps to code 3, not 2, so the option order and the codes
                // differ.
                updateType = 3
                updateRange()
                mTvUpdateTypeTips.visibility = View.VISIBLE
                mTvUpdateTypeTips.setText(getString(R.string.update_param_type_alignment_tips))
                mTvChoseUpdateType.setText(getString(R.string.update_param_type_alignment))
                updateTypeDialog!!.dismiss()
            }

            override fun ClickThreeTitle() {
                updateType = 2
                updateRange()
                mTvUpdateTypeTips.visibility = View.VISIBLE
                mTvUpdateTypeTips.setText(getString(R.string.update_param_type_rise_tips))
                mTvChoseUpdateType.setText(getString(R.string.update_param_type_rise))
              updateTypeDialog!!.dismiss()
            }
        })
    }

    override fun getLayoutId() = R.layout.activity_update_cloudpar
    override fun initBar() {
        // A missing extra defaults to mode 1.
        type = intent.getIntExtra("type", 1)
        mBarBuilder.setBack(true).setTitle(
            when (type) {
                1 -> {
                    getString(R.string.act_agent_set_params)
                }
                3 -> {
                    getString(R.string.agent_cloud_set_unit)
                }
                else -> {
                    getString(R.string.act_agent_modify_params)
                }
            }
        ).build()
    }

    override fun initData() {
        qrRateRange = intent.getParcelableExtra("qrRateRange")
        agentId = intent.getIntExtra("agentId", 0)
        qrRate = intent.getStringExtra("qrRate")

        mTv_Param.setText(DataTool.rateX100(qrRate))
        // Mode 2 asks the presenter for the range, which comes back asynchronously in
        // returnRateRange. Other modes show the range they were given right away.
        if (2 == type) {
            this.action?.updateParams(agentId.toString())
        } else {
            mTv_RateRange.setText(DataTool.rateX100(qrRateRange?.qrRateMin) + "%~" + DataTool.rateX100(qrRateRange?.qrRateMax) + "%")
        }
    }

    override fun initView() {
        when (type) {
            1 -> {
                mTv_Tip.visibility = View.GONE
                mV_blank.visibility = View.VISIBLE
            }
            2 -> {
                mV_blank.visibility = View.GONE
                mTv_Tip.visibility = View.VISIBLE
                mTv_Tip.text = "注：当参数修改成功后，将实时生效。"
                // Only agents whose stored level is 3 or higher see the update-type row.
                if (SPTool.getInt(this, "SP_AGENT_LEVEL") >= 3) {
                    mClUpdateType.visibility = View.VISIBLE
                } else {
                    mClUpdateType.visibility = View.GONE
                }
            }
            3 -> {
                mV_blank.visibility = View.GONE
                mTv_Tip.visibility = View.VISIBLE
                mTv_Tip.text = "当参数录入成功时，所有渠道的云闪付参数均为录入的参数"

            }
        }
        mBtn_finish.setOnClickListener {
            // Empty input is rejected before any mode-specific request is sent.
            if (mTv_Param.editableText.toString().isEmpty()) {
                ToastTool.showToastShort("内容不能为空")
                return@setOnClickListener
            }
            when (type) {
                // The entered value is divided by 100 so it is sent in the same unit it arrived
                // in.
                1 -> action?.setSingleParam(agentId.toString(),DataTool.rateDivide100(mTv_Param.editableText.toString()).toString())
                2 -> {
                    // Mode 2 also needs an update type to be chosen; the label text stays empty
                    // until a dialog option is picked.
                    if (StringUtils.isEmpty(mTvChoseUpdateType.text.toString())){
                        ToastTool.showToastShort(getString(R.string.please_setting_update_type))
                        return@setOnClickListener
                    }
                    action?.modifyCloudParams(agentId.toString(),DataTool.rateDivide100(mTv_Param.editableText.toString()).toString(), updateType.toString())
                }
                // The batch upload sends a fixed "2" and an empty list together with the converted
                // rate.
                3->  action?.uploadBatchParams("2",ArrayList(),DataTool.rateDivide100(mTv_Param.editableText.toString()).toString())
            }
        }
        // The dialog must exist before the label's click listener runs, because that listener
        // dereferences `updateTypeDialog` with !!.
        chooseUpdateType()
        mTvChoseUpdateType.setOnClickListener {
            var fragmentTransaction = supportFragmentManager.beginTransaction() //碎片管理器开启一个事物
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE) //设置转换效果
            updateTypeDialog!!.show(fragmentTransaction, "chooseUpdateType")
        }
    }

    override fun requestBack(data: CloudParamData) {

    }


    // Batch success returns the entered text, still in ×100 form, with result code 3. It also
    // posts "update_cloud" on LiveEventBus so observers can refresh, then closes.
    override fun requestPiLiangData() {
        intent.putExtra("params",mTv_Param.editableText.toString())
        setResult(3,intent)
        LiveEventBus.get("update_cloud").post("update_cloud")
        finish()
    }

    override fun returnModifyPaData() {
        ToastTool.showToastShort(getString(R.string.update_success))
        finish()
    }

    override fun returnRecordData(data: CloudParRecordBean) {

    }

    // The range arrives after the screen is drawn, so the label is redrawn for whichever update
    // type is selected now.
    override fun returnRateRange(data: RateRange) {
        rateRange = data
        updateRange()

    }

    // Single-set success closes the screen without a toast.
    override fun returnSingleParData() {
        finish()
    }

    // The normal type shows the fetched min–max. The other types show the current rate up to a
    // fixed 0.38%, for example "<qrRate×100>%~0.38%".
    fun updateRange() {
        if (updateType == 1) {
            mTv_RateRange.text = DataTool.rateX100(rateRange?.qrRateMin) + "%~" + DataTool.rateX100(rateRange?.qrRateMax) + "%"
        } else {
            mTv_RateRange.text = DataTool.rateX100(qrRate) + "%~0.38%"
        }
    }


}
