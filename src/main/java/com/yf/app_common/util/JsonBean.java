package com.yf.app_common.util;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A province of the asset city.json (its "data" array) with its cities; both are the items of the
 * bank card screen's two-level city picker.
 */
public class JsonBean implements IPickerViewData {

    private String name;
    private String code;
    private List<CityBean> value;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<CityBean> getValue() {
        return value;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * A city: its name and the city code the branch bank list is asked for.
     */
    public static class CityBean implements IPickerViewData {

        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
