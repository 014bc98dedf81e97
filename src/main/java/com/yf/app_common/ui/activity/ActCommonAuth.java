/*
 * Collects identity data for verification: name, ID number, address, validity dates, and uploaded
 * front, back and hand-held ID photos. Tapping a photo slot sets idCardAuthType and opens a
 * chooser whose pick sets chooseType; after permission checks the matching capture screen starts.
 * onActivityResult compresses the image and passes it to UploadPresenter with the slot number. The
 * presenter's reply comes back through setRequestReturn, which stores the server image path and
 * draws a preview. The next button checks name and ID, routes everything to the progress screen,
 * and listens on RxBus2 for status 209 to close this one.
 */
package com.yf.app_common.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cloudwalk.libproject.Bulider;
import cn.cloudwalk.libproject.OcrCameraActivity;
import cn.cloudwalk.libproject.R;
import cn.cloudwalk.libproject.util.FileUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.dialog.BottomPhotoDialogFragment;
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
import com.yf.module_bean.publicbean.ValidateBankCardBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import log.AppLog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import app.presenter.UploadPresenter;
import app.presenter.UploadView;

/**
 * The imported R is the cloudwalk library's, so this screen's own resources are written as
 * com.yf.app_common.R throughout.
 */
@Route(path = "/common/ActCommonAuth")
public class ActCommonAuth extends BaseActivity implements UploadView, View.OnClickListener
{
    // 姓名
    public EditText nameEdit;
    // 身份证号
    public EditText idNoEdit;
    // 户籍地址
    public EditText addressEdit;
    // 前景照
    public ImageView frontImage;
    // 反面照
    public ImageView backImage;
    // 手持照
    public ImageView idPhotoImage;
    // 手持照相机按钮
    public TextView cameraBtnText;
    // 手持照相机布局
    public RelativeLayout cameraBtnLayout;
    /**
     * One-tap scan button; it skips the chooser and goes straight to OCR capture.
     */
    public ImageView cardScanImage;
    // 姓名
    public String realName;

    // 身份证号
    public String idCard;

    //1代表前景照，2代表反面照，3代表手持照，
    public int idCardAuthType = 1;

    //户籍地址
    public String address;
    /**
     * Server-side path from the front image's upload reply; it stays null until that upload
     * succeeds and is forwarded as-is on submit.
     */
    public String frontPath;
    /**
     * Server-side path from the back image's upload reply, set in showUploadedImage.
     */
    public String backPath;
    /**
     * Server-side path from the hand-held photo's upload reply, set in showUploadedImage.
     */
    public String holdPath;
    /**
     * Validity start, read from et_start on submit and forwarded as typed.
     */
    public String expiryDateBegin;
    /**
     * Validity end, read from et_end on submit and forwarded as typed.
     */
    public String expiryDateEnd;

    /*照片获取方式*/
    public static final int RC_CHOOSE_PHOTO = 1;
    /**
     * Both RC constants double as permission request codes, so onRequestPermissionsResult maps 1
     * to the gallery and 3 to capture.
     */
    public static final int RC_TAKE_PHOTO = 3;
    public EditText et_start;
    public EditText et_end;

    /**
     * 1 is OCR scan, 2 is the system camera, 3 is the gallery. It decides the route in
     * startCapture and the preview source in showUploadedImage.
     */
    public int chooseType = 1; //选择的方式

    /**
     * The last upload reply; it is saved to instance state so the preview can be redrawn after
     * recreation.
     */
    public AuthUploadIDCardBean uploadBean;

    @Inject
    public UploadPresenter presenter;
    @Inject
    public HttpApiUrl apiUrl;
    /**
     * Target path for the system camera, set in takePhoto and read when result 777 arrives. It is
     * saved in instance state so the file can still be found if the activity is recreated while
     * the camera is open.
     */
    public String filePath;
    /**
     * Compressed gallery image; it is uploaded and then used as the preview for chooseType 3.
     */
    public File tempFile;
    public File imageFile;

    /**
     * Decoded from the OCR result file to preview the front. It is not saved in instance state, so
     * an OCR preview is not redrawn after recreation.
     */
    public Bitmap frontBitmap;
    public Bitmap backBitmap;

    /**
     * Only one bus listener should live at a time, so it is disposed before each resubscribe and
     * in onDestroy.
     */
    private Disposable rxResultDisposable;



