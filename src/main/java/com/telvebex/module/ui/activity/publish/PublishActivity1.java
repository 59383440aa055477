/*
 * Builds the screen for publishing a new help post or editing an existing one, chosen by whether
 * the launching intent carries an "id" extra. Form state lives in fields shared across callbacks:
 * the post type, end time, address, reward, category, contact info and two image lists, where
 * imageList drives the picture grid and imagePutList collects the uploaded keys or hosted URLs
 * sent with the request. Other screens feed values back through onActivityResult (reward, contact,
 * address, pictures) and through onNewIntent (category). The presenter's network calls fill the
 * form, upload pictures and submit it. Commit works only after the agreement toggle is on, then
 * validates the fields in order and sends either an update or a new release.
 */
package com.telvebex.module.ui.activity.publish;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.fd.baselibrary.utils.ImageUtil;
import com.fd.baselibrary.utils.SPUtil;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.ImageViewActivity.PrewActvity;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.activity.main.SuccessfullyPublishedActivity;
import com.telvebex.module.ui.activity.me.ContactActivity;
import com.telvebex.module.ui.activity.me.ServiceArgeeActivity;
import com.telvebex.module.ui.activity.square.AllAddrsActivity;
import com.telvebex.module.ui.adapter.GridImageAdapter;
import com.telvebex.module.ui.bean.AdvertisementBean;
import com.telvebex.module.ui.bean.ClassifyBean;
import com.telvebex.module.ui.bean.ContactInfo;
import com.telvebex.module.ui.bean.HelpImgFiles;
import com.telvebex.module.ui.bean.HelpInfoFiles;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.bean.UserPageBean;
import com.telvebex.module.ui.dialog.ConfirmPopup;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.postTwoReleaseRequset;
import com.telvebex.module.ui.request.putTwoHelpMyRequest;
import com.telvebex.module.ui.utils.CustomDatePicker;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationServices;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Screen for creating or editing a help post; it also handles banner clicks for the advert
 * carousel at the top.
 */
public class PublishActivity1 extends ToolbarActivity<TestMvpPresenter> implements OnBannerListener {

    @BindView(R2.id.banner)
    Banner banner;
    @BindView(R2.id.et_title)
    EditText et_title;
    @BindView(R2.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R2.id.add_tv)
    TextView add_tv;  //位置
    @BindView(R2.id.class_tv)
    TextView class_tv;  //分类
    @BindView(R2.id.et_content)
    EditText et_content;
    @BindView(R2.id.mode_iv)
    ImageView mode_iv;
    @BindView(R2.id.argee_iv)
    ImageView argee_iv;
    @BindView(R2.id.title_iv)
    ImageView title_iv;

    @BindView(R2.id.addr_iv)
    ImageView addr_iv;
    @BindView(R2.id.class_iv)
    ImageView class_iv;
    @BindView(R2.id.content_iv)
    ImageView content_iv;
    @BindView(R2.id.time_iv)
    ImageView time_iv;
    @BindView(R2.id.contact_iv)
    ImageView contact_iv;

    @BindView(R2.id.money_iv)
    ImageView money_iv;

    @BindView(R2.id.type_tv)
    TextView type_tv;


    @BindView(R2.id.money_tv)
    TextView money_tv;
    //添加地址

    @BindView(R2.id.add_tips_tv)
    TextView add_tips_tv;

    @BindView(R2.id.money_tips)
    TextView money_tips;

    /**
     * Selected end time; it starts as "" so that the submit checks can tell when no time has been
     * picked.
     */
    String EndTime = "";

    @BindView(R2.id.et_phone)
    TextView et_phone;

    @BindView(R2.id.et_phonetwo)
    TextView et_phonetwo;

    @BindView(R2.id.et_tel)
    TextView et_tel;

    @BindView(R2.id.et_chat)
    TextView et_chat;

    @BindView(R2.id.recycler_view_pic)
    RecyclerView recyclerViewpicture;
    /**
     * Kept in a field so the latest picker instance stays reachable; each tap on the time row
     * builds a new one.
     */
    CustomDatePicker customDatePicker;

    /**
     * 拍照相册
     */
    private GridImageAdapter gridImageAdapter;

    /**
     * Grid contents: local file paths or hosted URLs, plus a trailing "" that acts as the add cell
     * while fewer than 6 entries are present.
     */
    private List<String> imageList;

    /**
     * Event stream registered on RxBus under MainActivity's simple name; it must be unregistered
     * with the same tag in onDestroy.
     */
    private Observable<String> observable;

    /**
     * Address text sent with the request, kept in step with add_tv whenever an address is set or
     * read back.
     */
    private String addrs;

    /**
     * Post type: 1 for the request kind and 2 for the offer kind, set by the mode dialog or by the
     * loaded post; it stays 0 until one of these sets it.
     */
    int helpType;
    /**
     * Id of the post being edited, taken from the launching intent; null means a new post, and
     * submit and upload both branch on that.
     */
    private String id_2;
    /**
     * Chosen category; it stays null in create mode until a category comes back through
     * onNewIntent, which the submit checks report as no category.
     */
    ClassifyBean classifyBean;


