/*
 * Holds a single shared loading dialog like DialogLoading, with its own instance and state. The
 * difference is dismiss, which first fetches the dialog for the given activity and dismisses it,
 * then calls reset to drop the dialog and activity references.
 */
package com.yf.module_basetool.http.progress;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yf.module_basetool.R;

public class DialogRequest {
    public static final String TAG_REQUEST = "正在请求，请稍等..";
    public static final String TAG_LOGIN = "正在登录，请稍等...";
    public static final String TAG_SEARCH = "正在搜索，请稍等..";
    public static final String TAG_DELETE = "正在删除，请稍等..";
    private static DialogRequest instance;
    private Activity mActivity;
    public Dialog mDialog;

    private Dialog getDialog(Activity activity, String message) {
        if (activity == mActivity) {
            if (mDialog == null) {
                mDialog = createDialog(activity);
            }
        } else {
            // Switching activity dismisses the old dialog before one is built on the new activity.
            reset();
            mDialog = createDialog(activity);
            mActivity = activity;
        }
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        TextView tvMessage = mDialog.findViewById(R.id.tips_loading_msg);
        tvMessage.setText(message);
        return mDialog;
    }

    private DialogRequest(Activity activity) {
        mActivity = activity;
    }

    public static DialogRequest getInstance(Activity activity){
        if(instance == null){
            synchronized (DialogRequest.class){
                if(instance == null){
                    instance = new DialogRequest(activity);
                }
            }
        }
        return instance;
    }

    /**
     * Clearing mActivity as well makes the next getDialog take the other-activity branch and
     * create a new dialog.
     */
    public void reset() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mDialog = null;
        mActivity = null;
    }

    public DialogRequest show(Activity activity, String message) {
        getDialog(activity, message).show();
        return this;
    }

    public void dismiss(Activity activity) {
        // If no dialog exists for this activity, getDialog creates one before it is dismissed.
        // reset then clears the references so the next show starts fresh.
        getDialog(activity, "").dismiss();
        reset();
    }


    /**
     * Returns the same instance so calls can be chained.
     */
    public DialogRequest builder(){
        return this;
    }


    public Dialog createDialog(Activity activity) {
        View layoutView = LayoutInflater.from(activity).inflate(R.layout.view_tips_loading, null);
        mDialog = new Dialog(activity, R.style.request_dialog);
        mDialog.setContentView(layoutView);
        return mDialog;
    }
}
