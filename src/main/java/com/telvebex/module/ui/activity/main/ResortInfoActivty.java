/*
 * Shows the details of one help request, whose id arrives as the "id" intent extra. initialize
 * sets up the image grid, loads the request through the presenter and records a browse. The load
 * callback fills the header, badges, reward, contact line, images, follow state, remaining time
 * and order button, and stores the result in helpInfoBean. The click handler refuses to follow,
 * take an order or complain until that field is set. Taking an order opens ReceiveResortActivity
 * for a result, and cancelling an order or returning with RESULT_OK reloads the request.
 */
package com.telvebex.module.ui.activity.main;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ImageUtil;
import com.fd.baselibrary.utils.SPUtil;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.ImageViewActivity.PrewActvity;
import com.telvebex.module.ui.activity.login.LoginOtherActvity;
import com.telvebex.module.ui.adapter.InfoImageAdapter;
import com.telvebex.module.ui.bean.ConfigureBean;
import com.telvebex.module.ui.bean.HelpInfoBean;
import com.telvebex.module.ui.bean.HelpInfoFiles;
import com.telvebex.module.ui.bean.UserViewInfo;
import com.telvebex.module.ui.dialog.ConfirmPopup;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.attentRequest;
import com.telvebex.module.ui.request.browseRequset;
import com.telvebex.module.ui.utils.SpaceItemDecorationRV;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.previewlibrary.GPreviewBuilder;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

//求助详情
public class ResortInfoActivty extends ToolbarActivity<TestMvpPresenter> {