    @Override
    public void initBar(){

        // Back navigation is enabled and the title comes from app_common's common_auth string.
        mBarBuilder.setTitle(getString(com.yf.app_common.R.string.common_auth))
                .setBack(true)
                .build();

    }

    @Override
    public void initView(){

        nameEdit = findViewById(com.yf.app_common.R.id.et_common_auth_name);
        idNoEdit = findViewById(com.yf.app_common.R.id.et_common_auth_id_no);
        et_start = findViewById(com.yf.app_common.R.id.et_start);
        et_end = findViewById(com.yf.app_common.R.id.et_end);
        addressEdit = findViewById(com.yf.app_common.R.id.et_common_auth_address);
        findViewById(com.yf.app_common.R.id.btn_common_auth_next).setOnClickListener(this);
        frontImage = findViewById(com.yf.app_common.R.id.iv_auth_front);
        backImage = findViewById(com.yf.app_common.R.id.iv_auth_back);
        backImage.setOnClickListener(this);

        frontImage.setOnClickListener(this);
        idPhotoImage = findViewById(com.yf.app_common.R.id.iv_common_auth_with_id_photo);
        cameraBtnText = findViewById(com.yf.app_common.R.id.tv_common_auth_camera_btn);
        findViewById(com.yf.app_common.R.id.rl_common_auth_camera_btn).setOnClickListener(this);
        cameraBtnLayout = findViewById(com.yf.app_common.R.id.rl_common_auth_camera_btn);
        cardScanImage= findViewById(com.yf.app_common.R.id.ivCardScanImage);
        cardScanImage.setOnClickListener(this);

    }

