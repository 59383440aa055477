/*
 * initialize loads the post, fill copies every field into both the 求助 and 帮助 views, and showType
 * reveals the part for the current helpType. Pickers started from OnClick answer through
 * onActivityResult under request codes 0x0001 (reward), 0x0002 (contact), 0x0003 (area) and 0
 * (advantages). Each answer is written into upHelp and shown in both parts. commit runs only with
 * the agreement toggle on; it reads title and contents from the visible part, checks required
 * fields, joins the advantage tags and saves through the presenter.
 */
package com.telvebex.module.ui.activity.publish;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ImageUtil;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.ImageViewActivity.PrewActvity;
import com.telvebex.module.ui.activity.main.HelpAdvanActivity;
import com.telvebex.module.ui.activity.me.ServiceArgeeActivity;
import com.telvebex.module.ui.activity.square.AllAddrsActivity;
import com.telvebex.module.ui.adapter.MeReceiveAdvanAdapter;
import com.telvebex.module.ui.bean.AdvertisementBean;
import com.telvebex.module.ui.bean.ClassifyBean;
import com.telvebex.module.ui.bean.ConfigureBean;
import com.telvebex.module.ui.bean.UserPageBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.AdvanRequest;
import com.telvebex.module.ui.request.contactDetailsRequest;
import com.telvebex.module.ui.request.putUpHelp;
import com.telvebex.module.ui.utils.CustomDatePicker;
import com.telvebex.module.ui.utils.SpaceItemDecorationRV;
import com.telvebex.module.ui.view.FontButtomView;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Edits a posted help, passed in as the "putUpHelp" extra, and saves it through putUpHelp. The
 * form has a 求助 part (resort_*, helpType 1) and a 帮助 part (help_*, helpType 2); only the part of
 * the current type is shown, and only the 帮助 part offers service advantages.
 */
public class PublishActivity extends ToolbarActivity<TestMvpPresenter> {
    TextView type_tv;
    ImageView mode_iv;
    LinearLayout resort_layout;
    LinearLayout help_layout;
    LinearLayout bottom;
    FontButtomView fontButtomView;
    TextView argee_tv;
    TextView tvotherAdvantageTagText;
    TextView reward_tv;
    TextView help_reward;
    ImageView argee_iv;
    TextView help_addrs_tv;
    TextView resort_addrs_tv;
    EditText et_resort_title;
    EditText et_help_title;
    EditText et_resort_content;
    EditText et_help_content;
    RecyclerView advan_rv;
    LinearLayout LLvan_rv;
    TextView select_tv;
    TextView resort_time;
    TextView resort_relation;
    TextView help_relation;
    TextView res_class;
    TextView help_class;
    LinearLayout select_advans_layout;
    Banner banner;
    ImageView tree_iv;
    ImageView tree_iv_help;
    /**
     * End time of the 帮助 part; not in the binding, so looked up by id.
     */
    TextView help_time;

