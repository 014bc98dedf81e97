/*
 * Lowest level of the province, city and area picker data: an area's id, its parent city id and
 * its name.
 */
package com.yf.module_bean.generaluser.home;

import java.io.Serializable;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * Serializable, so a ProvinceCityArea tree that holds these areas can be serialized whole.
 */
public class AreaListBean implements IPickerViewData, Serializable {

    private String areaId;
    private String cityid;
    private String name;

    public String getAreaId() {
        return areaId;
    }

    public String getCityid() {
        return cityid;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public void setName(String name) {
        this.name = name;
    }
}
