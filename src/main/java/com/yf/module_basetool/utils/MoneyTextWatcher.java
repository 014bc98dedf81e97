package com.yf.module_basetool.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field in money form: at most two decimals, one dot, no leading zeros, and a
 * leading dot becomes "0.".
 */
public class MoneyTextWatcher implements TextWatcher {

    private final EditText editText;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = text.startsWith(".") ? "0" + text : text;
        int dot = fixed.indexOf('.');
        if (dot >= 0) {
            int second = fixed.indexOf('.', dot + 1);
            if (second >= 0) {
                fixed = fixed.substring(0, second);
            }
            if (fixed.length() > dot + 3) {
                fixed = fixed.substring(0, dot + 3);
            }
        }
        while (fixed.length() > 1 && fixed.charAt(0) == '0' && fixed.charAt(1) != '.') {
            fixed = fixed.substring(1);
        }
        if (!fixed.equals(text)) {
            // The change calls this watcher again, which then finds nothing to fix.
            s.replace(0, s.length(), fixed);
            editText.setSelection(editText.getText().length());
        }
    }
}