    /**
     * The post being edited; every choice made on the form is written into it.
     */
    private putUpHelp upHelp;
    /**
     * The chosen advantage tags without the 其它 entry; commit joins their texts into the saved tag
     * string.
     */
    private List<AdvanRequest> advans = new ArrayList<>();
    /**
     * Sent to and read back from the advantage picker as isother; fill derives it from whether
     * other text exists.
     */
    private boolean isOther;
    private MeReceiveAdvanAdapter advanAdapter;
    /**
     * Banner items, kept so a banner click can find its link by position.
     */
    private List<AdvertisementBean> imgList = new ArrayList<>();
    /**
     * Help image URL from the configuration; while it is unset, the preview gets the bundled tree
     * image instead.
     */
    private String imgUrl;
    /**
     * Agreement toggle; it starts off, so argee_iv must be tapped before the save button does
     * anything but toast.
     */
    private boolean isFlag = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish;
    }

    @Override
    protected void initialize() {
        // Looked up before fill, which writes the end time into it.
        help_time = findViewById(R.id.help_time);
        upHelp = (putUpHelp) getIntent().getSerializableExtra("putUpHelp");
        // Without the extra, an empty post of type 1 is edited, so the rest of the screen always
        // has an object to read from and write into.
        if (upHelp == null) {
            upHelp = new putUpHelp();
            upHelp.setHelpType(1);
        }
        advan_rv.setLayoutManager(new GridLayoutManager(this, 4));
        advan_rv.addItemDecoration(new SpaceItemDecorationRV(10, 10));
        advanAdapter = new MeReceiveAdvanAdapter();
        // Tapping any shown tag opens the picker with the whole selection, not only the tapped
        // tag.
        advanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toAdvan();
            }
        });
        advan_rv.setAdapter(advanAdapter);
        fontButtomView.setOnButtonClickListener(new FontButtomView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // With the agreement off, nothing is checked or sent; only the toast appears.
                if (isFlag) {
                    commit();
                } else {
                    ToastUtil.s("请同意协议");
                }
            }
        });
        // fill sets texts and the tag list before showType sets visibility; the banner and
        // configuration requests answer later, asynchronously.
        fill();
        showType();
        initBanner();
        getPresenter().getUserConfigure().safeSubscribe(new RxCallback<ConfigureBean>() {
            @Override
            public void onSuccess(ConfigureBean configureBean) {
                // imgUrl is replaced only when the configuration holds a URL; otherwise it stays
                // null and the preview falls back to the bundled image.
                if (configureBean != null && !TextUtils.isEmpty(configureBean.getHelpImgUrl())) {
                    imgUrl = configureBean.getHelpImgUrl();
                    ImageUtil.load(tree_iv, imgUrl);
                    ImageUtil.load(tree_iv_help, imgUrl);
                }
            }
        });
    }

    /**
     * Puts the post into both parts of the form, so switching the type keeps what was entered.
     */
    private void fill() {
        et_resort_title.setText(upHelp.getTitle());
        et_help_title.setText(upHelp.getTitle());
        et_resort_content.setText(upHelp.getContents());
        et_help_content.setText(upHelp.getContents());
        resort_addrs_tv.setText(upHelp.getAddressInfo());
        help_addrs_tv.setText(upHelp.getAddressInfo());
        res_class.setText(upHelp.getClassifyPath());
        help_class.setText(upHelp.getClassifyPath());
        resort_time.setText(upHelp.getEndTime());
        help_time.setText(upHelp.getEndTime());
        showReward(upHelp.getRewardAmount());
        showRelation(upHelp.getContactDetails());
        if (!TextUtils.isEmpty(upHelp.getTagText())) {
            // A stored string such as "a,b" becomes two AdvanRequest entries, each with only its
            // tag text set.
            for (String tag : upHelp.getTagText().split(",")) {
                AdvanRequest advan = new AdvanRequest();
                advan.setTagText(tag);
                advans.add(advan);
            }
        }
        // Derived from the stored other text, so the flag sent to the picker matches what
        // showAdvans displays.
        isOther = !TextUtils.isEmpty(upHelp.getOtherAdvantageTagText());
        showAdvans();
    }

    private void showType() {
        // Any type other than 2 counts as 求助, e.g. 1 or 0.
        boolean resort = upHelp.getHelpType() != 2;
        resort_layout.setVisibility(resort ? View.VISIBLE : View.GONE);
        help_layout.setVisibility(resort ? View.GONE : View.VISIBLE);
        // The advantage selector is shown only for 帮助.
        select_advans_layout.setVisibility(resort ? View.GONE : View.VISIBLE);
        bottom.setVisibility(View.VISIBLE);
        type_tv.setText(resort ? "求助" : "帮助");
        select_tv.setText(resort ? "发布求助" : "发布帮助");
        mode_iv.setBackgroundResource(resort ? R.drawable.orange_tips_bg : R.drawable.blue_tips_bg);
    }

    /**
     * "-1" shows 商议 and "0" shows 0, in the server's two-decimal form too.
     */
    private void showReward(String reward) {
        // Null shows as an empty text; any other value, e.g. "50.00", is shown as given.
        String text = reward == null ? "" : reward;
        if ("-1".equals(text) || "-1.00".equals(text)) {
            text = "商议";
        } else if ("0.00".equals(text)) {
            text = "0";
        }
        reward_tv.setText(text);
        help_reward.setText(text);
    }

    /**
     * Shows the first contact given, in the order phone, telephone, email, WeChat.
     */
    private void showRelation(contactDetailsRequest relation) {
        // Stays empty when there is no contact or all four fields are empty.
        String text = "";
        if (relation != null) {
            if (!TextUtils.isEmpty(relation.getPhone())) {
                text = relation.getPhone();
            } else if (!TextUtils.isEmpty(relation.getTel())) {
                text = relation.getTel();
            } else if (!TextUtils.isEmpty(relation.getEmail())) {
                text = relation.getEmail();
            } else if (!TextUtils.isEmpty(relation.getWeChat())) {
                text = relation.getWeChat();
            }
        }
        resort_relation.setText(text);
        help_relation.setText(text);
    }

    /**
     * The chosen tags, plus a 其它 tag with its text below when other text is given.
     */
    private void showAdvans() {
        // A copy, so the 其它 marker added for display never enters advans or the saved tag string.
        List<AdvanRequest> shown = new ArrayList<>(advans);
        if (!TextUtils.isEmpty(upHelp.getOtherAdvantageTagText())) {
            AdvanRequest other = new AdvanRequest();
            other.setTagText("其它");
            shown.add(other);
            tvotherAdvantageTagText.setVisibility(View.VISIBLE);
            tvotherAdvantageTagText.setText(upHelp.getOtherAdvantageTagText());
        } else {
            tvotherAdvantageTagText.setVisibility(View.GONE);
        }
        // The whole tag area hides when nothing is chosen and no other text is given.
        LLvan_rv.setVisibility(shown.size() > 0 ? View.VISIBLE : View.GONE);
        advanAdapter.setNewData(shown);
    }

    private void initBanner() {
        // Ads are requested with the value 4; the result goes into imgList, and the banner adapter
        // shows that same list.
        getPresenter().getadvertisement(4).safeSubscribe(new RxCallback<List<AdvertisementBean>>() {
            @Override
            public void onSuccess(List<AdvertisementBean> list) {
                // addAll appends, so every successful answer adds to the items already in the
                // list.
                imgList.addAll(list);
                banner.setAdapter(new BannerImageAdapter<AdvertisementBean>(imgList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, AdvertisementBean imgInfo, int position, int size) {
                        ImageUtil.load(holder.imageView, imgInfo.getImgUrl());
                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                }).setIndicator(new CircleIndicator(getContext())).setLoopTime(5000).setOnBannerListener((data, position) -> {
                    // The click position indexes imgList, the list the banner shows; the link
                    // opens with an empty title.
                    Intent intent = new Intent(PublishActivity.this, ServiceArgeeActivity.class);
                    intent.putExtra("title", "");
                    intent.putExtra("url", imgList.get(position).getLinkUrl());
                    startActivity(intent);
                });
            }
        });
    }

    /**
     * Dispatches clicks by view id; each pair of ids from the 求助 and 帮助 parts leads to the same
     * action.
     */
    public void OnClick(View v) {
        int id = v.getId();
        if (id == R.id.argee_iv) {
            // Flips the agreement and swaps the check icon to match.
            isFlag = !isFlag;
            argee_iv.setBackgroundResource(isFlag ? R.mipmap.login_select : R.mipmap.normal_icon);
        } else if (id == R.id.tree_iv || id == R.id.tree_iv_help) {
            // The preview gets the configured URL under imgUrl, or the bundled image's resource id
            // under url when no URL was loaded.
            Intent intent = new Intent(this, PrewActvity.class);
            if (!TextUtils.isEmpty(imgUrl)) {
                intent.putExtra("imgUrl", imgUrl);
            } else {
                intent.putExtra("url", R.mipmap.tree_icon);
            }
            startActivity(intent);
        } else if (id == R.id.select_layout) {
            toSelect();
        } else if (id == R.id.resort_assort_layout || id == R.id.help_assort_layout) {
            toAssort();
        } else if (id == R.id.resort_addrs_layout || id == R.id.help_addrs_layout) {
            // 0x0003 is matched in onActivityResult without a result-code check; any answer
            // carrying data is read as an area.
            startActivityForResult(new Intent(this, AllAddrsActivity.class), 0x0003);
        } else if (id == R.id.select_advans_layout1) {
            toAdvan();
        } else if (id == R.id.resort_money_layout || id == R.id.help_money_layout) {
            // onActivityResult accepts this answer only with result code 1, not RESULT_OK.
            startActivityForResult(new Intent(this, RewardActivity.class), 0x0001);
        } else if (id == R.id.resort_relation_layout || id == R.id.help_relation_layout) {
            // The current contact is passed as relation; onActivityResult reads the answer back
            // under the same key.
            startActivityForResult(new Intent(this, RelationActivity.class).putExtra("relation", upHelp.getContactDetails()), 0x0002);
        } else if (id == R.id.select_time_layout || id == R.id.select_time_help_layout) {
            initDatePicker();
        } else if (id == R.id.service_tv) {
            toService(2);
        } else if (id == R.id.private_tv) {
            toService(3);
        } else if (id == R.id.rule_tv) {
            toService(4);
        }
    }

    /**
     * Type chooser with the same dialog as the other publish screens.
     */
    private void toSelect() {
        // The dialog is shown first and its listeners attached after; each choice sets the type,
        // re-runs showType and closes the dialog.
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.setContentView(View.inflate(getActivity(), R.layout.dialog_select_mode, null));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialog.findViewById(R.id.resort_iv).setOnClickListener(v -> {
            // Only the type changes: text typed in one part is not copied to the other, and commit
            // reads whichever part is visible.
            upHelp.setHelpType(1);
            showType();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.help_iv).setOnClickListener(v -> {
            upHelp.setHelpType(2);
            showType();
            dialog.dismiss();
        });
    }

    private void toAssort() {
        // Categories are fetched on every tap; the dialog lists their names in list order, so the
        // chosen index maps back into the same list.
        getPresenter().getClassifyOne().safeSubscribe(new RxCallback<List<ClassifyBean>>() {
            @Override
            public void onSuccess(List<ClassifyBean> list) {
                String[] names = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    names[i] = list.get(i).getClassifyName();
                }
                new AlertDialog.Builder(PublishActivity.this).setTitle("分类").setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stores the id, which commit requires, and the name as classifyPath; both
                        // parts show the name.
                        upHelp.setClassifyId(list.get(which).getId());
                        upHelp.setClassifyPath(names[which]);
                        res_class.setText(names[which]);
                        help_class.setText(names[which]);
                    }
                }).show();
            }
        });
    }

    private void toAdvan() {
        Intent intent = new Intent(this, HelpAdvanActivity.class);
        // advans is copied into an ArrayList, which is Serializable, for the extra; the picker's
        // answer replaces the list in onActivityResult.
        intent.putExtra("selcet", (Serializable) new ArrayList<>(advans));
        intent.putExtra("otherAdvantageTagText", upHelp.getOtherAdvantageTagText());
        intent.putExtra("isother", isOther);
        startActivityForResult(intent, 0);
    }

    private void initDatePicker() {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picked time goes into the post and both parts; commit refuses to save
                // without it.
                upHelp.setEndTime(time);
                resort_time.setText(time);
                help_time.setText(time);
            }
        }, now, "2060-12-31 00:00");
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
        customDatePicker.show(now);
    }

    private void toService(int type) {
        // Page texts are fetched by type on each tap and passed as title and contents, whereas the
        // banner passes a url instead.
        getPresenter().getUserPage(type).safeSubscribe(new RxCallback<UserPageBean>() {
            @Override
            public void onSuccess(UserPageBean userPageBean) {
                Intent intent = new Intent(PublishActivity.this, ServiceArgeeActivity.class);
                intent.putExtra("title", userPageBean.getTitle());
                intent.putExtra("contents", userPageBean.getContents());
                startActivity(intent);
            }
        });
    }

    /**
     * Checks title, content, end time, area, category and reward in that order, then saves.
     */
    private void commit() {
        // The text comes from the part matching the type, so anything typed in the hidden part is
        // ignored.
        boolean resort = upHelp.getHelpType() != 2;
        String title = (resort ? et_resort_title : et_help_title).getText().toString();
        String contents = (resort ? et_resort_content : et_help_content).getText().toString();
        // Checks run in order and stop at the first missing item, so only one toast appears per
        // tap.
        if (title.isEmpty()) {
            ToastUtil.s("请输入标题");
            return;
        }
        if (contents.isEmpty()) {
            ToastUtil.s("请输入内容");
            return;
        }
        if (TextUtils.isEmpty(upHelp.getEndTime())) {
            ToastUtil.s("请选择结束时间");
            return;
        }
        if (TextUtils.isEmpty(upHelp.getAddressInfo())) {
            ToastUtil.s("请选择地理位置");
            return;
        }
        if (TextUtils.isEmpty(upHelp.getClassifyId())) {
            ToastUtil.s("请选择分类");
            return;
        }
        if (TextUtils.isEmpty(upHelp.getRewardAmount())) {
            ToastUtil.s("请填写金额");
            return;
        }
        // Title and contents are written into upHelp only after every check passes; a failed check
        // leaves them unchanged in the post.
        upHelp.setTitle(title);
        upHelp.setContents(contents);
        String tagText = "";
        for (AdvanRequest advan : advans) {
            // Joined with commas and no trailing comma: tags a, b and c give "a,b,c", and no tags
            // give an empty string.
            tagText = tagText.isEmpty() ? advan.getTagText() : tagText + "," + advan.getTagText();
        }
        upHelp.setTagText(tagText);
        getPresenter().putUpHelp(upHelp).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.s("更新成功");
                Intent intent = new Intent();
                // The same action the appeal screen broadcasts on success.
                intent.setAction("com.segohotels.app.RefreshOrder");
                sendBroadcast(intent);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch reads extras, so an answer without data is ignored, whatever its code.
        if (data == null) {
            return;
        }
        // The reward is stored as returned and shown through showReward, which maps -1 and 0.00.
        if (requestCode == 0x0001 && resultCode == 1) {
            upHelp.setRewardAmount(data.getStringExtra("reward"));
            showReward(upHelp.getRewardAmount());
        } else if (requestCode == 0x0002 && resultCode == RESULT_OK) {
            contactDetailsRequest relation = (contactDetailsRequest) data.getSerializableExtra("relation");
            upHelp.setContactDetails(relation);
            showRelation(relation);
        } else if (requestCode == 0x0003) {
            // Joined as in the other publish screens: 省/市/区, leaving out parts that hold 全.
            String proAddr = data.getStringExtra("proAddr");
            String cityAddr = data.getStringExtra("cityAddr");
            String areaAddr = data.getStringExtra("areaAddr");
            // A city or area containing 全 is dropped; e.g. province A with city 全A gives just A.
            if (!TextUtils.isEmpty(cityAddr) && cityAddr.contains("全")) {
                cityAddr = "";
            }
            if (!TextUtils.isEmpty(areaAddr) && areaAddr.contains("全")) {
                areaAddr = "";
            }
            String addrs = proAddr;
            // The area joins only after a city has joined: province A, an empty city and area C
            // give just A.
            if (!TextUtils.isEmpty(proAddr) && !TextUtils.isEmpty(cityAddr)) {
                addrs += "/" + cityAddr;
                if (!TextUtils.isEmpty(areaAddr)) {
                    addrs += "/" + areaAddr;
                }
            }
            // An empty result leaves the earlier address in place.
            if (!TextUtils.isEmpty(addrs)) {
                upHelp.setAddressInfo(addrs);
                resort_addrs_tv.setText(addrs);
                help_addrs_tv.setText(addrs);
            }
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            // The picker's list replaces advans whole; the other text and isOther come back with
            // it, and showAdvans redraws the tags.
            advans = (List<AdvanRequest>) data.getSerializableExtra("selcet");
            upHelp.setOtherAdvantageTagText(data.getStringExtra("otherAdvantageTagText"));
            isOther = data.getBooleanExtra("isother", false);
            showAdvans();
        }
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("编辑");
    }
}
