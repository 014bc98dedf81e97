/*
 * Response bean whose agentMap lists sub-agents, each with the policies it holds terminals of, the
 * terminal count and the SN range per policy. Agent and PolicyTerminal are Parcelable, so a chosen
 * agent can be passed between screens together with its nested policy list. Agent writes that list
 * with writeTypedList and rebuilds it through PolicyTerminal.CREATOR. All fields are public and
 * have no accessors.
 */
package com.yf.module_bean.agent.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The sub-agents (channels) a terminal callback can pick, each with the policies it holds terminals of (api_100).
 */
public class AgentSelectChanelPolicyBean {
    /**
     * Null when the response carries no agents.
     */
    public List<Agent> agentMap;

    public static class Agent implements Parcelable {
        public int agentId;
        public String agentName;
        public String agentNickname;
        public String mobile;
        public String count;
        public ArrayList<PolicyTerminal> policyList;

        public Agent() {
        }

        @Override
        public int describeContents() {
            // 0 means the flattened contents hold no file descriptors.
            return 0;
        }

        /**
         * Parcel data has no field names, so the order here must match the Parcel constructor
         * exactly: agentId, agentName, agentNickname, mobile, count, policyList. A new field must
         * be added at the same position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(agentId);
            dest.writeString(agentName);
            dest.writeString(agentNickname);
            dest.writeString(mobile);
            dest.writeString(count);
            // writeTypedList writes a length and then each element, and writes -1 for a null list;
            // createTypedArrayList reads -1 back as null.
            dest.writeTypedList(policyList);
        }

        protected Agent(Parcel in) {
            agentId = in.readInt();
            agentName = in.readString();
            agentNickname = in.readString();
            mobile = in.readString();
            count = in.readString();
            // Rebuilds each element through PolicyTerminal.CREATOR, so PolicyTerminal must stay
            // Parcelable.
            policyList = in.createTypedArrayList(PolicyTerminal.CREATOR);
        }

        /**
         * Lets Android rebuild Agent values and arrays from a Parcel, including when a parent
         * reads typed lists of them.
         */
        public static final Creator<Agent> CREATOR = new Creator<Agent>() {
            @Override
            public Agent createFromParcel(Parcel in) {
                return new Agent(in);
            }

            @Override
            public Agent[] newArray(int size) {
                return new Agent[size];
            }
        };
    }

    public static class PolicyTerminal implements Parcelable {
        public int policyId;
        public String name;
        /**
         * total is an int, while startSn, endSn and posPriceMax are kept as strings.
         */
        public int total;
        public String startSn;
        public String endSn;
        public String posPriceMax;

        public PolicyTerminal() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes policyId, name, total, startSn, endSn, posPriceMax, the order the Parcel
         * constructor reads them back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(policyId);
            dest.writeString(name);
            dest.writeInt(total);
            dest.writeString(startSn);
            dest.writeString(endSn);
            dest.writeString(posPriceMax);
        }

        protected PolicyTerminal(Parcel in) {
            policyId = in.readInt();
            name = in.readString();
            total = in.readInt();
            startSn = in.readString();
            endSn = in.readString();
            posPriceMax = in.readString();
        }

        /**
         * Used by Agent's createTypedArrayList to rebuild each policy entry.
         */
        public static final Creator<PolicyTerminal> CREATOR = new Creator<PolicyTerminal>() {
            @Override
            public PolicyTerminal createFromParcel(Parcel in) {
                return new PolicyTerminal(in);
            }

            @Override
            public PolicyTerminal[] newArray(int size) {
                return new PolicyTerminal[size];
            }
        };
    }
}
