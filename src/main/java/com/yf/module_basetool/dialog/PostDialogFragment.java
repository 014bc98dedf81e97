/*
 * Shows an announcement with a title, scrollable content and a formatted time, plus a close icon
 * and an OK button that both report to a listener. newInstance stores the three strings in the
 * arguments bundle, onCreate reads them into fields, and onCreateView fills the views and wires
 * the two controls. Neither control dismisses the dialog itself; the OnCancelClick listener set
 * through setOnCancelClick decides what happens. With no listener, taps do nothing.
 */
package com.yf.module_basetool.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yf.module_basetool.R;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;

/*
 * @Description:  公告显示
 */
public class PostDialogFragment extends DialogFragment  {

    /**
     * Bundle keys shared by newInstance, which writes the values, and onCreate, which reads them;
     * each must match on both sides.
     */
    private static String mKeyTitle = "key_title";
    private static String mKeyContent = "key_content";
    private static String mKeyTime = "key_time";

    //标题  内容  时间
    private String mTitleStr;
    private String mContentStr;
    private String mTimeStr;



    public static PostDialogFragment newInstance(String title,String content,String time){
        PostDialogFragment fragment = new PostDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(mKeyTitle, title);
        bundle.putString(mKeyContent, content);
        bundle.putString(mKeyTime, time);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.into_DialogStyle);
        // Read from the arguments so the values survive recreation; a fragment made without
        // newInstance has no arguments and fails here.
        mTitleStr = getArguments().getString(mKeyTitle);
        mContentStr = getArguments().getString(mKeyContent);
        mTimeStr = getArguments().getString(mKeyTime);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.dialog_common_post, container, false);
        //关闭
        View iv_dissmiss = rootView.findViewById(R.id.iv_common_dialog_post_dismiss);
        iv_dissmiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onCancelClick!=null){
                    // The close icon reports DialogCancel, while the OK button below reports
                    // DialogOKNext, so the listener can tell the two apart.
                    onCancelClick.DialogCancel();
                }
            }
        });
        //我知道了
        View tv_ok = rootView.findViewById(R.id.btn_common_dialog_post_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onCancelClick!=null){
                    onCancelClick.DialogOKNext();
                }
            }
        });
        //获取标题
        TextView tv_title = rootView.findViewById(R.id.tv_common_dialog_post_title);
        // Title and content pass through StringUtils.nullStrToEmpty before display.
        tv_title.setText(StringUtils.nullStrToEmpty(mTitleStr));
        //获取内容
        TextView tv_contentStr = rootView.findViewById(R.id.tv_common_dialog_post_content);
        // Long content scrolls inside its own view instead of stretching the dialog.
        tv_contentStr.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv_contentStr.setText(StringUtils.nullStrToEmpty(mContentStr));
        //获取时间
        TextView tv_time = rootView.findViewById(R.id.tv_common_dialog_post_time);
        // The raw time string goes to DataTool.dateFormat with a year-month-day hour:minute
        // pattern, and its result is shown as returned.
        String time_str = DataTool.dateFormat(mTimeStr,"yyyy-MM-dd HH:mm");
        tv_time.setText(time_str);

        return rootView;
    }


    public OnCancelClick onCancelClick;

    public void setOnCancelClick(OnCancelClick onCancelClick){
        this.onCancelClick = onCancelClick;
    }
    public interface OnCancelClick{
        void DialogOKNext();
        void DialogCancel();
    }
}
