/*
 * Shows the loading layout view_tips_loading as a dialog fragment, using the request_dialog style
 * with no title.
 */
package com.yf.module_basetool.http.progress;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yf.module_basetool.R;

/**
 * 功能描述：网络请求进度弹框
 */
public class DialogFragmentLoading extends DialogFragment {

    private String mPhone;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // 无标题样式
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.request_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is passed only for layout parameters; attaching the view is left to the
        // fragment.
        return inflater.inflate(R.layout.view_tips_loading,container,false);
    }
}
