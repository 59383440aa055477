/*
 * Shows the details of one of the user's own help posts and lets the user delete it or open it for
 * editing. initialize reads the post id from the launching Intent, sets up the image grid and
 * starts getHelpInfo. That method fires two requests: the post request fills the views and caches
 * the editable fields and files1, and the configuration request loads the tree image. toEdit packs
 * that cached state into a putUpHelp request for PublishActivity. delete broadcasts a refresh
 * action; the LocalReceiver registered here answers that action by rerunning initialize, and
 * onDestroy unregisters it.
 */
package com.telvebex.module.ui.activity.me;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.ImageViewActivity.PrewActvity;
import com.telvebex.module.ui.activity.publish.PublishActivity;
import com.telvebex.module.ui.adapter.InfoImageAdapter;
import com.telvebex.module.ui.bean.ConfigureBean;
import com.telvebex.module.ui.bean.HelpImgFiles;
import com.telvebex.module.ui.bean.HelpInfoFiles;
import com.telvebex.module.ui.bean.MyHelpInfo;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.contactDetailsRequest;
import com.telvebex.module.ui.request.putUpHelp;
import com.telvebex.module.ui.utils.SpaceItemDecorationRV;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The presenter type parameter supplies the getMyHelp, deleteMyHelp and getUserConfigure requests
 * used below.
 */
public class MePostResortInfoActivity extends ToolbarActivity<TestMvpPresenter> {

    /**
     * Backing list for the image grid; each successful load clears it and refills it with the
     * post's files before it is handed to the adapter again.
     */
    List<HelpInfoFiles> imglist = new ArrayList<>();

