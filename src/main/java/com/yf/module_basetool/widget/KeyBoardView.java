/*
 * A numeric keypad in a PopupWindow that edits a short string buffer and writes it into a text
 * field after each accepted key. The constructor inflates the keypad, wires every key, and shows
 * the popup at once at the bottom of the activity's window. showPopupWindow can later show it as a
 * drop-down below a view and remembers that view. Key taps become tokens for setKeyValues, which
 * allows one dot at most, seven characters at most, and no leading zeros in whole numbers. Only
 * '=' reaches the listener: it dismisses the popup and passes the remembered view with a tidied
 * value.
 */
package com.yf.module_basetool.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yf.module_basetool.R;

public class KeyBoardView extends PopupWindow implements View.OnClickListener, View.OnLongClickListener {

    /**
     * DEFAULT.indexOf(".") is -1, so each "!= DEFAULT.indexOf(".")" test below means the text
     * contains a dot.
     */
    private static final String DEFAULT = "0";
    private Activity activity;

    private View conentView;

    /**
     * The view last passed to showPopupWindow, sent back on '='. It stays null if the popup was
     * shown only by the constructor.
     */
    private View clickView;

    private TextView one;//1
    private TextView two;//2
    private TextView clear;//C
    private TextView three;//3
    private TextView four;//4
    private TextView five;//5
    private TextView six;//6

    private TextView seven;//7
    private TextView eight;//8
    private TextView nine;//9
    private TextView zero;//0
    private TextView point;//.
    private TextView equals;//=

    private OnKeyInputListener keyInputListener;
    /**
     * Receives every new value from refreshView. It must be non-null, because refreshView calls it
     * without a check.
     */
    private TextView input_content;

    private String keyValues = DEFAULT;
    /**
     * Length cap, with the dot counted. Seven digits stay within int range for Integer.parseInt
     * below. For example, "1234567" plus "8" gives eight characters, so the key is ignored.
     */
    private static final int STRING_LENGTH = 7;

    /**
     * Building the object also shows the popup, so the first display needs no separate show call.
     */
    public KeyBoardView(Activity act, EditText editText) {
        this.activity = act;
        this.input_content = editText;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.layout_my_keyboard, null);

        one = (TextView) conentView.findViewById(R.id.key_one);
        two = (TextView) conentView.findViewById(R.id.key_two);
        clear = (TextView) conentView.findViewById(R.id.key_clear);

        three = (TextView) conentView.findViewById(R.id.key_three);
        four = (TextView) conentView.findViewById(R.id.key_four);
        five = (TextView) conentView.findViewById(R.id.key_five);

        six = (TextView) conentView.findViewById(R.id.key_six);
        seven = (TextView) conentView.findViewById(R.id.key_seven);
        eight = (TextView) conentView.findViewById(R.id.key_eight);

        nine = (TextView) conentView.findViewById(R.id.key_nine);
        zero = (TextView) conentView.findViewById(R.id.key_zero);
        point = (TextView) conentView.findViewById(R.id.key_point);