    private String classId;

    /**
     * Adverts shown in the banner, also used by OnBannerClick to look up the link of the tapped
     * item.
     */
    private List<AdvertisementBean> imgList;

    /**
     * URL of the contact's WeChat QR image, opened in a preview screen when ivChat is tapped.
     */
    private String WeChatQrCode;


    /**
     * Whether the agreement toggle is on; OnClick lets commit go ahead only while it is true.
     */
    private boolean isFlag = false;

    /**
     * Reward amount as a string; "" means not set and blocks submit, "-1" or "-1.00" shows as
     * negotiable and "0" shows as 0.
     */
    private String reward = "";

    @BindView(R2.id.ivChat)
    ImageView ivChat;
    FusedLocationProviderClient fusedLocationClient;

    @BindView(R2.id.llmodelayout)
    LinearLayout llmodelayout;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish1;
    }

    /**
     * Subscribes to the refresh event, loads the post in edit mode, then builds the grid, banner
     * and contact fields and reads the last location if coarse location is already granted.
     */
    @Override
    protected void initialize() {
        observable = RxBus.get().register(MainActivity.class.getSimpleName(), String.class);
        observable.subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // The same action string that putCommit broadcasts after an update; receiving it
                // through the bus reloads the saved contact info.
                if ("com.segohotels.app.RefreshOrder".equals(s)) {
                    initContact();
                }
            }
        });
        id_2 = getIntent().getStringExtra("id");
        // Only edit mode makes a ClassifyBean here, so initData's callback can copy the post's
        // category into it.
        if (id_2 != null) {
            classifyBean = new ClassifyBean();
            // initData's callback touches imageList and imagePutList, which initView creates, so
            // the response has to arrive after initView has run.
            initData();
        }
        initView();
        initBanner();
        // Runs in both modes; this response and initData's both write the contact fields, and
        // whichever arrives later wins for each non-empty value.
        initContact();
        if (checkLocationCompetence(getActivity())) {
            showLocation();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters with the tag used at registration so the bus stops delivering to this
        // destroyed screen.
        RxBus.get().unregister(MainActivity.class.getSimpleName(), observable);
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("发布");
    }

    /**
     * Loads the post being edited and copies it into the form: type colours and labels, text
     * fields, reward, pictures, contact info and category.
     */
    private void initData() {
        getPresenter().getTwoHelpMy(id_2).safeSubscribe(new RxCallback<SquareBean>() {
            @Override
            public void onSuccess(SquareBean squareBean) {
                llmodelayout.setVisibility(View.VISIBLE);
                helpType = squareBean.getHelpType();
                // Drops previously collected upload keys, since the grid is about to be refilled
                // from the post's own files.
                imagePutList.clear();
                if (squareBean.getHelpType() == 1) {
                    mode_iv.setBackgroundResource(R.drawable.orange_tips_bg);
                    title_iv.setBackgroundResource(R.drawable.orange_tips_bg);
                    addr_iv.setBackgroundResource(R.drawable.orange_tips_bg);
                    class_iv.setBackgroundResource(R.drawable.orange_tips_bg);
                    content_iv.setBackgroundResource(R.drawable.orange_tips_bg);
                    time_iv.setBackgroundResource(R.drawable.orange_tips_bg);
                    money_iv.setBackgroundResource(R.drawable.orange_tips_bg);
                    contact_iv.setBackgroundResource(R.drawable.orange_tips_bg);
                    money_tips.setText("求助酬金");
                    add_tips_tv.setText("求助地区");
                    type_tv.setText("求助");
                } else if (squareBean.getHelpType() == 2) {
                    mode_iv.setBackgroundResource(R.drawable.blue_tips_bg);
                    title_iv.setBackgroundResource(R.drawable.blue_tips_bg);
                    addr_iv.setBackgroundResource(R.drawable.blue_tips_bg);
                    class_iv.setBackgroundResource(R.drawable.blue_tips_bg);
                    content_iv.setBackgroundResource(R.drawable.blue_tips_bg);
                    time_iv.setBackgroundResource(R.drawable.blue_tips_bg);
                    money_iv.setBackgroundResource(R.drawable.blue_tips_bg);
                    contact_iv.setBackgroundResource(R.drawable.blue_tips_bg);
                    add_tips_tv.setText("帮助地区");
                    money_tips.setText("帮助酬金");
                    type_tv.setText("帮助");
                }

                EndTime = squareBean.getEndTime();
                addrs = squareBean.getAddressInfo();
                reward = squareBean.getRewardAmount();


                classId = squareBean.getClassifyId();
                et_title.setText("" + squareBean.getTitle());
                add_tv.setText("" + squareBean.getAddressInfo());
                class_tv.setText("" + squareBean.getClassifyPath());
                et_content.setText("" + squareBean.getContents());
                endTimeTv.setText(squareBean.getEndTime());
                // Reward strings arrive with two decimals; the two exact values "-1.00" and "0.00"
                // are matched before any number is parsed.
                if ("-1.00".equals(squareBean.getRewardAmount())) {
                    money_tv.setText("商议");
                } else if ("0.00".equals(squareBean.getRewardAmount())) {
                    money_tv.setText("0");
                } else {
                    // Large amounts are shortened: 2500 gives 2500/1000 = 2.5 and shows "2.5K";
                    // 12345 gives 1.2345, formatted with at most two decimals to "1.23W"; 999.50
                    // stays as the raw string.
                    double total = Double.valueOf(squareBean.getRewardAmount());
                    if (total < 1000) {
                        money_tv.setText("" + squareBean.getRewardAmount());
                    }
                    if (total >= 1000 && total < 10000) {
                        String value = new DecimalFormat("#.##").format((double) total / 1000);
                        money_tv.setText(value + "K");
                    }
                    if (total >= 10000) {
                        String value = new DecimalFormat("#.##").format((double) total / 10000);
                        money_tv.setText(value + "W");
                    }
                }
                // Hosted file URLs replace the grid contents; entries with a null URL are skipped
                // but still counted toward the add-cell limit.
                if (squareBean.getFiles().size() > 0) {
                    imageList.clear();
                    for (int i = 0; i < squareBean.getFiles().size(); i++) {
                        if (((HelpInfoFiles) squareBean.getFiles().get(i)).getFileUrl() != null) {
                            imageList.add(((HelpInfoFiles) squareBean.getFiles().get(i)).getFileUrl());
                        }
                    }
                    // With fewer than 6 files an empty entry is added as the add cell; for example
                    // 3 files give 4 cells.
                    if (squareBean.getFiles().size() < 6) {
                        imageList.add("");
                    }
                }
                // Only non-empty contact values overwrite what initContact may already have put in
                // the fields.
                if (squareBean.getContactInfo() != null) {
                    if (!TextUtils.isEmpty(squareBean.getContactInfo().getPhone())) {
                        et_phone.setText(squareBean.getContactInfo().getPhone());
                    }
                    if (!TextUtils.isEmpty(squareBean.getContactInfo().getPhone2())) {
                        et_phonetwo.setText(squareBean.getContactInfo().getPhone2());
                    }

                    if (!TextUtils.isEmpty(squareBean.getContactInfo().getTel())) {
                        et_tel.setText(squareBean.getContactInfo().getTel());
                    }
                    if (!TextUtils.isEmpty(squareBean.getContactInfo().getWeChat())) {
                        et_chat.setText(squareBean.getContactInfo().getWeChat());
                    }
                    if (!TextUtils.isEmpty(squareBean.getContactInfo().getWeChatQrCode())) {
                        ImageUtil.loadSrc(ivChat, R.mipmap.wechat);
                        WeChatQrCode = squareBean.getContactInfo().getWeChatQrCode();
                    } else {
                        ivChat.setVisibility(View.INVISIBLE);
                    }
                }

                // Kept so ContactActivity can be opened with the post's current contact info.
                relation = squareBean.getContactInfo();
                classifyBean.setId(squareBean.getClassifyId());
                classifyBean.setClassifyName(squareBean.getClassifyPath());
                gridImageAdapter.setData(imageList);

            }
        });
    }

    /**
     * Contact info currently shown, passed to ContactActivity and replaced by its result.
     */
    ContactInfo relation;

    /**
     * 获取联系人信息
     */
    private void initContact() {
        // Fetches the user's saved contact info and fills only the fields it has values for; with
        // no QR code the WeChat icon is hidden.
        getPresenter().getTwoInfoContact().safeSubscribe(new RxCallback<ContactInfo>() {
            @Override
            public void onSuccess(ContactInfo info) {
                if (!TextUtils.isEmpty(info.getPhone())) {
                    et_phone.setText(info.getPhone());
                }
                if (!TextUtils.isEmpty(info.getPhone2())) {
                    et_phonetwo.setText(info.getPhone2());
                }

                if (!TextUtils.isEmpty(info.getTel())) {
                    et_tel.setText(info.getTel());
                }

                if (!TextUtils.isEmpty(info.getWeChat())) {
                    et_chat.setText(info.getWeChat());
                }

                if (info != null && !TextUtils.isEmpty(info.getWeChatQrCode())) {
                    ImageUtil.loadSrc(ivChat, R.mipmap.wechat);
                    WeChatQrCode = info.getWeChatQrCode();
                } else {
                    ivChat.setVisibility(View.INVISIBLE);
                }
                relation = info;
            }
        });
    }

    /**
     * Sets up the three-column picture grid with a single add cell, and wires taps on that cell to
     * the picture flow and deletions to a rebuild of the upload list.
     */
    private void initView() {
        //拍照相册
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerViewpicture.setLayoutManager(manager);
        imageList = new ArrayList<>();
        imagePutList = new ArrayList<>();
        imageList.add("");
        gridImageAdapter = new GridImageAdapter(this, imageList);
        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the empty add cell starts the picker; tapping a filled picture does nothing
                // here.
                if (TextUtils.isEmpty(imageList.get(position))) {
                    // Both branches end in UploadPhotos; the first time through, the "isNewqiniu"
                    // flag is also stored as true.
                    if ((boolean) SPUtil.get("isNewqiniu", false)) {
                        UploadPhotos();
                    } else {
                        SPUtil.put("isNewqiniu", true);
                        UploadPhotos();
                    }
                }
            }

            @Override
            public void onItemDeleteClick(int index) {

                // Keeps the picker's preselection in step with the grid by dropping the local
                // media at the deleted position when that index is in range.
                if (LocalMedias.size() > 0) {
                    if (index < LocalMedias.size()) {
                        LocalMedias.remove(index);
                    }
                }
                // The upload list is rebuilt from scratch: each non-empty grid entry is passed to
                // Uploadbycode again, which keeps hosted URLs in edit mode and uploads local paths
                // again.
                imagePutList.clear();
                for (int j = 0; j < imageList.size(); j++) {
                    if (!TextUtils.isEmpty(imageList.get(j))) {
                        Uploadbycode(imageList.get(j));
                    }
                }
            }
        });
        recyclerViewpicture.setAdapter(gridImageAdapter);
    }

    /**
     * Loads the adverts for slot 4 into the banner, which cycles every 5000 ms with a circle
     * indicator and reports clicks to OnBannerClick.
     */
    private void initBanner() {
        imgList = new ArrayList<>();
        getPresenter().getadvertisement(4).safeSubscribe(new RxCallback<List<AdvertisementBean>>() {
            @Override
            public void onSuccess(List<AdvertisementBean> list) {
                // The list is filled before the adapter is built on it, so OnBannerClick sees the
                // same items the banner shows.
                imgList.addAll(list);
                banner.setAdapter(new BannerImageAdapter<AdvertisementBean>(imgList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, AdvertisementBean imgInfo, int position, int size) {
                        Log.e("hello TEST", "" + imgInfo.getImgUrl());
                        ImageUtil.load(holder.imageView, imgInfo.getImgUrl());
                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                }).setIndicator(new CircleIndicator(getContext())).setLoopTime(5000).setOnBannerListener(PublishActivity1.this);
            }
        });
    }

    /**
     * Shows the explanation popup for camera and album access; only confirming moves on to the
     * permission request, and cancelling does nothing.
     */
    public void UploadPhotos() {
        ConfirmPopup mPopup = new ConfirmPopup(getActivity());
        mPopup.setContent("为了方便您上传图片时快速拍摄新的图片或者从相册中选择图片," +
                "我们需要获得您手机相册和拍照权限," +
                "希望能得到您的授权.");
        mPopup.showAtLocation(et_phone, Gravity.CENTER, 0, 0);
        mPopup.setRightText("同意");
        mPopup.setTitle("上传图片功能");
        mPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void confirm() {
                requestPermission();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @OnClick({R2.id.mode_layout, R2.id.argee_iv, R2.id.service_tv, R2.id.addrs_layout, R2.id.money_layout, R2.id.relation_layout, R2.id.select_time_layout, R2.id.private_tv, R2.id.rule_tv, R2.id.commit, R2.id.assort_layout, R2.id.ivChat})
    public void OnClick(View v) {
        if (v.getId() == R.id.mode_layout) {
            toSelect();
        } else if (v.getId() == R.id.argee_iv) {
            if (!isFlag) {
                argee_iv.setBackgroundResource(R.mipmap.login_select);
                isFlag = true;
            } else {
                argee_iv.setBackgroundResource(R.mipmap.normal_icon);
                isFlag = false;
            }
        } else if (v.getId() == R.id.assort_layout) {
            toAssort();
        } else if (v.getId() == R.id.addrs_layout) {
            toAddrs();
        } else if (v.getId() == R.id.money_layout) {
            toReward();
        } else if (v.getId() == R.id.relation_layout) {

            toRelation();
        } else if (v.getId() == R.id.select_time_layout) {
            initDatePicker(endTimeTv);
        } else if (v.getId() == R.id.commit) {
            // Submitting needs the agreement toggle on; edit mode sends an update for id_2,
            // otherwise a new release is posted.
            if (isFlag) {
                if (id_2 != null) {
                    putCommit();
                } else {
                    setCommit();
                }
            } else {
                ToastUtil.s("请同意协议");
            }
        }
        if (v.getId() == R.id.service_tv) {
            toService();

        } else if (v.getId() == R.id.private_tv) {
            toPri();
        } else if (v.getId() == R.id.rule_tv) {
            toRule();
        } else if (v.getId() == R.id.ivChat) {
            Intent intent = new Intent(this, PrewActvity.class);
            // The preview opens only when a QR code URL is known; otherwise the tap does nothing.
            if (!TextUtils.isEmpty(WeChatQrCode)) {
                intent.putExtra("imgUrl", WeChatQrCode);
                startActivity(intent);
            }

        }
    }

    /**
     * 求助修改
     */
    private void putCommit() {
        // Validation stops at the first failing field with a toast, in this order: title, content,
        // end time, address, category, reward, then the location text.
        putTwoHelpMyRequest putTwoHelpMyRequest = new putTwoHelpMyRequest();
        putTwoHelpMyRequest.setId(id_2);
        putTwoHelpMyRequest.setHelpType(helpType);

        if (et_title.getText().toString().isEmpty()) {
            ToastUtil.s("请输入标题");
            return;
        }
        if (et_content.getText().toString().isEmpty()) {
            ToastUtil.s("请输入内容");
            return;
        }
        putTwoHelpMyRequest.setTitle(et_title.getText().toString());
        putTwoHelpMyRequest.setContents(et_content.getText().toString());
        if ("".equals(EndTime)) {
            ToastUtil.s("请选择结束时间");
            return;
        }
        // addrs is null until an address is set, which this check lets through; the later read of
        // add_tv catches an empty location.
        if ("".equals(addrs)) {
            ToastUtil.s("请选择位置");
            return;
        }

        if (classifyBean == null) {
            ToastUtil.s("请选择分类");
            return;
        }
        // A category without an id counts as not chosen.
        if (classifyBean.getId().isEmpty()) {
            ToastUtil.s("请选择分类");
            return;
        }
        if (TextUtils.isEmpty(reward)) {
            ToastUtil.s("请填写金额");
            return;
        }
        putTwoHelpMyRequest.setClassifyId(classifyBean.getId());
        putTwoHelpMyRequest.setRewardAmount(reward);

        // The location text on screen is the value sent, so any edit made through showLocation or
        // the address picker is picked up here.
        addrs = add_tv.getText().toString();
        if (TextUtils.isEmpty(addrs)) {
            ToastUtil.s("请选择地理位置");
            return;
        }
        putTwoHelpMyRequest.setAddressInfo(addrs);
        putTwoHelpMyRequest.setEndTime(EndTime);
        putTwoHelpMyRequest.setHelpType(helpType);


        // Each collected key or URL becomes a file entry of type 1; with no pictures the files
        // field is not set at all.
        if (imagePutList.size() > 0) {
            List<HelpImgFiles> imgFiles = new ArrayList<>();
            for (String imgUrl : imagePutList) {
                HelpImgFiles files = new HelpImgFiles();
                files.setFileUrl(imgUrl);
                files.setFileType(1);
                imgFiles.add(files);
            }
            putTwoHelpMyRequest.setFiles(imgFiles);
        }
        addrs = add_tv.getText().toString();
        getPresenter().putTwoMyHelp(putTwoHelpMyRequest).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.s("更新成功");
                Intent mIntent = new Intent();
                mIntent.setAction("com.segohotels.app.RefreshOrder");
                // Broadcasts the same action the RxBus subscriber in initialize listens for, then
                // closes this screen.
                sendBroadcast(mIntent);
                finish();
            }
        });
    }

    /**
     * 保存提交
     */
    private void setCommit() {
        // Same checks and order as putCommit, but builds a release request with no id and sends
        // helpType as it stands.
        postTwoReleaseRequset releaseRequset = new postTwoReleaseRequset();

        if (et_title.getText().toString().isEmpty()) {
            ToastUtil.s("请输入标题");
            return;
        }
        if (et_content.getText().toString().isEmpty()) {
            ToastUtil.s("请输入内容");
            return;
        }

        releaseRequset.setTitle(et_title.getText().toString());
        releaseRequset.setContents(et_content.getText().toString());
        if ("".equals(EndTime)) {
            ToastUtil.s("请选择结束时间");
            return;
        }

        if ("".equals(addrs)) {
            ToastUtil.s("请选择位置");
            return;
        }

        if (classifyBean == null) {
            ToastUtil.s("请选择分类");
            return;
        }
        if (classifyBean.getId().isEmpty()) {
            ToastUtil.s("请选择分类");
            return;
        }
        if (TextUtils.isEmpty(reward)) {
            ToastUtil.s("请填写金额");
            return;
        }
        releaseRequset.setClassifyId(classifyBean.getId());
        releaseRequset.setRewardAmount(reward);

        addrs = add_tv.getText().toString();
        if (TextUtils.isEmpty(addrs)) {
            ToastUtil.s("请选择地理位置");
            return;
        }
        releaseRequset.setAddressInfo(addrs);
        releaseRequset.setEndTime(EndTime);
        releaseRequset.setHelpType(helpType);

        if (imagePutList.size() > 0) {
            List<HelpImgFiles> imgFiles = new ArrayList<>();
            for (String imgUrl : imagePutList) {
                HelpImgFiles files = new HelpImgFiles();
                files.setFileUrl(imgUrl);
                files.setFileType(1);
                imgFiles.add(files);
            }
            releaseRequset.setFiles(imgFiles);
        }

        getPresenter().postTwoRelease(releaseRequset).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String response) {
                ToastUtil.s("提交成功");
                // The response string is passed on as the new post's id to the success screen, and
                // this screen closes.
                startActivity(new Intent(PublishActivity1.this, SuccessfullyPublishedActivity.class)
                        .putExtra("HelpId", response));
                finish();
            }
        });
    }


    private void toRelation() {
        // Request code 2 is handled in onActivityResult, which only accepts a RESULT_OK reply that
        // carries data.
        startActivityForResult(new Intent(this, ContactActivity.class).putExtra("relation", relation), 0x0002);
    }

    private void toReward() {
        Intent intent = new Intent(this, RewardActivity.class);
        // Request code 1 is handled in onActivityResult, which reads the "reward" extra.
        startActivityForResult(intent, 0x0001);
    }


    /**
     * 选择分类
     */
    private void toAssort() {
        // Started without a request code; the chosen category comes back through onNewIntent, not
        // onActivityResult.
        startActivity(new Intent(this, AssortActivity.class));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        classifyBean = (ClassifyBean) getIntent().getSerializableExtra("class");
        Log.e("xx", classifyBean.toString());
        class_tv.setText(classifyBean.getClassifyName());
    }

    /**
     * Shows the mode dialog; either choice clears all pictures and pending uploads, recolours the
     * markers, relabels the reward and area rows and sets helpType to 1 or 2.
     */
    private void toSelect() {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_select_mode, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        //设置弹出位置
        window.setGravity(Gravity.CENTER);
        //设置对话框大小
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialog.findViewById(R.id.resort_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                llmodelayout.setVisibility(View.VISIBLE);
                // Switching mode discards pictures, local selections and collected keys, leaving
                // only the add cell.
                imageList.clear();
                imageList.add("");
                LocalMedias.clear();
                imagePutList.clear();
                gridImageAdapter.setData(imageList);
                et_title.setHint("请描述您的帮助标题、需合法合规、详细、具体");
                mode_iv.setBackgroundResource(R.drawable.orange_tips_bg);
                title_iv.setBackgroundResource(R.drawable.orange_tips_bg);
                addr_iv.setBackgroundResource(R.drawable.orange_tips_bg);
                class_iv.setBackgroundResource(R.drawable.orange_tips_bg);
                content_iv.setBackgroundResource(R.drawable.orange_tips_bg);
                time_iv.setBackgroundResource(R.drawable.orange_tips_bg);
                money_iv.setBackgroundResource(R.drawable.orange_tips_bg);
                contact_iv.setBackgroundResource(R.drawable.orange_tips_bg);
                money_tips.setText("求助酬金");
                add_tips_tv.setText("求助地区");
                type_tv.setText("求助");

                helpType = 1;
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.help_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llmodelayout.setVisibility(View.VISIBLE);
                imageList.clear();
                imageList.add("");
                LocalMedias.clear();
                imagePutList.clear();
                gridImageAdapter.setData(imageList);
                mode_iv.setBackgroundResource(R.drawable.blue_tips_bg);
                title_iv.setBackgroundResource(R.drawable.blue_tips_bg);
                addr_iv.setBackgroundResource(R.drawable.blue_tips_bg);
                class_iv.setBackgroundResource(R.drawable.blue_tips_bg);
                content_iv.setBackgroundResource(R.drawable.blue_tips_bg);
                time_iv.setBackgroundResource(R.drawable.blue_tips_bg);
                money_iv.setBackgroundResource(R.drawable.blue_tips_bg);
                contact_iv.setBackgroundResource(R.drawable.blue_tips_bg);
                et_title.setHint("请描述您的帮助标题、需合法合规、详细、具体");
                add_tips_tv.setText("帮助地区");
                money_tips.setText("帮助酬金");
                type_tv.setText("帮助");
                helpType = 2;
                dialog.dismiss();
            }
        });
    }

    //初始化选择时间
    private void initDatePicker(TextView textView) {
        String now;
        // The "yyyy-MM-dd HH:mm" pattern must match the format CustomDatePicker takes for its
        // bounds and start value.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        //选择时间
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                textView.setText(time);
                EndTime = time;
            }
        }, "" + now, "2060-12-31 00:00");
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        customDatePicker.show(now);
    }

    /**
     * 服务规则
     */
    private void toRule() {
        toService(4);
    }

    /**
     * 隐私政策
     */
    private void toPri() {
        toService(3);
    }

    /**
     * 服务协议
     */
    private void toService() {
        toService(2);
    }

    /**
     * Fetches the policy page of the given type and opens it with its title and contents once it
     * arrives.
     */
    private void toService(int type) {
        getPresenter().getUserPage(type).safeSubscribe(new RxCallback<UserPageBean>() {
            @Override
            public void onSuccess(UserPageBean userPageBean) {

                Intent intent = new Intent(PublishActivity1.this, ServiceArgeeActivity.class);
                intent.putExtra("title", userPageBean.getTitle());
                intent.putExtra("contents", userPageBean.getContents());
                startActivity(intent);
            }
        });
    }

    private void toAddrs() {
        // Request code 3 is handled in onActivityResult, which joins the returned province, city
        // and area.
        startActivityForResult(new Intent(this, AllAddrsActivity.class), 0x0003);
    }

    private FusedLocationProviderClient fusedLocationProviderClient;

    /**
     * Reads the last known location and turns its coordinates into an area name through the
     * presenter, which takes longitude first; a null location leaves the address unchanged.
     */
    private void showLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        try {
            Task<Location> locationTask = fusedLocationClient.getLastLocation();
            locationTask.addOnSuccessListener(this, new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (location != null) {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        getPresenter().getAreaLocation(longitude, latitude).safeSubscribe(new RxCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                // The area name becomes the address shown and sent.
                                add_tv.setText(s);
                                addrs = add_tv.getText().toString();
                            }
                        });
                    }
                }
            });
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getIntent() == null) {
            return;
        }
        Log.e("xxxxxxxxxx 111 kk  ", requestCode + " xxx  " + resultCode);
        if (requestCode == 0x0001 && requestCode == 0x0001) {
            // Any exception while reading the extra, for example data being null, is caught and
            // printed, leaving reward as it was.
            try {
                reward = data.getStringExtra("reward");
                if ("-1".equals(reward)) {
                    money_tv.setText("商议");
                } else if ("0".equals(reward)) {
                    money_tv.setText("0");
                } else {
                    money_tv.setText(reward);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 0x0002 && resultCode == RESULT_OK) {
            Log.e("xxxxxxxxxx 111 kk  ", requestCode + " xxx  " + resultCode);
            if (data == null) {
                return;
            }
            Log.e("xxxxxxxxxx 111 kk  ", requestCode + " xxx  " + resultCode);
            // The returned contact replaces relation; each field is written only when it is not
            // "".
            relation = (ContactInfo) data.getSerializableExtra("relation");
            Log.e("xxxxxxxxxx 111 kk  ", ("".equals(relation.getPhone())) + " xxx  " + relation.toString());
            if (!"".equals(relation.getPhone())) {
                et_phone.setText(relation.getPhone());
            }
            if (!"".equals(relation.getPhone2())) {
                et_phonetwo.setText(relation.getPhone2());
            }

            if (!"".equals(relation.getTel())) {
                et_tel.setText(relation.getTel());
            }

            if (!"".equals(relation.getWeChat())) {
                et_chat.setText(relation.getWeChat());
            }

            if (!"".equals(relation.getWeChatQrCode())) {
                ImageUtil.loadSrc(ivChat, R.mipmap.wechat);
                // The icon is made visible again, since initContact or initData may have hidden
                // it.
                ivChat.setVisibility(View.VISIBLE);
                WeChatQrCode = relation.getWeChatQrCode();
            }
        } else if (requestCode == 0x0003 && requestCode == 0x0003) {
            if (data == null) {
                return;
            }
            // Address parts are joined with "/": A, B, C → "A/B/C"; A, B, "" → "A/B"; A alone →
            // "A". With no province the text stays unchanged. An area containing 全 is dropped, and
            // so is a city containing 全.
            String cityAddr = data.getStringExtra("cityAddr");
            String proAddr = data.getStringExtra("proAddr");
            String areaAddr = data.getStringExtra("areaAddr");

            if (!TextUtils.isEmpty(cityAddr) && cityAddr.contains("全")) {
                cityAddr = "";
            }
            if (!TextUtils.isEmpty(areaAddr) && areaAddr.contains("全")) {
                areaAddr = "";
            }
            if (!TextUtils.isEmpty(proAddr) && !TextUtils.isEmpty(cityAddr)
                    && !TextUtils.isEmpty(areaAddr)) {
                add_tv.setText(proAddr + "/" + cityAddr + "/" + areaAddr);
            } else if (!TextUtils.isEmpty(proAddr) && !TextUtils.isEmpty(cityAddr)) {
                add_tv.setText(proAddr + "/" + cityAddr);
            } else if (!TextUtils.isEmpty(proAddr)) {
                add_tv.setText(proAddr);
            }
            addrs = add_tv.getText().toString();
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // 图片选择结果回调
            LocalMedias = PictureSelector.obtainMultipleResult(data);
            // The selection replaces the picked pictures; the post's hosted ones (kept by
            // Uploadbycode) stay after them. The compressed path is preferred, then the Android Q
            // path, and items with neither are skipped. The add-cell rule then applies again.
            List<String> hosted = new ArrayList<>();
            for (String path : imageList) {
                if (path.contains("https")) {
                    hosted.add(path);
                }
            }
            imageList.clear();
            // Example: imageList [url1, ""] with two new picks becomes [c1, c2, url1, ""], and the
            // upload list is rebuilt from its three filled entries.
            for (int i = 0; i < LocalMedias.size(); i++) {
                if (!TextUtils.isEmpty(LocalMedias.get(i).getCompressPath())) {
                    imageList.add(LocalMedias.get(i).getCompressPath());
                } else if (!TextUtils.isEmpty(LocalMedias.get(i).getAndroidQToPath())) {
                    imageList.add(LocalMedias.get(i).getAndroidQToPath());
                }
            }
            imageList.addAll(hosted);
            if (imageList.size() < 6) {
                imageList.add("");
            }
            gridImageAdapter.setData(imageList);
            imagePutList.clear();
            for (int j = 0; j < imageList.size(); j++) {
                if (!TextUtils.isEmpty(imageList.get(j))) {
                    Uploadbycode(imageList.get(j));
                }
            }
        }
    }

    /**
     * Storage and camera permissions requested together before opening the picker.
     */
    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * Current picker selection, passed back into the picker so earlier picks show as selected.
     */
    List<LocalMedia> LocalMedias = new ArrayList<>();
    /**
     * Upload keys and hosted URLs collected for the request; it is filled from asynchronous
     * callbacks, so its order follows arrival.
     */
    List<String> imagePutList;


    /**
     * Adds one grid entry to imagePutList: in edit mode a path containing "https" is kept as is
     * and without duplicates, any other path is uploaded and its returned key appended.
     */
    public void Uploadbycode(String path) {
        if (id_2 != null) {
            if (path.contains("https")) {
                if (!imagePutList.contains(path)) {
                    imagePutList.add(path);
                }
            } else {
                getPresenter().uploadManager(path).safeSubscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String key) {
                        imagePutList.add(key);
                        // Once the key count equals the number of filled grid entries, the list is
                        // reversed; for [a, b, ""] that happens when the second key arrives.
                        if (imagePutList.size() == imageList.size() - (imageList.contains("") ? 1 : 0)) {
                            Collections.reverse(imagePutList);
                        }
                    }
                });
            }
        } else {
            // In create mode every path is uploaded, hosted or not, with the same reversal once
            // all keys are in.
            getPresenter().uploadManager(path).safeSubscribe(new RxCallback<String>() {
                @Override
                public void onSuccess(String key) {
                    imagePutList.add(key);
                    if (imagePutList.size() == imageList.size() - (imageList.contains("") ? 1 : 0)) {
                        Collections.reverse(imagePutList);
                    }
                }
            });
        }
    }


    /**
     * Builds a storage key of the form date/millis.extension from the path's last dot-separated
     * part and logs it with the token.
     */
    public void uploadManager(String uploadToken, String path) {
        File image = new File(path);
        // Splitting on a literal dot yields at least one part for any non-empty path, so the
        // extension is the last part, or the whole path when it has no dot.
        String[] split = path.split("\\.");
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy/MM/dd");
        String time = fmt.format(new Date());
        if (split != null && split.length > 0) {
            String key = time + "/" + System.currentTimeMillis() + "." + split[split.length - 1];
            Log.e("XXXXX", "XXXXXXXXXX " + image + "   " + key + "  " + uploadToken);
        } else {
            ToastUtil.s("获取文件错误");
        }
    }

    /**
     * Request code for the location permission, handled in onRequestPermissionsResult by calling
     * showLocation.
     */
    public final static int REQUEST_PERMISSION = 2;
    List<String> permissions;

    /**
     * Only the storage permission is checked; if it is missing, both storage and camera are
     * requested with code 1, otherwise the picker opens right away.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //应用没有这个权限，申请请求权限
            ActivityCompat.requestPermissions(this, perms, 1);
            permissions = new ArrayList<>();
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.CAMERA);
        }//已经拥有权限了，做想要的操作就可以了
        else {
            choicePhotoWrapper();
        }
    }

    //在onRequestPermissionsResult中监听权限申请结果：
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choicePhotoWrapper();
                } else {
                    ToastUtil.s("权限被拒绝了");
                }
                break;
            case REQUEST_PERMISSION:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {    //成功
                    showLocation();
                } else {
                    ToastUtil.s("权限被拒绝了");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 去选择图片
     */
    private void choicePhotoWrapper() {
        // 进入相册 以下是例子：不需要的api可以不写
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(6)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(true) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径可不填
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(true)// 是否开启点击声音 true or false
                .previewEggs(true)//true代表底部选中图片列表会有缩放动画
                .videoQuality(60)// 视频录制质量
                .selectionMedia(LocalMedias)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }


    @Override
    public void OnBannerClick(Object data, int position) {
        Log.i("tag", "你点了第" + position + "张轮播图");
        if (imgList.size() == 0) {
            return;
        }
        String url = imgList.get(position).getLinkUrl();
        Intent intent = new Intent(this, ServiceArgeeActivity.class);
        intent.putExtra("title", "");
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Reports whether coarse location is granted: below Android M through PackageManager for this
     * package, otherwise through ContextCompat.
     */
    public static boolean checkLocationCompetence(Context context) {
        boolean flag = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            PackageManager pm = context.getPackageManager();
            if (pm.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, context.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                flag = false;
            }
        } else {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                flag = false;
            }
        }
        return flag;
    }

    /**
     * Returns false at the first denied entry; a null or empty array, or one with no denial, gives
     * true.
     */
    public static boolean checkGrant(int[] grantResults) {
        boolean isGrant = true;
        if (grantResults != null) {
            for (int i : grantResults) {
                if (i == PackageManager.PERMISSION_DENIED) {
                    isGrant = false;
                    break;
                }
            }
        }
        return isGrant;
    }

    /**
     * Asks for coarse and fine location with REQUEST_PERMISSION, skipping a null or finishing
     * activity and doing nothing below Android M.
     */
    private void requesLocation(Activity activity) {
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat
                    .requestPermissions(activity,
                            new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                            REQUEST_PERMISSION);
        }
    }

}
