/*
 * Lets the user edit their profile: it shows the avatar, nickname, sex and introduction, saves the
 * introduction, opens a separate screen for the name, and uploads a new avatar. Startup fills the
 * introduction and sex from intent extras, then fetches user info through the presenter to show
 * the avatar and nickname. The avatar path runs from a tap on es_layout through a
 * storage-permission check, which shows a popup before the system request, then the single-image
 * gallery picker, onActivityResult, Uploadbycode and setHead. Each network step continues only in
 * an RxCallback success handler. After a successful save, avatar change or name change, a refresh
 * event is posted on RxBus under the "MainActivity" tag.
 */
package com.telvebex.module.ui.activity.me;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.RxBus;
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
import com.telvebex.module.ui.request.putIntroductionRequset;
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

/***
 * 资料编辑页
 */

public class DataEditingActivity extends ToolbarActivity<TestMvpPresenter> {

    @BindView(R2.id.head_iv)
    RoundedImageView head_iv;
    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.numberIv)
    TextView numberIv;
    @BindView(R2.id.sexTv)
    TextView sexTv;
    @BindView(R2.id.et_advan)
    EditText et_advan;


    /**
     * Set only in getUseInfo's success handler, so it stays null until that request returns.
     */
    UserInfoBean userInfoBean;
    /**
     * Passed to requestPermissions with request code 1; onRequestPermissionsResult walks the
     * permissions returned for this single entry.
     */
    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE}; //检查是否开启了内存权限


    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_editing;
    }

    @Override
    protected void initialize() {
        String introContent = getIntent().getStringExtra("introContent");
        // A missing extra defaults to -1, which matches neither branch below, so sexTv keeps its
        // layout text.
        int sex = getIntent().getIntExtra("sex", -1);
        // Sets the counter to match the prefilled text, e.g. "Hi there" shows 8; when the extra is
        // empty or absent, both views keep their layout values.
        if (!TextUtils.isEmpty(introContent)) {
            et_advan.setText(introContent);
            numberIv.setText(introContent.length() + "");
        }
        if (sex == 0) {
            sexTv.setText("女");
        } else if (sex == 1) {
            sexTv.setText("男");
        }
        // Keeps the counter in step with every edit by showing the length after the change, so
        // clearing the field shows "0"; only afterTextChanged does any work.
        et_advan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                numberIv.setText(s.length() + "");
            }
        });
        // Runs after the local fields are filled; its result touches only the avatar and nickname,
        // so the introduction taken from the intent is not overwritten.
        getUseInfo();
    }

    @OnClick({R2.id.es_layout, R2.id.name_layout, R2.id.save})
    public void OnClick(View view) {
        if (view.getId() == R.id.es_layout) {
            // Sets the "isNewqiniu" flag to true on the first tap; later taps find it already true
            // and leave it as is.
            boolean isnew = (boolean) SPUtil.get("isNewqiniu", false);
            if (!isnew) {
                SPUtil.put("isNewqiniu", true);
            }
            // With storage permission missing, an explanatory popup comes first and the system
            // request is made only if the user confirms; with permission granted, the picker opens
            // at once.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                UploadPhotos();
            } else {
                //已授权
                choicePhotoWrapper();
            }
        } else if (view.getId() == R.id.name_layout) {
            toSetName();
        } else if (view.getId() == R.id.save) {
            // Only an empty field is blocked; whitespace-only text passes, because just isEmpty is
            // checked.
            if (et_advan.getText().toString().isEmpty()) {
                ToastUtil.s("请输入简介");
                return;
            }
            putIntroductionRequset putIntroductionRequset = new putIntroductionRequset();
            putIntroductionRequset.setPersonalIntroduction(et_advan.getText().toString());
            // The screen closes only in onSuccess, so a failed request leaves the user here with
            // the typed text intact.
            getPresenter().putTwoIntroduction(putIntroductionRequset).safeSubscribe(new RxCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    ToastUtil.s("保存成功");
                    RxBus.get().post("MainActivity", "com.segohotels.app.RefreshOrder");
                    finish();
                }
            });

        }
    }

    /**
     * Shows the consent popup centred over the window, anchored on tvName; confirming goes on to
     * requestPermission, while cancelling does nothing, so the picker stays closed.
     */
    public void UploadPhotos() {
        ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
        confirmPopup.setContent("为了方便您上传图片时快速从相册中选择图片," +
                "我们需要获得您手机相册,希望能得到您的授权.");
        confirmPopup.showAtLocation(tvName, Gravity.CENTER, 0, 0);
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
     * Same consent flow as UploadPhotos but with broader wording; confirming also sets
     * "isNewqiniu" to true before requesting.
     */
    public void Loginfailure() {
        ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
        confirmPopup.setContent("鉴于当前您使用的功能服务,我们需要获得您手机相册或者文件读取权限以及获取手机网络IP地址的权限,希望能得到您的授权.");
        confirmPopup.showAtLocation(tvName, Gravity.CENTER, 0, 0);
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
     * Checks again because the permission may have changed while the popup was showing; the
     * request code 1 here must match the check in onRequestPermissionsResult.
     */
    private void requestPermission() {
        // 动态申请权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //未授权
            //发起申请,1是任意设定的请求码
            ActivityCompat.requestPermissions(this, perms, 1);
        } else {
            //已授权
            choicePhotoWrapper();
        }
    }

    /**
     * Configures the picker for exactly one image in single mode, with no camera button and
     * compression on; cropping is disabled, so the crop-frame options have no effect. Request code
     * 188 must match case 188 in onActivityResult.
     */
    private void choicePhotoWrapper() {
        int type = PictureMimeType.ofImage();//选择照片

        PictureSelector.create(DataEditingActivity.this)
                .openGallery(type)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)    //是否圆形裁剪
                .showCropFrame(true)  //是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)  //是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(true)// 是否开启点击声音
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .videoQuality(60)// 视频录制质量
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Ignores other request codes and an empty result array, which the system returns when a
        // request is interrupted.
        if (requestCode == 1 && grantResults.length > 0) {
            boolean granted = true;
            boolean canceld = false;
            boolean tip = false;
            for (int i = 0; i < permissions.length; i++) {
                // 判断是否拒绝  拒绝后要怎么处理 以及取消再次提示的处理
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    // A denial with no rationale to show means the user chose not to be asked
                    // again, so only the settings screen can grant it; the loop stops at the first
                    // such permission.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        // 已选择不再提示，引导去设置中开启
                        tip = true;
                        break;
                    } else {
                        // A denial that can still show a rationale: a later request can bring up
                        // the system dialog again.
                        canceld = true;
                    }
                }
            }
            // Three outcomes: all granted opens the picker; a "don't ask again" denial shows the
            // settings popup; a plain denial shows a toast. When both flags are set, tip takes
            // priority over canceld.
            if (granted) {
                choicePhotoWrapper();//同意

            } else {
                //拒绝
                if (tip) {
                    //弹出dialog提示授权
                    ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
                    confirmPopup.setContent("需要存储权限，请在设置中启用它们。");
                    confirmPopup.showAtLocation(tvName, Gravity.CENTER, 0, 0);
                    confirmPopup.setRightText("打开设置");
                    confirmPopup.setTitle("需要权限");
                    confirmPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {
                        @Override
                        public void confirm() {
                            //跳到应用详情界面
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The settings page opened is the details page for the package written
                            // in this literal, not one taken from the running context.
                            Uri uri = Uri.fromParts("package", "com.topgrid.ganggang", null);
                            intent.setData(uri);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                } else if (canceld) {
                    ToastUtil.s("权限被拒绝了");  //提示没有权限
                }
            }

        }
    }


    /**
     * Uploads the local file through the presenter, which returns a URL string; an empty response
     * stops here, otherwise the avatar view shows the URL at once and setHead stores it in the
     * profile.
     */
    public void Uploadbycode(String pathcode) {

        getPresenter().uploadManager(pathcode).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("NetHelper", s);
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                ImageUtil.load(head_iv, s);
                setHead(s);
            }
        });
    }

    String Path;

    /**
     * Builds a storage key from a yyyy/MM/dd date folder, the current time in milliseconds and the
     * text after the last dot; e.g. "/sdcard/a.jpg" gives "<date>/<millis>.jpg". The key and token
     * are only written to the log.
     */
    public void uploadManager(String token, final String realPath) {
        Log.e("XXXXX", "XXXXXXXXXX qu  " + token + "   " + realPath);
        File filename = new File(realPath);
        String[] split = realPath.split("\\.");
        String format = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        if (split != null && split.length > 0) {
            String saveName = format + "/" + System.currentTimeMillis() + "." + split[split.length - 1];
            Log.e("XXXXX", "XXXXXXXXXX " + filename + "   " + saveName + "  " + token);
        } else {
            ToastUtil.s("获取文件错误");
        }
    }

    /**
     * Second request, which saves the uploaded URL as the profile's head URL; the image is already
     * shown by Uploadbycode, and the toast and refresh event follow only on success.
     */
    private void setHead(String s) {
        putUserUrlRequest putUserUrlRequest = new putUserUrlRequest();
        putUserUrlRequest.setHeadUrl(s);
        getPresenter().putHeadUrl(putUserUrlRequest).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.s("设置头像成功");
                RxBus.get().post("MainActivity", "com.segohotels.app.RefreshOrder");
            }
        });
    }

    private void toSetName() {
        Intent intent = new Intent(this, NameSetActivity.class);
        // Request code 0 is answered in onActivityResult by reading the "name" extra.
        startActivityForResult(intent, 0);
    }

    private void getUseInfo() {
        getPresenter().getTwoUserInfo().safeSubscribe(new RxCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                userInfoBean = bean;
                if (!TextUtils.isEmpty(bean.getHeadUrl())) {
                    ImageUtil.load(head_iv, bean.getHeadUrl());
                }
                tvName.setText(bean.getNickName());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (getIntent() == null) return;
        // The name is applied whenever the returned data carries a "name" extra, whatever the
        // result code; the refresh event lets other screens show the new name.
        if (requestCode == 0 && requestCode == 0) {
            if (data != null) {
                if (data.getStringExtra("name") != null) {
                    tvName.setText("" + data.getStringExtra("name"));
                    RxBus.get().post("MainActivity", "com.segohotels.app.RefreshOrder");
                }
            }
        }
        // The picker (188) and 101 results are read only when the result code is RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // The compressed path is preferred, with getAndroidQToPath as the fallback; if
                    // both are empty, nothing is uploaded.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 优先取压缩后的路径
                    if (selectList != null && selectList.size() > 0) {
                        if (!TextUtils.isEmpty(selectList.get(0).getCompressPath())) {
                            Uploadbycode(selectList.get(0).getCompressPath());
                        } else if (!TextUtils.isEmpty(selectList.get(0).getAndroidQToPath())) {
                            Uploadbycode(selectList.get(0).getAndroidQToPath());
                        }
                    }
                    break;
                case 101:
                    // Copies the two extras into the fields declared below; nothing else in this
                    // class reads them.
                    details = data.getStringExtra("details");
                    filebean = (BatchFileUploadBean) data.getSerializableExtra("filebean");
            }

        }
    }

    String details;
    BatchFileUploadBean filebean;

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Sets the toolbar title to "资料设置".
        return builder.setTitle("资料设置");
    }
}
