/*
 * Wraps the list of ProvinceCityArea entries held in result. Together they form the full picker
 * tree.
 */
package com.yf.module_bean.generaluser.home;

import java.io.Serializable;
import java.util.ArrayList;

import com.contrarywind.interfaces.IPickerViewData;

public class ProvinceCityAreaBean implements IPickerViewData, Serializable {

    private ArrayList<ProvinceCityArea> result;

    public ArrayList<ProvinceCityArea> getResult() {
        return result;
    }

    public void setResult(ArrayList<ProvinceCityArea> result) {
        this.result = result;
    }

    @Override
    public String getPickerViewText() {
        return null;
    }
}
