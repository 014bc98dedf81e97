// Stand-in for Android-PickerView's wheelview (com.contrarywind.interfaces.IPickerViewData): an item
// a picker wheel shows by its text.
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
