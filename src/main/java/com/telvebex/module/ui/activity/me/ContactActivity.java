/*
 * Edits a contact record: it prefills up to four text fields, a QR image and an open switch from a
 * ContactInfo passed in the intent as "relation", and on save sends them through the presenter as
 * a postContactRequest. Picking a QR image goes from a consent popup to a permission request (code
 * 1), then the picture selector (code 188), then an upload whose returned URL is kept in Path and
 * shown in add_chat. Path and isArg are the shared state: the upload callback and the switch
 * listener write them, and commit reads them.
 */
package com.telvebex.module.ui.activity.me;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;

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
import com.telvebex.module.ui.bean.ContactInfo;
import com.telvebex.module.ui.dialog.ConfirmPopup;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.postContactRequest;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ContactActivity extends ToolbarActivity<TestMvpPresenter> {
    @BindView(R2.id.mySwitch)
    Switch mySwitch;
    @BindView(R2.id.add_chat)
    ImageView add_chat;
    /**
     * URL of the QR image, sent as the QR code field on save. It starts as the given relation's QR
     * code, if any, and is replaced by a non-empty upload result; otherwise it is "".
     */
    String Path = "";
    @BindView(R2.id.et_chat)
    EditText et_chat;
    @BindView(R2.id.et_tel)
    EditText et_tel;
    @BindView(R2.id.et_phonetwo)
    EditText et_phonetwo;
    @BindView(R2.id.et_phone)
    EditText et_phone;
    /**
     * Sent as the open flag on save: the given relation's flag, then whatever the switch is set to.
     */
    boolean isArg = false;
    /**
     * Both are requested together under request code 1, but only the storage permission is checked
     * before asking.
     */
    String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    /**
     * Null when the intent has no "relation" extra; then every field starts empty and the switch
     * keeps its layout state.
     */
    ContactInfo relation;
    /**
     * details and filebean are set only by a result with request code 101.
     */
    String details;
    BatchFileUploadBean filebean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    protected void initialize() {
        // The cast throws ClassCastException if the extra is a Serializable of another type.
        this.relation = (ContactInfo) getIntent().getSerializableExtra("relation");
        if (relation != null) {
            if (!TextUtils.isEmpty(relation.getPhone())) {
                et_phone.setText(relation.getPhone());
            }
            if (!TextUtils.isEmpty(relation.getPhone2())) {
                et_phonetwo.setText(relation.getPhone2());
            }
            if (!TextUtils.isEmpty(relation.getTel())) {
                et_tel.setText(relation.getTel());
            }
            if (!TextUtils.isEmpty(relation.getWeChat())) {
                et_chat.setText(relation.getWeChat());
            }
            // Keeping the existing URL in Path means a save without a new upload sends the old QR
            // code back unchanged.
            if (!TextUtils.isEmpty(relation.getWeChatQrCode())) {
                Path = relation.getWeChatQrCode();
                ImageUtil.load(add_chat, relation.getWeChatQrCode());
            }
            // Only the true branch sets isArg, because its default is already false.
            if (relation.isOpen()) {
                mySwitch.setChecked(true);
                isArg = true;
            } else {
                mySwitch.setChecked(false);
            }

        }
        // The listener is attached after the prefill, so the setChecked calls above do not fire
        // it; that is why isArg is set by hand there.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isArg = true;
                } else {
                    isArg = false;
                }
            }
        });
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // strip the last typed space
                if (s.toString().contains(" ")) {
                    // Deleting from the Editable calls this watcher again, so each pass removes
                    // one more space until none remain, e.g. pasting "138 0013 8000" ends as
                    // "13800138000".
                    int lastIndex = s.toString().lastIndexOf(" ");
                    s.delete(lastIndex, lastIndex + 1);
                }
            }
        });
        // Same space stripping for the second phone; et_tel and et_chat get no such filter.
        et_phonetwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // strip the last typed space
                if (s.toString().contains(" ")) {
                    int lastIndex = s.toString().lastIndexOf(" ");
                    s.delete(lastIndex, lastIndex + 1);
                }
            }
        });
    }

    /**
     * The binding class routes clicks on both add_chat and save here.
     */
    @OnClick({R2.id.add_chat, R2.id.save})
    public void OnClick(View view) {
        if (view.getId() == R.id.add_chat) {
            // The "isNewqiniu" flag is set to true on the first tap, and both branches start the
            // same upload flow.
            boolean value1 = (boolean) SPUtil.get("isNewqiniu", false);
            if (value1 == true) {
                UploadPhotos();
            } else {
                SPUtil.put("isNewqiniu", true);
                UploadPhotos();
            }
        } else if (view.getId() == R.id.save) {
            commit();
        }
    }

    /**
     * Shows the consent popup centred in et_phone's window; only confirm goes on to the permission
     * step, and cancel does nothing.
     */
    public void UploadPhotos() {
        ConfirmPopup popup = new ConfirmPopup(getActivity());
        popup.setContent("为了方便您上传二维码时快速拍摄新的图片或者从相册中选择图片,我们需要获得您手机相册和拍照权限,希望能得到您的授权.");
        popup.showAtLocation(et_phone, Gravity.CENTER, 0, 0);
        popup.setRightText("同意");
        popup.setTitle("上传图片功能");
        popup.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void confirm() {
                requestPermission();
            }

            @Override
            public void onCancel() {

            }
        });


    }

    private void commit() {
        // Rejects only when all four fields are empty, e.g. with only et_tel filled this check
        // passes but the next one still rejects, since phone 1 is required.
        if (TextUtils.isEmpty(et_tel.getText().toString().toString()) && TextUtils.isEmpty(et_phone.getText().toString().toString()) && TextUtils.isEmpty(et_phonetwo.getText().toString().toString()) && TextUtils.isEmpty(et_chat.getText().toString().toString())) {
            ToastUtil.s("请填写联系方式");
            return;
        }
        if (TextUtils.isEmpty(et_phone.getText().toString().toString())) {
            ToastUtil.s("请输入手机号码1");
            return;
        }
        // Path is "" when no QR code was loaded or uploaded, so an empty QR field is sent.
        postContactRequest postContactRequest = new postContactRequest();
        postContactRequest.setTel(et_tel.getText().toString() + "");
        postContactRequest.setPhone(et_phone.getText().toString() + "");
        postContactRequest.setPhone2(et_phonetwo.getText().toString() + "");
        postContactRequest.setWeChat(et_chat.getText().toString() + "");
        postContactRequest.setWeChatQrCode(Path + "");
        postContactRequest.setOpen(isArg);

        // Only the success path is handled here: it posts a refresh event under the "MainActivity"
        // tag and closes the screen.
        getPresenter().postTwoInfoContact(postContactRequest).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                RxBus.get().post("MainActivity", "com.segohotels.app.RefreshOrder");
                finish();
            }
        });


    }


    private void requestPermission() {
        // Once storage is granted, the picker opens without asking for the camera again.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, perms, 1);
        } else {
            choicePhotoWrapper();
        }
    }

    /**
     * Opens the picker for one image, compressed and not cropped, with a camera button; the result
     * comes back to onActivityResult as request code 188.
     */
    private void choicePhotoWrapper() {
        PictureSelector.create(ContactActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径,可不填
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .isGif(true)// 是否显示gif图片 默认false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(true)// 是否开启点击声音
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .videoQuality(60)// 视频录制质量
                .forResult(188);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the one used in requestPermission.
        if (requestCode == 1) {
            // Only the first result decides, which belongs to storage, the first entry in perms;
            // the camera result is not read.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choicePhotoWrapper();
            } else {
                ToastUtil.s("权限被拒绝了");
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null) { //图片回调
                    if (selectList.size() > 0) {
                        // The compressed path is preferred over getAndroidQToPath; if both are
                        // empty, nothing is uploaded and the old image stays.
                        if (!TextUtils.isEmpty(selectList.get(0).getCompressPath())) {
                            Uploadbycode(selectList.get(0).getCompressPath());
                        } else {
                            if (!TextUtils.isEmpty(selectList.get(0).getAndroidQToPath())) {
                                Uploadbycode(selectList.get(0).getAndroidQToPath());
                            }
                        }

                    }
                }
            } else if (requestCode == 101) {
                // data must be non-null here, or getStringExtra throws NullPointerException.
                details = data.getStringExtra("details");
                filebean = (BatchFileUploadBean) data.getSerializableExtra("filebean");

            }
        }
    }

    /**
     * Uploads the local file through the presenter; on success, the returned URL replaces Path and
     * is shown in add_chat.
     */
    public void Uploadbycode(String path) {
        getPresenter().uploadManager(path).safeSubscribe(new RxCallback<String>() {

            @Override
            public void onSuccess(String s) {
                // An empty upload result leaves both Path and the shown image unchanged.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                Path = s;
                ImageUtil.load(add_chat, Path);
            }
        });
    }

    public void uploadManager(String git, String path) {
        File file = new File(path);
        String[] split = path.split("\\.");
        String format = new SimpleDateFormat("yyyy/MM/dd").format(new Date());// new Date()为获取当前系统时间
        if (null == split || split.length <= 0) {
            ToastUtil.s("获取文件错误");
            return;
        }
        long time = System.currentTimeMillis();
        // For "img/photo.jpg" the split gives ["img/photo", "jpg"], so the last piece is "jpg"; a
        // path with no dot yields the whole path.
        String houzhui = split[split.length - 1];
    }

    /**
     * The title is the only toolbar setting changed from the builder's defaults.
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("联系方式设置");
    }

}
