/*
 * Holds a list of per-agent trade entries with profit and trade totals, a PageBean param, and an
 * agent id and name, and implements Parcelable through its CREATOR companion.
 */
package com.yf.module_bean.agent.home

import android.os.Parcel
import android.os.Parcelable
import com.yf.module_bean.publicbean.PageBean

class TransListBean() : Parcelable{

    /**
     * Each DetailVosItem carries one agent's summed trade and profit amounts.
     */
    var channelTxnList:List<DetailVosItem>? = null

    var totalPrifit:String? = null//分润总额

    var param:PageBean? = null

    var agentId:String? = null
    var agentName:String? = null

    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    var totalTrade:String? = null//总交易额

    companion object CREATOR : Parcelable.Creator<TransListBean> {
        override fun createFromParcel(parcel: Parcel): TransListBean {
            return TransListBean(parcel)
        }

        override fun newArray(size: Int): Array<TransListBean?> {
            return arrayOfNulls(size)
        }
    }


}
