/*
 * Lets the user edit a contact record (landline, mobile, email, WeChat ID and a WeChat QR image)
 * and sends it back to the calling screen. initialize fills the inputs from a serializable
 * "relation" extra and sets up the submit button. That button checks the mobile number and returns
 * a new contactDetailsRequest. Tapping the QR image runs a storage-permission flow first: an
 * explanatory popup, then the system request with code 1, then a settings popup if the permission
 * was denied for good. After that a single-image gallery picker opens with request code 188.
 * onActivityResult hands the picked file path to Uploadbycode, whose success callback writes the
 * returned URL into Path, the one value shared between the upload and the submit.
 */
package com.telvebex.module.ui.activity.publish;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ImageUtil;
import com.fd.baselibrary.utils.SPUtil;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.bean.BatchFileUploadBean;
import com.telvebex.module.ui.dialog.ConfirmPopup;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.contactDetailsRequest;
import com.telvebex.module.ui.view.FontButtomView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * getPresenter() returns a TestMvpPresenter here; in this class it is used only by Uploadbycode to
 * upload the picked image.
 */
public class RelationActivity extends ToolbarActivity<TestMvpPresenter> {
    @BindView(R2.id.et_chat)
    EditText et_chat;

    @BindView(R2.id.et_mail)
    EditText et_mail;

    @BindView(R2.id.et_telephone)
    EditText et_telephone;

    @BindView(R2.id.et_phone)
    EditText et_phone;

    @BindView(R2.id.add_chat)
    ImageView add_chat;

    String details;

    @BindView(R2.id.commit)
    FontButtomView commit;

    /**
     * URL of the WeChat QR image for the result. It stays "" until an upload succeeds, unless
     * the incoming relation already has a QR code, which is copied here and kept in the result
     * until a new image is uploaded.
     */
    String Path = "";
    BatchFileUploadBean filebean;

    /**
     * Holds the incoming record after initialize, and is replaced by a newly built object on
     * submit, so the incoming object's fields are never changed here.
     */
    contactDetailsRequest relation;


