/*
 * Collects a complaint about a help request: name, phone, ID card number, reason text and up to
 * six pictures, and submits them with the help id from the launching intent. Pictures are chosen
 * through a grid whose last tile is an empty placeholder that opens the gallery, after a storage
 * permission flow when needed. Chosen pictures are uploaded at once and their URLs are gathered
 * into materials. The submit button calls complaint only while the promise toggle is on, and
 * complaint sends whatever materials string has been built by then.
 */
package com.telvebex.module.ui.activity.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.SPUtil;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.AddImageAdapter;
import com.telvebex.module.ui.bean.BatchFileUploadBean;
import com.telvebex.module.ui.dialog.ConfirmPopup;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.complaintRequest;
import com.telvebex.module.ui.utils.SpaceItemDecorationRV;
import com.telvebex.module.ui.view.FontButtomView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 投诉
 */
public class ComplainActivity extends ToolbarActivity<TestMvpPresenter> {
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.commit)
    FontButtomView commit;
    @BindView(R2.id.et_content)
    EditText et_content;
    @BindView(R2.id.et_name)
    EditText et_name;
    @BindView(R2.id.et_phone)
    EditText et_phone;
    @BindView(R2.id.et_card)
    EditText et_card;
    @BindView(R2.id.argee_iv)
    ImageView argee_iv;
    /**
     * Help id read from the "id" intent extra and sent with the complaint.
     */
    private String id_2;
    private boolean isargee = false;
    /**
     * Comma-joined upload URLs; it stays empty when no picture has finished uploading.
     */
    private String materials = "";
    AddImageAdapter adapter;
    /**
     * Grid items: the chosen pictures followed by one empty placeholder tile. It is reset in
     * initialize before initAddImage seeds the placeholder.
     */
    List<LocalMedia> listLocal = new ArrayList<LocalMedia>();
    /**
     * Permissions asked for in requestPermission, with request code 1.
     */
    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};


    @Override
    protected int getLayoutId() {
        return R.layout.activity_complain;
    }

    @Override
    protected void initialize() {
        id_2 = getIntent().getStringExtra("id");
        listLocal = new ArrayList<>();
        initAddImage();
        commit.setOnButtonClickListener(new FontButtomView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // The promise toggle must be on before any field is checked.
                if (isargee) {
                    complaint();
                } else {
                    ToastUtil.s("请勾选承诺");
                }


            }
        });


    }

    @OnClick({R2.id.argee_layout})
    public void OnClick(View v) {
        if (v.getId() == R.id.argee_layout) {
            if (isargee) {
                isargee = false;
                argee_iv.setBackgroundResource(R.mipmap.normal_icon);
            } else {
                isargee = true;
                argee_iv.setBackgroundResource(R.mipmap.login_select);
            }
        }
    }

    /**
     * Builds the request from the four text fields, the help id and materials, and closes the
     * screen once the server accepts it.
     */
    private void complaint() {
        complaintRequest request = new complaintRequest();
        // Fields are checked in the order phone, name, ID card, reason; the first empty one gets a
        // prompt and nothing is sent.
        if (et_phone.getText().toString().isEmpty()) {
            ToastUtil.s("请输入手机号码");
            return;
        }
        if (et_name.getText().toString().isEmpty()) {
            ToastUtil.s("请输入姓名");
            return;
        }
        if (et_card.getText().toString().isEmpty()) {
            ToastUtil.s("请输入身份证号");
            return;
        }
        if (et_content.getText().toString().isEmpty()) {
            ToastUtil.s("请输入投诉理由");
            return;
        }

        request.setContactIDCard(et_card.getText().toString());
        request.setContactName(et_name.getText().toString());
        request.setContactPhone(et_phone.getText().toString());
        request.setHelpId(id_2);
        request.setContents(et_content.getText().toString());
        request.setMaterials(materials);
        getPresenter().complaint(request).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String response) {
                ToastUtil.s("投诉成功");
                finish();
            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("投诉");
    }

    private void initAddImage() {
        // An empty LocalMedia serves as the add tile, so the grid starts with a single
        // placeholder.
        LocalMedia media = new LocalMedia();
        listLocal.add(media);
        adapter = new AddImageAdapter();
        adapter.setNewData(listLocal);
        Log.e("点击了", listLocal.size() + "  listLocal");
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("点击了", "点击了");
                // Only the last tile opens the picker, and only while the list holds at most six
                // items. Example: with six pictures plus the placeholder, that tile sits at
                // position 6, and 6 + 1 = 7 > 6, so taps do nothing.
                if (position + 1 == listLocal.size() && position + 1 <= 6) {
                    Log.e("点击了", "点击了");
                    // Sets a stored flag to true on the first tap that gets this far; the value is
                    // not read here.
                    boolean isFirstOpen = (boolean) SPUtil.get("isNewqiniu", false);
                    if (!isFirstOpen) {
                        SPUtil.put("isNewqiniu", true);
                    }
                    int permission = ContextCompat.checkSelfPermission(ComplainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    // Without the permission, the explanatory popup comes first, and its confirm
                    // button then asks the system.
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        UploadPhotos();
                    } else {
                        choicePhotoWrapper();
                    }
                }
            }

        });
        // Four columns, matching imageSpanCount in the gallery.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerView.addItemDecoration(new SpaceItemDecorationRV(10, 10));
        mRecyclerView.setAdapter(adapter);

    }

    /**
     * Shows a popup explaining why gallery access is needed; only its confirm button goes on to
     * requestPermission, and cancel does nothing.
     */
    public void UploadPhotos() {
        ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
        confirmPopup.setContent("为了方便您上传图片时快速从相册中选择图片," + "我们需要获得您手机相册,希望能得到您的授权.");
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
     * 请求权限
     */
    private void requestPermission() {

        //判断是否已经赋予权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //申请权限，字符串数组内是一个或多个要申请的权限，1是申请权限结果的返回参数，在onRequestPermissionsResult可以得知申请结果
            ActivityCompat.requestPermissions(this, perms, 1);
        } else {
            //已经获取到存储权限
            choicePhotoWrapper();

        }

    }

    /**
     * 打开相册选图片了
     */
    private void choicePhotoWrapper() {
        // No earlier selection is handed in, so each gallery visit starts empty and its result
        // replaces the whole list.
        List<LocalMedia> selected = new ArrayList<LocalMedia>();
        // maxSelectNum(6) matches the grid limit of six pictures, and 188 is the request code that
        // onActivityResult handles.
        PictureSelector.create(this)
                .openGallery(1)
                .imageSpanCount(4) //列表每行显示个数;显示的列数
                .maxSelectNum(6)
                .selectionMode(2)
                .isSingleDirectReturn(true)
                .previewImage(true)
                .isCamera(false)
                .imageFormat(".JPEG")
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .freeStyleCropEnabled(true)
                .selectionMedia(selected) // 是否传入已选图片
                .showCropGrid(true) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .forResult(188);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Handles only request code 1 and ignores an empty result array, which the system can
        // deliver when the request is interrupted.
        if (requestCode == 1 && grantResults.length > 0) {
            //判断是否拒绝
            boolean granted = true;
            //是否有权限被拒绝且不再询问
            boolean neverAskAgain = false;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {//权限被拒绝
                    granted = false;
                    //ActivityCompat.shouldShowRequestPermissionRationale 方法的意义是，如果
                    //应用之前请求过此权限但用户拒绝了请求，此方法将返回 true
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        // A denial with no rationale to show means the user chose not to be asked
                        // again, so only the settings screen can grant the permission; the loop
                        // stops at the first such permission.
                        neverAskAgain = true;
                        break;
                    }
                }
            }

            if (granted) {
                //用户已经授予该权限
                choicePhotoWrapper();
            } else if (neverAskAgain) {
                //没有授权，引导到设置中开启
                ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
                confirmPopup.setContent("需要存储权限，请在设置中启用它们。");
                confirmPopup.showAtLocation(et_phone, Gravity.CENTER, 0, 0);
                confirmPopup.setRightText("打开设置");
                confirmPopup.setTitle("需要权限");
                confirmPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {
                    @Override
                    public void confirm() {
                        // Opens the system app details page for the fixed package name given on
                        // the next line.
                        Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        localIntent.setData(Uri.fromParts("package", "com.topgrid.ganggang", null));
                        startActivity(localIntent);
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

    BatchFileUploadBean filebean;
    String details;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                if (PictureSelector.obtainMultipleResult(data).size() > 0) {
                    // A non-empty result replaces the whole list, old placeholder included.
                    listLocal.clear();
                    listLocal.addAll(PictureSelector.obtainMultipleResult(data));

                }
                List<File> files = new ArrayList<>();
                for (int i = 0; i < listLocal.size(); i++) {
                    // Compressed paths are used because the picker was set to compress.
                    File file = new File(listLocal.get(i).getCompressPath());
                    files.add(file);
                }
                // The shown pictures are uploaded; their URLs, joined with commas, are the materials.
                materials = "";
                for (File file : files) {
                    // Each upload runs on its own. URLs are appended in the order the uploads
                    // succeed, and a failed upload adds nothing.
                    getPresenter().uploadManager(file.getPath()).safeSubscribe(new RxCallback<String>() {
                        @Override
                        public void onSuccess(String url) {
                            materials = materials.isEmpty() ? url : materials + "," + url;
                        }
                    });
                }

                // Re-adds the placeholder. With at most six picks the list ends at no more than
                // seven items, and the click rule in initAddImage stops further picking once it is
                // full.
                if (listLocal.size() < 7) {
                    LocalMedia media = new LocalMedia();
                    listLocal.add(media);
                }
                adapter.setNewData(listLocal);
            } else if (requestCode == 101) {
                details = data.getStringExtra("details");
                filebean = (BatchFileUploadBean) data.getSerializableExtra("filebean");
            }
        }
    }
}