    @BindView(R2.id.start_iv)
    ImageView start_iv;
    @BindView(R2.id.head_iv)
    RoundedImageView head_iv;
    @BindView(R2.id.residue_time)
    TextView residue_time;
    @BindView(R2.id.tree_iv)
    ImageView tree_iv;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.sex)
    TextView sex;
    @BindView(R2.id.defend_iv)
    ImageView defend_iv;
    @BindView(R2.id.worry_iv)
    ImageView worry_iv;
    @BindView(R2.id.welfare_iv)
    ImageView welfare_iv;
    @BindView(R2.id.work_position)
    TextView work_position;
    @BindView(R2.id.addr)
    TextView addr;
    @BindView(R2.id.title_tv)
    TextView title_tv;
    @BindView(R2.id.content_tv)
    TextView content_tv;
    @BindView(R2.id.resort_tips)
    TextView resort_tips;
    @BindView(R2.id.seekbar)
    SeekBar seekbar;
    @BindView(R2.id.start_time)
    TextView start_time;
    @BindView(R2.id.end_time)
    TextView end_time;
    @BindView(R2.id.money_tv)
    TextView money_tv;
    @BindView(R2.id.pay_tv)
    TextView pay_tv;
    @BindView(R2.id.phone_tv)
    TextView phone_tv;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;


    /**
     * Replaced by a new instance on every initInfoImage call, so the response callback always
     * updates whichever adapter is current when it arrives.
     */
    InfoImageAdapter infoImageAdapter;

    /**
     * Filled from the response and passed along in the edit request.
     */
    private String classifyPath;
    /**
     * Starts as an empty request object in initialize and is replaced by the response's contact
     * details, so editing before the load returns sends the empty one.
     */
    private contactDetailsRequest contactDetailsRequest;

    /**
     * Written by the response callback and copied into the edit request by toEdit.
     */
    private String endTime;

    private IntentFilter intentFilter;
    /**
     * Created and registered only once because of the null check in initInfoImage, and
     * unregistered in onDestroy.
     */
    LocalReceiver receiver;

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("求助详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_post_info_tobeaudit;
    }


    /**
     * Registers the refresh receiver on the first call only, then builds a fresh adapter over
     * imglist and attaches it to a four-column grid.
     */
    private void initInfoImage() {
        if (receiver == null) {
            intentFilter = new IntentFilter("com.segohotels.app.RefreshOrder");
            receiver = new LocalReceiver();
            registerReceiver(receiver, intentFilter);
        }

        infoImageAdapter = new InfoImageAdapter();
        infoImageAdapter.setNewData(imglist);
        infoImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only items whose fileType is 1 open the preview; the item's URL goes in the
                // "imgUrl" extra, and taps on other file types do nothing.
                if(infoImageAdapter.getData().get(position).getFileType()==1){
                    String img = infoImageAdapter.getData().get(position).getFileUrl();
                    Intent intent = new Intent(MePostResortInfoActivity.this, PrewActvity.class);
                    intent.putExtra("imgUrl",img);
                    startActivity(intent);
                }
            }
        });
        if (mRecyclerView != null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
            mRecyclerView.setLayoutManager(gridLayoutManager);
            // The decoration count check keeps the spacing from stacking up when initialize runs
            // again after a refresh broadcast.
            if (mRecyclerView.getItemDecorationCount() == 0) {
                mRecyclerView.addItemDecoration(new SpaceItemDecorationRV(10, 10));
            }
            mRecyclerView.setAdapter(infoImageAdapter);
        }
    }

 /**
  * Holds the "id" extra; both the load and delete requests use it.
  */
 private String id_2;
    @Override
    protected void initialize() {
        // The id must be read before getHelpInfo runs, and files1 must exist before the response
        // callback clears it.
        id_2 = getIntent().getStringExtra("id");
        contactDetailsRequest = new contactDetailsRequest();
        files1 = new ArrayList<>();
        initInfoImage();
        getHelpInfo();
        // getHelpInfo is asynchronous, so this second setup runs before the response arrives; the
        // callback then pushes its data into this latest adapter.
        initInfoImage();
    }

    /**
     * Ids are bound through R2 but compared against R here. The tree image opens the preview with
     * the configured remote URL when one was loaded, otherwise with the local drawable resource id
     * under the "url" extra.
     */
    @OnClick({R2.id.delete_tv,R2.id.edit_tv, R2.id.up_tv,R2.id.tree_iv})
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.delete_tv) {
            delete(id_2);
        }
        else if (id == R.id.edit_tv) {
            toEdit();
        } else if (id == R.id.tree_iv) {
            Intent intent = new Intent(MePostResortInfoActivity.this,PrewActvity.class);
            if(!TextUtils.isEmpty(imgUrl)){
                intent.putExtra("imgUrl",imgUrl);
            }else {
                int url = R.mipmap.tree_icon;
                intent.putExtra("url",url);
            }
            startActivity(intent);
        }
    }

    /**
     * On success, shows a toast, broadcasts the refresh action, returns RESULT_OK to the caller
     * and closes. This activity's own receiver also gets that broadcast. Only onSuccess is
     * overridden, so failures fall to RxCallback's default handling.
     */
    private void delete(String id) {
        getPresenter().deleteMyHelp(id).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.s("删除成功");
                Intent intent = new Intent();
                intent.setAction("com.segohotels.app.RefreshOrder");
                MePostResortInfoActivity.this.sendBroadcast(intent);
                setResult(Activity.RESULT_OK);
                finish();

            }
        });
    }

    /**
     * Copies the fields cached by the last successful load; before that load finishes they are
     * null or zero and files1 is empty.
     */
    private void toEdit(){

        putUpHelp request = new putUpHelp();
        request.setId(id_2);
        request.setTitle(title);
        request.setContents(contents);
        request.setClassifyId(classifyId);
        request.setAddressInfo(addressInfo);
        request.setEndTime(endTime);
        request.setRewardAmount(rewardAmount);
        request.setRemarkText(remarkText);
        request.setTagText(tagText);
        request.setOtherAdvantageTagText(otherAdvantageTagText);
        request.setHelpType(helpType);
        request.setFiles(files1);
        request.setContactDetails(contactDetailsRequest);
        request.setClassifyPath(classifyPath);
        Intent intent = new Intent(MePostResortInfoActivity.this,PublishActivity.class);
        intent.putExtra("putUpHelp",request);
        startActivity(intent);
    }

    /**
     * Sends two independent requests whose callbacks may finish in either order: the post through
     * safeSubscribe and the user configuration through plain subscribe.
     */
    private void getHelpInfo() {
        getPresenter().getMyHelp(id_2).safeSubscribe(new RxCallback<MyHelpInfo>() {
            @Override
            public void onSuccess(MyHelpInfo myHelpInfo) {
                if (!TextUtils.isEmpty(myHelpInfo.getHeadUrl())) {
                    ImageUtil.load(head_iv, myHelpInfo.getHeadUrl());
                }
                classifyPath = myHelpInfo.getClassifyPath();
                // Taken here and again at the end of the callback.
                contactDetailsRequest = myHelpInfo.getContactDetails();
                if(myHelpInfo.isAuthenticate()){
                    start_iv.setVisibility(View.VISIBLE);
                }else {
                    start_iv.setVisibility(View.GONE);
                }
                name.setText(myHelpInfo.getNickName());
                if (myHelpInfo.getSex() == 0) {  //0-女  1-男  其他-保密
                    sex.setText("(女)");
                } else if (myHelpInfo.getSex() == 1){
                    sex.setText("(男)");
                } else{
                    sex.setText("(保密)");
                }
                if(myHelpInfo.isSincereGuarantee()){
                    defend_iv.setVisibility(View.VISIBLE);
                }else {
                    defend_iv.setVisibility(View.GONE);
                }
                // isNew is an int flag; only the value 1 shows the badge.
                if(myHelpInfo.getIsNew()==1){
                    worry_iv.setVisibility(View.VISIBLE);
                }else {
                    worry_iv.setVisibility(View.GONE);
                }
                if(myHelpInfo.isWelfare()){
                    welfare_iv.setVisibility(View.VISIBLE);
                }else {
                    welfare_iv.setVisibility(View.GONE);
                }
                endTime = myHelpInfo.getEndTime();
                work_position.setText(myHelpInfo.getClassifyPath());
                addr.setText(myHelpInfo.getAddressInfo());
                title_tv.setText(myHelpInfo.getTitle());
                content_tv.setText(myHelpInfo.getContents());
                start_time.setText(timeOf(timeMillisOf(myHelpInfo.getCreated()), "yyyy.MM.dd"));
                end_time.setText(timeOf(timeMillisOf(myHelpInfo.getEndTime()), "yyyy.MM.dd"));
                // Reward amounts arrive as strings. "-1.00" shows the negotiable text and "0.00"
                // shows "0". Any other value is parsed as a double, and Double.valueOf throws on
                // text that is not a number. Below 1000 the raw string is shown. From 1000 up to
                // 10000 it is divided by 1000 with at most two decimals plus "K", so "2500.00"
                // shows "2.5K". From 10000 up it is divided by 10000 plus "W", so "15000.00" shows
                // "1.5W".
                if ("-1.00".equals(myHelpInfo.getRewardAmount())) {
                    money_tv.setText("商议");
                    pay_tv.setText("商议");
                }else if("0.00".equals(myHelpInfo.getRewardAmount())){
                    money_tv.setText("0");
                    pay_tv.setText("0");

                } else {
                    double amount = Double.valueOf(myHelpInfo.getRewardAmount());
                    if(amount<1000){
                        money_tv.setText(myHelpInfo.getRewardAmount()+"");
                        pay_tv.setText(myHelpInfo.getRewardAmount()+"");

                    }
                    if(amount>=1000 && amount<10000){ //最多保留两位小数
                        DecimalFormat df = new DecimalFormat("#.##");
                        String af = df.format(amount/1000);
                        money_tv.setText(af+"K");
                        pay_tv.setText(af+"K");
                    }
                    if(amount>=10000){
                        DecimalFormat df = new DecimalFormat("#.##");
                        String af = df.format(amount/10000);
                        money_tv.setText(af+"W");
                        pay_tv.setText(af+"W");
                    }
                }
                phone_tv.setText(myHelpInfo.getContactDetails().getPhone());

                // Refills the shared list in place so the grid shows exactly the post's current
                // files.
                imglist.clear();
                imglist.addAll(myHelpInfo.getFiles());
                infoImageAdapter.setNewData(imglist);
                //计算剩余时间
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //Android 8以上
                    if(timeMillisOf(myHelpInfo.getCreated())>System.currentTimeMillis()){
                        residue_time.setText("活动暂未开始");
                    }else if(timeMillisOf(myHelpInfo.getEndTime())<System.currentTimeMillis()){
                        residue_time.setText("活动已结束");
                    }else{
                        compTime(timeOf(System.currentTimeMillis()), myHelpInfo.getEndTime(), myHelpInfo.getCreated());
                    }
                }

                // Caches the editable fields for toEdit; they are kept apart from the views so the
                // edit screen gets the server values, not display-formatted text.
                title = myHelpInfo.getTitle();
                contents = myHelpInfo.getContents();
                classifyId = myHelpInfo.getClassifyId();
                addressInfo = myHelpInfo.getAddressInfo();
                endTime = myHelpInfo.getEndTime();
                rewardAmount = myHelpInfo.getRewardAmount();
                remarkText = myHelpInfo.getRemarkText();
                tagText = myHelpInfo.getTagText();
                otherAdvantageTagText = myHelpInfo.getOtherAdvantageTagText();
                helpType = myHelpInfo.getHelpType();
                // Rebuilt from scratch on each load. Each entry is copied field by field into a
                // HelpImgFiles, the type the edit request's file list holds.
                files1.clear();
                for(int i = 0; i< myHelpInfo.getFiles().size();i++){
                    HelpImgFiles helpImgFiles = new HelpImgFiles();
                    helpImgFiles.setFileType(myHelpInfo.getFiles().get(i).getFileType());
                    helpImgFiles.setFileUrl(myHelpInfo.getFiles().get(i).getFileUrl());
                    helpImgFiles.setId(myHelpInfo.getFiles().get(i).getId());
                    helpImgFiles.setCoverWeight(myHelpInfo.getFiles().get(i).getCoverWeight());
                    helpImgFiles.setCoverImgUrl(myHelpInfo.getFiles().get(i).getCoverImgUrl());
                    files1.add(helpImgFiles);
                }

                contactDetailsRequest = myHelpInfo.getContactDetails();
            }
        });
        // On a non-empty helpImgUrl, shows it in the tree image and remembers it for that image's
        // click handler.
        getPresenter().getUserConfigure().subscribe(new RxCallback<ConfigureBean>() {
            @Override
            public void onSuccess(ConfigureBean configureBean) {
                if(configureBean!=null&&!TextUtils.isEmpty(configureBean.getHelpImgUrl())){
                    ImageUtil.load(tree_iv,configureBean.getHelpImgUrl());
                    imgUrl=configureBean.getHelpImgUrl();
                }
            }
        });
    }

    /**
     * Formats in the device's default time zone and locale with the same pattern timeMillisOf
     * expects.
     */
    public static String timeOf(long timeMillis) {
        return timeOf(timeMillis, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * A new SimpleDateFormat is created per call, so no formatter instance is shared between
     * callers.
     */
    public static String timeOf(long timeMillis, String format) {
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(timeMillis);
    }

    public static long timeMillisOf(String time) {
        return timeMillisOf(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Returns 0 when parsing fails, which callers treat as the epoch, a time long past.
     */
    public static long timeMillisOf(String time, String format) {
        SimpleDateFormat sf = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = sf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            return date.getTime();
        }
        return 0;
    }

    //传入当前时间，结束时间，开始时间(格式为yyyy-MM-dd HH:mm:ss)
    private void compTime(String currTimeString, String endTimeString, String startTimeString) {
        String sss1 = currTimeString.replaceAll(" ", "T");
        String sss2 = endTimeString.replaceAll(" ", "T");
        LocalDateTime currDate1 = LocalDateTime.parse(sss1);
        int year1 = currDate1.getYear();
        int month1 = currDate1.getMonthValue();
        int day1 = currDate1.getDayOfMonth();
        int hour1 = currDate1.getHour();
        int minute1 = currDate1.getMinute();
        int second1 = currDate1.getSecond();
        LocalDateTime currDate2 = LocalDateTime.parse(sss2);
        int year2 = currDate2.getYear();
        int month2 = currDate2.getMonthValue();
        int day2 = currDate2.getDayOfMonth();
        int hour2 = currDate2.getHour();
        int minute2 = currDate2.getMinute();
        int second2 = currDate2.getSecond();
        SimpleDateFormat sdf = null;
        // Callers reach this method only on API 26 and above, so this branch always runs and sdf
        // is set.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        // This second reading of "now" and the end-time parse use GMT+08, while currTimeString was
        // formatted in the device zone.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String currTimeString2 = sdf.format(new Date(System.currentTimeMillis())); //获取当前时间
        String sss = currTimeString2.replaceAll(" ", "T");
        LocalDateTime currDate3 = LocalDateTime.parse(sss);
        int year3 = currDate3.getYear();
        int month3 = currDate3.getMonthValue();
        int day3 = currDate3.getDayOfMonth();
        int hour3 = currDate3.getHour();
        int minute3 = currDate3.getMinute();
        int second3 = currDate3.getSecond();
        try {
            java.util.Date d = sdf.parse(currTimeString2);  //当前时间
            java.util.Date de = sdf.parse(endTimeString);  //结束时间

            // Once the end time is reached, the bar is pinned full, made display-only and the text
            // shows zero hours.
            if (d.getTime() >= de.getTime()) {  //活动结束
                seekbar.setProgress(100);
                seekbar.setClickable(false);
                seekbar.setEnabled(false);
                seekbar.setSelected(false);
                seekbar.setFocusable(false);
                residue_time.setText("0小时");
            } else {  //活动未结束
                LocalDateTime start = LocalDateTime.of(year1, month1, day1, hour1, minute1, second1);
                LocalDateTime end = LocalDateTime.of(year2, month2, day2, hour2, minute2, second2);
                LocalDateTime today = LocalDateTime.of(year3, month3, day3, hour3, minute3, second3);
                long days = ChronoUnit.DAYS.between(today, start);
                // days1 counts whole days until the end, and hours is the leftover hours within
                // the last partial day. With 1 day 5 hours left, the text shows "1天"; with 5 hours
                // left, it shows "5小时".
                long days1 = ChronoUnit.DAYS.between(today, end);
                long hours = ChronoUnit.HOURS.between(today, end) % 24;
                Log.e(TAG, "两个日期时间之间的差异为：" + days1 + "天 " + hours + "小时");
                if (days1 >= 1) {
                    residue_time.setText(days1 + "天");
                } else {
                    residue_time.setText(hours + "小时");
                }
                //求进度条
                long endtime = timeMillisOf(endTimeString) / 1000;
                long starttime = timeMillisOf(startTimeString) / 1000;
                long systemTime = System.currentTimeMillis() / 1000;
                long totalTime = endtime - starttime;
                long systemStart = systemTime - starttime;
                double progress = ((double) systemStart / totalTime) * 100;
                int progressInt = (int) progress;
                seekbar.setProgress(progressInt);
                // The bar is disabled so users cannot drag it; it only displays progress.
                seekbar.setClickable(false);
                seekbar.setEnabled(false);
                seekbar.setSelected(false);
                seekbar.setFocusable(false);
            }
        } catch (ParseException e) {
            // A failed parse is rethrown unchecked, so this method never returns silently on bad
            // input.
            throw new RuntimeException(e); //时间解析异常
        }
    }

    /**
     * Inner class, so it can call initialize directly; the rerun reloads the post and rebuilds the
     * grid but does not register a second receiver.
     */
    public class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.segohotels.app.RefreshOrder")) {
                initialize();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because registration happens only once initInfoImage has run.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }


    private List<HelpImgFiles> files;
    private String title;
    private String contents;
    private String classifyId;
    private String addressInfo;
    private String rewardAmount;
    private String remarkText;
    private String tagText;
    private String otherAdvantageTagText;
    /**
     * Copied from the response and sent unchanged in the edit request.
     */
    private int helpType;
    /**
     * Created in initialize and filled by the post callback; it is the file list toEdit sends.
     */
    private List<HelpImgFiles> files1;
    /**
     * Set only by the configuration response; while it is empty, the tree click falls back to the
     * local drawable.
     */
    String imgUrl;
}
