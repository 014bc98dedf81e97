/*
 * Top level of the picker tree: a province's id, its name and its CityListBean entries. Each city
 * holds its AreaListBean entries, so one instance carries a province's whole city and area
 * hierarchy.
 */
package com.yf.module_bean.generaluser.home;

import java.io.Serializable;
import java.util.ArrayList;

import com.contrarywind.interfaces.IPickerViewData;

public class ProvinceCityArea implements IPickerViewData, Serializable {

    private ArrayList<CityListBean> cityList;
    private String name;
    private int provinceId;

    public ArrayList<CityListBean> getCityList() {
        return cityList;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setCityList(ArrayList<CityListBean> cityList) {
        this.cityList = cityList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }
}