    /**
     * setContentView must run before initView, whose findViewById calls need the inflated layout.
     * takeView attaches this screen so that upload replies reach setRequestReturn.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        setContentView(com.yf.app_common.R.layout.act_common_auth);

        presenter.takeView(this);

        initBar();
        initView();

    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the presenter and disposing the bus listener stops late replies or events from
        // touching a destroyed activity.
        presenter.dropView();
        if (rxResultDisposable != null) {
            rxResultDisposable.dispose();
        }
    }

    @Override
    public void onIntent() {

    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType networkType) {

    }

    @Override
    public void onNetworkDisConnected() {

    }

    /**
     * Anything empty or not exactly 8 characters fails at once; for example "202011" (6 chars)
     * returns false. Otherwise the answer rests on DataTool.dateFormat giving non-empty text for
     * the "yyyyMMdd" pattern.
     */
    public boolean isValidDate(String str){
        if(TextUtils.isEmpty(str)){
            return false;
        }
        if (str.length()!=8){
            return false;
        }
        String dateStr = DataTool.dateFormat(str,"yyyyMMdd");
        if(TextUtils.isEmpty(dateStr)){
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // 777 is excluded even when the camera returns data, so every camera result goes to the
        // else branch. Requests 2 and 4 come from GoToActivity, the OCR scans for the front and
        // back.
        if (resultCode == Activity.RESULT_OK  && data != null && requestCode != 777) {
            if (requestCode == 2 || requestCode == 4) {
                // The OCR screen returns its image path under FILEPATH_KEY. The file is compressed
                // in place toward 2 * 1024 * 1024 = 2,097,152 bytes before it is uploaded.
                String filepath = data.getStringExtra(OcrCameraActivity.FILEPATH_KEY);
                try {
                    AppLog.log("---old-imgsize----:" + new File(filepath).length()+ "==" + FileTool.getFileSize(filepath));
                    Bitmap mBitmap = BitmapFactory.decodeFile(filepath);
                    ImageTool.compressByQuality(mBitmap, 2 * 1024 * 1024, filepath, true);
                    // Only the front scan carries "name" and "id" extras, and these prefill the
                    // form. LOGON_TYPE from preferences is sent as text, and the last argument is
                    // the slot, 1 or 2.
                    if (requestCode == 2) {
                        String name = data.getStringExtra("name");
                        String id = data.getStringExtra("id");
                        idNoEdit.setText(id);
                        nameEdit.setText(name);
                        frontBitmap = BitmapFactory.decodeFile(filepath);
                        presenter.uploadFile(new File(filepath), "" + SPTool.getInt(this, "LOGON_TYPE"), 1);
                    } else {
                        backBitmap = BitmapFactory.decodeFile(filepath);
                        presenter.uploadFile(new File(filepath), "" + SPTool.getInt(this, "LOGON_TYPE"), 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == RC_CHOOSE_PHOTO) {

                // The gallery Uri is resolved to a file path and compressed into tempFile. The
                // upload only runs when a path was resolved, with slot 1, 2 or 3 taken from
                // idCardAuthType (any value other than 1 or 2 goes as 3).
                String realFilePath = FileUtil.getFilePathByUri(this, data.getData());
                Bitmap mBitmap = BitmapFactory.decodeFile(realFilePath);
                tempFile = ImageTool.compressByQuality(mBitmap, 2 * 1024 * 1024, realFilePath,true);

                if (!TextUtils.isEmpty(realFilePath)) {
                    if (idCardAuthType == 1) {
                        presenter.uploadFile(tempFile, "" + SPTool.getInt(this, "LOGON_TYPE"), 1);
                    } else if (idCardAuthType == 2) {
                        presenter.uploadFile(tempFile, "" + SPTool.getInt(this, "LOGON_TYPE"), 2);
                    } else {
                        presenter.uploadFile(tempFile, "" + SPTool.getInt(this, "LOGON_TYPE"), 3);
                    }
                }
            }
        } else{
            // Reached for the camera (777), or when data is null or the result is not OK. The
            // camera writes to EXTRA_OUTPUT, so its OK result lands here.
            if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
                // The camera output at filePath is compressed. A non-empty compressed file is
                // uploaded; otherwise the uncompressed imageFile is sent for the same slot.
                AppLog.log("---old-imgsize----:" + imageFile.length()+ "==" + FileTool.getFileSize(filePath));
                Bitmap mBitmap = BitmapFactory.decodeFile(filePath);
                File file = ImageTool.compressByQuality(mBitmap, 2 * 1024 * 1024, filePath,true);
                if (file != null && file.length() != 0) {
                    if (idCardAuthType == 1) {
                        presenter.uploadFile(file, "" + SPTool.getInt(this, "LOGON_TYPE"), 1);
                    } else if (idCardAuthType == 2) {
                        presenter.uploadFile(file, "" + SPTool.getInt(this, "LOGON_TYPE"), 2);
                    } else {
                        presenter.uploadFile(file, "" + SPTool.getInt(this, "LOGON_TYPE"), 3);
                    }
                } else {
                    if (idCardAuthType == 1) {
                        presenter.uploadFile(imageFile, "" + SPTool.getInt(this, "LOGON_TYPE"), 1);
                    } else if (idCardAuthType == 2) {
                        presenter.uploadFile(imageFile, "" + SPTool.getInt(this, "LOGON_TYPE"), 2);
                    } else {
                        presenter.uploadFile(imageFile, "" + SPTool.getInt(this, "LOGON_TYPE"), 3);
                    }
                }

            }else if(requestCode == 999 && resultCode == 888){
                // A 999 request answered with result code 888 writes its "cardNum" extra into the
                // ID-number field.
                idNoEdit.setText(data.getStringExtra("cardNum"));

            }
        }
    }

    @Override
    public void onClick(View v){


        //照片上传
        if (v.getId() == com.yf.app_common.R.id.iv_auth_front) {
            idCardAuthType = 1;
            showPhotoChooser("scan");
        } else if (v.getId() == com.yf.app_common.R.id.iv_auth_back) {
            idCardAuthType = 2;
            showPhotoChooser("scan");
        } else if (v.getId() == com.yf.app_common.R.id.rl_common_auth_camera_btn) {
            idCardAuthType = 3;
            showPhotoChooser("");
        } else if (v.getId() == com.yf.app_common.R.id.btn_common_auth_next) {

            // Values are trimmed, and only the name (non-empty) and the ID format
            // (CheckTool.isIDCard) are checked. The address, dates and photo paths are forwarded
            // even when empty or null.
            realName = nameEdit.getText().toString().trim();
            idCard = idNoEdit.getText().toString().trim();
            address = addressEdit.getText().toString().trim();
            expiryDateBegin = et_start.getText().toString().trim();
            expiryDateEnd = et_end.getText().toString().trim();
            if (DataTool.isEmpty(realName)) {
                ToastTool.showToastShort("姓名不能为空！");
                return;
            } else if (!CheckTool.isIDCard(idCard)) {
                ToastTool.showToastShort("身份证号码格式错误！");
                return;
            }
            submitAuthInfo();
        } else if (v.getId() == com.yf.app_common.R.id.ivCardScanImage) {          //一键扫描
            // Forces OCR for whichever slot was tapped last. On a fresh screen idCardAuthType is
            // 1, so this scans the front.
            chooseType = 1;
            checkCapturePermissions();

        }
    }



    /**
     * Navigates first, then subscribes. The subscription outlives the navigation so this screen
     * can close when the progress flow posts status 209. The face data comes from Bulider's static
     * bestFaceData, and the slide animations are the cloudwalk R's.
     */
    public final void submitAuthInfo(){

        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/common/ActCommonAuthProgress")
                .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                .withString("realName", realName)
                .withString("idCard", idCard)
                .withString("mAddress", address)
                .withString("frontPath", frontPath)
                .withString("backPath", backPath)
                .withString("holdPath", holdPath)
                .withString("expiryDateBegin", expiryDateBegin)
                .withString("expiryDateEnd", expiryDateEnd)
                .withByteArray("faceData", Bulider.bestFaceData)
                .navigation();

        // Disposing any earlier listener keeps repeated taps on the next button from stacking
        // subscribers.
        if (rxResultDisposable != null) {
            rxResultDisposable.dispose();
        }
        rxResultDisposable = RxBus2.getDefault()
                .toFlowable(RxResultBean.class)
                .subscribe(rxResultBean -> handleRxResult(rxResultBean),
                        throwable -> handleError(throwable));

    }

    private void handleRxResult(RxResultBean rxResultBean) throws Exception
    {
        // Only status 209 does anything: it finishes this screen. Every other status is ignored.
        switch (rxResultBean.status)
        {
            case 209:
                finish();
                break;
        }
    }

    public static void handleError(Throwable throwable) throws Exception
    {
    }




    /**
     * With chooseType 1, slot 1 launches OCR request 2 and slot 2 launches request 4, while slot 3
     * launches nothing. Any other chooseType opens the system camera.
     */
    public final void startCapture() {
        if (chooseType == 1) {
            if (idCardAuthType == 1) {
                GoToActivity(2);
            } else if (idCardAuthType == 2) {
                GoToActivity(4);
            }
        } else {
            takePhoto();
        }

    }

    public final void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        // ACTION_PICK over external images; the picked Uri comes back under RC_CHOOSE_PHOTO.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    /**
     * The file is named from a yyyy_MM_dd_HH_mm_ss timestamp with ".jpg" in the external storage
     * root. Without an SD card no EXTRA_OUTPUT is set and filePath keeps its earlier value, but
     * the camera still starts with request 777.
     */
    public void takePhoto() {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Log.e("YD", "takePhoto");
        // 判断存储卡是否可用，存储照片文件
        if (CheckTool.hasSdcard()) {
            SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");

            String filename = timeStampFormat.format(new Date());
            filePath = Environment.getExternalStorageDirectory() + File.separator + filename + ".jpg";
            imageFile = new File(filePath);
            if (currentapiVersion < 24) {
                // 从文件中创建uri
                Uri uri = Uri.fromFile(imageFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            } else {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, imageFile.getAbsolutePath());
                Uri uri = getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }

        }

        startActivityForResult(intent, 777);
    }

    /**
     * ocrType is also the request code that onActivityResult checks. 4 sends ocr_flag 0 and any
     * other value sends 1, along with Bulider's licence.
     */
    public void GoToActivity(int ocrType) {
        Intent intent = new Intent(ActCommonAuth.this, OcrCameraActivity.class);
        intent.putExtra("LICENCE", Bulider.licence);
        if (ocrType == 4) {
            intent.putExtra("ocr_flag", 0);
        } else {
            intent.putExtra("ocr_flag", 1);
        }

        startActivityForResult(intent, ocrType);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The state the pending result and preview depend on is saved; the OCR bitmaps are not.
        outState.putInt("chooseType", chooseType);
        outState.putInt("idCardAuthType", idCardAuthType);
        outState.putString("filePath", filePath);
        outState.putSerializable("imageFile", imageFile);
        outState.putParcelable("mBean", uploadBean);


    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            chooseType = savedInstanceState.getInt("chooseType");
            idCardAuthType = savedInstanceState.getInt("idCardAuthType");
            filePath = savedInstanceState.getString("filePath");
            imageFile = (File) savedInstanceState.getSerializable("imageFile");
            uploadBean = savedInstanceState.getParcelable("mBean");
            if (uploadBean != null) {
                // The preview is redrawn using the restored slot and chooseType, so it matches the
                // state at save time.
                showUploadedImage(uploadBean);
            }
        }
    }


    @Override
    public void setRequestReturn(Object object) {
        // Only ID-card upload replies change state. ValidateBankCardBean replies are ignored.
        if (object instanceof AuthUploadIDCardBean) {
            uploadBean = (AuthUploadIDCardBean) object;
            showUploadedImage(uploadBean);
        } else if (object instanceof ValidateBankCardBean) {
        }
    }

    @Override
    public void setError(String error) {

    }

    @Override
    public void setPresenter(Object presenter) {

    }



    /**
     * Stores the server path for the current slot, then picks the preview source from chooseType:
     * 1 uses the OCR bitmap, 2 the camera file, anything else tempFile. The hand-held slot has no
     * bitmap case, so chooseType 1 falls to tempFile there.
     */
    public final void showUploadedImage(AuthUploadIDCardBean uploadBean) {
        if (idCardAuthType == 1) {
            frontPath = uploadBean.getImgPath();
            if (chooseType == 1) {
                if (frontBitmap != null) {
                    frontImage.setImageBitmap(frontBitmap);
                }
            } else if(chooseType == 2) {
                if (imageFile != null) {
                    frontImage.setImageURI(Uri.fromFile(imageFile));
                }
            } else {
                if (tempFile != null) {
                    frontImage.setImageURI(Uri.fromFile(tempFile));
                }
            }
        } else if (idCardAuthType == 2) {
            backPath = uploadBean.getImgPath();
            if (chooseType == 1) {
                if (backBitmap != null) {
                    backImage.setImageBitmap(backBitmap);
                }
            } else if(chooseType == 2) {
                if (imageFile != null) {
                    backImage.setImageURI(Uri.fromFile(imageFile));
                }
            } else {
                if (tempFile != null) {
                    backImage.setImageURI(Uri.fromFile(tempFile));
                }
            }
        } else if (idCardAuthType == 3) {
            holdPath = uploadBean.getImgPath();
            ToastTool.showToastShort("手持身份证照片上传成功！");
            // Hiding the prompt text leaves the hand-held preview visible in the camera button
            // area.
            cameraBtnText.setVisibility(View.GONE);
            if(chooseType == 2) {
                if (imageFile != null) {
                    idPhotoImage.setImageURI(Uri.fromFile(imageFile));
                }
            } else {
                if (tempFile != null) {
                    idPhotoImage.setImageURI(Uri.fromFile(tempFile));
                }

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // grantResults is not read. RxPermissions asks again for all three permissions and emits
        // true only when every one is granted, so the gallery path also needs camera and write
        // access here.
        com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // 1 goes to the gallery and 3 to capture, matching the codes used in
                            // checkPickPermission and checkCapturePermissions.
                            switch (requestCode) {
                                case 1:
                                    pickFromGallery();
                                    break;
                                case 3:
                                    startCapture();
                                    break;
                            }
                        } else {
                            ToastTool.showToastShort(getContext().getResources().getString(com.yf.app_common.R.string.common_permission_not));
                        }
                    }
                });

    }

