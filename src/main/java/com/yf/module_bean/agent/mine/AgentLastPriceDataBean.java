/*
 * Holds the agent's rate data: a debit card rate, a list of policy price items, a list of
 * deduction entries and a QR code rate. writeToParcel puts the two typed lists and qrCodeRate into
 * a Parcel, and CREATOR rebuilds an instance through the Parcel constructor. The
 * getAgentDataList/setAgentDataList pair and the getPolicyList/setPolicyList pair both read and
 * write the same policyList field.
 */
package com.yf.module_bean.agent.mine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//费率
public class AgentLastPriceDataBean implements Parcelable {

    /**
     * Set and read only through its accessors. It is not among the values written to or read from
     * a Parcel.
     */
    private DebitCardRateBean debitCardRate;
    private List<MyLastPriceItemBean> policyList;
    private List<AgentDeduct> agentDeductList;
    private String qrCodeRate;

    /**
     * This is the only constructor. It reads policyList, agentDeductList and then qrCodeRate,
     * matching the write order, and a list written as null comes back as null.
     */
    public AgentLastPriceDataBean(Parcel in) {
        policyList = in.createTypedArrayList(MyLastPriceItemBean.CREATOR);
        agentDeductList = in.createTypedArrayList(AgentDeduct.CREATOR);
        qrCodeRate = in.readString();
    }

    public static final Creator<AgentLastPriceDataBean> CREATOR = new Creator<AgentLastPriceDataBean>() {
        @Override
        public AgentLastPriceDataBean createFromParcel(Parcel in) {
            return new AgentLastPriceDataBean(in);
        }

        @Override
        public AgentLastPriceDataBean[] newArray(int size) {
            return new AgentLastPriceDataBean[size];
        }
    };

    /**
     * Returns the same static CREATOR instance on every call.
     */
    public static Creator<AgentLastPriceDataBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * Another name for getPolicyList. A list set through either setter is returned by both
     * getters.
     */
    public List<MyLastPriceItemBean> getAgentDataList() {
        return policyList;
    }

    public List<AgentDeduct> getAgentDeductList() {
        return agentDeductList;
    }

    public DebitCardRateBean getDebitCardRate() {
        return debitCardRate;
    }

    public List<MyLastPriceItemBean> getPolicyList() {
        return policyList;
    }

    public String getQrCodeRate() {
        return qrCodeRate;
    }

    public void setAgentDataList(List<MyLastPriceItemBean> policyList) {
        this.policyList = policyList;
    }

    public void setAgentDeductList(List<AgentDeduct> agentDeductList) {
        this.agentDeductList = agentDeductList;
    }

    public void setDebitCardRate(DebitCardRateBean debitCardRate) {
        this.debitCardRate = debitCardRate;
    }

    public void setPolicyList(List<MyLastPriceItemBean> policyList) {
        this.policyList = policyList;
    }

    public void setQrCodeRate(String qrCodeRate) {
        this.qrCodeRate = qrCodeRate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each element is written through its own writeToParcel. The reading side uses
        // MyLastPriceItemBean.CREATOR and AgentDeduct.CREATOR, so the element types and their
        // order must stay in step with the constructor.
        parcel.writeTypedList(policyList);
        parcel.writeTypedList(agentDeductList);
        parcel.writeString(qrCodeRate);
    }
}
