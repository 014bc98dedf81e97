/*
 * Builds a general confirm dialog with up to two titles and two buttons; each text is optional,
 * and its view is hidden when the text is empty. Both factory methods put the texts into the
 * arguments bundle, and onCreate copies them into fields and applies the cancelable flag.
 * onCreateView then shows or hides each view and applies one of several fixed style variants,
 * chosen by the string passed to setDialogType. Button taps go only to the OnCancelClick listener;
 * the dialog dismisses itself only when the root layout is tapped while cancelable. setDialogType
 * must be called before the view is created, because the type is read only in onCreateView.
 */
package com.yf.module_basetool.dialog;

import android.graphics.Typeface;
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

import util.DensityUtils;

/**
 * @Description:  系统默认样式弹出框  自定义Fragment
 */
public class CommonSystemDialogFragment extends DialogFragment {
    //标题
    private static String mFirstTitle = "firstTitle";
    private static String mSecondTitle = "secondTitle";
    private String mFirstTitleStr;
    private String mSecondTitleStr;
    //按钮
    private static String mBtnLeft = "mBtnLeftStr";
    private static String mBtnRight = "mBtnRightStr";
    private String mBtnLeftStr;
    private String mBtnRightStr;

    //区分类型
    private String type;
    /**
     * Bundle key for the cancel flag. Only the five-argument factory writes it.
     */
    private static String mIsCancel = "mIsCancelableStr";
    /**
     * Static, so every instance shares it. It is written in onCreate, but the root tap handler
     * reads isCancelable() instead of this field.
     */
    private static boolean mIsCancelable=true;
    public OnCancelClick onCancelClick;

    public static CommonSystemDialogFragment newInstance(String firstTitle,String secondTitle,String btnLeftStr,String btnRightStr) {
        CommonSystemDialogFragment fragment = new CommonSystemDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(mFirstTitle, firstTitle);
        bundle.putString(mSecondTitle, secondTitle);
        bundle.putString(mBtnLeft, btnLeftStr);
        bundle.putString(mBtnRight, btnRightStr);
        fragment.setArguments(bundle);
        // onCreate sets the cancelable flag again from the arguments. This factory writes no flag,
        // so the default of true applies and the result is the same.
        fragment.setCancelable(true);
        return fragment;
    }
    public static CommonSystemDialogFragment newInstance(String firstTitle,String secondTitle,String btnLeftStr,String btnRightStr,boolean isCancelable) {
        CommonSystemDialogFragment fragment = new CommonSystemDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(mFirstTitle, firstTitle);
        bundle.putString(mSecondTitle, secondTitle);
        bundle.putString(mBtnLeft, btnLeftStr);
        bundle.putString(mBtnRight, btnRightStr);
        bundle.putBoolean(mIsCancel, isCancelable);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_TITLE, R.style.myFragmentDialogStyle);

        // Only the five-argument factory can make the dialog non-cancelable. With false, the
        // dialog cannot be closed by the back key or an outside touch, and the root-tap dismissal
        // below is skipped too, so only the listener can close it.
        setCancelable(mIsCancelable = getArguments().getBoolean(mIsCancel, /*defaultValue*/true));

        mFirstTitleStr = getArguments().getString(mFirstTitle);
        mSecondTitleStr = getArguments().getString(mSecondTitle);

