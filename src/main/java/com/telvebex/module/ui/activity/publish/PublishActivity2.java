/*
 * Screen for composing a post that either asks for help (helpType 1) or offers help (helpType 2),
 * and for editing an existing post when an "id" extra is supplied. initialize sets the labels from
 * the "type" extra, starts loading the post to edit, wires the tag and picture lists, then loads
 * the saved contact and, if coarse location is already granted, the current area. Child screens
 * return reward, contact, address, tags and pictures through onActivityResult, and a chosen
 * category arrives through onNewIntent. Picked pictures pass through Uploadbycode, which collects
 * hosted URLs in imagePutList. Once the agreement toggle is on, the commit button validates the
 * form and sends it through putCommit when editing or setCommit when new, all working on shared
 * fields such as imageList, tagList, EndTime, addrs, reward and classifyBean.
 */
package com.telvebex.module.ui.activity.publish;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.RxBus;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ActivityManager;
import com.fd.baselibrary.utils.ImageUtil;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.ImageViewActivity.PrewActvity;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.activity.main.SuccessfullyPublishedActivity;
import com.telvebex.module.ui.activity.manager.Tagmanage;
import com.telvebex.module.ui.activity.me.ContactActivity;
import com.telvebex.module.ui.activity.me.ServiceArgeeActivity;
import com.telvebex.module.ui.activity.square.AllAddrsActivity;
import com.telvebex.module.ui.adapter.GridImageAdapter;
import com.telvebex.module.ui.adapter.TagHotAdapter;
import com.telvebex.module.ui.adapter.TagTextAdapter;
import com.telvebex.module.ui.bean.ClassifyBean;
import com.telvebex.module.ui.bean.ContactInfo;
import com.telvebex.module.ui.bean.HelpImgFiles;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.bean.UserPageBean;
import com.telvebex.module.ui.bean.twoTagHotBean;
import com.telvebex.module.ui.dialog.ConfirmPopup;
import com.telvebex.module.ui.dialog.SelectTypePopup;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.postTwoReleaseRequset;
import com.telvebex.module.ui.request.putTwoHelpMyRequest;
import com.telvebex.module.ui.utils.CustomDatePicker;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationServices;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mirkowu.basetoolbar.BaseToolbar;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Every network call (post detail, contact, hot tags, uploads, area lookup, submit) goes through
 * the TestMvpPresenter from getPresenter(), and each result arrives in an RxCallback onSuccess
 * that writes straight into the views and fields below.
 */
public class PublishActivity2 extends ToolbarActivity<TestMvpPresenter> {

    @BindView(R2.id.add_tips_tv)
    TextView add_tips_tv;
    @BindView(R2.id.class_tips)
    TextView class_tips;
    @BindView(R2.id.type_tv)
    TextView type_tv;
    @BindView(R2.id.money_tips)
    TextView money_tips;
    @BindView(R2.id.add_tv)
    TextView add_tv;
    @BindView(R2.id.class_tv)
    TextView class_tv;
    @BindView(R2.id.money_tv)
    TextView money_tv;
    @BindView(R2.id.et_title)
    EditText et_title;
    @BindView(R2.id.title_number)
    TextView title_number;
    @BindView(R2.id.et_content)
    EditText et_content;
    @BindView(R2.id.content_number)
    TextView content_number;

    @BindView(R2.id.et_phone)
    TextView et_phone;
    @BindView(R2.id.et_phonetwo)
    TextView et_phonetwo;
    @BindView(R2.id.et_tel)
    TextView et_tel;
    @BindView(R2.id.et_chat)
    TextView et_chat;

    @BindView(R2.id.recyclerViewpicture)
    RecyclerView recyclerViewpicture;
    @BindView(R2.id.endTimeTv)
    TextView endTimeTv;
    @BindView(R2.id.tagshow)
    TextView tagshow;
    @BindView(R2.id.tagRv)
    RecyclerView tagRv;
    @BindView(R2.id.hotRv)
    RecyclerView hotRv;

    @BindView(R2.id.ivChat)
    ImageView ivChat;
    @BindView(R2.id.argee_iv)
    ImageView argee_iv;

    /**
     * Chosen end time as text; it stays empty until the date picker or a loaded post sets it, and
     * both commit paths refuse to submit while it equals "".
     */
    String EndTime = "";
    /**
     * Contact details last loaded by initContact or initData, or returned by ContactActivity;
     * toRelation passes it back into ContactActivity as the "relation" extra.
     */
    ContactInfo relation;

    /**
     * 从相册里面取，最多6张
     */
    List<LocalMedia> LocalMedias = new ArrayList<>();
    @BindView(R2.id.llmodelayout)
    LinearLayout llmodelayout;
    @BindView(R2.id.lletTaglayout)
    RelativeLayout lletTaglayout;
    /**
     * Shows the chosen tags from tagList; tapping an item removes that tag.
     */
    private TagTextAdapter tagAdapter;

    /**
     * Picture grid backed by imageList; its click and delete callbacks drive picking and
     * re-uploading.
     */
    private GridImageAdapter gridImageAdapter;
    /**
     * When fewer than six pictures are shown, the list ends with an empty string; that entry is
     * the add slot, and tapping it opens the picker.
     */
    private List<String> imageList;//显示在内存中
    /**
     * Hosted URLs sent as the post's files: upload results, plus https paths kept as they are in
     * edit mode. It is cleared and rebuilt whenever the picture set changes.
     */
    List<String> imagePutList;//上传的
    /**
     * Bus subscription keyed by MainActivity's simple name; onDestroy unregisters it with the same
     * key.
     */
    private Observable<String> observable;
    /**
     * 1 selects the "seek help" labels and 2 the "offer help" labels; it is sent as the help type
     * on commit and is switched by the type popup or by a loaded post.
     */
    int helpType;
    /**
     * Address text; it is null until the location lookup, the address screen or a loaded post sets
     * it. The early commit check rejects only "", and both commit paths then reread add_tv and
     * check it again.
     */
    private String addrs;
    /**
     * Tags joined with single spaces, as sent to the server and as read back from a loaded post.
     */
    private String tagText = "";
    /**
     * Chosen tags; the hot-tag click caps it at six, and result code 4 replaces it with the
     * Tagmanage list.
     */
    List<twoTagHotBean> tagList;
    /**
     * Suggested tags for the current category, filled by getHot.
     */
    private TagHotAdapter hotAdapter;
    /**
     * 是否同意协议
     */
    private boolean isFlag = false;
    /**
     * Reward string from RewardActivity or a loaded post; "-1" is displayed as negotiable, and an
     * empty value blocks commit.
     */
    private String reward = "";
    /**
     * 编辑跳转过来的id
     */
    private String id_2;

