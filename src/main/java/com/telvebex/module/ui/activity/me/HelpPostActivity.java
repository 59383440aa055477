/*
 * Shows one help post, loaded by the id passed in the launching intent, and lets the user delete
 * it or pay a reward for it. initialize reads the id, sets up two four-column grids (tag chips and
 * attached images), then calls getHelpInfo, whose success callback fills the views, the tag and
 * image lists, and the remaining-time text with its progress bar. The id, the loaded HelpInfoBean
 * and the two backing lists are fields shared by the load, delete, complaint and payment paths.
 * Payment opens a popup; the Alipay PayTask runs on a worker thread and reports through mHandler
 * on the main thread, which opens a success or error screen and reloads the post.
 */
package com.telvebex.module.ui.activity.me;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ImageUtil;
import com.fd.baselibrary.utils.SPUtil;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.ImageViewActivity.PrewActvity;
import com.telvebex.module.ui.activity.main.ComplainActivity;
import com.telvebex.module.ui.activity.main.SuccessfullyRewardActivity;
import com.telvebex.module.ui.activity.pays.PayForErrActivity;
import com.telvebex.module.ui.activity.pays.PayForSuccessfullyActivity;
import com.telvebex.module.ui.adapter.AdvanAdapter;
import com.telvebex.module.ui.adapter.InfoImageAdapter;
import com.telvebex.module.ui.bean.HelpInfoBean;
import com.telvebex.module.ui.bean.HelpInfoFiles;
import com.telvebex.module.ui.bean.PayReqBean;
import com.telvebex.module.ui.bean.PayResult;
import com.telvebex.module.ui.bean.RemunerationBean;
import com.telvebex.module.ui.bean.RemunerationRequest;
import com.telvebex.module.ui.bean.UserViewInfo;
import com.telvebex.module.ui.dialog.PayPopup;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.utils.SpaceItemDecorationRV;
import com.telvebex.module.ui.wiexin.WeChatLoginUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.previewlibrary.GPreviewBuilder;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class HelpPostActivity extends ToolbarActivity<TestMvpPresenter> {
    @BindView(R2.id.head_iv)
    RoundedImageView head_iv;
    @BindView(R2.id.start_iv)
    ImageView start_iv;
    @BindView(R2.id.des_title)
    TextView des_title;
    @BindView(R2.id.work_des)
    TextView work_des;
    @BindView(R2.id.addr)
    TextView addr;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.sex)
    TextView sex;
    @BindView(R2.id.content_tv)
    TextView content_tv;

    @BindView(R2.id.residue_time)
    TextView residue_time;
    @BindView(R2.id.start_time)
    TextView start_time;
    @BindView(R2.id.end_time)
    TextView end_time;
    @BindView(R2.id.relaction_tv)
    TextView relaction_tv;

    @BindView(R2.id.welfare_iv)
    ImageView welfare_iv;
    @BindView(R2.id.defend_iv)
    ImageView defend_iv;
    @BindView(R2.id.worry_iv)
    ImageView worry_iv;
    /**
     * Marks the contact as paid content; shown only while the post's isBuyContact flag is false.
     */
    @BindView(R2.id.iv_fufei)
    ImageView ivfufei;

    @BindView(R2.id.advan_rv)
    RecyclerView advan_rv;
    AdvanAdapter adapter;
    /**
     * Backing list for the tag chips; getHelpInfo appends to it and hands the same list object to
     * the adapter.
     */
    private List<String> advanHelpSelect = new ArrayList<>();

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R2.id.money)
    TextView money;
    @BindView(R2.id.seekbar)
    SeekBar seekbar;
    @BindView(R2.id.pay_tv)
    TextView pay_tv;
    @BindView(R2.id.pay_iv)
    ImageView pay_iv;


    /**
     * Copied from the bean's isAttention flag on each load.
     */
    private boolean isfollowed = false;
    private String payMoney = "";
    /**
     * Null until the first getHelpInfo success; the payment confirm callback does nothing while it
     * is still null.
     */
    HelpInfoBean helpInfoBean;
    InfoImageAdapter infoImageAdapter;
    /**
     * Backing list for the image grid; it is cleared and refilled on each load rather than
     * replaced.
     */
    List<HelpInfoFiles> imglist = new ArrayList<>();
    /**
     * Post id taken from the "id" intent extra; used to load, delete and complain about this post.
     */
    private String id_2;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_post;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("帮助详情");
    }

    /**
     * Refreshed from SPUtil on every click in OnClick.
     */
    private String token;

    @Override
    protected void initialize() {
        id_2 = getIntent().getStringExtra("id");
        initInfoImage();

        initAdvan();
        // Called last because its callback writes into the adapters created by the two init
        // methods above.
        getHelpInfo();
    }

    private void initInfoImage() {
        infoImageAdapter = new InfoImageAdapter();
        infoImageAdapter.setNewData(imglist);
        infoImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<UserViewInfo> list = new ArrayList<>();
                // Only the tapped image is handed to the previewer, so the preview always holds
                // one item at index 0.
                String fileUrl = infoImageAdapter.getData().get(position).getFileUrl();
                list.add(new UserViewInfo(fileUrl));
                GPreviewBuilder.from(HelpPostActivity.this)
                        .setData(list)
                        .setCurrentIndex(0)
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });

        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        //划分Item间距
        mRecyclerView.addItemDecoration(new SpaceItemDecorationRV(10, 10));
        mRecyclerView.setAdapter(infoImageAdapter);

    }

    private void initAdvan() {
        advan_rv.setLayoutManager(new GridLayoutManager(this, 4));
        //划分Item间距
        advan_rv.addItemDecoration(new SpaceItemDecorationRV(10, 10));
        adapter = new AdvanAdapter();
        advan_rv.setAdapter(adapter);
    }

    /**
     * Requests the post by id_2 and, on success, binds all of its fields to the screen; it runs
     * again after each Alipay result so the screen reflects the new state.
     */
    private void getHelpInfo() {
        getPresenter().getHelpInfo(id_2)
                .safeSubscribe(new RxCallback<HelpInfoBean>() {
                    @Override
                    public void onSuccess(HelpInfoBean HelpInfoBean) {
                        helpInfoBean = HelpInfoBean;
                        ImageUtil.load(head_iv, HelpInfoBean.getHeadUrl());

                        if (HelpInfoBean.isAuthenticate()) {
                            start_iv.setVisibility(View.VISIBLE);
                        } else {
                            start_iv.setVisibility(View.GONE);
                        }
                        name.setText(HelpInfoBean.getNickName());

                        // Sex code 0 shows female, 1 shows male, and any other value shows "(保密)".
                        if (HelpInfoBean.getSex() == 0) {
                            sex.setText("(女)");
                        } else if (HelpInfoBean.getSex() == 1) {
                            sex.setText("(男)");
                        } else {
                            sex.setText("(保密)");
                        }

                        if (HelpInfoBean.isSincereGuarantee()) {
                            defend_iv.setVisibility(View.VISIBLE);
                        } else {
                            defend_iv.setVisibility(View.GONE);
                        }

                        // The worry badge is an int flag, unlike the boolean badges around it;
                        // only the value 1 shows it.
                        if (HelpInfoBean.getIsNew() == 1) {
                            worry_iv.setVisibility(View.VISIBLE);
                        } else {
                            worry_iv.setVisibility(View.GONE);
                        }

                        if (HelpInfoBean.isWelfare()) {
                            welfare_iv.setVisibility(View.VISIBLE);
                        } else {
                            welfare_iv.setVisibility(View.GONE);
                        }

                        work_des.setText(HelpInfoBean.getClassifyPath());

                        addr.setText(HelpInfoBean.getAddressInfo());

                        des_title.setText(HelpInfoBean.getTitle());

                        content_tv.setText(HelpInfoBean.getContents());

                        start_time.setText(timeOf(timeMillisOf(HelpInfoBean.getCreated()), "yyyy.MM.dd"));
                        end_time.setText(timeOf(timeMillisOf(HelpInfoBean.getEndTime()), "yyyy.MM.dd"));

                        // The amount arrives as a string: "-1.00" means negotiable and "0.00"
                        // shows as "0"; other values are parsed and abbreviated, for example
                        // "850.00" is shown as is.
                        if ("-1.00".equals(HelpInfoBean.getRewardAmount())) {
                            money.setText("商议");
                            pay_tv.setText("商议");
                        } else if ("0.00".equals(HelpInfoBean.getRewardAmount())) {
                            money.setText("0");
                            pay_tv.setText("0");
                        } else {
                            double data = Double.valueOf(HelpInfoBean.getRewardAmount());
                            if (data < 1000) {
                                money.setText(HelpInfoBean.getRewardAmount());
                                pay_tv.setText(HelpInfoBean.getRewardAmount());
                            }
                            // From 1000 to under 10000 the value is divided by 1000 and formatted
                            // to at most two decimals, so 1500 becomes "1.5K" and 1234 becomes
                            // "1.23K".
                            if (data >= 1000 && data < 10000) {
                                DecimalFormat formatter = new DecimalFormat("#.##");
                                String result = formatter.format(data / 1000);
                                money.setText(result + "K");
                                pay_tv.setText(result + "K");
                            }
                            // From 10000 up the divisor is 10000, so 25000 becomes "2.5W".
                            if (data >= 10000) {
                                DecimalFormat formatter = new DecimalFormat("#.##");
                                String result = formatter.format(data / 10000);
                                money.setText(result + "W");
                                pay_tv.setText(result + "W");
                            }
                        }
                        if (HelpInfoBean.isBuyContact()) {
                            ivfufei.setVisibility(View.GONE);
                        } else {
                            ivfufei.setVisibility(View.VISIBLE);
                        }
                        // Shows the first non-empty contact in the order phone, landline, WeChat,
                        // email; if all are empty the text is left unchanged.
                        if (!TextUtils.isEmpty(HelpInfoBean.getContactDetails().getPhone())) {
                            relaction_tv.setText("手机号:" + HelpInfoBean.getContactDetails().getPhone());
                        } else if (!TextUtils.isEmpty(HelpInfoBean.getContactDetails().getTel())) {
                            relaction_tv.setText("座机号:" + HelpInfoBean.getContactDetails().getTel());
                        } else if (!TextUtils.isEmpty(HelpInfoBean.getContactDetails().getWeChat())) {
                            relaction_tv.setText("微信号:" + HelpInfoBean.getContactDetails().getWeChat());
                        } else if (!TextUtils.isEmpty(HelpInfoBean.getContactDetails().getEmail())) {
                            relaction_tv.setText("电子邮箱:" + HelpInfoBean.getContactDetails().getEmail());
                        }
                        // Tags are comma separated and empty pieces are dropped, so "a,,b" adds
                        // "a" and "b"; text without a comma is added whole.
                        String tagText = HelpInfoBean.getTagText();
                        if (tagText != null && !tagText.isEmpty()) {


                            if (tagText.contains(",")){
                                String[] split = tagText.split(",");
                                if (split.length>0) {
                                    for (int i = 0; i <split.length; i++) {
                                        if (!split[i].isEmpty()){
                                            advanHelpSelect.add(split[i]);
                                        }
                                    }
                                }
                            }else {
                                advanHelpSelect.add(HelpInfoBean.getTagText());
                            }


                        }
                        // Any non-empty free-text advantage is represented by one extra "其他" chip
                        // rather than its own text.
                        if (HelpInfoBean.getOtherAdvantageTagText() != null && !HelpInfoBean.getOtherAdvantageTagText().isEmpty()) {
                            advanHelpSelect.add("其他");
                        }

                        adapter.setNewData(advanHelpSelect);
                        // Clearing first keeps the shared list from holding images from an earlier
                        // load.
                        imglist.clear();
                        imglist.addAll(HelpInfoBean.getFiles());
                        infoImageAdapter.setNewData(imglist);
                        isfollowed = HelpInfoBean.isAttention();

                        // The remaining-time text and progress bar are set only on API 26 and up,
                        // because compTime uses java.time; below that they keep their layout
                        // defaults.
                        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            // Created and end times go through timeMillisOf, which returns 0 for
                            // an unparseable string, so a bad created time always counts as
                            // started.
                            if (timeMillisOf(HelpInfoBean.getCreated()) > System.currentTimeMillis()) {
                                //开始时间晚于当前时间表示活动未开始
                                residue_time.setText("活动暂未开始");
                            } else {
                                if (timeMillisOf(HelpInfoBean.getEndTime()) < System.currentTimeMillis()) {
                                    //当前时间大于截止时间就表示结束
                                    residue_time.setText("活动已结束");
                                    seekbar.setProgress(100);
                                    seekbar.setClickable(false);
                                    seekbar.setEnabled(false);
                                    seekbar.setSelected(false);
                                    seekbar.setFocusable(false);
                                } else {
                                    // Passes the current time as "yyyy-MM-dd HH:mm:ss" in the
                                    // device zone, together with the raw end and created strings.
                                    compTime(timeOf(System.currentTimeMillis()), HelpInfoBean.getEndTime(), HelpInfoBean.getCreated());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Formats milliseconds with the default "yyyy-MM-dd HH:mm:ss" pattern in the device's default
     * time zone.
     */
    public static String timeOf(long timeMillis){
        return timeOf(timeMillis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String timeOf(long timeMillis, String pattern){
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        String date = formatter.format(timeMillis);
        return date;
    }

    public static long timeMillisOf(String timeDes){
        return timeMillisOf(timeDes, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Parses in the device's default zone; a ParseException is printed and 0 is returned instead
     * of being thrown.
     */
    public static long timeMillisOf(String timeDes, String pattern){
        long timeMillis = 0;
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = formatter.parse(timeDes);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(date!=null){
            timeMillis = date.getTime();
        }
        return timeMillis;
    }

    /**
     * Writes the time left until EndTime into residue_time and sets the seekbar to the share of
     * the StartTime to EndTime span already elapsed; both strings must be "yyyy-MM-dd HH:mm:ss".
     */
    private void compTime(String NowTime, String EndTime, String StartTime) {
        // LocalDateTime.parse expects ISO form, so the space between date and time becomes "T".
        NowTime = NowTime.replaceAll(" ", "T");

        String endTimeText = EndTime.replaceAll(" ", "T");
        final LocalDateTime now = LocalDateTime.parse(NowTime);
        final LocalDateTime endTime = LocalDateTime.parse(endTimeText);
        int Eyear = endTime.getYear();
        int Emonth = endTime.getMonthValue();
        int Eday = endTime.getDayOfMonth();
        int Ehour = endTime.getHour();
        int Eminute = endTime.getMinute();
        int Esecond = endTime.getSecond();

        SimpleDateFormat formatter = null;
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        // The current time shown to the user is read on a fixed GMT+08 clock, not the device zone,
        // and compared to the end time's local fields.
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        Date curDate = new Date(System.currentTimeMillis());
        String nowtime = formatter.format(curDate);//获取当前时间
        //0000-00-00 00:00:00
        nowtime = nowtime.replaceAll(" ", "T");
        LocalDateTime now1 = LocalDateTime.parse(nowtime);

        int year = now1.getYear();
        int month = now1.getMonthValue();
        int day = now1.getDayOfMonth();
        int hour = now1.getHour();
        int minute = now1.getMinute();
        int second = now1.getSecond();

        // Both moments are rebuilt from their fields at whole-second precision before the
        // differences are taken.
        LocalDateTime endTime1 = LocalDateTime.of(Eyear, Emonth, Eday, Ehour, Eminute, Esecond);
        LocalDateTime nowTime1 = LocalDateTime.of(year, month, day, hour, minute, second);
        // DAYS.between truncates, so 1 day 23 hours left gives 1.
        long day_c = ChronoUnit.DAYS.between(nowTime1, endTime1);//拿现在时间的日期与截止时间差 当前日期不够一天均为0天
        // Total hours modulo 24 gives the hours past whole days, so 47 hours left gives 23.
        final long hour_c = ChronoUnit.HOURS.between(nowTime1, endTime1) % 24;
        Log.e(TAG, "两个日期时间之间的差异为：" + day_c + "天 " + hour_c + "小时");

        // Days are shown once at least one whole day is left. Otherwise only hour_c is
        // shown, so 20 hours left shows "20小时".
        if (day_c >= 1) {
            this.residue_time.setText(day_c + "天");
        } else {
            this.residue_time.setText(hour_c + "小时");
        }

        /**
         * 设置seekbar进度
         */
        //时间一开始为0
        //结束时间为百分之百
        // 总时间=结束时间-开始时间
        long sum_time = (timeMillisOf(EndTime) / 1000) - (timeMillisOf(StartTime) / 1000);
        // Elapsed and total spans are taken in whole seconds from the start time; a 10-day span
        // with 4 days gone gives 0.4, so the bar shows 40.
        long distition = (System.currentTimeMillis() / 1000) - (timeMillisOf(StartTime) / 1000);
        double result = distition / (double) sum_time;
        // The cast truncates, so 0.999 shows as 99, not 100.
        int scr = (int) (result * 100);
        seekbar.setProgress(scr);

        // The seekbar only displays progress, so user interaction is switched off.
        seekbar.setClickable(false);
        seekbar.setEnabled(false);
        seekbar.setSelected(false);
        seekbar.setFocusable(false);

    }


    /**
     * Handles the info icon and the delete button; both ids are listed in R2 for binding but
     * compared against R ids at runtime.
     */
    @OnClick({R2.id.info, R2.id.delete_tv})
    public void OnClick(View view) {
        token = (String) SPUtil.get("accessToken", "");
        if (view.getId() == R.id.info) {
            Intent intent1 = new Intent(this, PrewActvity.class);
            // The extra named "url" carries a drawable resource id as an int, not a URL string.
            intent1.putExtra("url", R.mipmap.tree_help_icon);
            startActivity(intent1);
        } else if (view.getId() == R.id.delete_tv) {
            delete(id_2);
        }
    }

    /**
     * On success it shows a toast, broadcasts a refresh action so other screens can reload their
     * lists, then closes this screen; nothing is done on failure here.
     */
    private void delete(String id) {
        getPresenter().deleteMyHelp(id).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.s("删除成功");
                Intent intent = new Intent();
                intent.setAction("com.segohotels.app.RefreshOrder");
                sendBroadcast(intent);
                finish();
            }
        });
    }


    /**
     * Opens the complaint screen for this post and closes this one, so going back does not return
     * here.
     */
    private void toComplain() {
        Intent intent = new Intent(this, ComplainActivity.class);
        intent.putExtra("id", id_2);
        startActivity(intent);
        finish();
    }

    /**
     * Shows the payment popup anchored to the bottom of the window, using residue_time only as the
     * anchor view.
     */
    private void initPay(String money) {
        PayPopup payPopup = new PayPopup(this, true);
        payPopup.setMoney(money);
        payPopup.showAtLocation(residue_time, Gravity.BOTTOM, 0, 0);
        payPopup.setOnConfirm(new PayPopup.OnConfirm() {
            @Override
            public void confirm(int paymodel) {
                // The request needs the loaded post's id, so confirming before getHelpInfo has
                // succeeded sends nothing.
                if (helpInfoBean != null) {
                    RemunerationRequest request = new RemunerationRequest();
                    request.setHelpId(helpInfoBean.getId());
                    request.setPayMethod(paymodel);

                    getPresenter().postRemuneration(request)
                            .subscribe(new Consumer<RemunerationBean>() {
                                @Override
                                public void accept(RemunerationBean remunerationBean) throws Exception {
                                    Log.e("xxx", "xxxxx");

                                    // Method 1 is Alipay; the order string and order code come
                                    // from the server response.
                                    if (paymodel == 1) {//支付宝支付
                                        final String orderInfo = remunerationBean.getAliPayData();
                                        orderId = remunerationBean.getOrderFormCode();
                                        Runnable payRunnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                PayTask alipay = new PayTask(HelpPostActivity.this);
                                                // payV2 blocks until the payment flow returns, which
                                                // is why it runs on its own thread and passes its
                                                // result map to mHandler.
                                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                                Message msg = new Message();
                                                // mHandler does not check what, so any message it
                                                // receives is treated as a pay result.
                                                msg.what = 1;
                                                msg.obj = result;
                                                mHandler.sendMessage(msg);
                                            }
                                        };
                                        // 必须异步调用
                                        Thread payThread = new Thread(payRunnable);
                                        payThread.start();
                                    } else if (paymodel == 2) {
                                        // Method 2 hands the server's payment request to
                                        // WeChatLoginUtils; if the bean has no such data nothing
                                        // happens.
                                        PayReqBean payReqBean = remunerationBean.getWechatPayData();
                                        if (payReqBean != null) {
                                            WeChatLoginUtils.getInstance().PayRequestPayment(payReqBean);
                                        }
                                    } else if (paymodel == 10) {
                                        Intent intent = new Intent(HelpPostActivity.this, SuccessfullyRewardActivity.class);
                                        startActivity(intent);
                                    }

                                }
                            });
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Order code from the last Alipay reward request, stored before the pay thread starts.
     */
    long orderId;

    /**
     * Created with the no-argument constructor on the activity's thread, so handleMessage runs on
     * the main thread and may start activities.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the Map returned by payV2, wrapped so its result status can be read.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为“9000”则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                Log.e("xxxxxxxxx", payResult + "");
                Intent intent = new Intent(getActivity(), PayForSuccessfullyActivity.class);
                startActivity(intent);
            } else {
                Log.e("xxxxxxxxx", payResult + "");
                Intent intent = new Intent(getActivity(), PayForErrActivity.class);
                startActivity(intent);
            }
            // Reloads the post after either outcome so paid state and badges are current.
            getHelpInfo();
        }
    };
}
