/*
 * Captures a photo of the user holding an ID card, uploads it, then passes it with the earlier
 * identity data to the next step. The camera and next buttons both request storage and camera
 * permissions first. The camera button runs takePhoto, which launches a capture with request code
 * 777; onActivityResult compresses the result and sends it through UploadPresenter.uploadFile. The
 * presenter answers in setRequestReturn, which stores the server path in holdPhotoPath. The next
 * button is refused until that field is set, then openSlice starts ActCommonSlice.
 */
package com.yf.app_common.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yf.app_common.R;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.event.RxBus2;
import com.yf.module_basetool.event.bean.RxResultBean;
import com.yf.module_basetool.http.request.HttpApiUrl;
import com.yf.module_basetool.utils.CheckTool;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.FileTool;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.imgutil.ImageTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.publicbean.AuthUploadIDCardBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import app.presenter.UploadPresenter;
import app.presenter.UploadView;
import log.AppLog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

public class ActCommonAuthNext extends BaseActivity implements UploadView, View.OnClickListener {

    @Inject
    public HttpApiUrl apiUrl;
    /**
     * Bound to this screen in onCreate with takeView and released in onDestroy with dropView; the
     * upload result comes back through setRequestReturn.
     */
    @Inject
    public UploadPresenter presenter;
    public ImageView idCardImage;
    public TextView cameraButton;
    /**
     * photoPath is the local file the camera writes to. holdPhotoPath is the path returned by a
     * successful upload and stays null until then, which blocks the next button.
     */
    public String photoPath, holdPhotoPath;
    /**
     * File for photoPath, rebuilt from saved state on recreation and shown in idCardImage once the
     * upload succeeds.
     */
    public File photoFile;
    /**
     * Subscription created by openSlice, disposed in onDestroy and before each new subscription.
     */
    private Disposable busDisposable;


    @Override
    public void onNetworkDisConnected() {

    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {

    }

    @Override
    public void initBar() {
        mBarBuilder
                .setTitle(getString(R.string.common_auth))
                .setBack(true)
                .build();
    }

    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_common_auth_next);
        // The camera app may run while this activity is destroyed and recreated, so restoring
        // photoPath lets onActivityResult still find the captured file. Only photoPath is saved,
        // so holdPhotoPath is null again after recreation.
        if (savedInstanceState != null && savedInstanceState.getString("photoPath") != null) {
            photoPath = savedInstanceState.getString("photoPath");
            photoFile = new File(photoPath);
        }
        presenter.takeView(this);
        initBar();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dropView();
        // Null when openSlice has never run.
        if (busDisposable != null) {
            busDisposable.dispose();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores null when no photo has been taken, and the restore check in onCreate skips that
        // case.
        outState.putString("photoPath", photoPath);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @android.support.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 777 matches the request code passed by takePhoto. For request 111, a result of 222
        // records a flag keyed by personal_author_ plus the stored SP_CustomerId and then
        // continues with openSlice.
        if (requestCode == 777) {
            // photoFile is null when no capture target was set up, and then nothing is uploaded.
            if (resultCode == RESULT_OK && photoFile != null) {
                AppLog.debug("---old-imgsize----:" + photoFile.length() + "==" + FileTool.getFileSize(photoPath));
                Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
                // Recompresses the decoded bitmap toward a limit of 2 * 1024 * 1024 = 2,097,152
                // bytes, using photoPath as the path.
                File file = ImageTool.compressByQuality(bitmap, 2 * 1024 * 1024L, photoPath, true);
                AppLog.debug("---new-imgsize----:" + file.length() + "==" + FileTool.getFileSize(photoPath));
                // A zero-length compressed file makes the upload fall back to the original
                // photoFile. Both branches send the stored LOGON_TYPE as a string and the constant
                // 3.
                if (file.length() != 0) {
                    presenter.uploadFile(file, "" + SPTool.getInt(this, "LOGON_TYPE"), 3);
                } else {
                    presenter.uploadFile(photoFile, "" + SPTool.getInt(this, "LOGON_TYPE"), 3);
                }
            }
        } else if (requestCode == 111) {
            if (resultCode == 222) {
                AppLog.info("个人信息授权成功");
                SPTool.put(this, "personal_author_" + SPTool.getInt(this, "SP_CustomerId"), true);
                openSlice();
            }
        }
    }


