/*
 * Lets the user view and submit an enterprise certification form. On start it loads any saved
 * record into the text fields and the picture grid, and the submit button checks every field
 * before posting the form. Two lists drive the pictures: imageList is what the grid shows, with an
 * empty string as the add tile, and imagePutList holds the addresses sent, comma-joined, as
 * materials. Tapping the add tile leads to a gallery picker, through an explanatory popup and the
 * storage permission request when needed. The picker result rebuilds the grid and sends each
 * picture through Uploadbycode, whose callbacks fill imagePutList and refresh the grid.
 */
package com.telvebex.module.ui.activity.me;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.RxBus;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.CheckUtil;
import com.fd.baselibrary.utils.SPUtil;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.GridImageAdapter;
import com.telvebex.module.ui.bean.EnterpriseBean;
import com.telvebex.module.ui.dialog.ConfirmPopup;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.postEnterpriseRequest;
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

public class EnterpriseCertificationActivity extends ToolbarActivity<TestMvpPresenter> {

    @BindView(R2.id.recyclerViewpicture)
    RecyclerView recyclerView;

    @BindView(R2.id.et_company)
    EditText et_company;
    @BindView(R2.id.et_name)
    EditText et_name;
    @BindView(R2.id.et_card)
    EditText et_card;
    @BindView(R2.id.et_no)
    EditText et_no;
    @BindView(R2.id.et_addr)
    EditText et_addr;
    @BindView(R2.id.et_contact)
    EditText et_contact;
    @BindView(R2.id.et_phone)
    EditText et_phone;