    /**
     * The single permission asked for under request code 1, which onRequestPermissionsResult
     * matches.
     */
    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * RelationActivity_ViewBinding routes debounced clicks from both add_chat and commit here, but
     * only add_chat is acted on. Submission runs through the OnButtonClickListener set in
     * initialize.
     */
    @OnClick({R2.id.add_chat, R2.id.commit})
    public void OnClick(View view) {
        if (view.getId() == R.id.add_chat) {
            // Sets the "isNewqiniu" preference to true on the first tap; once it is true it is
            // left alone.
            if (!((boolean) SPUtil.get("isNewqiniu", false))){
                SPUtil.put("isNewqiniu",true);
            }
            // Without storage permission the explanatory popup comes first, and nothing opens
            // until the user confirms it. With the permission the gallery opens at once.
            if(ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
                UploadPhotos();
            }else {
                choicePhotoWrapper();
            }
        }
    }
    //插拜多媒体弹窗
    public void UploadPhotos() {
        // The popup is anchored to et_phone and centred. Only confirm moves on to
        // requestPermission; cancel does nothing, so the image stays unchanged.
        ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
        confirmPopup.setContent("为了方便您上传图片时快速从相册中选择图片,我们需要获得您手机相册,希望能得到您的授权.");
        confirmPopup.showAtLocation(et_phone, Gravity.CENTER, 0, 0);
        confirmPopup.setRightText("同意");
        confirmPopup.setTitle("上传图片功能");
        confirmPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void onCancel() {

            }

            @Override
            public void confirm() {
                requestPermission();
            }
        });


    }

    /**
     * 获取权限
     */
    private void requestPermission() {
        // Checks again, because the permission may have been granted between the tap and the
        // confirm. Code 1 here must match the check in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, (String[]) perms, 1);
        } else {
            choicePhotoWrapper();
        }
    }

    /**
     * Only request code 1 with at least one result is handled; an empty grantResults array, which
     * comes from an interrupted request, leaves the screen as it was.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0) {
                boolean allGranted = true;
                boolean deniedForever = false;
                // Walks permissions and grantResults in parallel. A denied permission for which no
                // rationale should be shown counts as permanently denied and stops the scan.
                // Example: storage denied with "don't ask again" gives allGranted false and
                // deniedForever true, so the settings popup appears.
                for (int itemIndex = 0; itemIndex < permissions.length; itemIndex++) {
                    int result = grantResults[itemIndex];

                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[itemIndex])) {
                            deniedForever = true;
                            //有权限被永久拒绝，直接跳出循环
                            break;
                        }
                    }
                }
                if (allGranted) {
                    choicePhotoWrapper();
                } else {
                    // A permanent denial offers a popup that opens the app-details settings
                    // screen, since the system dialog will no longer appear. An ordinary denial
                    // only shows a toast, and the user can tap the image again to retry.
                    if (deniedForever) {
                        ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
                        confirmPopup.setContent("需要存储权限，请在设置中启用它们。");
                        confirmPopup.showAtLocation(et_phone, Gravity.CENTER, 0, 0);
                        confirmPopup.setRightText("打开设置");
                        confirmPopup.setTitle("需要权限");
                        confirmPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void confirm() {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", "com.topgrid.ganggang", null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        });

                    } else {
                        ToastUtil.s("权限被拒绝了");
                    }
                }
            }
        }
    }


    /**
     * Opens the gallery for exactly one image (minimum and maximum are both 1), with no camera
     * tile and with compression on. The choice comes back to onActivityResult under request code
     * 188.
     */
    private void choicePhotoWrapper() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(true)
                .isCamera(false)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/CustomPath")
                .enableCrop(false)
                .compress(true)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(true)
                .previewEggs(true)
                .videoQuality(60)
                .forResult(188);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_relation;
    }

    @Override
    protected void initialize() {
         // If the extra is missing, every input stays empty and Path stays "", so submit returns
         // an all-empty record.
         relation = (contactDetailsRequest) getIntent().getSerializableExtra("relation");
        if (relation != null) {
            // Each field is copied only when non-empty, so null or blank values leave the layout's
            // default text in place.
            if (!TextUtils.isEmpty(relation.getTel())) {
                et_telephone.setText(relation.getTel());
            }
            if (!TextUtils.isEmpty(relation.getPhone())) {
                et_phone.setText(relation.getPhone());
            }
            if (!TextUtils.isEmpty(relation.getEmail())) {
                et_mail.setText(relation.getEmail());
            }
            if (!TextUtils.isEmpty(relation.getWeChat())) {
                et_chat.setText(relation.getWeChat());
            }
            if (!TextUtils.isEmpty(relation.getWeChatQrCode())) {
                // Shows the existing QR image in add_chat so that it stays visible before any new
                // upload.
                ImageUtil.load(add_chat, relation.getWeChatQrCode());
                Path = relation.getWeChatQrCode();
            }
        }
        commit.setOnButtonClickListener(new FontButtomView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // An empty mobile number is accepted. A non-empty one must be exactly 11
                // characters long: "1380013800" (10 characters) shows a toast and keeps the screen
                // open. Only the length is checked, not whether the characters are digits.
                if (!TextUtils.isEmpty(et_phone.getText().toString())) {
                    if (et_phone.getText().toString().length() != 11) {
                        ToastUtil.s("请输入有效的手机号码");
                        return;
                    }
                }
                // All five fields are always set, and empty inputs become "". The QR field takes
                // whatever Path holds at this moment, which is the last successful upload or the
                // incoming URL.
                relation = new contactDetailsRequest();
                relation.setTel(et_telephone.getText().toString()+"");
                relation.setPhone(et_phone.getText().toString()+"");
                relation.setEmail(et_mail.getText().toString()+"");
                relation.setWeChat(et_chat.getText().toString()+"");
                relation.setWeChatQrCode(Path+"");
                Intent intent = new Intent();
                intent.putExtra("relation", relation);
                // -1 is the value of Activity.RESULT_OK, so a caller checking RESULT_OK receives
                // the "relation" extra.
                setResult(-1, intent);
                finish();
            }
        });

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Sets the toolbar title to "联系方式" (contact details).
        return builder.setTitle("联系方式");
    }

    public void Uploadbycode(String code) {
        // Uploads the local file at path code through the presenter; the callback receives the
        // remote URL.
        getPresenter().uploadManager(code).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String url) {
                Log.e("NetHelper",url);
                // A null or empty URL returns early, so Path and the displayed image keep their
                // previous values.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Path = url;
                ImageUtil.load(add_chat, Path);
            }
        });
    }


    public void uploadManager(final String token, final String code) {
        File file = new File(code);
        String[] parts = code.split("\\.");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date();
        String path1 = "";
        if (parts != null && parts.length > 0) {
            Long time = System.currentTimeMillis();
            String suffix = parts[parts.length - 1];
            path1 = dateFormat.format(date) + "/android/" + time + "." + suffix;
        } else {
            ToastUtil.s("获取文件错误");
            return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled: 188 comes from the picker started in
        // choicePhotoWrapper, and 101 is the other request code accepted.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                if (mSelectList != null) {
                    // Only the first selected item is used, which matches the picker's
                    // single-selection mode.
                    if (mSelectList.size() > 0) {
                        // The compressed path is preferred and getAndroidQToPath is the fallback.
                        // If both are empty, nothing is uploaded and Path is unchanged.
                        if (!TextUtils.isEmpty(mSelectList.get(0).getCompressPath())) {
                            Uploadbycode(mSelectList.get(0).getCompressPath());
                        } else if (!TextUtils.isEmpty(mSelectList.get(0).getAndroidQToPath())) {
                            Uploadbycode(mSelectList.get(0).getAndroidQToPath());
                        }
                    }
                }
            } else if (requestCode == 101) {
                details = data.getStringExtra("details");
                filebean = (BatchFileUploadBean) data.getSerializableExtra("filebean");
            }
        }
    }
}
