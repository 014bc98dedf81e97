/*
 * Carries two strings, M and N, plus a list of loan records, and lets the whole tree be passed
 * between Android components as a Parcel. The outer class writes M, N and then the list through
 * writeTypedList, and its Parcel constructor reads the same three values back in that order. The
 * list step hands each element to LoanListBean.writeToParcel on the way out and to
 * LoanListBean.CREATOR on the way back, which calls the nested Parcel constructor. Both classes
 * follow the platform Parcelable contract, so the writer and the reader of each class must keep
 * the same field order and types.
 */
package com.yf.module_bean.agent.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AgentLoanBean implements Parcelable {
    private String M;
    private String N;
    /**
     * May be null. writeTypedList records a null list as a marker, and createTypedArrayList then
     * returns null, so a null list survives a round trip; an empty list comes back as an empty
     * ArrayList.
     */
    private List<LoanListBean> loanList;

    /**
     * The only declared constructor takes a Parcel, so ordinary Java code builds instances only
     * from parcel data. Its reads mirror writeToParcel exactly: two strings, then the typed list.
     */
    public AgentLoanBean(Parcel in) {
        M = in.readString();
        N = in.readString();
        // Builds each element through LoanListBean.CREATOR. The result is an ArrayList whatever
        // List implementation was set before writing.
        loanList = in.createTypedArrayList(LoanListBean.CREATOR);
    }

    public List<LoanListBean> getLoanList() {
        return loanList;
    }

    public String getM() {
        return M;
    }

    public String getN() {
        return N;
    }

    public void setLoanList(List<LoanListBean> loanList) {
        this.loanList = loanList;
    }

    public void setM(String M) {
        this.M = M;
    }

    public void setN(String N) {
        this.N = N;
    }

    /**
     * Returning 0 tells the platform that no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the parcel layout: M, N, then the list. A new field must be written
     * and read at the same position on both sides, or every later read shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(M);
        dest.writeString(N);
        dest.writeTypedList(loanList);
    }

    /**
     * Parcel reads use this to rebuild instances. newArray only allocates, so size 3 gives an
     * array of three null slots.
     */
    public static final Creator<AgentLoanBean> CREATOR = new Creator<AgentLoanBean>() {
        @Override
        public AgentLoanBean createFromParcel(Parcel source) {
            return new AgentLoanBean(source);
        }

        @Override
        public AgentLoanBean[] newArray(int size) {
            return new AgentLoanBean[size];
        }
    };

    /**
     * Static nested, so CREATOR can build it without an enclosing AgentLoanBean. It holds 21
     * values: 7 ints, 7 longs and 7 strings.
     */
    public static class LoanListBean implements Parcelable {
        private int loanId;
        private int policyId;
        private String policyName;
        private int agentId;
        private String agentName;
        private int toAgentId;
        private String toAgentName;
        private String code;
        private long price;
        private int num;
        private int term;
        private long termAmount;
        private String amount;
        private long firstAmount;
        private long dealAmount;
        private long remainAmount;
        private String acceptTime;
        private int state;
        private long deductAmount;
        private long writeOffAmount;
        private String createTime;

        /**
         * Reads the 21 values in exactly the order writeToParcel writes them, and each read type
         * must match the writer's type at that position. For example, if writeLong(price) moved
         * after writeInt(num) while this order stayed, readLong here would take the bytes of num
         * and term as price, and every later field would be misread.
         */
        public LoanListBean(Parcel in) {
            loanId = in.readInt();
            policyId = in.readInt();
            policyName = in.readString();
            agentId = in.readInt();
            agentName = in.readString();
            toAgentId = in.readInt();
            toAgentName = in.readString();
            code = in.readString();
            // Money-like values here are longs, so totals beyond the int limit of 2,147,483,647
            // still fit.
            price = in.readLong();
            num = in.readInt();
            term = in.readInt();
            termAmount = in.readLong();
            // A String, unlike the long amount fields around it, so arithmetic with it needs
            // parsing first.
            amount = in.readString();
            firstAmount = in.readLong();
            dealAmount = in.readLong();
            remainAmount = in.readLong();
            acceptTime = in.readString();
            state = in.readInt();
            deductAmount = in.readLong();
            writeOffAmount = in.readLong();
            createTime = in.readString();
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public int getAgentId() {
            return agentId;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getAmount() {
            return amount;
        }

        public String getCode() {
            return code;
        }

        public String getCreateTime() {
            return createTime;
        }

        public long getDealAmount() {
            return dealAmount;
        }

        public long getDeductAmount() {
            return deductAmount;
        }

        public long getFirstAmount() {
            return firstAmount;
        }

        public int getLoanId() {
            return loanId;
        }

        public int getNum() {
            return num;
        }

        public int getPolicyId() {
            return policyId;
        }

        public String getPolicyName() {
            return policyName;
        }

        public long getPrice() {
            return price;
        }

        public long getRemainAmount() {
            return remainAmount;
        }

        public int getState() {
            return state;
        }

        public int getTerm() {
            return term;
        }

        public long getTermAmount() {
            return termAmount;
        }

        public int getToAgentId() {
            return toAgentId;
        }

        public String getToAgentName() {
            return toAgentName;
        }

        public long getWriteOffAmount() {
            return writeOffAmount;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDealAmount(long dealAmount) {
            this.dealAmount = dealAmount;
        }

        public void setDeductAmount(long deductAmount) {
            this.deductAmount = deductAmount;
        }

        public void setFirstAmount(long firstAmount) {
            this.firstAmount = firstAmount;
        }

        public void setLoanId(int loanId) {
            this.loanId = loanId;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPolicyId(int policyId) {
            this.policyId = policyId;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public void setRemainAmount(long remainAmount) {
            this.remainAmount = remainAmount;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTerm(int term) {
            this.term = term;
        }

        public void setTermAmount(long termAmount) {
            this.termAmount = termAmount;
        }

        public void setToAgentId(int toAgentId) {
            this.toAgentId = toAgentId;
        }

        public void setToAgentName(String toAgentName) {
            this.toAgentName = toAgentName;
        }

        public void setWriteOffAmount(long writeOffAmount) {
            this.writeOffAmount = writeOffAmount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Strings may be null, because writeString records null and the matching readString
         * returns it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(loanId);
            dest.writeInt(policyId);
            dest.writeString(policyName);
            dest.writeInt(agentId);
            dest.writeString(agentName);
            dest.writeInt(toAgentId);
            dest.writeString(toAgentName);
            dest.writeString(code);
            dest.writeLong(price);
            dest.writeInt(num);
            dest.writeInt(term);
            dest.writeLong(termAmount);
            dest.writeString(amount);
            dest.writeLong(firstAmount);
            dest.writeLong(dealAmount);
            dest.writeLong(remainAmount);
            dest.writeString(acceptTime);
            dest.writeInt(state);
            dest.writeLong(deductAmount);
            dest.writeLong(writeOffAmount);
            dest.writeString(createTime);
        }

        /**
         * The outer constructor finds this through createTypedArrayList, so it must stay public,
         * static and named CREATOR.
         */
        public static final Creator<LoanListBean> CREATOR = new Creator<LoanListBean>() {
            @Override
            public LoanListBean createFromParcel(Parcel source) {
                return new LoanListBean(source);
            }

            @Override
            public LoanListBean[] newArray(int size) {
                return new LoanListBean[size];
            }
        };
    }
}