    @Override
    protected int getLayoutId() {
        // Layout that holds every view bound above.
        return R.layout.activity_publish2;
    }

    /**
     * Chosen category; it stays null until onNewIntent delivers one, or initialize creates an
     * empty one for edit mode. The add-tag button and both commit paths test it for null.
     */
    ClassifyBean classifyBean;

    /**
     * Order matters: the helpType labels are set first, then initData starts the request for the
     * post being edited, whose callback uses the adapters and lists that initView creates right
     * afterwards.
     */
    @Override
    protected void initialize() {
        tagList = new ArrayList<>();

        // On the message "com.segohotels.app.RefreshOrder" the contact fields are reloaded;
        // putCommit also sends a system broadcast with the same action string, but through
        // sendBroadcast, not this bus.
        observable = RxBus.get().register(MainActivity.class.getSimpleName(), String.class);
        observable.subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if ("com.segohotels.app.RefreshOrder".equals(s)) {
                    initContact();
                }
            }
        });

        // The default is 1, and every value other than 1 is forced to 2 in the else branch, so for
        // example a type of 3 opens the offer-help form with helpType 2.
        helpType = getIntent().getIntExtra("type", 1);

        if (helpType == 1) {
            llmodelayout.setVisibility(View.VISIBLE);
            add_tips_tv.setText("求助地区");
            class_tips.setText("求助类型");
            type_tv.setText("发布求助");
            money_tips.setText("求助酬金");
            tagshow.setHint("添加标签可让贵人更容易找到你哦！");
            type_tv.setTextColor(getResources().getColor(R.color.text_2D2D2D));
            helpType = 1;
        } else {
            llmodelayout.setVisibility(View.VISIBLE);
            add_tips_tv.setText("帮助地区");
            class_tips.setText("帮助类型");
            type_tv.setText("发布帮助");
            money_tips.setText("帮助酬金");
            tagshow.setHint("添加标签可让其他用户更容易找到你哦！");
            type_tv.setTextColor(getResources().getColor(R.color.text_2D2D2D));
            helpType = 2;
        }

        // A non-null id switches on edit mode: initData loads the post, commit goes through
        // putCommit, and Uploadbycode keeps https paths without uploading them again.
        id_2 = getIntent().getStringExtra("id");

        if (id_2 != null) {
            // An empty category object exists before the post arrives, so the add-tag check passes
            // and initData's callback can fill in id and name.
            classifyBean = new ClassifyBean();
            initData();
        }
        initView();
        initContact();
        // Location is read only when coarse location is already granted; no permission is
        // requested here.
        if (checkLocationCompetence(getActivity())) {
            showLocation();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same key as the register call in initialize, so the subscription does not outlive the
        // screen.
        RxBus.get().unregister(MainActivity.class.getSimpleName(), observable);
    }

    private void initView() {

        // Horizontal strip for the chosen tags.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        tagRv.setLayoutManager(linearLayoutManager);
        tagAdapter = new TagTextAdapter();
        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // After the removal: with no tags left the hint shows and the single-tag tip
                // hides; with exactly one tag the tip shows; with two or more it hides.
                tagList.remove(position);
                if (tagList.size() == 0) {
                    tagshow.setVisibility(View.VISIBLE);
                    lletTaglayout.setVisibility(View.GONE);
                } else {
                    tagshow.setVisibility(View.GONE);
                    if (tagList.size() != 1) {
                        lletTaglayout.setVisibility(View.GONE);
                    } else {
                        lletTaglayout.setVisibility(View.VISIBLE);
                    }
                }
                tagAdapter.notifyDataSetChanged();
            }
        });
        tagRv.setAdapter(tagAdapter);

        LinearLayoutManager manager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        hotRv.setLayoutManager(manager2);
        hotAdapter = new TagHotAdapter();
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A hot tag is added only while fewer than six are chosen and none has the same
                // tag text; for example with "a" and "b" chosen, tapping "b" shows the duplicate
                // toast and the list is left as it was.
                if (tagList.size() < 6) {

                    boolean isFlage = false;
                    // The loop checks every chosen tag and sets the flag on any match; continue
                    // does not end the loop early.
                    for (int i = 0; i < tagList.size(); i++) {
                        if (tagList.get(i).getTagText().equals(hotAdapter.getData().get(position).getTagText())) {
                            isFlage = true;
                            continue;
                        }
                    }
                    if (isFlage) {
                        ToastUtil.s("不能添加已存在的标签");
                    } else {
                        tagList.add(hotAdapter.getData().get(position));
                    }

                    // The tip layout shows only when exactly one tag is chosen; the hint is hidden
                    // even when the tap was a duplicate.
                    if (tagList.size() == 1) {
                        lletTaglayout.setVisibility(View.VISIBLE);
                    } else if (tagList.size() > 1) {
                        lletTaglayout.setVisibility(View.GONE);
                    }
                    // The adapter gets the same tagList instance, so later changes to the list
                    // show up on the next notify.
                    tagAdapter.setNewData(tagList);

                    tagshow.setVisibility(View.GONE);
                } else {
                    ToastUtil.s("标签不能大于6");
                }

            }
        });
        hotRv.setAdapter(hotAdapter);
        //关联预览图片相关
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerViewpicture.setLayoutManager(manager);
        // 图片集合
        imageList = new ArrayList<>();
        imagePutList = new ArrayList<>();
        // A new post starts with just the add slot.
        imageList.add("");
        gridImageAdapter = new GridImageAdapter(this, imageList);
        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the empty add slot reacts; tapping an existing picture does nothing here.
                // Without storage permission the explanation popup comes first, otherwise the
                // gallery opens directly.
                if (TextUtils.isEmpty(imageList.get(position))) {
                    if (ContextCompat.checkSelfPermission(PublishActivity2.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        UploadPhotos();

                    } else {
                        choicePhotoWrapper();
                    }
                }
            }


            @Override
            public void onItemDeleteClick(int position) {
                // LocalMedias and imageList are matched by position, so the picker's preselection
                // loses the same index, provided the index is within LocalMedias.
                if (LocalMedias.size() > 0) {
                    if (position <= (LocalMedias.size() - 1)) {
                        LocalMedias.remove(position);
                    }
                }
                // imagePutList is rebuilt from imageList as it stands: it is cleared, then every
                // non-empty entry goes through Uploadbycode, so local paths are uploaded again
                // and, in edit mode, https paths are kept.
                imagePutList.clear();
                for (int i = 0; i < imageList.size(); i++) {
                    if (!TextUtils.isEmpty(imageList.get(i))) {
                        Uploadbycode(imageList.get(i));
                    }
                }
            }
        });
        recyclerViewpicture.setAdapter(gridImageAdapter);
        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current character count of the title.
                title_number.setText(s.length() + "");
            }
        });
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current character count of the content.
                content_number.setText(s.length() + "");
            }
        });
    }

    /**
     * Explains why album access is needed before the system dialog appears; confirming leads to
     * requestPermission and cancelling does nothing.
     */
    public void UploadPhotos() {
        ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
        String content = "为了方便您上传图片时快速从相册中选择图片,我们需要获得您手机相册,希望能得到您的授权.";
        confirmPopup.setContent(content);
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
                                  }
        );

    }

    /**
     * Storage permission asked by requestPermission under request code 1.
     */
    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request code for the location result; requesLocation uses the literal 2 that matches it.
     */
    public static final int REQUEST_PERMISSION = 2;

    /**
     * Fills the form from the post being edited and copies its values into the fields the commit
     * paths read (EndTime, addrs, reward, helpType, relation, classifyBean, tagList, imageList).
     */
    private void initData() {

        getPresenter().getTwoHelpMy(id_2).safeSubscribe(new RxCallback<SquareBean>() {
            @Override
            public void onSuccess(SquareBean bean) {
                llmodelayout.setVisibility(View.VISIBLE);
                helpType = bean.getHelpType();
                // imagePutList stays empty after this load; the post's hosted URLs enter it only
                // when Uploadbycode later walks imageList.
                imagePutList.clear();

                if (bean.getHelpType() == 1) {
                    add_tips_tv.setText("求助地区");
                    type_tv.setText("求助");
                    type_tv.setTextColor(getResources().getColor(R.color.text_2D2D2D));
                } else if (bean.getHelpType() == 2) {
                    add_tips_tv.setText("帮助地区");
                    type_tv.setText("帮助");
                    type_tv.setTextColor(getResources().getColor(R.color.text_2D2D2D));
                }
                EndTime = bean.getEndTime();
                addrs = bean.getAddressInfo();
                reward = bean.getRewardAmount();

                et_title.setText(bean.getTitle() + "");

                add_tv.setText(bean.getAddressInfo() + "");
                add_tv.setTextColor(getResources().getColor(R.color.text_2D2D2D));


                class_tv.setText(bean.getClassifyPath() + "");
                class_tv.setTextColor(getResources().getColor(R.color.text_2D2D2D));

                et_content.setText(bean.getContents() + "");

                endTimeTv.setText(bean.getEndTime());
                endTimeTv.setTextColor(getResources().getColor(R.color.text_2D2D2D));

                // The reward arrives as a two-decimal string: "-1.00" is shown as negotiable,
                // "0.00" as 0, and other values are scaled for display while reward keeps the raw
                // string.
                if ("-1.00".equals(bean.getRewardAmount())) {
                    money_tv.setText("商议");
                    money_tv.setTextColor(getResources().getColor(R.color.text_2D2D2D));
                } else if ("0.00".equals(bean.getRewardAmount())) {
                    money_tv.setText("0");
                    money_tv.setTextColor(getResources().getColor(R.color.text_2D2D2D));
                } else {

                    double reward_t;
                    double value = Double.valueOf(bean.getRewardAmount());

                    // Below 1000 the raw string is shown; for example "850.00" stays "850.00".
                    if (value <  1000) {
                        money_tv.setText(bean.getRewardAmount() + "");
                        money_tv.setTextColor(getResources().getColor(R.color.text_2D2D2D));
                    }
                    // From 1000 up to 10000 the value is shown in thousands with at most two
                    // decimals: 2500 becomes 2.5 and is shown as "2.5K".
                    if (value >= 1000 && value < 10000) {
                        reward_t = value / 1000;
                        DecimalFormat df1 = new DecimalFormat("#.##");
                        String p=df1.format(reward_t);
                        money_tv.setText(p + "K");
                        money_tv.setTextColor(getResources().getColor(R.color.text_2D2D2D));
                    }
                    // From 10000 up the value is shown in ten-thousands: 12345 becomes 1.2345,
                    // formatted as "1.23W".
                    if (value >= 10000) {
                        reward_t = value / 10000;
                        DecimalFormat df2 = new DecimalFormat("#.##");
                        String p2=df2.format(reward_t);
                        money_tv.setText(p2 + "W");
                        money_tv.setTextColor(getResources().getColor(R.color.text_2D2D2D));
                    }
                }
                // With files, the grid is replaced by their non-null URLs; the add slot is
                // appended when the post has fewer than six files, counting files whose URL is
                // null. With no files the grid keeps its single add slot.
                if (bean.getFiles().size() > 0) {
                    imageList.clear();
                    for (int i = 0; i < bean.getFiles().size(); i++) {
                        if (bean.getFiles().get(i).getFileUrl()!= null){
                            imageList.add(bean.getFiles().get(i).getFileUrl());
                        }
                    }
                    if (bean.getFiles().size() < 6) {
                        imageList.add("");
                    }
                }
                // Only non-empty contact fields overwrite what is shown; a QR code shows the icon
                // and stores the URL for preview, otherwise the icon is hidden.
                if (bean.getContactInfo() != null) {
                    if (!TextUtils.isEmpty(bean.getContactInfo().getPhone()))
                        et_phone.setText(bean.getContactInfo().getPhone());
                    if (!TextUtils.isEmpty(bean.getContactInfo().getPhone2()))
                        et_phonetwo.setText(bean.getContactInfo().getPhone2());
                    if (!TextUtils.isEmpty(bean.getContactInfo().getTel()))
                        et_tel.setText(bean.getContactInfo().getTel());
                    if (!TextUtils.isEmpty(bean.getContactInfo().getWeChat()))
                        et_chat.setText(bean.getContactInfo().getWeChat());
                    if (!TextUtils.isEmpty(bean.getContactInfo().getWeChatQrCode())) {
                        ImageUtil.loadSrc(ivChat, R.mipmap.wechat);
                        WeChatQrCode = bean.getContactInfo().getWeChatQrCode();
                    } else {
                        ivChat.setVisibility(View.INVISIBLE);
                    }

                }

                // Tags are split on single spaces and appended to tagList; "a b" gives two tags.
                // An empty string still splits into one element, which gives one tag with empty
                // text.
                tagText = bean.getTagText();
                if (tagText != null) {
                    tagshow.setVisibility(View.GONE);
                    String[] arr = tagText.split(" ");
                    if (arr.length > 0) {
                        for (int i = 0; i < arr.length; i++) {
                            twoTagHotBean tagBean = new twoTagHotBean();
                            tagBean.setTagText(arr[i]);
                            tagList.add(tagBean);
                        }
                    }
                } else {
                    tagshow.setVisibility(View.VISIBLE);
                }

                // With no tags the tip layout's visibility is left unchanged.
                if (tagList.size() == 1) {
                    lletTaglayout.setVisibility(View.VISIBLE);
                } else if (tagList.size() > 1) {
                    lletTaglayout.setVisibility(View.GONE);
                }

                tagAdapter.setNewData(tagList);


                relation = bean.getContactInfo();

                // The category gets the post's id and path so the tag screen and the commit checks
                // have an id; getHot then loads suggestions for it.
                classifyBean.setId(bean.getClassifyId());
                classifyBean.setClassifyName(bean.getClassifyPath());
                gridImageAdapter.setData(imageList);
                getHot(bean.getClassifyId());
            }
        });

    }

    /**
     * Loads the saved contact and copies each non-empty field into the views; it runs at start and
     * again on the bus refresh message.
     */
    private void initContact() {
        getPresenter().getTwoInfoContact().safeSubscribe(new RxCallback<ContactInfo>() {
            @Override
            public void onSuccess(ContactInfo bean) {

                if (!TextUtils.isEmpty(bean.getPhone()))
                    et_phone.setText(bean.getPhone());
                if (!TextUtils.isEmpty(bean.getPhone2()))
                    et_phonetwo.setText(bean.getPhone2());
                if (!TextUtils.isEmpty(bean.getTel()))
                    et_tel.setText(bean.getTel());
                if (!TextUtils.isEmpty(bean.getWeChat()))
                    et_chat.setText(bean.getWeChat());

                if (bean == null || TextUtils.isEmpty(bean.getWeChatQrCode())) {
                    ivChat.setVisibility(View.INVISIBLE);
                } else {
                    ImageUtil.loadSrc(ivChat, R.mipmap.wechat);

                    WeChatQrCode = bean.getWeChatQrCode();
                }

                // Kept so toRelation can pass the current contact to ContactActivity.
                relation = bean;
            }
        });
    }

    /**
     * URL of the chat QR code image; tapping ivChat opens a preview only when it is non-empty.
     */
    private String WeChatQrCode;

    /**
     * Two separate if-chains: the first handles mode, agreement, category, address, reward,
     * contact, end time and commit; the second handles the text pages, the QR preview, the tag tip
     * and adding tags. A view id matches at most one branch in total.
     */
    @OnClick({R2.id.mode_layout, R2.id.argee_iv, R2.id.money_layout, R2.id.commit, R2.id.assort_layout,
            R2.id.rule_tv, R2.id.select_time_layout,
            R2.id.addrs_layout, R2.id.service_tv, R2.id.private_tv, R2.id.relation_layout,
            R2.id.ivChat, R2.id.lletTaglayout, R2.id.addTag})
    public void OnClick(View view) {
        if (view.getId() == R.id.mode_layout) {
            toSelect();
        } else if (view.getId() == R.id.argee_iv) {
            // Toggles the agreement state and swaps the checkbox image to match.
            if (!isFlag) {
                argee_iv.setBackgroundResource(R.mipmap.login_select);
                isFlag = true;
            } else {
                argee_iv.setBackgroundResource(R.mipmap.normal_icon);
                isFlag = false;
            }
        } else if (view.getId() == R.id.assort_layout) {
            toAssort();
        } else if (view.getId() == R.id.addrs_layout) {
            toAddrs();
        } else if (view.getId() == R.id.money_layout) {
            toReward();
        } else if (view.getId() == R.id.relation_layout) {
            toRelation();
        } else if (view.getId() == R.id.select_time_layout) {
            initDatePicker(endTimeTv);
        } else if (view.getId() == R.id.commit) {

            // Commit needs the agreement; edit mode (id_2 set) updates the post, otherwise a new
            // post is created.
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
        if (view.getId() == R.id.service_tv) {
            toService();
        } else if (view.getId() == R.id.private_tv) {
            toPri();
        } else if (view.getId() == R.id.rule_tv) {
            toRule();
        } else if (view.getId() == R.id.ivChat) {
            Intent intent = new Intent(PublishActivity2.this, PrewActvity.class);
            if (!TextUtils.isEmpty(WeChatQrCode)) {
                intent.putExtra("imgUrl", WeChatQrCode);
                startActivity(intent);
            }

        } else if (view.getId() == R.id.lletTaglayout) {
            // Tapping the single-tag tip hides it until the tag count next becomes one.
            lletTaglayout.setVisibility(View.GONE);
        } else if (view.getId() == R.id.addTag) {
            // Tags depend on the category, so the tag screen opens only after one has been chosen
            // or loaded.
            if (classifyBean == null) {
                ToastUtil.s("请选择求助类型");
            } else {
                toTag();
            }
        }
    }

    /**
     * Sends the category and current tags; the answer for request code 4 is read from the
     * Tagmanage singleton, not from the returned intent.
     */
    private void toTag() {
        Intent intent = new Intent(this, TagTextActivity.class);
        intent.putExtra("class", classifyBean);
        intent.putExtra("tagList", (Serializable) tagList);
        startActivityForResult(intent, 4);
    }

    /**
     * Validation runs in a fixed order (title, content, end time, address, category, reward, then
     * the address text) and the first failure shows a toast and returns without sending anything.
     */
    private void putCommit() {

        putTwoHelpMyRequest twoReleaseRequset = new putTwoHelpMyRequest();

        twoReleaseRequset.setId(id_2);
        twoReleaseRequset.setHelpType(helpType);

        if (et_title.getText().toString().isEmpty()) {
            ToastUtil.s("请输入标题");
            return;
        } else {
            twoReleaseRequset.setTitle(et_title.getText().toString());
        }

        if (et_content.getText().toString().isEmpty()) {
            ToastUtil.s("请输入内容");
            return;
        } else {
            twoReleaseRequset.setContents(et_content.getText().toString());
        }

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
        } else {

            if (classifyBean.getId().isEmpty()) {
                ToastUtil.s("请选择分类");
                return;
            }
        }
        if (TextUtils.isEmpty(reward)) {
            ToastUtil.s("请填写金额");
            return;
        }

        // Tags are joined with single spaces: "a", "b", "c" become "a b c"; with no tags an empty
        // string is sent.
        if (tagList.size() > 0) {
            for (int i = 0; i < tagList.size(); i++) {
                if (i == 0) {
                    tagText = tagList.get(i).getTagText();
                } else {
                    tagText = tagText + " " + tagList.get(i).getTagText();
                }
            }

        } else {
            tagText = "";
        }
        twoReleaseRequset.setTagText(tagText);

        twoReleaseRequset.setClassifyId(classifyBean.getId());
        twoReleaseRequset.setRewardAmount(reward);

        // The address shown in add_tv is the value sent, whichever source last wrote it.
        addrs = add_tv.getText().toString();
        if (TextUtils.isEmpty(addrs)) {
            ToastUtil.s("请选择地理位置");
            return;
        } else {
            twoReleaseRequset.setAddressInfo(addrs);
        }
        twoReleaseRequset.setEndTime(EndTime);
        twoReleaseRequset.setHelpType(helpType);


        // Files are attached only when imagePutList has URLs, each with file type 1; otherwise no
        // files are set on the request.
        if (imagePutList.size() > 0) {
            List<HelpImgFiles> fileList = new ArrayList<>();
            for (String url : imagePutList) {
                HelpImgFiles file = new HelpImgFiles();
                file.setFileUrl(url);
                file.setFileType(1);
                fileList.add(file);
            }

            twoReleaseRequset.setFiles(fileList);
        }
        addrs = add_tv.getText().toString();

        getPresenter().putTwoMyHelp(twoReleaseRequset).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {

                // After the update the screen sends the refresh broadcast and closes itself.
                ToastUtil.s("更新成功");

                Intent intent = new Intent();
                intent.setAction("com.segohotels.app.RefreshOrder");
                sendBroadcast(intent);
                finish();


            }
        });
    }

    /**
     * Creates a new post, with the same checks and order as putCommit, except that no id is set.
     */
    private void setCommit() {

        postTwoReleaseRequset twoReleaseRequset = new postTwoReleaseRequset();

        if (et_title.getText().toString().isEmpty()) {
            ToastUtil.s("请输入标题");
            return;
        } else {
            twoReleaseRequset.setTitle(et_title.getText().toString());
        }

        if (et_content.getText().toString().isEmpty()) {
            ToastUtil.s("请输入内容");
            return;
        } else {
            twoReleaseRequset.setContents(et_content.getText().toString());
        }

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
        } else {

            if (classifyBean.getId().isEmpty()) {
                ToastUtil.s("请选择分类");
                return;
            }
        }
        if (TextUtils.isEmpty(reward)) {
            ToastUtil.s("请填写金额");
            return;
        }

        twoReleaseRequset.setClassifyId(classifyBean.getId());
        twoReleaseRequset.setRewardAmount(reward);

        addrs = add_tv.getText().toString();
        if (TextUtils.isEmpty(addrs)) {
            ToastUtil.s("请选择地理位置");
            return;
        }


        // With no tags, tagText keeps its current value, which is empty unless set earlier.
        if (tagList.size() > 0) {
            for (int i = 0; i < tagList.size(); i++) {
                if (i == 0) {
                    tagText = tagList.get(i).getTagText();
                } else {
                    tagText = tagText + " " + tagList.get(i).getTagText();
                }
            }

        }
        twoReleaseRequset.setTagText(tagText);

        twoReleaseRequset.setAddressInfo(addrs);
        twoReleaseRequset.setEndTime(EndTime);
        twoReleaseRequset.setHelpType(helpType);


        if (imagePutList.size() > 0) {
            List<HelpImgFiles> fileList = new ArrayList<>();
            for (String url : imagePutList) {
                HelpImgFiles file = new HelpImgFiles();
                file.setFileUrl(url);
                file.setFileType(1);
                fileList.add(file);
            }
            twoReleaseRequset.setFiles(fileList);
        }

        // On success the earlier publishing screen is closed through ActivityManager, and the
        // success screen opens with the returned string as "HelpId" before this screen finishes.
        getPresenter().postTwoRelease(twoReleaseRequset).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String bean) {
                ToastUtil.s("提交成功");
                ActivityManager.getInstance().finish(FrontPublishActivity.class);
                startActivity(new Intent(PublishActivity2.this,
                        SuccessfullyPublishedActivity.class).putExtra("HelpId", bean));
                finish();
            }
        });
    }

    private void toRelation() {
        // Request code 2; only a RESULT_OK answer is applied.
        startActivityForResult(new Intent(this, ContactActivity.class)
                .putExtra("relation", relation), 2);
    }

    private void toReward() {
        // Request code 1; the chosen amount comes back in the "reward" extra.
        startActivityForResult(new Intent(this, RewardActivity.class), 1);
    }


    private void toAssort() {
        // Opened without a request code; the chosen category comes back through onNewIntent in a
        // "class" extra.
        startActivity(new Intent(this, AssortActivity.class));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);//must store the new intent unless getIntent() will return the old one

        // Reads the category from the stored intent; the hot tags are reloaded only when its id is
        // not empty.
        classifyBean = (ClassifyBean) getIntent().getSerializableExtra("class");

        Log.e("xx", classifyBean.toString());

        class_tv.setText(classifyBean.getClassifyName());
        class_tv.setTextColor(getResources().getColor(R.color.text_2D2D2D));
        if (!classifyBean.getId().isEmpty())
            getHot(classifyBean.getId());
    }

    private void getHot(String id) {
        // Replaces the suggested tags with the server's list for the given category id.
        getPresenter().getTwoTagHot(id).safeSubscribe(new RxCallback<List<twoTagHotBean>>() {
            @Override
            public void onSuccess(List<twoTagHotBean> listBeanList) {
                hotAdapter.setNewData(listBeanList);
            }
        });
    }

    /**
     * Switches between the two post types; each choice clears the pictures back to a lone add slot
     * and resets LocalMedias and imagePutList, but keeps the text, tags, address and reward.
     */
    private void toSelect() {
        SelectTypePopup popup = new SelectTypePopup(this);
        popup.showAtLocation(et_phone, Gravity.BOTTOM, 0, 0);
        popup.setOnConfirm(new SelectTypePopup.OnConfirm() {
            @Override
            public void onHelp() {
                llmodelayout.setVisibility(View.VISIBLE);
                //切换另一个界面需要初始化
                imageList.clear();
                imageList.add("");
                LocalMedias.clear();
                imagePutList.clear();
                gridImageAdapter.setData(imageList);
                add_tips_tv.setText("帮助地区");
                class_tips.setText("帮助类型");
                type_tv.setText("发布帮助");
                money_tips.setText("帮助酬金");
                tagshow.setHint("添加标签可让其他用户更容易找到你哦！");
                type_tv.setTextColor(getResources().getColor(R.color.text_2D2D2D));
                helpType = 2;
            }

            @Override
            public void onSort() {

                llmodelayout.setVisibility(View.VISIBLE);
                //切换另一个界面需要初始化
                imageList.clear();
                imageList.add("");
                LocalMedias.clear();
                imagePutList.clear();
                gridImageAdapter.setData(imageList);
                add_tips_tv.setText("求助地区");
                class_tips.setText("求助类型");
                type_tv.setText("发布求助");
                money_tips.setText("求助酬金");
                tagshow.setHint("添加标签可让贵人更容易找到你哦！");
                type_tv.setTextColor(getResources().getColor(R.color.text_2D2D2D));
                helpType = 1;

            }
        });
    }

    CustomDatePicker customDatePicker;

    private void initDatePicker(TextView tv) {
        // The current minute, formatted "yyyy-MM-dd HH:mm", is the earliest date the picker
        // offers.
        final String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                tv.setText(time);
                tv.setTextColor(getResources().getColor(R.color.text_2D2D2D));
                // The chosen time is kept as the picker returns it and is sent unchanged as the
                // end time.
                EndTime = time;
            }
        }, now, "2060-12-31 00:00"); // 初始化开始日期和结束日期
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        customDatePicker.show(now); // 初始化显示今天的日期和时间

    }

    /**
     * The rule, privacy and service links differ only in the page id asked for: 4, 3 and 2.
     */
    private void toRule() {
        toService(4);
    }

    private void toPri() {
        toService(3);
    }

    private void toService() {
        toService(2);
    }

    private void toService(int id) {
        // Fetches the page for the given id and shows its title and contents in
        // ServiceArgeeActivity.
        getPresenter().getUserPage(id).safeSubscribe(new RxCallback<UserPageBean>() {
            @Override
            public void onSuccess(UserPageBean bean) {
                Intent intent = new Intent(PublishActivity2.this, ServiceArgeeActivity.class);
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("contents", bean.getContents());
                startActivity(intent);
            }
        });
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("发布");
    }


    private void toAddrs() {
        // Request code 3; the province, city and area come back as separate extras.
        startActivityForResult(new Intent(this, AllAddrsActivity.class), 3);
    }


    FusedLocationProviderClient fusedLocationClient;

    /**
     * Reads the last known location, and when there is one asks the server for its area name,
     * passing longitude before latitude, then shows it and stores it in addrs. A null location
     * leaves the address untouched.
     */
    private void showLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        try {
            fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (location != null) {
                        double lat;
                        double lon;
                        lat = location.getLatitude();
                        lon = location.getLongitude();

                        getPresenter().getAreaLocation(lon, lat).safeSubscribe(new RxCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                add_tv.setText(s);
                                add_tv.setTextColor(getResources().getColor(R.color.text_2D2D2D));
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
        // Each branch below reads the result by its request code; the reward branch runs whatever
        // the result code is.
        if (getIntent() == null) {
            return;
        }
        Log.e("xxxxxxxxxx 111 kk  ", requestCode + " xxx  " + resultCode);

        if (requestCode == 1 && requestCode == 1) {
            // The try covers a missing result intent or extra, which is printed instead of
            // crashing the screen.
            try {
                reward = data.getStringExtra("reward");
                if ("-1".equals(reward)) {
                    money_tv.setText("商议");
                    money_tv.setTextColor(getResources().getColor(R.color.text_2D2D2D));
                } else if ("0".equals(reward)) {
                    money_tv.setText("0");
                    money_tv.setTextColor(getResources().getColor(R.color.text_2D2D2D));
                } else {
                    money_tv.setText(reward);
                    money_tv.setTextColor(getResources().getColor(R.color.text_2D2D2D));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {

            Log.e("xxxxxxxxxx 111 kk  ", requestCode + " xxx  " + resultCode);

            if (data == null) {
                return;
            }
            Log.e("xxxxxxxxxx 111 kk  ", requestCode + " xxx  " + resultCode);

            relation = (ContactInfo) data.getSerializableExtra("relation");

            Log.e("xxxxxxxxxx 111 kk  ", "".equals(relation.getPhone()) + " xxx  " + relation.toString());

            if (!"".equals(relation.getPhone()))
                et_phone.setText(relation.getPhone());
            if (!"".equals(relation.getPhone2()))
                et_phonetwo.setText(relation.getPhone2());
            if (!"".equals(relation.getTel()))
                et_tel.setText(relation.getTel());
            if (!"".equals(relation.getWeChat()))
                et_chat.setText(relation.getWeChat());
            if (!"".equals(relation.getWeChatQrCode())) {
                ImageUtil.loadSrc(ivChat, R.mipmap.wechat);
                ivChat.setVisibility(View.VISIBLE);
                WeChatQrCode = relation.getWeChatQrCode();
            }

        } else if (requestCode == 3 && requestCode == 3) {
            if (data == null) {
                return;
            }
            //解析addrs
            String cityAddr = data.getStringExtra("cityAddr");
            String proAddr = data.getStringExtra("proAddr");
            String areaAddr = data.getStringExtra("areaAddr");
            // A city choice containing "全" drops the city. An area choice containing "全" drops
            // the area. The label is written as province/city/area joined by "/", using as many
            // levels as are non-empty, starting from the province.
            if (!TextUtils.isEmpty(cityAddr) && cityAddr.contains("全")) {
                cityAddr = "";
            }
            if (TextUtils.isEmpty(areaAddr) || !areaAddr.contains("全")) {
            } else {
                areaAddr = "";
            }

            // For example province "P", city "C" and an area holding the marker give "P/C". When
            // the city is cleared, only "P" is shown even if an area is set, and with no province
            // the old text is kept.
            if (!TextUtils.isEmpty(proAddr) && !TextUtils.isEmpty(cityAddr) && !TextUtils.isEmpty(areaAddr)) {
                add_tv.setText(proAddr + "/" + cityAddr + "/" + areaAddr);
            } else if (!TextUtils.isEmpty(proAddr) && !TextUtils.isEmpty(cityAddr)) {
                add_tv.setText(proAddr + "/" + cityAddr);
            } else if (!TextUtils.isEmpty(proAddr)) {
                add_tv.setText(proAddr);
            }

            add_tv.setTextColor(getResources().getColor(R.color.text_2D2D2D));
            addrs = add_tv.getText().toString();
        } else if (requestCode == 4 && requestCode == 4) {

            if (data == null) {
                return;
            }
            Log.e("xxxxxxxxxx 444 kk  ", requestCode + " xxx  " + resultCode);
            // tagList is replaced by the list held in Tagmanage, which the adapter then displays.
            tagList = Tagmanage.getInstance().getTagList();

            if (tagList.size() == 1) {
                lletTaglayout.setVisibility(View.VISIBLE);
            } else if (tagList.size() > 1) {
                lletTaglayout.setVisibility(View.GONE);
            }
            tagAdapter.setNewData(tagList);

        } else if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            // Picked items are replaced as a whole; the picker starts with the previous selection
            // preloaded.
            LocalMedias = PictureSelector.obtainMultipleResult(data);
            // The post's hosted pictures (kept by Uploadbycode) stay, after the selection.
            List<String> hosted = new ArrayList<>();
            for (String path : imageList) {
                if (path.contains("https")) {
                    hosted.add(path);
                }
            }
            imageList.clear();
            // Each picked item uses its compressed path, or its Android Q copy path when there is
            // none; an item with neither is skipped.
            for (int i = 0; i < LocalMedias.size(); i++) {
                if (!TextUtils.isEmpty(LocalMedias.get(i).getCompressPath())) {
                    imageList.add(LocalMedias.get(i).getCompressPath());
                } else if (!TextUtils.isEmpty(LocalMedias.get(i).getAndroidQToPath())) {
                    imageList.add(LocalMedias.get(i).getAndroidQToPath());
                }
            }
            // Hosted pictures follow the local ones, and the add slot is added only when the total
            // is under six; for example three picked plus two hosted give five pictures and one
            // slot.
            imageList.addAll(hosted);
            if (imageList.size() < 6) {
                imageList.add("");
            }

            // Every non-empty entry is uploaded again or kept, so imagePutList ends up matching
            // the new grid.
            imagePutList.clear();

            for (int i = 0; i < imageList.size(); i++) {
                if (!TextUtils.isEmpty(imageList.get(i))) {
                    Uploadbycode(imageList.get(i));
                }
            }
        }
    }

    /**
     * In edit mode https paths are kept as they are and only added once; every other path, and in
     * new-post mode every path, is uploaded and the returned URL is appended as each upload
     * finishes.
     */
    public void Uploadbycode(String path) {
        if (id_2 != null) {

            if (path.contains("https")) {
                if (!imagePutList.contains(path)) {
                    imagePutList.add(path);
                }
            } else {

                getPresenter().uploadManager(path).subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        imagePutList.add(s);
                        // When the collected URLs reach the number of non-empty grid entries the
                        // list is reversed once; for example in edit mode with [h1, local, ""], h1
                        // is added at once, the upload adds a second URL, 2 equals 3 - 1, and the
                        // list becomes [uploaded, h1].
                        if (imagePutList.size() == imageList.size() - (imageList.contains("") ? 1 : 0)) {
                            Collections.reverse(imagePutList);
                        }
                        gridImageAdapter.setData(imageList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed upload resets the whole picture state to a lone add slot,
                        // dropping the other pictures too.
                        super.onError(e);
                        LocalMedias.clear();
                        imageList.clear();
                        imagePutList.clear();
                        imageList.add("");
                        gridImageAdapter.setData(imageList);
                    }
                });
            }
        } else {
            // New-post mode: there are no hosted pictures to keep, so every path is uploaded.
            getPresenter().uploadManager(path).safeSubscribe(new RxCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    imagePutList.add(s);
                    if (imagePutList.size() == imageList.size() - (imageList.contains("") ? 1 : 0)) {
                        Collections.reverse(imagePutList);
                    }
                    gridImageAdapter.setData(imageList);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    LocalMedias.clear();
                    imageList.clear();
                    imagePutList.clear();
                    imageList.add("");
                    gridImageAdapter.setData(imageList);
                }
            });


        }
    }


    /**
     * Builds a storage key from today's "yyyy/MM/dd" folder, the current milliseconds and the text
     * after the last dot of the path, then only logs it with the file and keyd. For example
     * "/x/pic.jpg" ends in ".jpg"; with no dot the whole path becomes the suffix.
     */
    public void uploadManager(String keyd, String url) {

        File file = new File(url);
        String[] key = url.split("\\.");
        String dirName = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        if (key != null && key.length > 0) {
            String objectKey = dirName + "/" + System.currentTimeMillis() + "." + key[key.length - 1];
            Log.e("XXXXX", "XXXXXXXXXX " + file + "   " + objectKey + "  " + keyd);

        } else {
            ToastUtil.s("获取文件错误");
            return;
        }

    }


    /**
     * Storage permission uses request code 1, handled in the first case below; when it is already
     * granted the gallery opens at once.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(PublishActivity2.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(PublishActivity2.this, perms, 1);
        } else {

            choicePhotoWrapper();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the storage request and REQUEST_PERMISSION (2) the location request.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0) {
                    boolean allGranted = true;
                    boolean flag = false;
                    // Stops at the first denial the system will no longer ask about; a plain
                    // denial lets the loop go on and ends in the rejection toast.
                    for (int i = 0; i < permissions.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            allGranted = false;
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(PublishActivity2.this, permissions[i])) {
                                flag = true;
                                break;
                            }
                        }
                    }
                    if (allGranted) {
                        choicePhotoWrapper();
                    } else if (flag) {
                        // Once asking again is blocked, only the settings screen can grant the
                        // permission, so the popup leads to the app details page for the package
                        // named in the Uri.
                        ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
                        String content = "需要存储权限，请在设置中启用它们。";
                        confirmPopup.setContent(content);
                        confirmPopup.showAtLocation(add_tv, Gravity.CENTER, 0, 0);
                        confirmPopup.setRightText("打开设置");
                        confirmPopup.setTitle("需要权限");
                        confirmPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {
                                                      @Override
                                                      public void confirm() {
                                                          Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                          Uri uri = Uri.fromParts("package", "com.topgrid.ganggang", null);
                                                          intent.setData(uri);
                                                          startActivity(intent);
                                                      }

                                                      @Override
                                                      public void onCancel() {

                                                      }
                                                  }
                        );
                        //用户选择了拒绝并且不再提示
                        //引导用户至设置页手动授权
                    } else {
                        ToastUtil.s("权限被拒绝了");
                    }
                }
                break;
            case REQUEST_PERMISSION:
                // Location needs only the first result to be granted before the area is looked up.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showLocation();
                } else {
                    ToastUtil.s("权限被拒绝了");
                }
                break;
        }

    }

    private void choicePhotoWrapper() {

        // Opens the image gallery for one to six pictures with compression on, so getCompressPath
        // is normally filled; the current LocalMedias are preselected and the result arrives under
        // CHOOSE_REQUEST.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .maxSelectNum(6)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(false)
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
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public static boolean checkLocationCompetence(Context context) {

        // Before API 23 permissions are granted at install time, so the package manager's record
        // is checked; from 23 on the runtime grant is checked.
        if (Build.VERSION.SDK_INT < 23) {
            return context.getPackageManager().checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION,
                    context.getPackageName()) ==
                    PackageManager.PERMISSION_GRANTED;
        }

        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns false as soon as any result is denied; a null or empty array counts as granted.
     */
    public static boolean checkGrant(int[] grantResults) {
        if (grantResults != null) {
            for (int i : grantResults) {
                if (i == PackageManager.PERMISSION_DENIED) {
                    return false;
                }
            }
        }
        return true;
    }

    private void requesLocation(Activity activity) {
        // Asks for coarse and fine location under code 2 only on API 23 or later while the
        // activity is alive; a grant then leads to showLocation through REQUEST_PERMISSION.
        if (activity != null && !activity.isFinishing() && Build.VERSION.SDK_INT >= 23) {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, 2);
        }

    }

}