    public final void checkCapturePermissions() {

        // 0 is PackageManager.PERMISSION_GRANTED. Capture starts at once only when all three
        // permissions are already held.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == 0 &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == 0 &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
            startCapture();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, RC_TAKE_PHOTO);
        }
    }

    public final void checkPickPermission() {
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Only read access is checked before opening the gallery.
        if (permission != 0)
        {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, RC_CHOOSE_PHOTO);
        }
        else
        {
            pickFromGallery();
        }
    }

    /**
     * Each option sets chooseType before the permission check, because startCapture and
     * showUploadedImage both read it later.
     */
    public void showPhotoChooser(String type) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        BottomPhotoDialogFragment dialog = BottomPhotoDialogFragment.Companion.newInstance();
        dialog.setDialogType(type);
        dialog.setOnCancelClick(new BottomPhotoDialogFragment.OnCancelClick() {
            @Override
            public void ClickScanPic() {
                chooseType = 1;
                checkCapturePermissions();
                // The dialog is dismissed after the permission check or launch has been started.
                dialog.dismiss();
            }

            @Override
            public void ClickTakePicture() {
                chooseType = 2;
                checkCapturePermissions();
                dialog.dismiss();
            }

            @Override
            public void ClickPhotoAlbum() {
                chooseType = 3;
                checkPickPermission();
                dialog.dismiss();
            }
        });
        dialog.show(transaction, "choseImage");
    }



}
