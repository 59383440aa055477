/*
 * Lets the user pick up to ten images, uploads each one through the presenter and submits the
 * returned URLs. initData builds the grid and starts initQc, which fills imageList (what the grid
 * shows) and imagePutList (URLs to submit) from the server. An empty string in imageList is the
 * add tile. Tapping that tile goes through the permission checks to choicePhotoWrapper, and
 * onActivityResult turns the picker's result into fresh paths with one Uploadbycode call per path.
 * Each upload adds its URL to imagePutList, and commit posts that list, signals the certificate
 * screen over RxBus and finishes.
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.RxBus;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.SPUtil;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.GridImageAdapter;
import com.telvebex.module.ui.bean.InfoFilesBean;
import com.telvebex.module.ui.dialog.ConfirmPopup;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.postInfoFiles;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class QualificationActivity extends ToolbarActivity<TestMvpPresenter> {

    @BindView(R2.id.recyclerViewpicture)
    RecyclerView recyclerView;
    private GridImageAdapter adapter;
    /**
     * Paths or URLs shown in the grid, in display order; an empty string as the last entry renders
     * the add tile and is skipped by every upload loop.
     */
    List<String> imageList;
    /**
     * URLs that commit sends; filled by initQc from the server and rebuilt through Uploadbycode
     * after each new selection or deletion.
     */
    List<String> imagePutList;
    /**
     * Last selection returned by the picker; passed back to it as preselected media, and used by
     * onItemDeleteClick to tell a fresh selection from server-loaded images.
     */
    List<LocalMedia> LocalMedias = new ArrayList<>();



    @Override
    protected int getLayoutId() {
        return R.layout.activity_qualification;
    }

    @Override
    protected void initialize() {

        initData();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("资质证明");
    }

    @OnClick(R2.id.gout_tv)
    public void OnClick(View view) {
        if (view.getId() == R.id.gout_tv){
           commit();
        }
    }

    /**
     * 资质证明提交
     */
    private void commit() {
        // Submits whatever URLs imagePutList holds at tap time, so uploads still in flight are not
        // included; an empty list only shows a toast.
        if (imagePutList.size()>0){
            postInfoFiles postInfoFiles=new postInfoFiles();
            postInfoFiles.setFiles(imagePutList);
            getPresenter().postTwoInfoFiles(postInfoFiles).safeSubscribe(new RxCallback<String>(){

                @Override
                public void onSuccess(String o) {
                    ToastUtil.s("提交成功");
                    // Posts on the "MainActivity" tag, the same tag
                    // QualificationCertificateActivity registers with, so that screen reloads the
                    // user info before this one finishes.
                    RxBus.get().post("MainActivity", "com.segohotels.app.RefreshOrder");
                    finish();
                }
            });

        }else {
            ToastUtil.s("请选择上传图片");
        }
    }

    public void initData() {
        imageList = new ArrayList<>();
        imagePutList = new ArrayList<>();
        // Starts with just the add tile so the grid can be used before the server answers.
        imageList.add("");
        // The request is asynchronous and its callback calls adapter.notifyDataSetChanged, so
        // adapter must be assigned by the time the result arrives.
        initQc();
        adapter = new GridImageAdapter(this, imageList);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the add tile (empty entry) reacts; taps on filled images do nothing here.
                if (TextUtils.isEmpty(imageList.get(position))) {
                    //是否第一次上传图片
                    Boolean isnewqiniu = (Boolean) SPUtil.get("isNewqiniu", false);
                    if (!isnewqiniu) {
                        SPUtil.put("isNewqiniu", true);
                    }
                    //判断获取图片需要的权限
                    if (ContextCompat.checkSelfPermission(QualificationActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        UploadPhotos();
                    } else {
                        choicePhotoWrapper();
                    }
                }
            }

            @Override
            public void onItemDeleteClick(int position) {
                // A non-empty LocalMedias means the grid shows a picker selection, so the matching
                // media is dropped and every non-empty path in imageList, as it stands when this
                // callback runs, is uploaded again to rebuild imagePutList from scratch.
                if (LocalMedias.size() > 0) {
                    if (position < LocalMedias.size()) {
                        LocalMedias.remove(position);
                    }
                    imagePutList.clear();
                    for (int i = 0; i < imageList.size(); i++) {
                        if (!TextUtils.isEmpty(imageList.get(i))) {
                            Uploadbycode(imageList.get(i));
                        }
                    }
                } else {
                    // Server-loaded entries sit at the same index in imageList and imagePutList
                    // because initQc adds both in one loop, so removing by position keeps them
                    // aligned; position must be a valid index of imagePutList.
                    imagePutList.remove(position);
                }
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Explains why album access is needed before the system prompt; confirming calls
     * requestPermission, cancelling just closes the popup.
     */
    public void UploadPhotos() {

        ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
        confirmPopup.setContent("为了方便您上传图片时快速从相册中选择图片,我们需要获得您手机相册,希望能得到您的授权.");
        confirmPopup.showAtLocation(recyclerView, Gravity.CENTER, 0, 0);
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

    private void initQc() {
        getPresenter().getTwoInfoFiles().safeSubscribe(new RxCallback<List<InfoFilesBean>>() {
            @Override
            public void onSuccess(List<InfoFilesBean> infoFilesBeans) {
                // A null list leaves the grid with its lone add tile.
                if (infoFilesBeans != null) {
                    // imageList is replaced while imagePutList is only appended to; each server
                    // URL goes into both, so they share indexes, and the add tile goes last.
                    // Example: two stored files give imageList [url1, url2, ""] and imagePutList
                    // [url1, url2].
                    imageList.clear();
                    for (int i = 0; i < infoFilesBeans.size(); i++) {
                        imageList.add(infoFilesBeans.get(i).getFileUrl());
                        imagePutList.add(infoFilesBeans.get(i).getFileUrl());
                    }
                    imageList.add("");
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
    /*获取相册需要的权限*/
    String perms[] = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(QualificationActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is the only case onRequestPermissionsResult handles.
            ActivityCompat.requestPermissions(QualificationActivity.this, perms, 1);
        }else {
            choicePhotoWrapper();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[],
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isAllGranted = true;
        boolean showRequestPermission = false;
        // 判断是否已经赋予权限
        switch (requestCode) {
            case 1:
                // An empty grantResults, as when the request is interrupted, falls through with no
                // action.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            isAllGranted = false;
                            // 判断是否勾选禁止后不再询问
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(QualificationActivity.this, permissions[i])) {
                                showRequestPermission = true;
                                break;
                            }
                        }
                    }
                    if (isAllGranted) {
                        // 如果所需权限都已经被授予，继续操作
                        choicePhotoWrapper();
                    } else {
                        if (showRequestPermission) {
                            ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
                            confirmPopup.setContent("需要存储权限，请在设置中启用它们。");
                            confirmPopup.showAtLocation(recyclerView, Gravity.CENTER, 0, 0);
                            confirmPopup.setRightText("打开设置");
                            confirmPopup.setTitle("需要权限");
                            confirmPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {
                                @Override
                                public void confirm() {
                                    // Opens the app details settings page for the package named in
                                    // the Uri so the user can enable storage there.
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", "com.topgrid.ganggang", null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            // permission was not granted
                        } else {
                            ToastUtil.s("权限被拒绝了");
                        }
                    }

                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or missing data leave the grid and both URL lists unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:    // 图片选择
                // A new selection replaces everything shown, including images loaded by initQc.
                LocalMedias = PictureSelector.obtainMultipleResult(data);
                imageList.clear();
                for (int i = 0; i < LocalMedias.size(); i++) {
                    // Prefers the compressed file, falls back to the Android Q copy path, and
                    // skips media that has neither.
                    if (!TextUtils.isEmpty(LocalMedias.get(i).getCompressPath())) {
                        imageList.add(LocalMedias.get(i).getCompressPath());
                    } else if (!TextUtils.isEmpty(LocalMedias.get(i).getAndroidQToPath())) {
                        imageList.add(LocalMedias.get(i).getAndroidQToPath());
                    }
                }
                // The add tile is appended only while there is room. Example: 3 picks give [p1,
                // p2, p3, ""]; 10 picks give ten paths and no tile, so the grid stops offering
                // more.
                if (imageList.size() < 10) {
                    imageList.add("");
                }
                // Cleared first so the uploads below rebuild the submit list from this selection
                // only.
                imagePutList.clear();

                for (int i = 0; i < imageList.size(); i++) {
                    if (!TextUtils.isEmpty(imageList.get(i).toString())) {
                        Uploadbycode(imageList.get(i).toString());
                    }
                }
                break;

        }
    }
    // 获取Url
    public void Uploadbycode(String Imagea) {
        // Uploads run concurrently, so URLs reach imagePutList in completion order, not grid
        // order.
        getPresenter().uploadManager(Imagea).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // An empty URL is dropped, which also keeps the count below from ever matching, so
                // the reversal is skipped for this batch.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                imagePutList.add(s);
                // Reverses once imagePutList holds one URL per non-empty grid entry. Example:
                // imageList [p1, p2, p3, ""] has three real entries, so the reversal runs when the
                // third URL arrives.
                if (imagePutList.size() == imageList.size() - (imageList.contains("") ? 1 : 0)) {
                    Collections.reverse(imagePutList);
                }
                // Hands imageList back to the adapter after every successful upload; the paths
                // themselves do not change here.
                adapter.setData(imageList);
            }

            @Override
            public void onError(Throwable e) {
                // Any single failed upload resets the selection, the uploaded URLs and the grid to
                // just the add tile.
                super.onError(e);
                LocalMedias.clear();
                imagePutList.clear();
                imageList.clear();
                imageList.add("");
                adapter.setData(imageList);
            }
        });
    }




    /**
     * Builds a storage key from the path without uploading anything: today's date as "yyyy/MM/dd",
     * a slash, the current milliseconds, a dot and the text after the path's last dot. Example:
     * "/x/a.jpg" yields "<yyyy/MM/dd>/<millis>.jpg".
     */
    public void uploadManager(String QiniuToken, String Num) {
        Log.e("XXXXX", "XXXXXXXXXX qu  " + QiniuToken + "   " + Num);
        final File data = new File(Num);
        // split drops trailing empty parts, so a path made only of dots yields an empty array and
        // reaches the toast; a path with no dot keeps the whole path as the extension.
        String qu[] = Num.split("\\.");
// 用当前日期和毫秒时间戳拼接文件名
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        String Date = simpleDateFormat.format(new Date());
        if (qu != null && qu.length > 0) {
            final String key = Date+"/"+System.currentTimeMillis() + "." + qu[qu.length - 1];
            Log.e("XXXXX", "XXXXXXXXXX " + data + "   " + key + "  " + QiniuToken);

            return;

        }
        ToastUtil.s("获取文件错误");

    }

    /**
     * Opens the gallery for 1 to 10 images with compression on, preselecting LocalMedias so a
     * reopened picker keeps the previous choice; results return through onActivityResult, which
     * handles PictureConfig.CHOOSE_REQUEST.
     */
    private void choicePhotoWrapper() {
            // 进入相册
        PictureSelector.create(QualificationActivity.this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(10)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// 加载图片大小 0~1之间
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(true)// 是否开启点击声音
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验
                .videoQuality(60)
                .selectionMedia(LocalMedias)
                .forResult(188);//结果回调onActivityResult code
    }
}
