/*
 * Lets the user enter a name, bank card, serial number, phone and a note, attach up to six gallery
 * images, and submit them as proof through the presenter. Picking first checks storage permission,
 * showing an explanation popup when it is missing, then opens the picture selector with request
 * code 188. onActivityResult uploads each chosen file through Uploadbycode. Upload results land in
 * uploadedUrls keyed by local path, and rebuildPutList turns them into imagePutList in LocalMedias
 * order; comit joins that list with commas as the materials field. imageList drives the grid and
 * holds an empty string as the add-image cell.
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
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.SPUtil;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.adapter.GridImageAdapter;
import com.telvebex.module.ui.dialog.ConfirmPopup;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.GteePayRequest;
import com.telvebex.module.ui.view.FontButtomView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommitCredenActivity extends ToolbarActivity<TestMvpPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commit_creden;
    }

    @Override
    protected void initialize() {
        initpic();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("提交凭证");
    }

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_card)
    EditText et_card;
    @BindView(R.id.et_order)
    EditText et_order;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.notes_ev)
    EditText notes_ev;
    @BindView(R.id.commit_tv)
    FontButtomView commit_tv;
    /**
     * Paths shown in the grid; a trailing empty string marks the add-image cell, so its size is
     * the number of shown images plus at most one.
     */
    List<String> imageList;
    /**
     * Uploaded URLs in LocalMedias order, rebuilt from uploadedUrls; only images whose upload
     * returned a non-empty URL appear.
     */
    List<String> imagePutList;
    GridImageAdapter adapter;
    /**
     * Current picker selection; handed back to the picker as its preselection and replaced whole
     * on each pick result.
     */
    List<LocalMedia> LocalMedias = new ArrayList<LocalMedia>();
    /**
     * Comma-joined URL string built in comit and sent as materials.
     */
    private String path = "";
    /**
     * Remote URL per local file path, so uploads that finish out of order still map to the right
     * image.
     */
    private final Map<String, String> uploadedUrls = new HashMap<>();

    /**
     * Sets up a three-column grid holding only the add cell, and wires the grid taps and the
     * submit button.
     */
    private void initpic() {
        RecyclerView recyclerView = findViewById(R.id.recyclerViewpicture);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        imageList = new ArrayList<>();
        imagePutList = new ArrayList<>();
        imageList.add("");
        adapter = new GridImageAdapter(this, imageList);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the empty add cell opens the picker; taps on real images do nothing here.
                if (TextUtils.isEmpty(imageList.get(position))) {
                    if (!(boolean) SPUtil.get("isNewqiniu", false)) {
                        SPUtil.put("isNewqiniu", true);
                    }
                    //有权限，则直接获取
                    if (ContextCompat.checkSelfPermission(CommitCredenActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//没有权限
                        // Without storage permission the explanation popup comes first; with it
                        // the picker opens directly.
                        UploadPhotos();
                    } else {
                        choicePhotoWrapper();
                    }
                }
            }

            @Override
            public void onItemDeleteClick(int position) {
                // The bounds check stops a stale or placeholder position from throwing. Removing
                // by index relies on grid positions following LocalMedias order. The removed
                // file's URL stays in uploadedUrls but drops out of imagePutList, because no media
                // points to it any more.
                if (position >= 0 && position < LocalMedias.size()) {
                    LocalMedias.remove(position);
                    rebuildPutList();
                }
            }
        });
        recyclerView.setAdapter(adapter);
        commit_tv.setOnButtonClickListener(new FontButtomView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                comit();
            }
        });
    }

    /**
     * Shows a consent popup anchored to the phone field; only Agree moves on to the system
     * permission request, and Cancel leaves the picker closed.
     */
    public void UploadPhotos() {

        //为了您能获取到权限，我们不得不向您申请，提示您权限的用处
        final ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
        confirmPopup.setContent("为了方便您上传图片时快速从相册中选择图片,我们需要获得您手机相册,希望能得到您的授权.");
        confirmPopup.showAtLocation(et_phone, Gravity.CENTER, 0, 0);
        confirmPopup.setRightText("同意");
        confirmPopup.setTitle("上传图片功能");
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
     * Permissions asked for under request code 1, which onRequestPermissionsResult matches.
     */
    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Checks again after the popup, so an already granted permission goes straight to the picker
     * without a system dialog.
     */
    private void requestPermission() {
        //有权限，则直接获取
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//没有权限
            ActivityCompat.requestPermissions(this, perms, 1);
        } else {
            choicePhotoWrapper();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0) {
                // A denial where no rationale should be shown is treated as "don't ask again", and
                // the loop stops there. Example: one denied permission with rationale false gives
                // isAllGranted false and isNeverRemeber true, so the settings popup appears.
                boolean isAllGranted = true;;// 是否全部授权
                boolean isNeverRemeber = false;
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                            isNeverRemeber = true;
                            break;
                        }
                    }
                }
                // 如果全部获取权限，则直接过。
                if (isAllGranted) {
                    choicePhotoWrapper();
                    return;
                }
                if (isNeverRemeber) {
                    final ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
                    confirmPopup.setContent("需要存储权限，请在设置中启用它们。");
                    confirmPopup.showAtLocation(et_phone, Gravity.CENTER, 0, 0);
                    confirmPopup.setRightText("打开设置");
                    confirmPopup.setTitle("需要权限");
                    confirmPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {
                        @Override
                        public void confirm() {
                            // Opens the system app-details settings screen, where a permanently
                            // denied permission can be turned back on by hand.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", "com.topgrid.ganggang", null));
                            startActivity(intent);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                } else {
                    // Plain denial: tapping the add cell again asks once more.
                    ToastUtil.s("权限被拒绝了");
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks leave the current selection and uploads untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        //合集选择器返回
        if (requestCode == 188) {
            // Replaces the whole selection and rebuilds the grid, preferring the compressed path
            // over the Android Q copy path; media with neither path are left out of the grid.
            LocalMedias = PictureSelector.obtainMultipleResult(data);
            imageList.clear();
            for (int i = 0; i < LocalMedias.size(); i++) {
                if (!TextUtils.isEmpty(LocalMedias.get(i).getCompressPath())) {
                    imageList.add(LocalMedias.get(i).getCompressPath());
                } else if (!TextUtils.isEmpty(LocalMedias.get(i).getAndroidQToPath())) {
                    imageList.add(LocalMedias.get(i).getAndroidQToPath());
                }
            }
            // With MAX_NUM 6, picking 4 images gives 4 paths plus the add cell, while picking 6
            // gives no add cell.
            if (imageList.size() < MAX_NUM) {
                imageList.add("");
            }
            // Both the URL map and the put list are cleared, so every selected file is uploaded
            // again, including ones uploaded on an earlier pick.
            imagePutList.clear();
            uploadedUrls.clear();
            for (int i = 0; i < imageList.size(); i++) {
                if (!TextUtils.isEmpty(imageList.get(i))) {
                    Uploadbycode(imageList.get(i));
                }
            }
        }
    }

    /**
     * Uploads one local file. A non-empty result is stored for that file, and imagePutList is
     * rebuilt in selection order.
     */
    public void Uploadbycode(String path) {
        // The path argument shadows the path field; it is the local file and the key into
        // uploadedUrls. Each call runs on its own, so with several files the callbacks can finish
        // in any order, which is why results are keyed and re-sorted rather than appended.
        getPresenter().uploadManager(path)
                .safeSubscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String info) {
                        Log.e("NetHelper", info);
                        // An empty URL counts as no result: the image stays shown but is not
                        // submitted.
                        if (TextUtils.isEmpty(info)) {
                            return;
                        }
                        uploadedUrls.put(path, info);
                        rebuildPutList();
                        adapter.setData(imageList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // One failed upload discards the whole selection and every finished upload
                        // and resets the grid to just the add cell, so the user must pick again.
                        LocalMedias.clear();
                        uploadedUrls.clear();
                        imagePutList.clear();
                        imageList.clear();
                        imageList.add("");
                        adapter.setData(imageList);
                    }
                });
    }

    /**
     * Uses the same preference as onActivityResult so the key matches the one passed to
     * Uploadbycode; if the compressed path is empty, the Android Q path is returned even when that
     * is empty too.
     */
    private String localPath(LocalMedia media) {
        return !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath() : media.getAndroidQToPath();
    }

    /**
     * Walks LocalMedias rather than the map so URLs come out in selection order. For example,
     * selection A, B, C with only A and C uploaded gives [urlA, urlC].
     */
    private void rebuildPutList() {
        imagePutList.clear();
        for (LocalMedia media : LocalMedias) {
            String url = uploadedUrls.get(localPath(media));
            if (url != null) {
                imagePutList.add(url);
            }
        }
    }

    /**
     * Upper bound on selected images, used by the picker and to decide whether the add cell is
     * shown.
     */
    int MAX_NUM = 6;

    public void uploadManager(final String token, final String filePath) {

        final File file = new File(filePath);
        String[] split = filePath.split("\\.");
        String imagePath = "image/" + new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        if (split != null && split.length > 0) {
            imagePath += System.currentTimeMillis() + "." + split[split.length - 1];
        } else {
            ToastUtil.s("获取文件错误");
            return;
        }
    }

    //选择相册照片
    private void choicePhotoWrapper() {
        // Opens the gallery for 1 to MAX_NUM images, with compression on and the camera cell off.
        // Passing LocalMedias preselects the current images, so picking again edits the selection.
        // The result returns to onActivityResult under request code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(MAX_NUM)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(false)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/CustomPath")
                .enableCrop(false)
                .compress(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(true)
                .previewEggs(true)
                .videoQuality(60)
                .selectionMedia(LocalMedias)
                .forResult(188);

    }


    /**
     * Required fields are checked in order and only the first empty one is reported; the note is
     * optional.
     */
    private void comit() {
        //姓名
        if (et_name.getText().toString().isEmpty()) {
            ToastUtil.s("请输入姓名");
            return;
        }
        //银行卡
        if (et_card.getText().toString().isEmpty()) {
            ToastUtil.s("请输入银行卡号");
            return;
        }
        //流水号
        if (et_order.getText().toString().isEmpty()) {
            ToastUtil.s("请输入流水号");
            return;
        }
        //手机号
        if (et_phone.getText().toString().isEmpty()) {
            ToastUtil.s("请输入手机号码");
            return;
        }

        // Joins the URLs with commas, so [u1, u2, u3] becomes "u1,u2,u3"; images still uploading,
        // or whose upload failed, are left out.
        if (imagePutList.size() > 0){
            for (int i = 0; i <imagePutList.size() ; i++) {
                if (i==0){
                    path = imagePutList.get(i);
                }else{
                    path = path + "," +imagePutList.get(i);
                }
            }
        }
        if (path.isEmpty()) {
            ToastUtil.s("请选择凭证");
            return;
        }

        GteePayRequest request = new GteePayRequest();
        request.setFullName(et_name.getText().toString());
        request.setBankCardNumber(et_card.getText().toString());
        request.setBankName(et_order.getText().toString());
        request.setPhone(et_phone.getText().toString());
        request.setRemark(notes_ev.getText().toString());
        request.setMaterials(path);

        // On success the screen closes; no error handler is overridden here.
        getPresenter()
                .postGuaPay(request)
                .safeSubscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtil.s("提交成功");
                        finish();
                    }
                });

    }
}
