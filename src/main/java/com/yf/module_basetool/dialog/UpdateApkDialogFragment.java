/*
 * Shows an app-update dialog whose button downloads the new APK, shows progress on the button
 * itself, then opens the installer. newInstance packs the release text, URL and a flag into
 * arguments, onCreate reads them back, and onCreateView wires the close icon and the download
 * button. A button press notifies the listener, checks storage permission and debounces. It then
 * starts a DownloadTask, passes the URL to DownloadUtil.downloadByWeb, or installs the finished
 * file. The task reports progress through progressHandler, which updates the button label and the
 * mCurrentThread and mIsDownloadFinish flags that the next press reads.
 */
package com.yf.module_basetool.dialog;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.yf.module_basetool.R;
import com.yf.module_basetool.utils.AppUtil;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.download.DownloadTask;
import com.yf.module_basetool.utils.download.DownloadUtil;

import io.reactivex.functions.Consumer;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * describe: 升级APK-弹窗
 */
public class UpdateApkDialogFragment extends DialogFragment {

    /**
     * Minimum gap in milliseconds between accepted presses of the download button.
     */
    public static final long TIME_INTERVAL = 1500;
    /**
     * Starts at zero, so the first press always passes the interval check.
     */
    private long mLastClickTime = 0;

    private static final int FLAG_DOWNLOAD_FINISH = 100;

    /**
     * When true, the dialog cannot be cancelled, the close icon is hidden and a download press
     * leaves the dialog open; when false, each of the three is reversed.
     */
    private boolean mIsCancelable = true;
    private static String mKeyCancel = "key_Cancelable";
    private String mContentStr;
    private static String mKeyContent = "key_content";

    private String mUrl = "";
    private static String mKeyUrl = "key_url";

    private Button mBtnDownloading;
    public DownloadTask mTask;

    /**
     * True while a download task is running, which keeps a second one from starting.
     */
    private boolean mCurrentThread;
    /**
     * Set once progress reaches 100; after that, progress messages are ignored and the button
     * installs the file.
     */
    private boolean mIsDownloadFinish;

    /**
     * Set true only by requestPermission once storage write access is granted, and never reset.
     */
    private boolean isPermission;

    /**
     * Returns a task for the caller to start, or null when DownloadUtil reports that the download
     * state is unavailable; the URL then goes to downloadByWeb and the caller clears
     * mCurrentThread.
     */
    private DownloadTask createDownload() {
        //如果当前的下载状态可用
        if (DownloadUtil.canDownloadState(getActivity())) {
            return new DownloadTask(mUrl, AppUtil.getAppName(AppUtil.getContext()), progressHandler, true);
        } else {
            DownloadUtil.create(getContext()).downloadByWeb(mUrl);
            return null;
        }
    }


    /**
     * Constructed without a looper, so it runs on the looper of the thread that builds the
     * fragment; it consumes every message but acts only on what 4386.
     */
    private Handler progressHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // 下载进度消息
                case 4386:
                    // msg.obj carries the percentage as a Number; a null obj clears mCurrentThread
                    // so that a later press can retry, and the label then reads 0%.
                    long progress = 0;
                    if (msg.obj == null) {
                        mCurrentThread = false;
                    } else {
                        progress = ((Number) msg.obj).longValue();
                    }

                    if (!mIsDownloadFinish) {
                        mBtnDownloading.setText(progress + "%");
                        // For example, 57 shows "57%", while 100 or more sets both flags and
                        // switches the label to the install text, so the next press opens the
                        // installer.
                        if (progress >= 100) {
                            mIsDownloadFinish = true;
                            mCurrentThread = false;
                            mBtnDownloading.setText("立即安装");
                        }
                    }

