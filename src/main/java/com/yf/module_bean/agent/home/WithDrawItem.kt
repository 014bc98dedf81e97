/*
 * Carries one record as nullable fields and implements Parcelable by hand. A Parcel stores values
 * in sequence with no field names, so writeToParcel and the Parcel constructor must handle fields
 * in exactly the same order; adding, removing or reordering a field on only one side shifts every
 * later read.
 */
package com.yf.module_bean.agent.home

import android.os.Parcel
import android.os.Parcelable

/**
 *  提现记录对象
 */
class WithDrawItem() : Parcelable {
    var withdrawId: Int? = null
    var agentId: Int? = null
    var amount: Int? = null
    var fee: Int? = null
    var actualAmount: Int? = null
    var payBankNo: String? = null
    var orderNo: String? = null
    var state: Int? = null
    var record: String? = null
    var createTime: String? = null
    var accountTypeColor: String? = null
    var withdrawTypeVal: String? = null

    constructor(parcel: Parcel) : this() {
        // Int fields use readValue because writeValue records a type tag with each value, which
        // lets a null Int round-trip; as? yields null instead of throwing if the value read is not
        // an Int.
        withdrawId = parcel.readValue(Int::class.java.classLoader) as? Int
        agentId = parcel.readValue(Int::class.java.classLoader) as? Int
        amount = parcel.readValue(Int::class.java.classLoader) as? Int
        fee = parcel.readValue(Int::class.java.classLoader) as? Int
        actualAmount = parcel.readValue(Int::class.java.classLoader) as? Int
        // readString returns null when writeString was given null, so nullable strings round-trip
        // unchanged.
        payBankNo = parcel.readString()
        orderNo = parcel.readString()
        state = parcel.readValue(Int::class.java.classLoader) as? Int
        record = parcel.readString()
        createTime = parcel.readString()
        accountTypeColor = parcel.readString()
        withdrawTypeVal = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(withdrawId)
        parcel.writeValue(agentId)
        parcel.writeValue(amount)
        parcel.writeValue(fee)
        parcel.writeValue(actualAmount)
        parcel.writeString(payBankNo)
        parcel.writeString(orderNo)
        parcel.writeValue(state)
        parcel.writeString(record)
        parcel.writeString(createTime)
        parcel.writeString(accountTypeColor)
        parcel.writeString(withdrawTypeVal)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because the Parcelable framework looks for a static field
     * with that name to rebuild instances; createFromParcel delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<WithDrawItem> {
        override fun createFromParcel(parcel: Parcel): WithDrawItem {
            return WithDrawItem(parcel)
        }

        override fun newArray(size: Int): Array<WithDrawItem?> {
            return arrayOfNulls(size)
        }
    }

}
