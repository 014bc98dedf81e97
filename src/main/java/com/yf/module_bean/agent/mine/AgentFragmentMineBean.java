/*
 * Carries the agent's profile summary: name, mobile, balance, QR code, invitation code, contact
 * number and five integer state values. It is Parcelable. writeToParcel writes all eleven fields
 * in a fixed order, CREATOR calls the Parcel constructor, and that constructor reads them back in
 * the same order. Gson fills terPhone400 from a JSON key named either terPhone400 or telePhone400.
 */
package com.yf.module_bean.agent.mine;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AgentFragmentMineBean implements Parcelable {

    /**
     * Gson uses the value name when writing and reading. The alternate name is accepted only when
     * reading, so JSON that carries telePhone400 still fills this field.
     */
    @SerializedName(alternate = "telePhone400", value = "terPhone400")
    private String terPhone400;
    private String balance;
    private String agentName;
    private String mobile;
    private int authState;
    private int bankState;
    private String qrCode;
    private int invitationCode;
    private int agreementState;
    private String signTime;
    private int taxState;

    public String getAgentName() {
        return agentName;
    }

    public int getAgreementState() {
        return agreementState;
    }

    public int getAuthState() {
        return authState;
    }

    public String getBalance() {
        return balance;
    }

    public int getBankState() {
        return bankState;
    }

    public int getInvitationCode() {
        return invitationCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getSignTime() {
        return signTime;
    }

    public int getTaxState() {
        return taxState;
    }

    public String getTerPhone400() {
        return terPhone400;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgreementState(int agreementState) {
        this.agreementState = agreementState;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBankState(int bankState) {
        this.bankState = bankState;
    }

    public void setInvitationCode(int invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setTaxState(int taxState) {
        this.taxState = taxState;
    }

    public void setTerPhone400(String terPhone400) {
        this.terPhone400 = terPhone400;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(terPhone400);
        parcel.writeString(balance);
        parcel.writeString(agentName);
        parcel.writeString(mobile);
        parcel.writeInt(authState);
        parcel.writeInt(bankState);
        parcel.writeString(qrCode);
        parcel.writeInt(invitationCode);
        parcel.writeInt(agreementState);
        parcel.writeString(signTime);
        parcel.writeInt(taxState);
    }

    /**
     * Android finds this static field by name to rebuild instances. newArray only allocates an
     * array of the given size, filled with nulls.
     */
    public static final Creator<AgentFragmentMineBean> CREATOR = new Creator<AgentFragmentMineBean>() {
        @Override
        public AgentFragmentMineBean createFromParcel(Parcel parcel) {
            return new AgentFragmentMineBean(parcel);
        }

        @Override
        public AgentFragmentMineBean[] newArray(int i) {
            return new AgentFragmentMineBean[i];
        }
    };

    /**
     * Used when the bean is built through setters or by Gson. Strings start as null and ints as 0.
     */
    public AgentFragmentMineBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: strings with readString and ints with
     * readInt.
     */
    public AgentFragmentMineBean(Parcel parcel) {
        terPhone400 = parcel.readString();
        balance = parcel.readString();
        agentName = parcel.readString();
        mobile = parcel.readString();
        authState = parcel.readInt();
        bankState = parcel.readInt();
        qrCode = parcel.readString();
        invitationCode = parcel.readInt();
        agreementState = parcel.readInt();
        signTime = parcel.readString();
        taxState = parcel.readInt();
    }
}
