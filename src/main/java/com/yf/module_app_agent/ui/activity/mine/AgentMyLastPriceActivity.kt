/*
 * Shows the agent's price data and links each part to a detail screen. initData asks the presenter
 * for the data, and requestBack fills two lists and sets whether the cloud-pay and debit-card
 * entries are visible. The lower list shows all of agentDataList. The upper list shows at most the
 * first deduction entry, while the full deduction list is kept in agentDeductList for its click
 * handler. Click handlers read the fields stored from the last response at click time, so a click
 * before any response sends null extras.
 */
package com.yf.module_app_agent.ui.activity.mine

import agent.presenter.LastPricePresenterImpl
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.AgentLastPriceAdapter
import com.yf.module_app_agent.adapter.AgentLastPriceDiKouAdapter
import com.yf.module_app_agent.ui.activity.home.chanelmanage.CheckCloudPaActivity
import com.yf.module_app_agent.ui.activity.home.chanelmanage.UpdateBitCardPaActivity
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransDeduction
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransParams
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.AppUtil
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.mine.AgentDeduct
import com.yf.module_bean.agent.mine.AgentLastPriceDataBean
import com.yf.module_bean.agent.mine.DebitCardRateBean
import com.yf.module_bean.agent.mine.MyLastPriceItemBean
import kotlinx.android.synthetic.main.act_agent_mylastprice.*
import lastprice.contract.LastPriceView

@Route(path = "/agent/ActAgentLastPrice")
class AgentMyLastPriceActivity:AbstractActivity<LastPricePresenterImpl>(), LastPriceView {
    override fun getLayoutId(): Int = R.layout.act_agent_mylastprice

    override fun initBar() {
        mBarBuilder.setTitle(getString(R.string.frag_agent_last_price)).setBack(true).build()
    }

    override fun initData() {
        action.loadLastPrice()
    }
    /**
     * Overwritten on every response, including with null. It is sent as "qrRate" to the cloud-pay
     * screen, and a non-null value hides mCloudPar.
     */
    var qrCodeRate:String? = null
    var lastPriceAdapter:AgentLastPriceAdapter? = null
    var diKouAdapter: AgentLastPriceDiKouAdapter? = null
    /**
     * Latest debit-card data. The debit-card click listener reads this field when clicked, not
     * when the listener is registered.
     */
    var debitCardRate: DebitCardRateBean? = null

    override fun initView() {
        mRecyclerView_first?.layoutManager=LinearLayoutManager(AppUtil.getContext())
        mRecyclerView?.layoutManager=LinearLayoutManager(AppUtil.getContext())
        lastPriceAdapter= AgentLastPriceAdapter()
        diKouAdapter=AgentLastPriceDiKouAdapter()
        // Only the lower list gets an empty view, so an empty deduction list shows nothing.
        lastPriceAdapter?.setEmptyView(R.layout.layout_emptyview_not_date,mRecyclerView)
        mRecyclerView_first?.adapter=diKouAdapter
        mRecyclerView?.adapter=lastPriceAdapter

        // Opens the parameter screen for the clicked row's policyId and isBystages. If the row
        // can't be read as MyLastPriceItemBean, both extras are null.
        lastPriceAdapter?.setOnItemClickListener { adapter, view, position ->
            var intent= Intent()
            intent.putExtra("fromRegion","lastPrice")
            val item = lastPriceAdapter?.getItem(position) as MyLastPriceItemBean?
            intent.putExtra("policyId",item?.policyId)
            intent.putExtra("isBystages",item?.isBystages)
            intent.setClass(this,ActAgentTerminalTransParams::class.java)
            startActivity(intent)

        }
        // Clicking the single visible deduction row passes the whole stored list, not just that
        // row.
        diKouAdapter?.setOnItemClickListener { adapter, view, position ->
            var intent= Intent()
            intent.putParcelableArrayListExtra("dikouList",agentDeductList)
            intent.setClass(this,ActAgentTerminalTransDeduction::class.java)
            startActivity(intent)

        }

        mCloudPar?.setOnClickListener {
            var intent= Intent()
            intent.putExtra("qrRate",qrCodeRate)
            intent.putExtra("fromRegion","lastPrice")
            intent.setClass(this,CheckCloudPaActivity::class.java)
            startActivity(intent)
        }

    }
    /**
     * Full deduction list from the last response that had one. It stays null until then, so the
     * deduction screen may receive a null extra.
     */
    var agentDeductList:ArrayList<AgentDeduct>?=null

    override fun requestBack(bean: AgentLastPriceDataBean) {
        mTv_Title.text="银联云闪付参数"
        // A null list leaves the previous rows in place rather than clearing them.
        if(bean.agentDataList!=null){
            lastPriceAdapter?.setNewData(bean.agentDataList)
        }


        if(bean.agentDeductList!=null){
            // Shows only the first entry: size 0 gives an empty list, and size 3 gives just
            // element 0. subList is a view backed by the response list.
            diKouAdapter?.setNewData(bean.agentDeductList?.let { it.subList(0, minOf(1, it.size)) })
        }
 if(bean.agentDeductList!=null){
     // The cast needs the response list to be an actual ArrayList; any other List type throws
     // ClassCastException.
     agentDeductList= bean.agentDeductList as ArrayList<AgentDeduct>?
 }

         qrCodeRate=bean.qrCodeRate
        // Once hidden, nothing in this class shows mCloudPar again.
        if(qrCodeRate!=null){
            mCloudPar.visibility=View.GONE

        }
 debitCardRate=bean.debitCardRate
        if(debitCardRate!=null){
            // noSet must be non-null here, or !! throws NullPointerException.
            if(debitCardRate?.noSet!!){
                mJieJiCard.visibility=View.GONE
            }else{
                mJieJiCard.visibility=View.VISIBLE
                // Re-registered on every response, replacing the previous listener.
                mJieJiCard?.setOnClickListener {
                    
                    // Fields are checked in order, and the first missing one shows an error toast
                    // and cancels the click. A null field becomes a null string through ?. and
                    // TextUtils.isEmpty treats null as empty.
                    if(TextUtils.isEmpty( debitCardRate?.agentId?.toString())){
                        ToastTool.showToast("数据返回有误")
                        return@setOnClickListener
                    } else if(TextUtils.isEmpty( debitCardRate?.debitFeeRate?.toString())){
                        ToastTool.showToast("数据返回有误")
                        return@setOnClickListener
                    } else if(TextUtils.isEmpty( debitCardRate?.debitFee?.toString())){
                        ToastTool.showToast("数据返回有误")
                        return@setOnClickListener
                    } else {
                        var debitHighestAmount = debitCardRate?.debitHighestAmount
                        if(TextUtils.isEmpty( debitHighestAmount)){
                            ToastTool.showToast("数据返回有误")
                            return@setOnClickListener
                        }
                    }
                    var intent= Intent()
                    // Sends the fixed type value 4 together with the four fields that were just
                    // checked.
                    intent.putExtra("type",4)
                    intent.putExtra("agentId",debitCardRate?.agentId)
                    intent.putExtra("debitFeeRate",debitCardRate?.debitFeeRate)
                    intent.putExtra("debitFee",debitCardRate?.debitFee)
                    intent.putExtra("debitHighestAmount",debitCardRate?.debitHighestAmount)
                    intent.setClass(this,UpdateBitCardPaActivity::class.java)
                    startActivity(intent)

                }
            }



        }



    }
}
