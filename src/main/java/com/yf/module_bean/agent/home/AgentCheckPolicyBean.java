/*
 * Models a two-level expandable list of policies for the BaseRecyclerViewAdapterHelper library.
 * The outer class only carries the list. Each PolicyItem is a parent row of item type 0, and each
 * SonPolicy is a child row of item type 1. The adapter gets a PolicyItem's children through
 * getSubItems and tracks whether a row is open through setExpanded and isExpanded. Both nested
 * types are Parcelable, and a PolicyItem writes its children with writeTypedList and reads them
 * back through SonPolicy.CREATOR, so the two parcel layouts must stay in step.
 */
package com.yf.module_bean.agent.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class AgentCheckPolicyBean {


    /**
     * Nothing initialises the list, so it stays null until setPolicyList is called.
     */
    private List<PolicyItem> policyList;

    public List<PolicyItem> getPolicyList() {
        return policyList;
    }

    public void setPolicyList(List<PolicyItem> policyList) {
        this.policyList = policyList;
    }

    public static class PolicyItem implements IExpandable, MultiItemEntity ,Parcelable{

        //策略商户号数量
        private int terminalNum;

        // 策略id
        public int policyId;
        //策略类别
        public int policyType;
        // 策略名字
        public String name;
        // sn起始号
        private String startSn;
        // sn终止号
        private String endSn;
        // sn数量
        private int total;

        /**
         * Holds the row's current open or closed state for the adapter, not whether it can open at
         * all. It starts false so rows show collapsed, and it is parcelled so the state travels
         * with the item.
         */
        private boolean isExpandable = false;

        /**
         * getSubItems returns this same reference, so a null or empty list gives the row nothing
         * to show when it is opened.
         */
        private List<SonPolicy> sonList;

        private int isFactoring;//是否保理

        private int isBystages;//是否分期购

        public String getEndSn() {
            return endSn;
        }

        public int getIsBystages() {
            return isBystages;
        }

        public int getIsFactoring() {
            return isFactoring;
        }

        public String getName() {
            return name;
        }

        public int getPolicyId() {
            return policyId;
        }

        public int getPolicyType() {
            return policyType;
        }

        public List<SonPolicy> getSonList() {
            return sonList;
        }

        public String getStartSn() {
            return startSn;
        }

        public int getTerminalNum() {
            return terminalNum;
        }

        public int getTotal() {
            return total;
        }

        public void setEndSn(String endSn) {
            this.endSn = endSn;
        }

        public void setIsBystages(int isBystages) {
            this.isBystages = isBystages;
        }

        public void setIsFactoring(int isFactoring) {
            this.isFactoring = isFactoring;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPolicyId(int policyId) {
            this.policyId = policyId;
        }

        public void setPolicyType(int policyType) {
            this.policyType = policyType;
        }

        public void setSonList(List<SonPolicy> sonList) {
            this.sonList = sonList;
        }

        public void setStartSn(String startSn) {
            this.startSn = startSn;
        }

        public void setTerminalNum(int terminalNum) {
            this.terminalNum = terminalNum;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Gives the adapter the child rows as the stored list itself, so a caller that changes the
         * returned list changes this item's children directly.
         */
        @Override
        public List getSubItems() {
            return sonList;
        }

        /**
         * Fills every field except isFactoring and isBystages, which stay 0, and isExpandable,
         * which stays false.
         */
        public PolicyItem(int terminalNum, int policyId,int policyType, String name, String startSn, String endSn, int total, List<SonPolicy> sonList) {
            this.terminalNum = terminalNum;
            this.policyId = policyId;
            this.name = name;
            this.startSn = startSn;
            this.endSn = endSn;
            this.total = total;
            this.sonList = sonList;
            this.policyType = policyType;
        }


        @Override
        public void setExpanded(boolean expanded) {
            this.isExpandable = expanded;
        }

        @Override
        public boolean isExpanded() {
            return isExpandable;
        }

        /**
         * Returns a fixed -1 for every policy item, whatever its children.
         */
        @Override
        public int getLevel() {
            return -1;
        }

        /**
         * 0 marks a parent row and differs from SonPolicy's 1, which lets the adapter pick a
         * layout per row; any change must keep the two values distinct.
         */
        @Override
        public int getItemType() {
            return 0;
        }


        /**
         * Reads fields in exactly the order writeToParcel writes them. An added field must go into
         * the same slot on both sides, or every later read shifts and returns wrong values.
         */
        public PolicyItem(Parcel in) {
            terminalNum = in.readInt();
            policyId = in.readInt();
            policyType = in.readInt();
            name = in.readString();
            startSn = in.readString();
            endSn = in.readString();
            total = in.readInt();
            // The expanded flag travels as one byte: 1 for true, 0 for false.
            isExpandable = in.readByte() != 0;
            // Rebuilds the children with SonPolicy's CREATOR; a null list written by
            // writeTypedList comes back as null, not as an empty list.
            sonList = in.createTypedArrayList(SonPolicy.CREATOR);
            isFactoring = in.readInt();
            isBystages = in.readInt();
        }

        public static final Creator<PolicyItem> CREATOR = new Creator<PolicyItem>() {
            @Override
            public PolicyItem createFromParcel(Parcel in) {
                return new PolicyItem(in);
            }

            @Override
            public PolicyItem[] newArray(int size) {
                return new PolicyItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * isFactoring and isBystages are written last, after the children, which matches the order
         * the reading constructor expects.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(terminalNum);
            dest.writeInt(policyId);
            dest.writeInt(policyType);
            dest.writeString(name);
            dest.writeString(startSn);
            dest.writeString(endSn);
            dest.writeInt(total);
            dest.writeByte((byte) (isExpandable ? 1 : 0));
            dest.writeTypedList(sonList);
            dest.writeInt(isFactoring);
            dest.writeInt(isBystages);
        }

        /**
         * Leaves every field at its default: null strings and list, zero numbers, collapsed.
         */
        public PolicyItem() {
        }
    }

    /**
     * A leaf row: it implements MultiItemEntity but not IExpandable, so it has no children and no
     * expanded state.
     */
    public static class SonPolicy implements MultiItemEntity ,Parcelable{


        // 策略id
        private int policyId;
        // 策略名字
        private String name;


        public String getName() {
            return name;
        }

        public int getPolicyId() {
            return policyId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPolicyId(int policyId) {
            this.policyId = policyId;
        }

        public SonPolicy(String name, int policyId) {
            this.name = name;
            this.policyId = policyId;
        }

        @Override
        public int getItemType() {
            return 1;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes name and then id; the Parcel constructor below reads in the same order, so the
         * two must change together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeInt(this.policyId);
        }

        public SonPolicy(Parcel in) {
            this.name = in.readString();
            this.policyId = in.readInt();
        }

        /**
         * Used by PolicyItem's parcel constructor to rebuild each child; newArray returns an array
         * of nulls of the given size.
         */
        public static final Creator<SonPolicy> CREATOR = new Creator<SonPolicy>() {
            @Override
            public SonPolicy createFromParcel(Parcel source) {
                return new SonPolicy(source);
            }

            @Override
            public SonPolicy[] newArray(int size) {
                return new SonPolicy[size];
            }
        };
    }
}
