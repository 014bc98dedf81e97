/*
 * Response bean for one page of loan orders: PARAM carries the paging data and loanList carries
 * the orders. Each Loan is Parcelable, so a tapped order can be handed to its detail screen. Its
 * writeToParcel and Parcel constructor move seven fields in one fixed order, five strings followed
 * by a long and an int.
 */
package com.yf.module_bean.agent.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.yf.module_bean.publicbean.PageBean;

import java.util.List;

/**
 * A page of the loan orders a receiving agent holds (api_035).
 */
public class AgentTerminalHKZYBean {
    /**
     * Paging data for this page; null if the response leaves it out.
     */
    private PageBean PARAM;
    /**
     * Null when the page has no orders.
     */
    private List<Loan> loanList;

    public PageBean getPARAM() {
        return PARAM;
    }

    public List<Loan> getLoanList() {
        return loanList;
    }

    /**
     * state: see DataTool.formatReceiptStatus; "2" hides the sender. Parcelable: the list hands one
     * to the order's detail screen.
     */
    public static class Loan implements Parcelable {
        private String orderNo;
        private String createTime;
        private String state;
        private String agentName;
        private String toAgentName;
        /**
         * amount is a whole number and num an int count; both are 0 unless set.
         */
        private long amount;
        private int num;

        public String getOrderNo() {
            return orderNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getState() {
            return state;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getToAgentName() {
            return toAgentName;
        }

        public long getAmount() {
            return amount;
        }

        public int getNum() {
            return num;
        }

        /**
         * Public no-arg constructor beside the Parcel one, so a Loan can be created without a
         * Parcel.
         */
        public Loan() {
        }

        /**
         * Reads the fields in the exact order writeToParcel writes them; one mismatch would shift
         * every later value.
         */
        protected Loan(Parcel in) {
            orderNo = in.readString();
            createTime = in.readString();
            state = in.readString();
            agentName = in.readString();
            toAgentName = in.readString();
            // readLong pairs with writeLong for amount; reading it as an int would misread amount
            // and num.
            amount = in.readLong();
            num = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(orderNo);
            dest.writeString(createTime);
            dest.writeString(state);
            dest.writeString(agentName);
            dest.writeString(toAgentName);
            dest.writeLong(amount);
            dest.writeInt(num);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Lets Android rebuild Loan values and arrays from a Parcel when the order reaches its
         * detail screen.
         */
        public static final Creator<Loan> CREATOR = new Creator<Loan>() {
            @Override
            public Loan createFromParcel(Parcel in) {
                return new Loan(in);
            }

            @Override
            public Loan[] newArray(int size) {
                return new Loan[size];
            }
        };
    }
}
