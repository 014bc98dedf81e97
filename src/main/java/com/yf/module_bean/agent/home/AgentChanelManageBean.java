/*
 * Describes one page of a channel-management listing: a debit-card fee object, two lists of Chanel
 * rows (agentList and ROWS), a count and a PageBean of paging parameters. Chanel is a static
 * nested Parcelable, so a single row can be written to a Parcel and rebuilt through CREATOR. Its
 * Parcel constructor and writeToParcel must handle the same fields in the same order. The outer
 * class has no Parcel support and only stores references.
 */
package com.yf.module_bean.agent.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.yf.module_bean.publicbean.PageBean;

import java.util.List;

public class AgentChanelManageBean {
    private AgentDebitCardFeeBean agentDebitCardFee;

    /**
     * agentList and ROWS have the same element type and separate setters; nothing here fills one
     * from the other, so each stays null until it is set on its own.
     */
    private List<Chanel> agentList;
    /**
     * Set independently of both lists, so it need not equal either list's size.
     */
    private int count;
    private PageBean PARAM;
    /**
     * getROWS returns this list as stored, with no copy.
     */
    private List<Chanel> ROWS;

    public void setAgentDebitCardFee(AgentDebitCardFeeBean agentDebitCardFee) {
        this.agentDebitCardFee = agentDebitCardFee;
    }

    public void setAgentList(List<Chanel> agentList) {
        this.agentList = agentList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPARAM(PageBean PARAM) {
        this.PARAM = PARAM;
    }

    public void setROWS(List<Chanel> ROWS) {
        this.ROWS = ROWS;
    }

    public PageBean getPARAM() {
        return PARAM;
    }

    public List<Chanel> getROWS() {
        return ROWS;
    }

    public AgentDebitCardFeeBean getAgentDebitCardFee() {
        return agentDebitCardFee;
    }

    public List<Chanel> getAgentList() {
        return agentList;
    }

    public int getCount() {
        return count;
    }


    /**
     * Static nested, so a row can be created from a Parcel without an outer AgentChanelManageBean.
     * Its only constructor takes a Parcel, so there is no no-argument way to make one.
     */
    public static class Chanel implements Parcelable{

        /**
         * 商户下洗卡结果列表数
         */
        private int isDeduct;
        private int agentId;
        private String createTime;
        private String mobile;
        private int posNum;
        private String realName;
        /**
         * A string amount alongside the int channelAmount; writeString and readString also carry a
         * null value across a Parcel.
         */
        private String  sumAmount;
        private int actNum;
        /**
         * isPolicy is a String here but an int in AgentCheckChanelBean.Chanel, so the two row
         * types cannot share this value directly.
         */
        private String isPolicy;
        private String agentName;
        /**
         * 认证状态：0未认证
         */
        private int authState;
        /**
         * Rates are doubles here, while AgentChanelDeductionViewBean holds same-named rates as
         * strings.
         */
        private double txnRate;
        /**
         * 激活比例
         */
        private double activationRate;
        private double vipRate;
        private double activityRate;
        private int state;
        private int channelAmount;
        private int agentLevel;
        private String agentNickname;

        /**
         * Android looks up this public static CREATOR to rebuild a Chanel. createFromParcel hands
         * the Parcel to the constructor below, and newArray returns an array of nulls of the given
         * size for the framework to fill.
         */
        public static final Creator<Chanel> CREATOR = new Creator<Chanel>() {
            @Override
            public Chanel createFromParcel(Parcel in) {
                return new Chanel(in);
            }

            @Override
            public Chanel[] newArray(int size) {
                return new Chanel[size];
            }
        };

        /**
         * Returns the same shared CREATOR instance; no new one is made per call.
         */
        public static Creator<Chanel> getCREATOR() {
            return CREATOR;
        }

        public int getActNum() {
            return actNum;
        }

        public double getActivationRate() {
            return activationRate;
        }

        public double getActivityRate() {
            return activityRate;
        }

        public int getAgentId() {
            return agentId;
        }

        public int getAgentLevel() {
            return agentLevel;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNickname() {
            return agentNickname;
        }

        public int getAuthState() {
            return authState;
        }

        public int getChannelAmount() {
            return channelAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getIsDeduct() {
            return isDeduct;
        }

        public String getIsPolicy() {
            return isPolicy;
        }

        public String getMobile() {
            return mobile;
        }

        public int getPosNum() {
            return posNum;
        }

        public String getRealName() {
            return realName;
        }

        public int getState() {
            return state;
        }

        public String getSumAmount() {
            return sumAmount;
        }

        public double getTxnRate() {
            return txnRate;
        }

        public double getVipRate() {
            return vipRate;
        }

        public void setActNum(int actNum) {
            this.actNum = actNum;
        }

        public void setActivationRate(double activationRate) {
            this.activationRate = activationRate;
        }

        public void setActivityRate(double activityRate) {
            this.activityRate = activityRate;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public void setAgentLevel(int agentLevel) {
            this.agentLevel = agentLevel;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNickname(String agentNickname) {
            this.agentNickname = agentNickname;
        }

        public void setAuthState(int authState) {
            this.authState = authState;
        }

        public void setChannelAmount(int channelAmount) {
            this.channelAmount = channelAmount;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setIsDeduct(int isDeduct) {
            this.isDeduct = isDeduct;
        }

        public void setIsPolicy(String isPolicy) {
            this.isPolicy = isPolicy;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPosNum(int posNum) {
            this.posNum = posNum;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setSumAmount(String sumAmount) {
            this.sumAmount = sumAmount;
        }

        public void setTxnRate(double txnRate) {
            this.txnRate = txnRate;
        }

        public void setVipRate(double vipRate) {
            this.vipRate = vipRate;
        }

        /**
         * Reads the 19 fields in exactly the order writeToParcel writes them, because a Parcel
         * carries no field names. For example, swapping the reads of createTime and mobile would
         * give each the other's value. Inserting an extra readInt before txnRate would misalign
         * every read after it.
         */
        public Chanel(Parcel in) {
            isDeduct = in.readInt();
            agentId = in.readInt();
            createTime = in.readString();
            mobile = in.readString();
            posNum = in.readInt();
            realName = in.readString();
            sumAmount = in.readString();
            actNum = in.readInt();
            isPolicy = in.readString();
            agentName = in.readString();
            authState = in.readInt();
            txnRate = in.readDouble();
            activationRate = in.readDouble();
            vipRate = in.readDouble();
            activityRate = in.readDouble();
            state = in.readInt();
            channelAmount = in.readInt();
            agentLevel = in.readInt();
            agentNickname = in.readString();
        }



        /**
         * Must mirror the constructor: adding a field means adding a write here and a read there
         * at the same position. The flags argument is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int parcelableFlags) {
            dest.writeInt(isDeduct);
            dest.writeInt(agentId);
            dest.writeString(createTime);
            dest.writeString(mobile);
            dest.writeInt(posNum);
            dest.writeString(realName);
            dest.writeString(sumAmount);
            dest.writeInt(actNum);
            dest.writeString(isPolicy);
            dest.writeString(agentName);
            dest.writeInt(authState);
            dest.writeDouble(txnRate);
            dest.writeDouble(activationRate);
            dest.writeDouble(vipRate);
            dest.writeDouble(activityRate);
            dest.writeInt(state);
            dest.writeInt(channelAmount);
            dest.writeInt(agentLevel);
            dest.writeString(agentNickname);
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

    }


}