                    break;
            }

            return true;
        }
    });

    public static UpdateApkDialogFragment newInstance(String content, String url, boolean cancelable) {


        UpdateApkDialogFragment fragment = new UpdateApkDialogFragment();
        Bundle args = new Bundle();
        args.putString(mKeyContent, content);
        args.putBoolean(mKeyCancel, cancelable);
        args.putString(mKeyUrl, url);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.myFragmentDialogStyle);

        // Relies on arguments being present, as they are for fragments built by newInstance; a
        // missing flag defaults to true.
        mIsCancelable = getArguments().getBoolean(mKeyCancel, true);
        setCancelable(!mIsCancelable);

        mContentStr = getArguments().getString(mKeyContent);

        mUrl = getArguments().getString(mKeyUrl);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mRoot = inflater.inflate(R.layout.dialog_common_update_apk, container, false);
        ImageView ivCancel = mRoot.findViewById(R.id.iv_common_dialog_update_dismiss);
        // Dismisses the dialog, tells the listener, and destroys any task in progress.
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                if (null != onCancelClick)
                    onCancelClick.DialogCancel();//取消

                if (mTask != null)
                    mTask.destroyTask();
            }
        });


        if (mIsCancelable) {
            ivCancel.setVisibility(View.INVISIBLE);
        } else {
            ivCancel.setVisibility(View.VISIBLE);
        }

        mBtnDownloading = mRoot.findViewById(R.id.btn_common_dialog_update_ok);
        mBtnDownloading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told on every press, before the permission and debounce checks;
                // without granted permission the press returns early, and after an asynchronous
                // grant only a later press goes on.
                if (null != onCancelClick)
                    onCancelClick.DialogOKNext();//确定

                //声明我需要的接口权限
                requestPermission();

                //如果权限没开，直接返回
                if (!isPermission) {
                    return;
                }
                // Example: of presses at 2000 ms and 3000 ms, only the first is taken, because
                // 1000 is not above 1500; a third press at 3600 ms passes.
                long now = System.currentTimeMillis();
                //如果间隔时间大于1500ms，可以创建一个，触发点击，否则不创建下载页面，也就是点击无效
                if (now - mLastClickTime > TIME_INTERVAL) {
                    mLastClickTime = now;
                    // mCurrentThread keeps a second task from starting while one is in progress.
                    // It is cleared when progress reaches 100 or a null progress arrives. Once the
                    // download has finished, the button installs what it fetched.
                    if (mIsDownloadFinish) {
                        mTask.openInstaller(mTask.apkFile());
                    } else if (!mCurrentThread) {
                        mCurrentThread = true;
                        mTask = createDownload();
                        if (mTask != null)
                            mTask.start();
                        else
                            mCurrentThread = false;
                    }
                    // With mIsCancelable false the dialog closes after the press, and the task
                    // held in mTask is not stopped by that dismissal.
                    if (!mIsCancelable)
                        getDialog().dismiss();
                }
            }
        });

        TextView tvContent = mRoot.findViewById(R.id.tv_common_dialog_update_content);
        tvContent.setText(mContentStr);
        // Lets long release text scroll inside the TextView.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        return mRoot;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * When WRITE_EXTERNAL_STORAGE must be requested, a grant calls this method again, which then
     * finds it granted and sets isPermission; a denial shows a short toast.
     */
    private void requestPermission() {

        final RxPermissions permissionHelper = new RxPermissions(this);

        boolean isGranted = permissionHelper.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (isGranted) {
            isPermission = true;
        } else {
            permissionHelper.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                //申请成功后，继续请求
                                requestPermission();
                            } else {
                                ToastTool.showToastShort("需要开启SD卡权限");
                            }
                        }
                    });
        }
    }

    /**
     * DialogOKNext fires on every download-button press, and DialogCancel fires when the close
     * icon is tapped.
     */
    public interface OnCancelClick{
        void DialogOKNext();//下一步
        void DialogCancel();
    }

    public OnCancelClick onCancelClick;

    public void setOnCancelClick(OnCancelClick onCancelClick) {
        this.onCancelClick = onCancelClick;
    }
}
