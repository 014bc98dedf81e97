/*
 * Holds rate strings, an operation time, state and deductType, and implements Parcelable by hand.
 * The Parcel constructor reads fields in exactly the order writeToParcel writes them, so both must
 * change together.
 */
package com.yf.module_bean.agent.mine

import android.os.Parcel
import android.os.Parcelable

class AgentDeduct() : Parcelable {
    var txnRate: String? = null//：小额交易手续费比例
    var activationRate: String? = null//：激活费比例
    var vipRate: String? = null//：会员费比例
    var activityRate: String? = null//：动账手续费比例
    var operationTime: String? = null//：操作时间
    /**
     * The Parcel constructor calls this() first and then overwrites this default, so a parceled
     * null comes back as null, not 1.
     */
    var state: Int? = 1// 这笔流水是否被删除，默认是1（正常）
    var deductType: Int? = null//：0小额交易手续费，1激活费，2会员费

    constructor(parcel: Parcel) : this() {
        txnRate = parcel.readString()
        activationRate = parcel.readString()
        vipRate = parcel.readString()
        activityRate = parcel.readString()
        operationTime = parcel.readString()
        // readValue paired with as? keeps nullable Ints intact across the Parcel.
        state = parcel.readValue(Int::class.java.classLoader) as? Int
        deductType = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(txnRate)
        parcel.writeString(activationRate)
        parcel.writeString(vipRate)
        parcel.writeString(activityRate)
        parcel.writeString(operationTime)
        parcel.writeValue(state)
        parcel.writeValue(deductType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR rebuilds instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<AgentDeduct> {
        override fun createFromParcel(parcel: Parcel): AgentDeduct {
            return AgentDeduct(parcel)
        }

        override fun newArray(size: Int): Array<AgentDeduct?> {
            return arrayOfNulls(size)
        }
    }
}
