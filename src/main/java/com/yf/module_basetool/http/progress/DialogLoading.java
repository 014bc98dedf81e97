/*
 * Keeps one process-wide loading dialog that shows a message from view_tips_loading over an
 * activity. getInstance creates the single instance. show reuses the dialog while the activity
 * stays the same and replaces it when another activity asks. dismiss and close dismiss it and
 * clear both references, so the next show builds a fresh dialog.
 */
package com.yf.module_basetool.http.progress;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yf.module_basetool.R;

/**
 * 功能描述：网络请求弹框
 */
public class DialogLoading {
    public static final String TAG_REQUEST = "正在请求，请稍等...";
    public static final String TAG_LOGIN = "正在登录，请稍等...";
    public static final String TAG_SEARCH = "正在搜索，请稍等...";
    public static final String TAG_DELETE = "正在删除，请稍等...";
    private static volatile DialogLoading instance;
    private Activity mActivity;
    public Dialog mDialog;

    /**
     * The dialog belongs to the activity that created it, so a different activity first closes the
     * old one. The message view is looked up each time, so the layout must contain
     * tips_loading_msg.
     */
    private Dialog getDialog(Activity activity, String message) {
        if (activity == mActivity) {
            if (mDialog == null) {
                mDialog = createDialog(activity);
            }
        } else {
            close();
            mDialog = createDialog(activity);
            mActivity = activity;
        }
        // Back presses and outside touches cannot dismiss it; it goes away through close.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        TextView tvMessage = mDialog.findViewById(R.id.tips_loading_msg);
        tvMessage.setText(message);
        return mDialog;
    }

    private DialogLoading(Activity activity) {
        mActivity = activity;
    }

    /**
     * The activity is stored only on the first call; later calls ignore it and return the existing
     * instance.
     */
    public static DialogLoading getInstance(Activity activity){
        if(instance == null){
            synchronized (DialogLoading.class){
                if(instance == null){
                    instance = new DialogLoading(activity);
                }
            }
        }
        return instance;
    }

    public void close() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mDialog = null;
        mActivity = null;
    }

    public DialogLoading show(Activity activity, String message) {
        getDialog(activity, message).show();
        return this;
    }

    public void dismiss(Activity activity) {
        close();
    }


    public Dialog createDialog(Activity activity) {
        View layoutView = LayoutInflater.from(activity).inflate(R.layout.view_tips_loading, null);
        mDialog = new Dialog(activity, R.style.request_dialog);
        mDialog.setContentView(layoutView);
        return mDialog;
    }
}
