/*
 * Middle level of the picker tree: a city's id, name and its list of AreaListBean entries.
 */
package com.yf.module_bean.generaluser.home;

import java.io.Serializable;
import java.util.ArrayList;

import com.contrarywind.interfaces.IPickerViewData;

public class CityListBean implements IPickerViewData, Serializable {

    /**
     * ArrayList is Serializable, which keeps the whole city node serializable. The field is null
     * when no area list was set.
     */
    private ArrayList<AreaListBean> areaList;
    private int cityId;
    private String name;

    public ArrayList<AreaListBean> getAreaList() {
        return areaList;
    }

    public int getCityId() {
        return cityId;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public void setAreaList(ArrayList<AreaListBean> areaList) {
        this.areaList = areaList;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
