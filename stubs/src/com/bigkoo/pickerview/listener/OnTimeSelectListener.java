// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnTimeSelectListener): receives the date
// chosen in a TimePickerView and the view the picker was shown for (null when shown without one).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