    @BindView(R2.id.followed_iv)
    ImageView followed_iv;
    @BindView(R2.id.head_iv)
    RoundedImageView head_iv;
    @BindView(R2.id.work_position)
    TextView work_position;
    @BindView(R2.id.resort_tips)
    TextView resort_tips;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.defend_iv)
    ImageView defend_iv;
    @BindView(R2.id.worry_iv)
    ImageView worry_iv;
    @BindView(R2.id.welfare_iv)
    ImageView welfare_iv;
    @BindView(R2.id.sex)
    TextView sex;
    @BindView(R2.id.addr)
    TextView addr;
    @BindView(R2.id.followed_tv)
    TextView followed_tv;
    @BindView(R2.id.residue_time)
    TextView residue_time;
    @BindView(R2.id.seekbar)
    SeekBar seekbar;
    @BindView(R2.id.title_tv)
    TextView title_tv;
    @BindView(3683)
    TextView phone_tv;
    @BindView(R2.id.content_tv)
    TextView content_tv;
    @BindView(R2.id.start_time)
    TextView start_time;
    @BindView(R2.id.end_time)
    TextView end_time;
    @BindView(R2.id.received_tv)
    TextView received_tv;
    @BindView(R2.id.tree_iv)
    ImageView tree_iv;
    @BindView(R2.id.start_iv)
    ImageView start_iv;
    @BindView(R2.id.followed_layout)
    LinearLayout followed_layout;
    @BindView(3500)
    RecyclerView mRecyclerView;
    @BindView(R2.id.money_tv)
    TextView money_tv;
    @BindView(R2.id.pay_tv)
    TextView pay_tv;
    /**
     * Set from the server's order flag on each load; the click handler decides from
     * helpInfoBean.isReceivedOrder() instead.
     */
    private boolean isReceivedOrder = false;
    /**
     * Starts from the server's attention flag on each load and is flipped locally on each follow
     * click, before the request result is known.
     */
    private boolean isfollowed = false;
    /**
     * Help request id taken from the intent; it is sent with the load, browse, follow, unfollow,
     * receive and complain calls.
     */
    private String id_2;
    /**
     * Read again from SPUtil on every click; an empty value is treated as not logged in and shows
     * the login popup.
     */
    private String token;
    InfoImageAdapter infoImageAdapter;
    /**
     * The same list instance is handed to the adapter; each load clears and refills it.
     */
    List<HelpInfoFiles> imglist = new ArrayList<>();
    /**
     * Image URL from the user configure call; while it stays empty, the tree preview falls back to
     * the bundled tree_icon resource.
     */
    String uil = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_resort_info;
    }

    @Override
    protected void initialize() {
        // Must be read before the calls below, since each of them passes id_2 to the presenter.
        id_2 = getIntent().getStringExtra("id");
        // Runs before getHelpInfo so the adapter exists when the load callback refills imglist.
        initInfoImage();
        getHelpInfo();
        // 浏览
        postBrowse(id_2);

    }
    private void initInfoImage() {
        infoImageAdapter = new InfoImageAdapter();
        infoImageAdapter.setNewData(imglist);
        infoImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped image is previewed, so the list holds one entry and the index is
                // 0.
                List<UserViewInfo> mListImageInfo = new ArrayList<>();
                String url = infoImageAdapter.getData().get(position).getFileUrl();
                mListImageInfo.add(new UserViewInfo(url));
                GPreviewBuilder.from(ResortInfoActivty.this)
                        .setData(mListImageInfo)
                        .setCurrentIndex(0)
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });
        // Four images per row, with 10 and 10 passed to the spacing decoration.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerView.addItemDecoration(new SpaceItemDecorationRV(10, 10));
        mRecyclerView.setAdapter(infoImageAdapter);
    }
    /**
     * Stays null until the first load succeeds; the click handler tests it before any action that
     * needs the loaded data.
     */
    HelpInfoBean helpInfoBean;
    /**
     * Sends two independent requests, the help detail and the user configure, whose callbacks may
     * finish in either order. It is called again after an order is cancelled and after returning
     * from the receive screen.
     */
    private void getHelpInfo() {
        getPresenter().getHelpInfo(id_2).safeSubscribe(new RxCallback<HelpInfoBean>() {
            @Override
            public void onSuccess(HelpInfoBean helpInfoBean1) {
                helpInfoBean = helpInfoBean1;
                ImageUtil.load(head_iv, helpInfoBean1.getHeadUrl());
                if (helpInfoBean1.isAuthenticate()) {
                    start_iv.setVisibility(View.VISIBLE);
                } else {
                    start_iv.setVisibility(View.GONE);
                }
                name.setText(helpInfoBean1.getNickName());
                // Sex code 0 shows female and 1 shows male; any other value shows the "secret"
                // label.
                if (helpInfoBean1.getSex() == 0) {
                    sex.setText("(女)");
                } else if (helpInfoBean1.getSex() == 1) {
                    sex.setText("(男)");

                } else {
                    sex.setText("(保密)");

                }
                if (helpInfoBean1.isSincereGuarantee()) {
                    defend_iv.setVisibility(View.VISIBLE);
                } else {
                    defend_iv.setVisibility(View.GONE);
                }
                if (helpInfoBean1.getIsNew() == 1) {
                    worry_iv.setVisibility(View.VISIBLE);
                } else {
                    worry_iv.setVisibility(View.GONE);
                }
                if (helpInfoBean1.isWelfare()) {
                    welfare_iv.setVisibility(View.VISIBLE);
                } else {
                    welfare_iv.setVisibility(View.GONE);
                }
                work_position.setText(helpInfoBean1.getClassifyPath());
                addr.setText(helpInfoBean1.getAddressInfo());
                title_tv.setText(helpInfoBean1.getTitle());
                content_tv.setText(helpInfoBean1.getContents());
                // Both dates are parsed with the pattern yyyy-MM-dd HH:mm:ss and reformatted as
                // yyyy.MM.dd; a string that fails to parse becomes 0 millis and is formatted as
                // that instant.
                start_time.setText(timeOf(timeMillisOf(helpInfoBean1.getCreated()), "yyyy.MM.dd"));
                end_time.setText(timeOf(timeMillisOf(helpInfoBean1.getEndTime()), "yyyy.MM.dd"));
                // The reward is matched as an exact string: "-1.00" shows the negotiable label in
                // both views and "0.00" shows "0".
                if ("-1.00".equals(helpInfoBean1.getRewardAmount())){
                    money_tv.setText("商议");
                    pay_tv.setText("商议");
                }else  if ("0.00".equals(helpInfoBean1.getRewardAmount())){
                    money_tv.setText("0");
                    pay_tv.setText( "0");
                } else {
                    // The three ranges pick the display. For example, 500 shows the raw string,
                    // 2500 becomes 2.5 and shows "2.5K", and 123456 becomes 12.3456, which "#.##"
                    // rounds to "12.35W".
                    double Amount = Double.valueOf(helpInfoBean1.getRewardAmount());
                    if (Amount < 1000) {
                        money_tv.setText(helpInfoBean1.getRewardAmount());
                        pay_tv.setText( helpInfoBean1.getRewardAmount());
                    }
                    if (Amount >= 1000 && Amount < 10000) {
                        DecimalFormat decimalFormat = new DecimalFormat("#.##");
                        String K = decimalFormat.format(Amount / 1000.00);
                        money_tv.setText(K + "K");
                        pay_tv.setText( K + "K");
                    }
                    if (Amount >= 10000) {
                        DecimalFormat decimalFormat = new DecimalFormat("#.##");
                        String W = decimalFormat.format(Amount / 10000.00);
                        money_tv.setText(W + "W");
                        pay_tv.setText( W + "W");
                    }
                }
                // Shows the first non-empty contact among phone, landline, WeChat and email, each
                // with its own label; if all are empty, phone_tv keeps whatever text it already
                // had.
                if (!TextUtils.isEmpty(helpInfoBean1.getContactDetails().getPhone())) {
                    phone_tv.setText("手机号:" + helpInfoBean1.getContactDetails().getPhone());
                } else if (!TextUtils.isEmpty(helpInfoBean1.getContactDetails().getTel())) {
                    phone_tv.setText("座机号:" + helpInfoBean1.getContactDetails().getTel());
                } else if (!TextUtils.isEmpty(helpInfoBean1.getContactDetails().getWeChat())) {
                    phone_tv.setText("微信号:" + helpInfoBean1.getContactDetails().getWeChat());
                } else if (!TextUtils.isEmpty(helpInfoBean1.getContactDetails().getEmail())) {
                    phone_tv.setText("电子邮箱:" + helpInfoBean1.getContactDetails().getEmail());
                }

                // Clears and refills the list the adapter already holds, so the grid shows only
                // the files from this load.
                imglist.clear();
                imglist.addAll(helpInfoBean1.getFiles());
                infoImageAdapter.setNewData(imglist);

                // Each load resets the follow state to the server value, replacing any local
                // toggles made earlier.
                isfollowed = helpInfoBean1.isAttention();
                Log.e("xxxxxxxx", isfollowed + " isfollowed  " + helpInfoBean1.isAttention());
                if (isfollowed) {
                    followed_iv.setBackgroundResource(R.mipmap.help_start_icon);
                    followed_layout.setBackgroundResource(R.drawable.blue_board_bg_radius_22);
                    followed_tv.setText("已关注");
                    followed_tv.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
                } else {
                    followed_iv.setBackgroundResource(R.mipmap.sub_star_icon);
                    followed_layout.setBackgroundResource(R.drawable.grey_board_bg);
                    followed_tv.setText("关注");
                    followed_tv.setTextColor(getResources().getColor(R.color.text_7D7D7D));
                }
                // The remaining-time block runs only on API 26 and above because compTime uses
                // java.time; on older devices residue_time and the seekbar are left as they are.
                if (Build.VERSION.SDK_INT >= 26) {
                    // Three cases: if the start is still in the future, it shows "not started
                    // yet"; if the end has passed, it shows "ended" with the bar full and
                    // disabled; otherwise compTime fills in the remaining time and progress.
                    if (timeMillisOf(helpInfoBean1.getCreated())>System.currentTimeMillis()){
                        residue_time.setText("活动暂未开始");
                    }else {
                        if (timeMillisOf(helpInfoBean1.getEndTime())<System.currentTimeMillis()){
                            residue_time.setText("活动已结束");
                            seekbar.setProgress(100);
                            seekbar.setClickable(false);
                            seekbar.setEnabled(false);
                            seekbar.setSelected(false);
                            seekbar.setFocusable(false);
                        }else {
                            //现在的时间
                            String nowTime = timeOf(System.currentTimeMillis());
                            compTime(nowTime,helpInfoBean1.getEndTime(),helpInfoBean1.getCreated());
                        }
                    }


                }

                // The button text and background follow the server's order flag, giving cancel on
                // grey or take order on blue.
                if (helpInfoBean1.isReceivedOrder()) {
                    isReceivedOrder = true;
                    received_tv.setText("取消接单");
                    received_tv.setTextColor(getResources().getColor(R.color.white));
                    received_tv.setBackgroundResource(R.drawable.grey_bg_radius_15);
                } else {
                    isReceivedOrder = false;
                    received_tv.setText("接单");
                    received_tv.setTextColor(getResources().getColor(R.color.white));
                    received_tv.setBackgroundResource(R.drawable.blue_bg_radius_22);
                }
            }
        });
        // Stores the configured seek-help image URL in uil for the tree preview; a null bean or an
        // empty URL leaves the default image and uil unchanged.
        getPresenter().getUserConfigure().subscribe(new RxCallback<ConfigureBean>() {
            @Override
            public void onSuccess(ConfigureBean permissionBean1) {
                if (permissionBean1 != null) {
                    if (!TextUtils.isEmpty(permissionBean1.getSeekHelpImgUrl())) {
                        ImageUtil.load(tree_iv, permissionBean1.getSeekHelpImgUrl());
                        uil = permissionBean1.getSeekHelpImgUrl();
                    }
                }
            }
        });
    }
    /**
     * Formats with the device's default time zone, as SimpleDateFormat does unless a zone is set.
     */
    public static String timeOf(long timeMills) {
        return timeOf(timeMills, "yyyy-MM-dd HH:mm:ss");
    }
    public static String timeOf(long timeMills, String dateFormat) {
        return new SimpleDateFormat(dateFormat).format(timeMills);
    }
    /**
     * Returns 0 when parsing fails, after printing the stack trace, so callers compare 0 against
     * the current time.
     */
    public static long timeMillisOf(String time) {
        return timeMillisOf(time, "yyyy-MM-dd HH:mm:ss");
    }
    public static long timeMillisOf(String time, String dateFormat) {
        SimpleDateFormat fmt = new SimpleDateFormat(dateFormat);
        Date date = null;
        try {
            date = fmt.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0;
    }

    /**
     * Computes the time left until endTime, shown as whole days or leftover hours, and the elapsed
     * share of the start-to-end span for the seekbar.
     */
    private void compTime(String campTime,String endTime,String startTime) {
        // Swapping the space for "T" turns yyyy-MM-dd HH:mm:ss text into the ISO form that
        // LocalDateTime.parse accepts.
        campTime = campTime.replaceAll(" ","T");
        String endTimeIso = endTime.replaceAll(" ","T");
        //设置第一个日期值
        LocalDateTime  localDateTimeStart = LocalDateTime.parse(campTime);
        LocalDateTime  localDateTimeEnd = LocalDateTime.parse(endTimeIso);
        int year1 = localDateTimeEnd.getYear();
        int month1 = localDateTimeEnd.getMonthValue();
        int day1 = localDateTimeEnd.getDayOfMonth();
        int hour1 = localDateTimeEnd.getHour();
        int minute1 = localDateTimeEnd.getMinute();
        int second1 = localDateTimeEnd.getSecond();
        //设置第一个时区
        SimpleDateFormat sdf1 = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        // The current time is formatted in GMT+08 whatever the device zone is, then parsed as a
        // zone-less LocalDateTime, so the end time is compared with the wall clock of that zone.
        sdf1.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String timenew = sdf1.format(new Date(System.currentTimeMillis()));
        timenew = timenew.replaceAll(" ","T");
        LocalDateTime  localDateTimeNew = LocalDateTime.parse(timenew);
        //设置第二个日期值
        int year2 = localDateTimeNew.getYear();
        int month2 = localDateTimeNew.getMonthValue();
        int day2 = localDateTimeNew.getDayOfMonth();
        int hour2 = localDateTimeNew.getHour();
        int minute2 = localDateTimeNew.getMinute();
        int second2 = localDateTimeNew.getSecond();


        //得到两个日期实际对象
        LocalDateTime localDateTime1 = LocalDateTime.of(year1, month1, day1, hour1, minute1, second1);
        LocalDateTime localDateTime2 = LocalDateTime.of(year2, month2, day2, hour2, minute2, second2);

        // DAYS.between counts whole days and drops the remainder, and HOURS modulo 24 keeps the
        // leftover hours. For example, 2 days 5 hours left gives 2 and 5 and shows the day count,
        // while 0 days 5 hours shows "5" with the hours label.
        long diffDays = ChronoUnit.DAYS.between(localDateTime2, localDateTime1);
        long diffHour = ChronoUnit.HOURS.between(localDateTime2, localDateTime1) % 24;
        Log.e(TAG, "两个日期时间之间的差异为：" + diffDays + "天 " + diffHour + "小时");
        if (diffDays>=1){
            residue_time.setText(diffDays + "天");
        }else {
            residue_time.setText(diffHour + "小时");
        }
        // Progress is the elapsed seconds over the total span, times 100. For example, with a
        // start at 0, an end at 86400 and now at 21600, the result is 25.
        long percentEnd = timeMillisOf(endTime)/1000;//秒级
        long percentPre = timeMillisOf(startTime)/1000;//秒级
        long b = percentEnd - percentPre;//分母
        long percentNow = System.currentTimeMillis()/1000;//秒级
        double num = (double) ((double) percentNow - percentPre) / b * 100;
        seekbar.setProgress((int) num);
        // The bar is disabled so it only displays progress and cannot be dragged.
        seekbar.setClickable(false);
        seekbar.setEnabled(false);
        seekbar.setSelected(false);
        seekbar.setFocusable(false);
    }


    @OnClick({R2.id.tree_iv, R2.id.followed_layout, R2.id.received_tv, 3112})
    public void OnClick(View view) {
        // Read on every click so that a login made in another screen takes effect here.
        token = (String) SPUtil.get("accessToken", "");
        // The complain branch checks for loaded data before login; the follow and order branches
        // check login first.
        if (view.getId() == R.id.complain_layout) {
                    if (helpInfoBean==null){
                        ToastUtil.s("获取数据失败");
                        return;
                    }
            if (TextUtils.isEmpty(token)) {
                Loginfailure();
                return;
            }
            toComplain();
        } else if (view.getId() == R.id.followed_layout) {
            if (TextUtils.isEmpty(token)) {
                Loginfailure();
                return;
            }
               if (helpInfoBean==null){
                   ToastUtil.s("获取数据失败");
                   return;
               }
            // The icon, border and label change at once, before the follow or unfollow request is
            // sent.
            if (isfollowed) {
                isfollowed = false;
                followed_iv.setBackgroundResource(R.mipmap.sub_star_icon);
                followed_layout.setBackgroundResource(R.drawable.grey_board_bg);
                followed_tv.setText("关注");
                followed_tv.setTextColor(getResources().getColor(R.color.text_7D7D7D));
                deleteAttent();
            } else {
                isfollowed = true;
                followed_iv.setBackgroundResource(R.mipmap.help_start_icon);
                followed_layout.setBackgroundResource(R.drawable.blue_board_bg_radius_22);
                followed_tv.setText("已关注");
                followed_tv.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
                postAttent();
            }
        } else if (view.getId() == R.id.received_tv) {
            if (TextUtils.isEmpty(token)) {
                Loginfailure();
                return;
            }
            if (helpInfoBean==null){
                ToastUtil.s("获取数据失败");
                return;
            }
            // An existing order is cancelled using the bean's own id. Otherwise the same
            // time-window checks as the load decide whether to show a notice or open the receive
            // screen.
            if (helpInfoBean.isReceivedOrder()) {
                getOrderCancel(helpInfoBean.getId());
            } else {
                if (timeMillisOf(helpInfoBean.getCreated())>System.currentTimeMillis()){
                    ToastUtil.s("活动暂未开始");
                }else {
                    if (timeMillisOf(helpInfoBean.getEndTime())<System.currentTimeMillis()){
                        ToastUtil.s("活动已结束");
                    }else {
                        toReceive();
                    }
                }

            }
        }else if (view.getId() == R.id.tree_iv) {
            // If no configured URL exists, the resource id goes under "url"; otherwise the URL
            // goes under "imgUrl".
            Intent tree = new Intent(ResortInfoActivty.this, PrewActvity.class);
            int iscon = R.mipmap.tree_icon;
            if (TextUtils.isEmpty(uil)){
                tree.putExtra("url", iscon);

            }else {
                tree.putExtra("imgUrl", uil);
            }
            startActivity(tree);

        }
    }

    // 取消关注
    private void deleteAttent() {
        // On success it only shows a toast; the follow UI was already changed by the click
        // handler.
        getPresenter().deleteAttent(id_2).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {

                ToastUtil.s("取消关注成功");
            }
        });
    }

    private void postAttent() {
        attentRequest attentRequest = new attentRequest();
        attentRequest.setHelpId(id_2);
        getPresenter().postAttent(attentRequest).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.s("关注成功");
            }
        });
    }

    private void toReceive() {
        // Request code 101 is the one onActivityResult checks before reloading.
        Intent intent = new Intent(this, ReceiveResortActivity.class);
        intent.putExtra("id", id_2);
        startActivityForResult(intent, 101);
    }

    // 取消接单
    private void getOrderCancel(String orderId) {
        // On success it reloads the whole detail, which also resets the order button and the
        // follow state.
        getPresenter().getOrderCancel(orderId).subscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                getHelpInfo();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request 101 with RESULT_OK; a cancelled receive screen leaves the page
        // as it was.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            //回到该页
            getHelpInfo();
        }
    }

    private void toComplain() {
        Intent intent = new Intent(this, ComplainActivity.class);
        intent.putExtra("id", id_2);
        startActivity(intent);
        // Closes this detail page after starting the complaint screen, so going back does not
        // return here.
        finish();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("求助详情");
    }

    private void postBrowse(String id) {
        browseRequset browseRequset = new browseRequset();
        browseRequset.setHelpId(id);
        // Records a view of this request; the response is ignored.
        getPresenter().postBrowse(browseRequset).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String data) {
            }
        });
    }
    /**
     * Shown whenever the token is empty. It anchors the popup on followed_iv's window, confirming
     * opens the login screen while this page stays open, and cancelling does nothing.
     */
    public void Loginfailure() {
        final ConfirmPopup window = new ConfirmPopup(getActivity());
        window.setContent("您还没有登录，请登录后再进行操作哦！");
        window.showAtLocation(followed_iv, Gravity.CENTER, 0, 0);
        window.setRightText("去登录");
        window.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void confirm() {
                Intent intent = new Intent(getActivity(), LoginOtherActvity.class);
                startActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
