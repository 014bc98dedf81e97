/*
 * Wraps a list of AgentDeduct records as a Parcelable so it can be passed in a Bundle or Intent.
 * The parcel is written and read in the same single-field order.
 */
package com.yf.module_bean.agent

import android.os.Parcel
import android.os.Parcelable
import com.yf.module_bean.agent.mine.AgentDeduct

class AgentDeductBean() :Parcelable{
    var agentDeductLogList: MutableList<AgentDeduct>? = null

    constructor(parcel: Parcel) : this() {
        agentDeductLogList = parcel.createTypedArrayList(AgentDeduct.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a -1 length marker, and createTypedArrayList turns that back
        // into null.
        parcel.writeTypedList(agentDeductLogList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AgentDeductBean> {
        override fun createFromParcel(parcel: Parcel): AgentDeductBean {
            return AgentDeductBean(parcel)
        }

        override fun newArray(size: Int): Array<AgentDeductBean?> {
            return arrayOfNulls(size)
        }
    }

}
