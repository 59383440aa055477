/*
 * Shows and edits the signed-in user's profile settings. initialize fetches the current user
 * through the presenter and fills the avatar, nickname, phone and verification views, also
 * recording isAuthenticate. Taps on the rows go through OnClick, which opens an editor screen with
 * a request code, opens a document screen with a title and URL, or starts the avatar flow. The
 * avatar flow runs an explanation popup, the runtime permission request, the single-image gallery
 * picker, the upload, and finally a request that saves the uploaded URL as the head image. Results
 * from the editor screens and the picker all come back through onActivityResult, which dispatches
 * on the request code.
 */
package com.telvebex.module.ui.activity.me;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.telvebex.module.ui.bean.UserInfoBean;
import com.telvebex.module.ui.dialog.ConfirmPopup;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.putUserUrlRequest;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Request codes used across this screen: 0 for nickname, 2 for phone, 3 for real-name
 * verification, 1 for the permission request and 188 for the gallery picker; 101 is also handled
 * in onActivityResult.
 */
public class MeSettingActivity extends ToolbarActivity<TestMvpPresenter> {


    /**
     * These text views are written both by getUseInfo and by results returned from the editor
     * screens.
     */
    @BindView(R2.id.phone_tv)
    TextView phone_tv;
    @BindView(R2.id.head_iv)
    RoundedImageView head_iv;
    @BindView(R2.id.name_tv)
    TextView name_tv;
    @BindView(R2.id.real_tv)
    TextView real_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    String Path;

    @Override
    protected void initialize() {

        // The response also decides whether the real-name row will open the verification screen.
        getUseInfo();
    }

    @OnClick({R2.id.es_layout, R2.id.name_layout, R2.id.phone_layout, R2.id.real_layout, R2.id.logout_tv,
            R2.id.rlAuthority, R2.id.rlUserinfo, R2.id.rlThirdparty, R2.id.rlPrivacyClause, R2.id.rlUserAgreement})
    public void OnClick(View v) {
        if (v.getId() == R.id.es_layout) {

            // Records that the avatar flow has been entered; the flag is written only when it is
            // not already true.
            if (!(boolean) SPUtil.get("isNewqiniu", false)) {

                SPUtil.put("isNewqiniu", true);
            }

            // Only perms[0] (storage) is checked here. If it is missing, an explanation popup
            // comes first and the system request follows only from its confirm button; if it is
            // granted, the picker opens at once.
            if (ContextCompat.checkSelfPermission(this, perms[0]) != PackageManager.PERMISSION_GRANTED) {
                UploadPhotos();
            } else {
                choicePhotoWrapper();
            }


        } else if (v.getId() == R.id.name_layout) {
            toSetName();
        } else if (v.getId() == R.id.phone_layout) {
            toSetPhone();
        } else if (v.getId() == R.id.real_layout) {
            // Once verified, tapping the row does nothing; the verification screen starts only
            // while the user is unverified.
            if (isAuthenticate) {

            } else {
                toRealName();
            }
        } else if (v.getId() == R.id.logout_tv) {
            toLogoutTips();
        } else if (v.getId() == R.id.rlAuthority) {
            startActivity(new Intent(this, AuthorityActivity.class));
        } else if (v.getId() == R.id.rlUserinfo) {
            // The four document rows all open ServiceArgeeActivity and differ only in the title
            // and url extras they pass.
            Intent myintent = new Intent(this, ServiceArgeeActivity.class);
            myintent.putExtra("title", "个人信息收集清单");
            myintent.putExtra("url", "https://appapi.provider.example/privacy/userinfo");
            startActivity(myintent);
        } else if (v.getId() == R.id.rlThirdparty) {
            Intent myintent = new Intent(this, ServiceArgeeActivity.class);
            myintent.putExtra("title", "第三方信息共享清单");
            myintent.putExtra("url", "https://appapi.provider.example/privacy/thirdparty");
            startActivity(myintent);
        } else if (v.getId() == R.id.rlPrivacyClause) {
            Intent myintent = new Intent(this, ServiceArgeeActivity.class);
            myintent.putExtra("title", "隐私协议");
            myintent.putExtra("url", "https://cms.provider.example/#/agreement?type=3");
            startActivity(myintent);
        } else if (v.getId() == R.id.rlUserAgreement) {
            Intent myintent = new Intent(this, ServiceArgeeActivity.class);
            myintent.putExtra("title", "用户协议");
            myintent.putExtra("url", "https://cms.provider.example/#/agreement?type=2");
            startActivity(myintent);
        }
    }