    /**
     * Grid contents in display order; an empty string marks the add tile, and it is the only entry
     * whose tap opens the picker.
     */
    private List<String> imageList;
    /**
     * Addresses submitted as materials; entries come from the loaded record, from hosted https
     * paths or from upload results, never straight from a local picker path.
     */
    List<String> imagePutList;
    private GridImageAdapter adapter;
    /**
     * Last picker selection; it is handed back to the picker so earlier picks open checked, and it
     * is trimmed in step with imagePutList on delete.
     */
    List<LocalMedia> LocalMedias = new ArrayList<>();
    /**
     * Single-entry array, which is why the permission result handler only inspects index 0.
     */
    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Record id from the loaded enterprise data; it stays null until that load succeeds, and
     * Uploadbycode branches on it.
     */
    private String id_2;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_certification;
    }

    @Override
    protected void initialize() {
        initView();
    }

    @OnClick(R2.id.gout_tv)
    public void OnClick(View view) {
        if (view.getId() == R.id.gout_tv) {
            commit();
        }
    }

    /**
     * Fetches the saved record and copies it into the form. Materials are split on commas and
     * empty pieces are skipped, e.g. "a,,b" gives imageList [a, b, ""] and adds a and b to
     * imagePutList; a value without a comma is taken whole. With no materials, the grid is reset
     * to the current imageList unchanged.
     */
    private void intErData() {
        getPresenter().getTwoEnterprise().safeSubscribe(new RxCallback<EnterpriseBean>() {
            @Override
            public void onSuccess(EnterpriseBean bean) {
                id_2 = bean.getId();
                et_company.setText(bean.getEnterpriseName());//公司名称
                et_addr.setText(bean.getEnterpriseAddress());//公司地址
                et_name.setText(bean.getLegalPersonName());//法人姓名
                et_no.setText(bean.getCreditCode());//统一信用代码
                et_card.setText(bean.getLegalPersonIdCard());//法人身份证
                et_contact.setText(bean.getContactsName());//联系人
                et_phone.setText(bean.getContactPhone());//手机号码
                String sss = bean.getMaterials();
                if (sss != null && !sss.isEmpty()) {
                    if (sss.contains(",")) {
                        String[] ss = sss.split(",");
                        if (ss.length > 0) {
                            imageList.clear();
                            for (int i = 0; i < ss.length; i++) {
                                Log.e("xxxxxx", ss[i]);
                                if (!TextUtils.isEmpty(ss[i])) {
                                    imageList.add(ss[i]);
                                    imagePutList.add(ss[i]);
                                }

                            }
                        }
                    } else {
                        imageList.clear();
                        imageList.add(sss);
                        imagePutList.add(sss);
                    }
                    // Appends the add tile at the end, because the clear above also removed any
                    // earlier one.
                    imageList.add("");
                }
                adapter.setData(imageList);

            }
        });
    }

    /**
     * Checks the fields in on-screen order and stops at the first failure with a prompt. The two
     * CheckUtil calls receive their prompt text, and a true result means the input was rejected.
     */
    private void commit() {
        if (TextUtils.isEmpty(et_company.getText().toString())) {
            ToastUtil.s("请输入公司名称");
            return;
        }
        if (TextUtils.isEmpty(et_name.getText().toString())) {
            ToastUtil.s("请输入法人名称");
            return;
        }
        String idcard = "请输入法人身份证";
        if (CheckUtil.isIllegalIDCard(et_card.getText().toString(),idcard)) {
            return;
        }
        if (TextUtils.isEmpty(et_no.getText().toString())) {
            ToastUtil.s("请输入统一信用代码");
            return;
        }
        if (TextUtils.isEmpty(et_addr.getText().toString())) {
            ToastUtil.s("请输入公司地址");
            return;
        }
        if (TextUtils.isEmpty(et_contact.getText().toString())) {
            ToastUtil.s("请输入联系人");
            return;
        }
        String phone = "请输入正确的手机号码1";
        if (CheckUtil.isIllegalPhone(et_phone.getText().toString(),phone)) {
            return;
        }
        // At least one uploaded or hosted material is required; otherwise only a prompt is shown
        // and nothing is sent.
        if(imagePutList.size()>0) {
            postEnterpriseRequest request =  new postEnterpriseRequest();
            request.setEnterpriseName(et_company.getText().toString());//公司名称
            request.setEnterpriseAddress(et_addr.getText().toString());//公司地址
            request.setCreditCode(et_no.getText().toString());//统一信用代码
            request.setLegalPersonName(et_name.getText().toString());//法人姓名
            request.setLegalPersonIdCard(et_card.getText().toString());//法人身份证
            request.setContactsName(et_contact.getText().toString());//联系人
            request.setContactPhone(et_phone.getText().toString());//手机号码
            // Joins imagePutList with commas in list order, e.g. [u1, u2] becomes "u1,u2", the
            // same format intErData splits when loading.
            String sss= "";
            Log.e("xxxx",imagePutList.size()+"");
            if(imagePutList.size()>0) {
                for (int i = 0; i < imagePutList.size(); i++) {
                    Log.e("xxxx" + "  1 ", imagePutList.get(i) + "");
                    if (i == 0) {

                        sss = imagePutList.get(i);
                    } else {
                        sss = sss + "," + imagePutList.get(i);
                    }
                }
            }
            Log.e("xxxx",sss);
            request.setMaterials(sss);

            getPresenter().postTwoEnterprise(request).safeSubscribe(new RxCallback<String>() {
                @Override
                public void onSuccess(String bean) {
                    ToastUtil.s("提交成功");
                    // Notifies whatever is registered under the MainActivity tag before this
                    // screen closes.
                    RxBus.get().post("MainActivity", "com.segohotels.app.RefreshOrder");
                    finish();
                }
            });
        }else {
            ToastUtil.s("请选择材料");
        }



    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("企业认证");
    }

    /**
     * Creates both lists, starts the record load, then adds the add tile and builds the grid
     * adapter over imageList with item tap and delete handlers.
     */
    public void initView() {
        imageList = new ArrayList<>();
        imagePutList = new ArrayList<>();
        intErData();
        imageList.add("");
        adapter = new GridImageAdapter(this, imageList);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the add tile (empty path) starts picking; taps on pictures do nothing here.
                if (TextUtils.isEmpty(imageList.get(position))) {
                    // Writes the stored flag in SPUtil only when it is still false.
                    boolean isNew = (Boolean) SPUtil.get("isNewqiniu", false);
                    if (!isNew) {
                        SPUtil.put("isNewqiniu", true);
                    }
                    //动态权限申请
                    if (ContextCompat.checkSelfPermission(EnterpriseCertificationActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Without the storage permission the user first sees an explanatory popup;
                        // with it, the picker opens directly.
                        UploadPhotos();
                    } else {
                        choicePhotoWrapper();
                    }
                }
            }

            @Override
            public void onItemDeleteClick(int position) {
                // Removes the same position from the selection and from the materials, each only
                // when it is in range. When there is no picker selection, for example when only
                // loaded pictures are shown, the position is applied to imagePutList alone.
                if (LocalMedias.size() > 0) {
                    if (position < LocalMedias.size()) {
                        LocalMedias.remove(position);
                    }
                    if (position < imagePutList.size()) {
                        imagePutList.remove(position);
                    }
                } else {
                    imagePutList.remove(position);
                }
            }

        });
        // Four columns, matching the picker's imageSpanCount.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

    }

    //上传图片
    public void UploadPhotos() {
        // et_phone only supplies the window for showAtLocation, and Gravity.CENTER places the
        // popup mid-screen. Confirm goes on to requestPermission; cancel does nothing.
        ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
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
     * Checks the permission again, since it may have been granted in the meantime. The request
     * uses code 1, which onRequestPermissionsResult matches.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, perms, 1);
        } else {
            choicePhotoWrapper();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // An empty result array, as for an interrupted request, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choicePhotoWrapper();
            } else {
                ToastUtil.s("权限被拒绝了");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves the grid and the materials untouched.
        if (resultCode != RESULT_OK || data == null)
            return;

        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                //图片选择结果回调
                LocalMedias = PictureSelector.obtainMultipleResult(data);
                // The record's hosted pictures (kept by Uploadbycode) stay, after the selection.
                List<String> hosted = new ArrayList<>();
                for (String path : imageList) {
                    if (path.contains("https")) {
                        hosted.add(path);
                    }
                }
                imageList.clear();
                // Rebuilds the grid from the new selection. The compressed file is preferred, then
                // the AndroidQToPath copy, and an item with neither is dropped.
                for (int i = 0; i < LocalMedias.size(); i++) {
                    if (!TextUtils.isEmpty(LocalMedias.get(i).getCompressPath())) {
                        imageList.add(LocalMedias.get(i).getCompressPath());
                    } else {
                        if (!TextUtils.isEmpty(LocalMedias.get(i).getAndroidQToPath())) {
                            imageList.add(LocalMedias.get(i).getAndroidQToPath());
                        }
                    }
                }
                // Hosted pictures go after the local picks.
                imageList.addAll(hosted);
                // The add tile returns only while fewer than two pictures remain, in line with
                // maxSelectNum(2). One pick and no hosted picture gives [p1, ""]; two picks give
                // [p1, p2] with no add tile.
                if (imageList.size() < 2) {
                    imageList.add("");
                }
                // imagePutList is rebuilt from scratch. Each non-empty grid entry goes through
                // Uploadbycode, whose asynchronous callbacks add the results, so the list can be
                // incomplete until every upload has returned, and the grid is only redrawn from
                // those callbacks.
                imagePutList.clear();
                for (int j = 0; j < imageList.size(); j++) {
                    if (!TextUtils.isEmpty(imageList.get(j))) {

                        Uploadbycode(imageList.get(j));
                    }
                }
                break;

        }

    }

    /**
     * Puts one grid path into imagePutList. Once a record has loaded (id_2 set), an https path is
     * already hosted and is added directly, at most once; any other path is uploaded through
     * uploadManager. Without a loaded record, every path is uploaded.
     */
    public void Uploadbycode(String filePath) {
        if(id_2!=null){
            if (filePath.contains("https")) {
                if (!imagePutList.contains(filePath)) {
                    imagePutList.add(filePath);
                }

            } else {
                getPresenter().uploadManager(filePath).safeSubscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        // Each result is placed at its image's position in the grid, so the
                        // materials keep the grid order; results for images no longer shown are
                        // dropped.
                        addUploaded(filePath, bean);
                        adapter.setData(imageList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed upload resets the selection, the materials and the grid to just
                        // the add tile.
                        LocalMedias.clear();
                        imageList.clear();
                        imagePutList.clear();
                        imageList.add("");
                        adapter.setData(imageList);

                    }
                });
            }
        }else {
            // Same callbacks as the branch above, applied to every path whether hosted or local.
            getPresenter().uploadManager(filePath).safeSubscribe(new RxCallback<String>() {
                @Override
                public void onSuccess(String bean) {
                    addUploaded(filePath, bean);
                    adapter.setData(imageList);
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    LocalMedias.clear();
                    imageList.clear();
                    imagePutList.clear();
                    imageList.add("");
                    adapter.setData(imageList);

                }
            });
        }

    }

    /**
     * Inserts an upload result at its grid position, clamped to the current size because uploads
     * can finish out of order. With imageList [p1, p2, ""] and an empty imagePutList, p2 finishing
     * first gives index 1, clamped to 0, so [u2]; p1 then inserts at 0, giving [u1, u2]. A path no
     * longer in the grid gives -1 and is ignored.
     */
    private void addUploaded(String filePath, String bean) {
        int index = imageList.indexOf(filePath);
        if (index < 0) {
            return;
        }
        imagePutList.add(Math.min(index, imagePutList.size()), bean);
    }

    public void uploadManager(String token, final String filepath) {
        final File file = new File(filepath);
        final String[] filename = filepath.split("\\.");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        String currentDate = sdf.format(new Date());
        if (filename != null && filename.length > 0) {
            long time_ = System.currentTimeMillis();
            final String fileNameString = filename[filename.length - 1];
        } else {
            ToastUtil.s("获取文件错误");
            return;
        }

    }

    /**
     * Opens the gallery for images only, one or two at a time, with no camera entry. Compression
     * is on, which is why onActivityResult reads getCompressPath first. The current LocalMedias
     * are preselected, and the result returns to onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    private void choicePhotoWrapper() {

        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(2)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(true)// 是否可预览视频 true or false
                .enablePreviewAudio(true) // 是否可播放音频 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(true)// 是否开启点击声音 true or false
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .videoQuality(60)
                .selectionMedia(LocalMedias)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }
}
