/*
 * A pop-up month picker: a four-column grid of twelve checkable month cells, a confirm button and
 * an outer area. A tap that leaves a cell checked clears every other cell, so the taps keep at
 * most one month selected. Confirm hands the first checked bean, or null, to the listener. A tap
 * on the outer area calls onClose. Each callback is skipped while no listener is set.
 */
package com.yf.module_basetool.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.module_basetool.R;
import com.yf.module_bean.publicbean.CommonCheckBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择日期
 */

public class DateMonthSelectorView extends LinearLayout implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    private RecyclerView mDateView;
    /**
     * Holds the month beans. The checked flags live in these beans, and the grid shows them only
     * when it rebinds.
     */
    private BaseQuickAdapter<CommonCheckBean, BaseViewHolder> mAdapter;

    private OnDateSelectListener mConfirmListener;

    private View mBtnConfirm;

    public DateMonthSelectorView(Context context) {
        this(context, null);
    }

    public DateMonthSelectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateMonthSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Builds twelve unchecked beans. For i = 3 the text is 3月 and the value is 3.
     */
    private List<CommonCheckBean> createDateList() {
        List<CommonCheckBean> items = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            CommonCheckBean bean = new CommonCheckBean();
            bean.checked = false;
            bean.text = i + "月";
            bean.value = i;
            items.add(bean);
        }
        return items;
    }

    /**
     *选中的数据
     * @return 月份
     */
    private CommonCheckBean getCheckedItem() {
        CommonCheckBean checkBean = null;
        // Scans in grid order and returns the first checked bean, or null when nothing is checked.
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            CommonCheckBean bean = mAdapter.getItem(i);
            if (bean != null && bean.checked) {
                checkBean = bean;
                break;
            }
        }
        return checkBean;
    }

    private void init(Context mContext) {
        LayoutInflater.from(mContext).inflate(R.layout.view_date_selector, this);

        mDateView = findViewById(R.id.recycler_view);
        mBtnConfirm = findViewById(R.id.btn_confirm);
        mBtnConfirm.setOnClickListener(this);
        findViewById(R.id.out_layout).setOnClickListener(this);

        // Four columns lay the twelve months out as three rows.
        mDateView.setLayoutManager(new GridLayoutManager(mContext, 4));

        mAdapter = new BaseQuickAdapter<CommonCheckBean, BaseViewHolder>(R.layout.view_item_date) {
            @Override
            public void convert(BaseViewHolder helper, CommonCheckBean item) {
                int checkboxId = R.id.checkbox;
                helper.setText(checkboxId, item.text)
                        .setChecked(checkboxId, item.checked);
            }
        };
        mAdapter.setOnItemClickListener(this);
        mDateView.setAdapter(mAdapter);
        // The data is set after the adapter is attached, so the grid fills at once.
        mAdapter.setNewData(createDateList());
    }

    /**
     * Sets checked at the given position only and clears every other bean, then rebinds all cells
     * so convert redraws the boxes. A tap at position 2 leaves only 3月 (value 3) checked.
     */
    private void uncheckOther(int position) {
        List<CommonCheckBean> values = mAdapter.getData();
        for (int i = 0; i< values.size(); i++) {
            if (i != position) {
                values.get(i).checked = false;
            } else {
                values.get(i).checked = true;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            if (mConfirmListener != null) {
                // Passes null when no month is checked.
                mConfirmListener.onConfirmChecked(getCheckedItem());
            }
        } else if (v.getId() == R.id.out_layout) {
            if (mConfirmListener != null) {
                mConfirmListener.onClose();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A CheckBox toggles itself before its click listener runs, so isChecked is the state
        // after this tap. Other item views are ignored. Confirm is enabled when the tap checked
        // the box and disabled when it unchecked it.
        if (view instanceof CheckBox) {
            CheckBox checkBox = (CheckBox) view;
            if (checkBox.isChecked()) {
                uncheckOther(position);
                mBtnConfirm.setEnabled(true);
            } else {
                mBtnConfirm.setEnabled(false);
            }
        }
    }

    public interface OnDateSelectListener {
        void onConfirmChecked(CommonCheckBean selectDate);
        void onClose();
    }

    /**
     * Replaces any earlier listener. Passing null turns both callbacks off.
     */
    public void setOnConfirmCheckedDateListener(OnDateSelectListener listener) {
        mConfirmListener = listener;
    }

}
