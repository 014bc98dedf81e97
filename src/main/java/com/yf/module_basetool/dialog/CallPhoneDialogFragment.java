/*
 * Shows a phone number in a small untitled dialog with a cancel button and a dial button, and
 * passes each tap to a listener rather than acting on it. newInstance stores the number in the
 * arguments bundle, onCreate reads it back into mPhone, and onCreateView displays it and wires the
 * two buttons. The listener is set through setOnCancelClick. Neither button dismisses the dialog
 * or places a call itself, so the listener must do both.
 */
package com.yf.module_basetool.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yf.module_basetool.R;

/*
 * @Description:  拨号界面
 */
public class CallPhoneDialogFragment extends DialogFragment {
    private String mPhone;
    /**
     * Bundle key shared by newInstance, which writes the number, and onCreate, which reads it
     * back.
     */
    private static String mPhoneSign = "phone";
    public OnCancelClick onCancelClick;

    public static CallPhoneDialogFragment newInstance(String phone){
        CallPhoneDialogFragment fragment = new CallPhoneDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(mPhoneSign, phone);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.into_DialogStyle);
        // Reading from the arguments keeps the number when the system recreates the fragment. A
        // fragment built with the constructor instead of newInstance has no arguments, so
        // getArguments() returns null and this line throws.
        mPhone = getArguments().getString(mPhoneSign);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.dialog_call_phone, container, false);
        //取消
        View tv_cancel = rootView.findViewById(R.id.dia_number_dialog_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap does nothing and the dialog stays open.
                if(onCancelClick!=null){
                    onCancelClick.cancelPhone();
                }

            }
        });
        //拨号
        View tv_dial = rootView.findViewById(R.id.dia_number_dialog_submit);
        tv_dial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onCancelClick!=null){
                    // Passes the number read in onCreate, which is null if newInstance was given
                    // null.
                    onCancelClick.dialogPhone(mPhone);
                }

            }
        });
        //显示号码
        TextView tv_phone = (TextView) rootView.findViewById(R.id.tv_dialog_call_phone);
        tv_phone.setText(mPhone);

        return rootView;
    }

    public void setOnCancelClick(OnCancelClick onCancelClick){
        this.onCancelClick = onCancelClick;
    }
    public interface OnCancelClick{
        void cancelPhone();
        void dialogPhone(String phone);
    }

}
