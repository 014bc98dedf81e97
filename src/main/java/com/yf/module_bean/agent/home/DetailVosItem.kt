/*
 * Holds one agent's name, id, mobile and summed profit and trade amounts as nullable strings, and
 * implements Android's Parcelable interface.
 */
package com.yf.module_bean.agent.home

import android.os.Parcel
import android.os.Parcelable

class DetailVosItem() : Parcelable{

    var agentName:String? = null

    var agentId:String? = null

    var mobile:String? = null

    var prifitSumAmt:String? = null

    var tradeSumAmt:String? = null

    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a static field of that name to
     * rebuild Parcelable instances.
     */
    companion object CREATOR : Parcelable.Creator<DetailVosItem> {
        override fun createFromParcel(parcel: Parcel): DetailVosItem {
            return DetailVosItem(parcel)
        }

        override fun newArray(size: Int): Array<DetailVosItem?> {
            return arrayOfNulls(size)
        }
    }


}