    /**
     * Explains the need for album access before asking. Cancel closes without requesting, so the
     * picker is reached only through confirm and requestPermission.
     */
    public void UploadPhotos() {
        ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
        confirmPopup.setContent("为了方便您上传二维码时快速从相册中选择图片,我们需要获得您手机相册,希望能得到您的授权.");
        confirmPopup.showAtLocation(name_tv, Gravity.CENTER, 0, 0);
        confirmPopup.setRightText("同意");
        confirmPopup.setTitle("上传头像功能");
        confirmPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void confirm() {
                requestPermission();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Follows the same explain-then-request pattern as UploadPhotos with broader wording, and also
     * sets the isNewqiniu flag on confirm.
     */
    public void Loginfailure() {
        ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
        confirmPopup.setContent("鉴于当前您使用的功能服务," +
                "我们需要获得您手机相册或者文件读取权限以及获取手机网络IP地址的权限,希望能得到您的授权.");
        confirmPopup.showAtLocation(name_tv, Gravity.CENTER, 0, 0);
        confirmPopup.setRightText("同意");
        confirmPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void confirm() {
                SPUtil.put("isNewqiniu", true);

                requestPermission();
            }

            @Override
            public void onCancel() {

            }
        });


    }


    /**
     * Both permissions are requested together under code 1, but the pre-checks inspect only
     * perms[0].
     */
    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * Checks again because storage may already be granted when confirm is tapped; in that case the
     * picker opens directly and no system request is made.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(this, perms[0]) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, perms, 1);
        } else {
            choicePhotoWrapper();
            //如果权限同意了,那我们可以去选择或创建 自己的插件弹窗了,也可以不用  如果自己有弹窗插件需要在这里写逻辑
        }
    }

    /**
     * Opens the gallery for exactly one image with compression on, and returns the result to
     * onActivityResult under request code 188.
     */
    private void choicePhotoWrapper() {
        // 进入相册 以下是例子：不需要的api可以不写
        PictureSelector.create(MeSettingActivity.this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.SINGLE  PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如果压缩了此值建议小于.5，不压缩尽量大于.5
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(true)// 是否开启点击声音
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .videoQuality(60)// 视频录制质量
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignores other request codes and an empty grantResults, which the platform delivers when
        // the request is interrupted.
        if (requestCode == 1 && grantResults.length > 0) {
            boolean allGranted = true;
            boolean neverAskAgain = false;
            // Example: storage is denied with "don't ask again" ticked and camera is granted. At i
            // = 0 the result is denied and no rationale is due, so neverAskAgain becomes true and
            // the loop stops, leading to the settings popup. If storage were denied without that
            // tick, a rationale would be due, the loop would go on, and only the toast would show.
            for (int i = 0; i < permissions.length; i++) {
                int result = grantResults[i];
                // 未同意的权限: 若系统不再显示申请说明(用户勾选了不再提示), 停止检查并引导去设置
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        neverAskAgain = true;
                        break;
                    }
                }
            }
            // When everything is granted the picker opens straight away, so the user does not have
            // to tap the avatar row again.
            if (allGranted) {
                choicePhotoWrapper();
                // 当用户勾选 了权限申请弹窗上的不再提示,且未同意时,会进入下方的显示dialog
            } else if (neverAskAgain) {
                ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
                confirmPopup.setContent("需要存储权限，请在设置中启用它们。");
                confirmPopup.showAtLocation(name_tv, Gravity.CENTER, 0, 0);
                confirmPopup.setRightText("打开设置");
                confirmPopup.setTitle("需要权限");
                confirmPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {
                    @Override
                    public void confirm() {

                        // Opens the system app-details settings page for the package named here,
                        // where the permission can be enabled by hand.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", "com.topgrid.ganggang", null));
                        MeSettingActivity.this.startActivity(intent);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            } else {
                ToastUtil.s("权限被拒绝了");
            }

        }
    }

    /**
     * The presenter uploads the local file and yields a URL string. A non-empty URL is shown in
     * head_iv at once and then saved to the profile by setHead. An empty reply leaves both the
     * view and the profile unchanged.
     */
    public void Uploadbycode(final String path2) {

        getPresenter().uploadManager(path2)
                .safeSubscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        Log.e("NetHelper", bean);
                        if (TextUtils.isEmpty(bean)) {
                            return;
                        }
                        ImageUtil.load(head_iv, bean);
                        setHead(bean);
                    }


                });
    }

    public void uploadManager(String localFileName, final String path) {
        File file = new File(path);
        String[] nameStr = path.split("\\.");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        String dateStr = sdf.format(new Date());
        if (nameStr != null && nameStr.length > 0) {

            long timeStr = System.currentTimeMillis();
            String suffix = nameStr[nameStr.length - 1];
        } else {
            ToastUtil.s("获取文件错误");
        }
    }


    /**
     * Set together with details from a successful request code 101 result.
     */
    BatchFileUploadBean filebean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when the activity has no launching intent, before any result is handled.
        if (null == getIntent()) {
            return;
        }

        // These three branches run whatever the resultCode is, so a returning screen only has to
        // attach its extra. Name and phone update only when their extra is present, while code 3
        // marks the user verified whenever any data comes back.
        if (requestCode == 0 && requestCode == 0 && null != data && null != data.getStringExtra("name")) {
            name_tv.setText("" + data.getStringExtra("name"));
        } else if (requestCode == 2 && requestCode == 2 && null != data && null != data.getStringExtra("phone")) {
            phone_tv.setText(" " + data.getStringExtra("phone"));
        } else if (requestCode == 3 && requestCode == 3 && null != data) {
            isAuthenticate = true;
            real_tv.setText(" 已认证");
        }

        // Only successful results reach the picker and the 101 handlers.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:

                    List<LocalMedia> listselector1 = PictureSelector.obtainMultipleResult(data);
                    if (null != listselector1 && listselector1.size() > 0) {

                        // Prefers the compressed file and falls back to the Android Q copy path;
                        // if both are empty, no upload happens.
                        if (!TextUtils.isEmpty(listselector1.get(0).getCompressPath())) {
                            Uploadbycode(listselector1.get(0).getCompressPath());
                        } else if (!TextUtils.isEmpty(listselector1.get(0).getAndroidQToPath())) {
                            Uploadbycode(listselector1.get(0).getAndroidQToPath());
                        }
                    }
                    break;

                case 101:
                    details = data.getStringExtra(
                            "details");

                    filebean = (BatchFileUploadBean) data.getSerializableExtra("filebean");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Filled only by a successful request code 101 result.
     */
    String details;


    /**
     * Saves the uploaded URL as the user's head image. Only the success toast reacts here, because
     * Uploadbycode has already loaded the image into head_iv.
     */
    private void setHead(String url) {
        putUserUrlRequest putUserUrlRequest = new putUserUrlRequest();
        putUserUrlRequest.setHeadUrl(url);
        getPresenter().putHeadUrl(putUserUrlRequest).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String bean) {
                ToastUtil.s("设置头像成功");

            }


        });
    }

    /**
     * Written by getUseInfo and by a request code 3 result, and read by OnClick to stop the
     * verification screen from opening once the user is verified.
     */
    private boolean isAuthenticate = false;

    private void getUseInfo() {
        getPresenter().getCurrent().safeSubscribe(new RxCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                // The head image loads only when a URL is present, so an empty one leaves head_iv
                // as it is.
                if (!TextUtils.isEmpty(bean.getHeadUrl())) {
                    ImageUtil.load(head_iv, bean.getHeadUrl());
                }
                name_tv.setText(bean.getNickName());
                phone_tv.setText(bean.getPhone());
                if (bean.isAuthenticate()) {
                    isAuthenticate = true;
                    real_tv.setText("已认证");
                } else {
                    isAuthenticate = false;

                    real_tv.setText("未认证");
                }
            }


        });
    }

    private void toLogoutTips() {
        Intent inte = new Intent(this, LogoutTipsActivity.class);
        startActivity(inte);
    }

    private void toRealName() {
        Intent inte = new Intent(this, MeRealNameActivity.class);
        // Request code 3 ties the result to the onActivityResult branch that marks the user
        // verified.
        startActivityForResult(inte, 3);
    }

    private void toSetName() {

        Intent inte = new Intent(this, NameSetActivity.class);
        // Request code 0 routes the returned "name" extra into name_tv.
        startActivityForResult(inte, 0);
    }

    private void toSetPhone() {

        Intent inte = new Intent(this, PhoneSetActivity.class);
        // Request code 2 routes the returned "phone" extra into phone_tv.
        startActivityForResult(inte, 2);
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("设置");
    }

}
