/*
 * Holds one last-price item and makes it Parcelable so it can pass between Android components.
 * writeToParcel writes the seven fields in a fixed order, and the Parcel constructor reads them
 * back in that same order. Any field that is added or reordered must therefore change in both
 * places together.
 */
package com.yf.module_bean.agent.mine

import android.os.Parcel
import android.os.Parcelable

class MyLastPriceItemBean() : Parcelable {
    var name: String? = null
    var agentRate: String? = null
    var agentFee: String? = null
    var adolesceRate: String? = null
    var isBystages : Int = 0
    var policyId: Int = 0
    var policyName: String? = null

    /**
     * Reads strings and ints in exactly the order writeToParcel writes them; a mismatch would
     * shift every later field.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        agentRate = parcel.readString()
        agentFee = parcel.readString()
        adolesceRate = parcel.readString()
        isBystages = parcel.readInt()
        policyId = parcel.readInt()
        policyName = parcel.readString()
    }



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.writeString(name)
        parcel?.writeString(agentRate)
        parcel?.writeString(agentFee)
        parcel?.writeString(adolesceRate)
        parcel?.writeInt(isBystages)
        parcel?.writeInt(policyId)
        parcel?.writeString(policyName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up that name to rebuild instances from
     * a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MyLastPriceItemBean> {
        override fun createFromParcel(parcel: Parcel): MyLastPriceItemBean {
            return MyLastPriceItemBean(parcel)
        }

        override fun newArray(size: Int): Array<MyLastPriceItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