        equals = (TextView) conentView.findViewById(R.id.key_equal);

        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);
        six.setOnClickListener(this);
        seven.setOnClickListener(this);
        eight.setOnClickListener(this);
        nine.setOnClickListener(this);
        zero.setOnClickListener(this);
        point.setOnClickListener(this);
        equals.setOnClickListener(this);
        clear.setOnClickListener(this);
        clear.setOnLongClickListener(this);

        int h = activity.getWindowManager().getDefaultDisplay().getHeight();
        int w = activity.getWindowManager().getDefaultDisplay().getWidth();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        // Focusable plus outside-touchable means a touch outside the popup dismisses it, and key
        // input goes to the popup.
        setOutsideTouchable(true);
        setContentView(conentView);
        // Shown at the bottom of the activity's window, full width, wrapping its content height.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        update();
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(dw);
    }

    private void initKeyValues() {
        keyValues = DEFAULT;
        refreshView();
    }

    /**
     * Writes "0" for a null, empty or "0" buffer, so the field never shows empty text. No listener
     * is called here.
     */
    private void refreshView() {
        input_content.setText(keyValues == null || DEFAULT.equals(keyValues)
                || "".equals(keyValues) ? DEFAULT : keyValues);

    }

    private void setKeyValues(String value) {
        if ("CLR".equals(value)) {
            initKeyValues();
            return;
        }
        // Drops the last character, then normalizes with no new text. "5" becomes "" and then "0",
        // and "0.5" becomes "0." and keeps its dot.
        if ("CL".equals(value)) {
            keyValues = keyValues.substring(0, keyValues.length() - 1);
            value = "";
        }
        if (".".equals(value) && keyValues.indexOf(".") != DEFAULT.indexOf(".")) {
            return;
        }
        String c = keyValues + value;
        if (c.length() > STRING_LENGTH) {
            return;
        }
        // Text with a dot is kept as typed. Whole numbers are reparsed to drop leading zeros: "0"
        // plus "7" gives "07" and then "7".
        if (c.indexOf(".") != DEFAULT.indexOf(".")) {
            keyValues = c;
        } else {
            keyValues = Integer.parseInt(("".equals(c) ? DEFAULT : c)) + "";
        }
        refreshView();
    }

    /**
     * Dismisses only while the popup is showing, so calling this on a hidden popup does nothing.
     */
    public void dismissPopWindow() {
        if (isShowing()) {
            dismiss();
        }
    }

    public OnKeyInputListener getKeyInputListener() {
        return keyInputListener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.key_one)
            setKeyValues("1");
        if (v.getId() == R.id.key_two)
            setKeyValues("2");
        if (v.getId() == R.id.key_three)
            setKeyValues("3");
        if (v.getId() == R.id.key_four)
            setKeyValues("4");
        if (v.getId() == R.id.key_five)
            setKeyValues("5");
        if (v.getId() == R.id.key_six)
            setKeyValues("6");
        if (v.getId() == R.id.key_seven)
            setKeyValues("7");
        if (v.getId() == R.id.key_eight)
            setKeyValues("8");
        if (v.getId() == R.id.key_nine)
            setKeyValues("9");
        if (v.getId() == R.id.key_zero)
            setKeyValues("0");
        if (v.getId() == R.id.key_point)
            setKeyValues(".");
        if (v.getId() == R.id.key_equal) {
            dismissPopWindow();
            if (keyInputListener != null) {
                // A trailing dot gets a 0, so "5." becomes "5.0". A dotted zero such as "0.00"
                // becomes "0.0". A buffer without a dot matches the first test only when it is
                // empty.
                if (keyValues.indexOf(".") == keyValues.length() - 1) {
                    keyValues = keyValues + "0";
                } else if (keyValues.indexOf(".") != DEFAULT.indexOf(".") && Double.parseDouble(keyValues) == 0) {
                    keyValues = "0.0";
                }
                // Passes the view that showPopupWindow saw last, or null.
                keyInputListener.onFinish(clickView, keyValues);
            }
        }
        if (v.getId() == R.id.key_clear)
            setKeyValues("CL");
    }

    @Override
    public boolean onLongClick(View v) {
        // Resets the buffer to "0". Returning true keeps the plain click from also deleting a
        // character.
        setKeyValues("CLR");
        return true;
    }

    public void setKeyInputListener(OnKeyInputListener keyInputListener) {
        this.keyInputListener = keyInputListener;
    }

    public interface OnKeyInputListener {
        void onFinish(View clickView, String input);
    }

    /**
     * Shows the keyboard as a drop-down anchored below the given view, which "=" then hands to the
     * listener.
     */
    public void showPopupWindow(View view) {
        // Stored before showing, so the next '=' reports this view.
        clickView = view;
        showAsDropDown(view);
    }
}
