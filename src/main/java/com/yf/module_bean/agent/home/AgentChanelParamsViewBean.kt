/*
 * Holds an agent channel's pricing parameters and lets them pass between Android components as a
 * Parcelable. Only the rates, fees, prices, the agentRte flag and actMonReward are written to and
 * read back from the parcel. The four list fields are not, so a recreated object has them null.
 */
package com.yf.module_bean.agent.home

import android.os.Parcel
import android.os.Parcelable

class AgentChanelParamsViewBean() : Parcelable {

    var activityList: List<ActivityItem>? = null

    /* 刷卡费率  */
    var priceList: MutableList<ActivityItem>? = null

    var agentRte: Boolean = true //true为裸价 false 配置费率
    var agentRate: Float? = null
    var agentFee: Long = 0L
    var activityPrice: Long = 0L
    var vip90Price: Long = 0L
    var vip150Price: Long = 0L
    var activationPrice: Long = 0L
    var adolesceRate: Float? = null
    var dynamicList: MutableList<ActiveBean>? = null
    var actMonReward: String? = null
    var rateList: List<ActivityItem>? = null

    /**
     * Because ActiveBean is inner, each instance keeps a reference to an enclosing
     * AgentChanelParamsViewBean and can only be built from one.
     */
    inner class ActiveBean {
        var activityPrice: String? = null
        var amountIon: String? = null
        var name: String? = null
        var depositAmount: String? = null
        var activationPrice: String? = null
        var policyType: Int? = null
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        // readValue pairs with writeValue so a null rate comes back as null, and as? turns any
        // non-Float value into null.
        agentRate = parcel.readValue(Float::class.java.classLoader) as? Float
        agentFee = parcel.readLong()
        activityPrice = parcel.readLong()
        vip90Price = parcel.readLong()
        vip150Price = parcel.readLong()
        activationPrice = parcel.readLong()
        adolesceRate = parcel.readValue(Float::class.java.classLoader) as? Float
        // Byte 0 decodes to false and any other byte to true.
        agentRte = parcel.readByte() != 0.toByte()
        actMonReward = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(agentRate)
        parcel.writeLong(agentFee)
        parcel.writeLong(activityPrice)
        parcel.writeLong(vip90Price)
        parcel.writeLong(vip150Price)
        parcel.writeLong(activationPrice)
        parcel.writeValue(adolesceRate)
        parcel.writeByte(if (agentRte) 1 else 0)
        parcel.writeString(actMonReward)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AgentChanelParamsViewBean> {
        override fun createFromParcel(parcel: Parcel): AgentChanelParamsViewBean {
            return AgentChanelParamsViewBean(parcel)
        }

        override fun newArray(size: Int): Array<AgentChanelParamsViewBean?> {
            return arrayOfNulls(size)
        }
    }


}