        mBtnLeftStr = getArguments().getString(mBtnLeft);
        mBtnRightStr = getArguments().getString(mBtnRight);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.dialog_common_system, container, false);
        // A tap on the root layout dismisses a cancelable dialog without calling either listener
        // method. Taps on the buttons are consumed by their own click listeners instead.
        rootView.setOnClickListener(v -> {
            if (isCancelable())
                dismiss();
            getDialog();
        });
        //控件
        TextView firstTitle = rootView.findViewById(R.id.tv_dialog_sing_out_first_title);
        TextView secondTitle = rootView.findViewById(R.id.tv_dialog_sing_out_second_title);
        // Lets long second-title text scroll inside its own view instead of stretching the dialog.
        secondTitle.setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView btnLeft = rootView.findViewById(R.id.dia_sign_out_no);
        TextView btnRight = rootView.findViewById(R.id.dia_sign_out_ok);
        View view_line = rootView.findViewById(R.id.dia_sign_out_divider);
        View line_title = rootView.findViewById(R.id.line_title);

        //First Title
        if(DataTool.isEmpty(mFirstTitleStr)){
            firstTitle.setVisibility(View.GONE);
        }else {
            firstTitle.setVisibility(View.VISIBLE);
            firstTitle.setText(mFirstTitleStr);
        }
        //Second Title
        if(DataTool.isEmpty(mSecondTitleStr)){
            secondTitle.setVisibility(View.GONE);
        }else {
            secondTitle.setVisibility(View.VISIBLE);
            secondTitle.setText(mSecondTitleStr);
        }

        //hexiao / cloud_tip / exitKaiHu 类型的标题与按钮样式
        if("hexiao".equals(type) || "cloud_tip".equals(type) || "exitKaiHu".equals(type)){
            // Sizes are in dp and converted to pixels: 18 on the left and right, 17 on the top and
            // bottom.
            secondTitle.setPadding(DensityUtils.toPx(getActivity(),18), DensityUtils.toPx(getActivity(),17), DensityUtils.toPx(getActivity(),18),DensityUtils.toPx(getActivity(),17));
            secondTitle.setTextColor(getResources().getColor(R.color.text_menu_gray));
            secondTitle.setTextSize(16);
            secondTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            if("cloud_tip".equals(type)){
                btnRight.setTextColor(getResources().getColor(R.color.color_2291f2));
                btnRight.setTextSize(17);
                btnLeft.setTextColor(getResources().getColor(R.color.public_color_black3));
                btnLeft.setTextSize(17);
            }else {
                btnRight.setTextColor(getResources().getColor(R.color.public_color_black3));
                btnRight.setTextSize(17);
                btnLeft.setTextColor(getResources().getColor(R.color.color_2291f2));
                btnLeft.setTextSize(17);
            }

        }
        //tip_contract 弹窗提示样式
        if("tip_contract".equals(type)){
            // This block is separate from the one above; it uses smaller text (14) and padding of
            // 16 at the sides, 31 at the top and 26 at the bottom.
            secondTitle.setPadding(DensityUtils.toPx(getActivity(),16), DensityUtils.toPx(getActivity(),31), DensityUtils.toPx(getActivity(),16),DensityUtils.toPx(getActivity(),26));
            secondTitle.setTextColor(getResources().getColor(R.color.text_menu_gray));
            secondTitle.setTextSize(14);
            secondTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        //冻结
        if("freeze_det".equals(type)){
            // Only "freeze_det" turns on the title line. For other types it keeps whatever
            // visibility the layout declares.
            line_title.setVisibility(View.VISIBLE);
        }

        //Left
        if(DataTool.isEmpty(mBtnLeftStr)){
            btnLeft.setVisibility(View.GONE);
            // The divider between the buttons is hidden when either button is missing, so a lone
            // remaining button has no separator beside it.
            view_line.setVisibility(View.GONE);
        }else {
            btnLeft.setVisibility(View.VISIBLE);
            btnLeft.setText(mBtnLeftStr);
        }
        //Right
        if(DataTool.isEmpty(mBtnRightStr)){
            btnRight.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        }else {
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setText(mBtnRightStr);
        }

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The buttons do not dismiss the dialog; the listener must close it if needed.
                // With no listener, a tap does nothing.
                if(onCancelClick!=null){
                    onCancelClick.cancelNo();
                }
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onCancelClick!=null){
                    onCancelClick.cancelOk();
                }

            }
        });

        return rootView;
    }

    /**
     * Takes effect only if called before onCreateView runs, for example before show().
     */
    public void setDialogType(String type){
        this.type = type;
   }

    public void setOnCancelClick(OnCancelClick onCancelClick){
        this.onCancelClick = onCancelClick;
    }
    public interface OnCancelClick{
        void cancelNo();
        void cancelOk();
    }
}