    @Override
    public void onIntent() {
    }

    @Override
    public void initView() {

        idCardImage = findViewById(R.id.iv_common_auth_with_id_photo);
        cameraButton = findViewById(R.id.tv_common_auth_camera_btn);

        cameraButton.setOnClickListener(this);
        findViewById(R.id.btn_common_auth_next).setOnClickListener(this);
    }


    /**
     * Names the JPEG after the current time to the second, in the external storage root, so two
     * captures in the same second share one file name.
     */
    public void takePhoto() {

        int Android_version = Build.VERSION.SDK_INT;

        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (CheckTool.hasSdcard()) {
            String filename;
            SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
            filename = timeStampFormat.format(new Date());
            photoPath = Environment.getExternalStorageDirectory() + File.separator + filename + ".jpg";
            photoFile = new File(photoPath);

            if (Android_version < 24) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            } else {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, photoFile.getAbsolutePath());
                Uri uri = getApplication().getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
        }
        // Without external storage the capture intent is still started, but it carries no
        // EXTRA_OUTPUT.
        startActivityForResult(intent, 777);
    }

    @Override
    public void onClick(View v) {

        // Both buttons share one permission request. RxPermissions emits true only when every
        // listed permission is granted, and the lambda checks the view id again to pick the
        // action.
        if (v.getId() == R.id.tv_common_auth_camera_btn || v.getId() == R.id.btn_common_auth_next) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            if (v.getId() == R.id.tv_common_auth_camera_btn) {
                                takePhoto();
                            } else if (v.getId() == R.id.btn_common_auth_next) {
                                // holdPhotoPath is set only by a successful upload in
                                // setRequestReturn, so the next step requires an uploaded photo.
                                if (DataTool.isEmpty(holdPhotoPath)) {
                                    ToastTool.showToastShort("请先上传手持身份证照片！");
                                    return;
                                }
                                openSlice();
                            }
                        } else {
                            ToastTool.showToastShort(getContext().getResources().getString(R.string.common_permission_not));
                        }
                    });
        }
    }


    /**
     * Forwards the previous step's extras and the uploaded path. It then listens on RxBus2 and
     * finishes this screen when a RxResultBean with status 209 arrives. ActCommonAuthProgress
     * posts that status in its onCreate. Each call replaces the previous subscription.
     */
    public final void openSlice() {

        Intent intent = new Intent();
        intent.putExtra("name", getIntent().getStringExtra("name"));
        intent.putExtra("idCard", getIntent().getStringExtra("idCard"));
        intent.putExtra("mAddress", getIntent().getStringExtra("mAddress"));
        intent.putExtra("frontPath", getIntent().getStringExtra("frontPath"));
        intent.putExtra("backPath", getIntent().getStringExtra("backPath"));
        intent.putExtra("holdPath", holdPhotoPath);
        intent.setClass(getContext(), ActCommonSlice.class);

        startActivity(intent);
        if (busDisposable != null) {
            busDisposable.dispose();
        }
        // finishOnSuccess ignores every status except 209. Supplying onRxError as the error
        // callback keeps RxJava from raising OnErrorNotImplementedException, and that callback
        // does nothing with the error.
        busDisposable = RxBus2.getDefault()
                .toFlowable(RxResultBean.class)
                .subscribe(this::finishOnSuccess, ActCommonAuthNext::onRxError);
    }

    private void finishOnSuccess(RxResultBean bean) throws Exception {
        if (bean.status == 209) {
            finish();
        }
    }

    public static void onRxError(Throwable throwable) throws Exception {

    }

    @Override
    public void setError(String error) {

    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public Activity getContext() {
        return ActCommonAuthNext.this;
    }

    @Override
    public void setRequestReturn(Object object) {
        // Only AuthUploadIDCardBean results are handled. The preview shows the local photoFile
        // rather than the returned path, and hiding cameraButton stops a second capture.
        if (object instanceof AuthUploadIDCardBean) {
            holdPhotoPath = ((AuthUploadIDCardBean) object).getImgPath();
            ToastTool.showToastShort("手持身份证照片上传成功！");
            idCardImage.setImageURI(Uri.fromFile(photoFile));
            cameraButton.setVisibility(View.GONE);
        }
    }

}
