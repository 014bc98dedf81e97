/*
 * A numeric keypad dialog docked at the bottom of the screen. It builds a decimal string from key
 * taps and mirrors it into an optional EditText and an optional listener. Each key becomes a token
 * for setKeyValues, which edits the buffer keyValues and then calls refreshView. The buffer allows
 * one dot at most, 16 characters at most, and no leading zeros in whole numbers. The listener's
 * onFinish therefore fires after every accepted key, and once more on '='. Creating the view
 * resets the buffer to "0". '=' dismisses the dialog and sends a tidied final value, and a long
 * press on C clears everything.
 */
package com.yf.module_basetool.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.yf.module_basetool.R;
import com.yf.module_basetool.utils.AppUtil;
import com.yf.module_basetool.utils.DisplayUtil;

public class KeyBoardDialogFragment extends DialogFragment implements View.OnClickListener,View.OnLongClickListener{

    /**
     * DEFAULT.indexOf(".") is -1, so each "!= DEFAULT.indexOf(".")" test below means the text
     * contains a dot.
     */
    private static final String DEFAULT = "0";
    private Activity activity;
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
     * The EditText given to newInstance; null after the system recreates the fragment.
     */
    private EditText input_content;

    /**
     * The typed text. After the first initKeyValues it is not left empty, because an empty result
     * is parsed back to "0".
     */
    private String keyValues = "";
    /**
     * Cap on the buffer length, with the dot counted. Sixteen digits stay within long range, so
     * Long.parseLong below cannot overflow.
     */
    private static final int STRING_LENGTH = 16;

    private void initKeyValues() {
        keyValues = DEFAULT;
        refreshView();
    }

    private void initView(View conentView) {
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
    }

    public static KeyBoardDialogFragment newInstance(EditText editText) {
        KeyBoardDialogFragment fragment = new KeyBoardDialogFragment();
        fragment.input_content = editText;
        return fragment;
    }

    /**
     * Both the field and the listener get "0" for empty text, and the cursor moves to the end. The
     * field or listener may be missing after the system recreates the fragment, and is then skipped.
     */
    private void refreshView() {
        String key_value ;
        // key_value is the value the listener receives. A null or empty buffer, and "0" itself,
        // all map to "0".
        if (keyValues == null || DEFAULT.equals(keyValues) || "".equals(keyValues)) {
            key_value = DEFAULT;
        } else {
            key_value = keyValues;
        }
        if (input_content != null) {
            input_content.setText((keyValues == null || "".equals(keyValues)) ? DEFAULT : keyValues);
            input_content.setSelection(keyValues.length());
        }
        if (keyInputListener != null) {
            keyInputListener.onFinish(key_value);
        }
    }

    private void setKeyValues(String value) {
        // "CLR" comes from the long press. It resets the buffer to "0", refreshes, and skips the
        // rest.
        if ("CLR".equals(value)) {
            initKeyValues();
            return;
        }

        // "CL" drops the last character, then runs the rest with no new text, so the result is
        // normalized again. "5" becomes "" and then "0". "5." becomes "5". "0.5" becomes "0." and
        // keeps its dot.
        if ("CL".equals(value)) {
            this.keyValues = keyValues.substring(0, keyValues.length() - 1);
            value = "";
        }

        // A second dot is refused: "5." plus "." returns with nothing changed.
        if (".".equals(value) && keyValues.indexOf(".") != DEFAULT.indexOf(".")) {
            return;
        }

        String c = keyValues + value;
        // A key that would make the text too long is ignored, and nothing is refreshed.
        if (c.length() > STRING_LENGTH) {
            return;
        }
        // Text with a dot is kept as typed. Whole numbers go through Long.parseLong to drop
        // leading zeros: "0" plus "5" gives "05" and then "5", while "0" plus "0" stays "0".
        if (c.indexOf(".") != DEFAULT.indexOf(".")) {
            keyValues = c;
        } else {
            keyValues = (Long.parseLong("".equals(c) ? DEFAULT : c) + "");
        }

        refreshView();
    }

    public OnKeyInputListener getKeyInputListener() {
        return keyInputListener;
    }

    @Override
    public void onClick(View v) {
        // The ids differ, so at most one branch below runs per tap.
        if (v.getId() == R.id.key_one) {
            setKeyValues("1");
        }
        if (v.getId() == R.id.key_two) {
            setKeyValues("2");
        }
        if (v.getId() == R.id.key_three) {
            setKeyValues("3");
        }
        if (v.getId() == R.id.key_four) {
            setKeyValues("4");
        }
        if (v.getId() == R.id.key_five) {
            setKeyValues("5");
        }
        if (v.getId() == R.id.key_six) {
            setKeyValues("6");
        }
        if (v.getId() == R.id.key_seven) {
            setKeyValues("7");
        }
        if (v.getId() == R.id.key_eight) {
            setKeyValues("8");
        }
        if (v.getId() == R.id.key_nine) {
            setKeyValues("9");
        }
        if (v.getId() == R.id.key_zero) {
            setKeyValues("0");
        }
        if (v.getId() == R.id.key_point) {
            setKeyValues(".");
        }
        if (v.getId() == R.id.key_equal) {
            // The dialog is dismissed first, and the dismissal happens even when no listener is
            // set.
            dismiss();
            if (keyInputListener != null) {
                // A trailing dot gets a 0, so "5." becomes "5.0". A dotted value equal to zero,
                // such as "0.00", becomes "0.0". A buffer without a dot gives indexOf -1, which
                // matches length - 1 only when the buffer is empty.
                if (keyValues.indexOf(".") == keyValues.length() - 1) {
                    keyValues = keyValues + "0";
                } else if (keyValues.indexOf(".") != DEFAULT.indexOf(".") && Double.parseDouble(keyValues) == 0) {
                    keyValues = "0.0";
                }
                keyInputListener.onFinish(keyValues);
            }
        }
        if (v.getId() == R.id.key_clear) {
            setKeyValues("CL");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.slide_top_DialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View conentView = inflater.inflate(R.layout.layout_my_keyboard, container, false);
        initView(conentView);
        // Runs on each view creation. It overwrites the EditText with "0" and sends "0" to any
        // listener already set.
        initKeyValues();
        return conentView;
    }

    @Override
    public boolean onLongClick(View v) {
        setKeyValues("CLR");
        // Returning true consumes the long press, so the plain click that would delete one
        // character does not also fire.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置dialog宽度
        Window window = getDialog().getWindow();
        // Docks the dialog at the bottom at full width and 265 dp tall, converted to pixels. The
        // window background around the layout is transparent.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DisplayUtil.getInstance().dpToPx(AppUtil.getContext(), 265f);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(params);
    }

    public void setKeyInputListener(OnKeyInputListener keyInputListener) {
        // A listener set before the view is created also receives the initial "0".
        this.keyInputListener = keyInputListener;
    }

    public interface OnKeyInputListener {
        public void onFinish(String input);
    }
}
