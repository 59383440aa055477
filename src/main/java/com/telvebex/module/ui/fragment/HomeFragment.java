/*
 * Builds and feeds the app's home screen: it wires list, grid and pager adapters, then fills each
 * section from its own presenter request. lazyLoad sets up the adapters and page lists, and
 * initialize registers a broadcast receiver and calls initData; the later response callbacks write
 * into those adapters and lists. A refresh string, arriving either through RxBus or as a
 * broadcast, reloads the sections again. The two pagers are rebuilt from scratch on each response,
 * with one dot per page that the page-change listeners keep in step. The city held in addrs comes
 * from a default, a location lookup or the city picker, and it drives the corner-marker request.
 */
package com.telvebex.module.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.RefreshFragment;
import com.fd.baselibrary.base.RxBus;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ImageUtil;
import com.fd.baselibrary.utils.SPUtil;
import com.google.gson.Gson;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.ImageViewActivity.PrewVideoActivity;
import com.telvebex.module.ui.activity.home.LocalHelpAmbassadorActivity;
import com.telvebex.module.ui.activity.home.PublicWelfareZoneActivity;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.activity.main.NobleActivity;
import com.telvebex.module.ui.activity.main.ProductDetailsActivity;
import com.telvebex.module.ui.activity.main.RelationStartActivity;
import com.telvebex.module.ui.activity.main.SearchActivity;
import com.telvebex.module.ui.activity.main.StrarMoreActivity;
import com.telvebex.module.ui.activity.me.HelpDetailsActivity1;
import com.telvebex.module.ui.activity.me.MeOrderDetailsActivity1;
import com.telvebex.module.ui.activity.me.ServiceArgeeActivity;
import com.telvebex.module.ui.activity.square.AllAddrsActivity;
import com.telvebex.module.ui.adapter.DialogMysubInfoAdapter;
import com.telvebex.module.ui.adapter.HelpAdapter;
import com.telvebex.module.ui.adapter.MainPagerAdapter;
import com.telvebex.module.ui.adapter.MysubAdapter;
import com.telvebex.module.ui.adapter.MysubInfoAdapter1;
import com.telvebex.module.ui.adapter.ResortAdapter;
import com.telvebex.module.ui.adapter.WaterFallAdapter;
import com.telvebex.module.ui.bean.AdvertisementBean;
import com.telvebex.module.ui.bean.BannerTwoBean;
import com.telvebex.module.ui.bean.GetCarkerbean;
import com.telvebex.module.ui.bean.HelpHomeBean;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.bean.SubscribeUserBean;
import com.telvebex.module.ui.bean.WallfallBean;
import com.telvebex.module.ui.bean.videoClassifyBean;
import com.telvebex.module.ui.bean.videoContentBean;
import com.telvebex.module.ui.dialog.ConfirmPopup;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.SubscribeRequest;
import com.telvebex.module.ui.request.browseRequset;
import com.telvebex.module.ui.utils.SpaceItemDecorationRV;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationServices;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Implementing OnBannerListener lets initBanner register this fragment itself as the banner's
 * click handler, so taps arrive in OnBannerClick.
 */
public class HomeFragment extends RefreshFragment<TestMvpPresenter> implements OnBannerListener {

     /**
      * Holds one TwoInprogressFragment per in-progress item; initprogre rebuilds its adapter on
      * every response, and indicatorLayoutInprogress holds the matching dots.
      */
     @BindView(R2.id.ViewPager_inprogress)
    ViewPager ViewPagerInprogress;
    @BindView(R2.id.indicator_layout_inprogress)
    LinearLayout indicatorLayoutInprogress;
    /**
     * Backs the 4-column grid in mRecyclerView; a tap passes the item's id to MainActivity.toJump,
     * and the subscription dialog's OK button calls notifyDataSetChanged on it.
     */
    MysubAdapter adapter;
    private static final String TAG = "HomeFragment";
    /**
     * Filled by initMySub from getTwoHomeHelp; a tap records a browse for the item and opens its
     * product details.
     */
    MysubInfoAdapter1 mysubInfoAdapter;
    @BindView(R2.id.start_video)
    ImageView start_video;
    @BindView(R2.id.start_des)
    TextView start_des;
    @BindView(R2.id.posho_video)
    ImageView posho_video;
    @BindView(R2.id.posho_des)
    TextView posho_des;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.startTime)
    TextView startTime;
    @BindView(R2.id.city_tv)
    TextView city_tv;
    @BindView(R2.id.rltvme)
    RelativeLayout rltvme;
    @BindView(R2.id.mysub_rv)
    RecyclerView mysub_rv;
    /**
     * Backs the grid inside the subscription picker dialog; selectMysub replaces it with a new
     * instance every time the dialog is built.
     */
    DialogMysubInfoAdapter dialogMysubInfoAdapter;
    @BindView(R2.id.rlmysub)
    RelativeLayout rlmysub;
    @BindView(R2.id.readTv)
    TextView readTv;
    @BindView(R2.id.moneyTv)
    TextView moneyTv;
    /**
     * Sent as the "id" extra when llRunning is tapped, together with helptype and chosen by
     * isReceiveOrder.
     */
    String id_2;
    @BindView(R2.id.tvHelpName)
    TextView tvHelpName;
    @BindView(R2.id.endtime)
    TextView endtime;
    @BindView(R2.id.tv5)
    TextView tv5;
    @BindView(R2.id.tvHelpTime)
    TextView tvHelpTime;
    @BindView(R2.id.llRunning)
    RelativeLayout llRunning;
    @BindView(R2.id.resort_rv)
    RecyclerView resort_rv;
    @BindView(R2.id.help_rv)
    RecyclerView help_rv;
    ResortAdapter resortAdapter;
    HelpAdapter helpAdapter;
    /**
     * Staggered two-column feed filled by initWater; its click handler branches on each item's
     * link type.
     */
    WaterFallAdapter waterFallAdapter;
    @BindView(R2.id.waterfall)
    RecyclerView waterfall;
    @BindView(R2.id.helpIv)
    ImageView helpIv;
    /**
     * Picks the screen llRunning opens: true goes to order details, false to help details.
     */
    boolean isReceiveOrder;
    /**
     * Assigned in showLocation each time it runs, then used for a single last-location query.
     */
    FusedLocationProviderClient fusedLocationClient;
    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Classify ids that initplay finds by matching category names; initplayV, the two video card
     * clicks, toStartMore and toNoble all compare against or pass these ids.
     */
    private String startId, nobleId;
    @BindView(R2.id.address)
    TextView address;
    int helptype;

    /**
     * Inflated by the base fragment as this screen's layout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Access token read from SPUtil under "accessToken"; an empty value is treated as logged out,
     * which hides the in-progress card and skips the subscription picker.
     */
    String token;

    /**
     * Kept so that onDestroy can unregister the same RxBus subscription under the same key.
     */
    private Observable<String> observable;

    /**
     * Runs the first full setup: the adapters and page lists must exist before any request
     * callback that touches them, so they are created here before the initial requests go out.
     */
    @Override
    protected void lazyLoad() {
        //订阅刷新事件
        observable = RxBus.get().register(MainActivity.class.getSimpleName(), String.class);
        //查看token
        token = (String) SPUtil.get("accessToken", "");
        // Only this exact refresh string reloads the screen, and it reloads more sections than
        // initData does, including the banner, the in-progress pager, the waterfall and the corner
        // marker.
        observable.subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if ("com.segohotels.app.RefreshOrder".equals(s)) {
                    initSubTop();
                    initResort();
                    initHelp();
                    initMySub();
                    initplay();
                    initBanner();
                    initprogre();
                    initWater();
                    initGetCarker();
                }
            }
        });
        // The initSubTop and initprogre callbacks call clear() on these lists, so the lists must
        // be created before those responses arrive.
        mFragments = new ArrayList<>();
        mFragmentsInprogress = new ArrayList<>();
        waterFallAdapter = new WaterFallAdapter();
        // Two vertical staggered columns, with SpaceItemDecorationRV adding spacing between items.
        waterfall.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        waterfall.addItemDecoration(new SpaceItemDecorationRV(10, 10));
        waterfall.setAdapter(waterFallAdapter);
        waterFallAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A link type of 1 means an internal help item: it records a browse and opens
                // product details. Any other value opens the item's link URL in the web page
                // screen with the item title.
                if (waterFallAdapter.getData().get(position).getLinkType() == 1) {
                    Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                    intent.putExtra("helpType", waterFallAdapter.getData().get(position).getHelpType());
                    intent.putExtra("id", waterFallAdapter.getData().get(position).getDataId());
                    postBrowse(waterFallAdapter.getData().get(position).getDataId());
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(getActivity(), ServiceArgeeActivity.class);
                    intent.putExtra("title", waterFallAdapter.getData().get(position).getDataTitle());
                    intent.putExtra("url", waterFallAdapter.getData().get(position).getLinkUrl());
                    startActivity(intent);
                }
            }
        });
        adapter = new MysubAdapter();
        // Four cells per row; tapping a cell sends that cell's id, not its position, to
        // MainActivity.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerView.setAdapter(adapter);
        mysubInfoAdapter = new MysubInfoAdapter1();
        mysubInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                intent.putExtra("helpType", mysubInfoAdapter.getData().get(position).getHelpType());
                intent.putExtra("id", mysubInfoAdapter.getData().get(position).getId());
                postBrowse(mysubInfoAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        mysub_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mysub_rv.setAdapter(mysubInfoAdapter);
        resortAdapter = new ResortAdapter();
        resort_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        resort_rv.setAdapter(resortAdapter);
        // Taps on any resort row all do the same thing, passing 1 to MainActivity.toJump whatever
        // the position; help rows below pass 2.
        resortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((MainActivity) getActivity()).toJump(1);
            }
        });
        helpAdapter = new HelpAdapter();
        help_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        help_rv.setAdapter(helpAdapter);
        helpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((MainActivity) getActivity()).toJump(2);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((MainActivity) getActivity()).toJump(HomeFragment.this.adapter.getData().get(position).getId());
            }
        });
        // The banner, waterfall and corner marker load whether or not a token exists.
        initBanner();
        initWater();
        initGetCarker();
        // The subscription picker appears at most once per install state: only while the
        // isSubscriptionApp flag is false and a token exists. The flag is set as soon as the
        // dialog is shown, so cancelling it does not make it appear again.
        if (!(boolean) SPUtil.get("isSubscriptionApp", false)) {
            if (!TextUtils.isEmpty(token)) {
                selectMysub();
                SPUtil.put("isSubscriptionApp", true);
            }
        }
        // For logged-in users the card starts visible, but the initprogre callback hides it again
        // if the in-progress list comes back empty.
        if (!TextUtils.isEmpty(token)) {
            initprogre();
            rltvme.setVisibility(View.VISIBLE);
        } else {
            rltvme.setVisibility(View.GONE);
        }
        // The location is read only if coarse location is already granted; nothing here asks for
        // it, because UploadPhotos is the path that requests permission.
        boolean permission = checkLocationCompetence(getActivity());
        if (permission) {
            showLocation();
        }
        // Keeps the category pager's dots in indicatorLayout in step with the selected page.
        bannerTwoWater.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                updateIndicators(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Same dot syncing for the in-progress pager, but against indicatorLayoutInprogress.
        ViewPagerInprogress.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicators1(position);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    //瀑布流
    private void initWater() {
        // setNewData replaces the whole feed on each response, so a refresh does not append
        // duplicates.
        getPresenter().getTwoWaterFall().safeSubscribe(new RxCallback<List<WallfallBean>>() {
            @Override
            public void onSuccess(List<WallfallBean> wallfallBeanList) {
                waterFallAdapter.setNewData(wallfallBeanList);
            }
        });
    }

    /**
     * City name sent with the corner-marker request and passed to the city picker and the local
     * ambassador screen; showLocation and onActivityResult overwrite it.
     */
    String addrs = "北京";

    /**
     * Asks for the corner marker for the current addrs; a null response hides tv5, otherwise tv5
     * shows the returned text.
     */
    private void initGetCarker() {
        getPresenter().getTwoCornercarker(addrs).safeSubscribe(new RxCallback<GetCarkerbean>() {
            @Override
            public void onSuccess(GetCarkerbean getCarkerbean) {
                if (getCarkerbean == null) {
                    tv5.setVisibility(View.GONE);
                } else {
                    tv5.setVisibility(View.VISIBLE);

                    tv5.setText(getCarkerbean.getCornerMarkerText());
                }

            }
        });
    }

    //进行中二级接口
    private List<SubscribeUserBean> data = new ArrayList<>();

    /**
     * Rebuilds the in-progress pager from the server list, one page per item, and redraws one dot
     * per page.
     */
    private void initprogre() {
        getPresenter().getTwoInprogress().safeSubscribe(new RxCallback<List<SquareBean>>() {
            @Override
            public void onSuccess(List<SquareBean> squareBeanList) {
                // An empty or null list hides the in-progress card, its container, and the
                // in-progress pager with its dots.
                if (squareBeanList == null || squareBeanList.size() == 0) {
                    rltvme.setVisibility(View.GONE);
                    llRunning.setVisibility(View.GONE);
                    ViewPagerInprogress.setVisibility(View.GONE);
                    indicatorLayoutInprogress.setVisibility(View.GONE);
                    return;
                }
                ViewPagerInprogress.setVisibility(View.VISIBLE);
                indicatorLayoutInprogress.setVisibility(View.VISIBLE);
                rltvme.setVisibility(View.VISIBLE);
                llRunning.setVisibility(View.GONE);
                // Clearing first matters because this method runs again on refresh; without it,
                // the old pages would stay in front of the new ones.
                mFragmentsInprogress.clear();
                for (int i = 0; i < squareBeanList.size(); i++) {
                    // Each item travels to its page as a Serializable under "data", so the page
                    // reads its own copy from its arguments.
                    TwoInprogressFragment fragment = new TwoInprogressFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", squareBeanList.get(i));
                    fragment.setArguments(bundle);
                    mFragmentsInprogress.add(fragment);
                }
                // A fresh adapter on the child fragment manager is created on each response, and
                // the pager returns to the first page.
                inprogress = new MainPagerAdapter(getChildFragmentManager(), mFragmentsInprogress);
                ViewPagerInprogress.setAdapter(inprogress);
                ViewPagerInprogress.setCurrentItem(0);
                // Each page gets one dot, the first one selected, and every dot except the last
                // gets indicatorMargin on its right. For example, 3 items give 3 dots, with
                // margins on the first two only.
                int size = inprogress.getCount();
                indicatorLayoutInprogress.removeAllViews();
                for (int i = 0; i < size; i++) {
                    ImageView indicator = new ImageView(getActivity());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    if (i < size - 1) {
                        params.rightMargin = indicatorMargin;
                    }
                    indicator.setLayoutParams(params);
                    indicator.setImageResource(i == 0 ? R.drawable.selected_dot : R.drawable.unselected_dot);
                    indicatorLayoutInprogress.addView(indicator);
                }
            }
        });
    }
    /**
     * Marks only the dot at position as selected; it relies on the dot count matching the page
     * count, which initprogre sets up.
     */
    private void updateIndicators1(int position) {
        for (int i = 0; i < indicatorLayoutInprogress.getChildCount(); i++) {
            ImageView indicator = (ImageView) indicatorLayoutInprogress.getChildAt(i);
            indicator.setImageResource(i == position ? R.drawable.selected_dot : R.drawable.unselected_dot);
        }
    }


    /**
     * 时间戳转string时间
     *
     * @param timeMillis
     * @return
     */
    public static String timeOf(long timeMillis) {
        // Uses the device's default time zone and locale through the two-argument overload.
        return timeOf(timeMillis, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Builds a new formatter on each call, so it holds no shared state. For example, 0 formatted
     * with the default pattern in a UTC+8 zone gives "1970-01-01 08:00:00".
     */
    public static String timeOf(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern).format(timeMillis);
    }

    /**
     * string转时间戳
     *
     * @return
     */
    public static long timeMillisOf(String time) {
        // Expects text exactly in "yyyy-MM-dd HH:mm:ss", read in the device's default time zone.
        return timeMillisOf(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Text that fails to parse is logged and returns 0, the same value as the epoch itself. In a
     * UTC+8 zone, "1970-01-01 08:00:00" also returns 0.
     */
    public static long timeMillisOf(String time, String pattern) {
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = df.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            return date.getTime();
        } else {
            return 0;
        }
    }

    /**
     * Writes the time left until string2 into tvHelpTime, measured from the current wall-clock
     * time in GMT+08. string1 must also parse, or LocalDateTime.parse throws, but it has no effect
     * on the result; time_move_in is not read.
     */
    private void compTime(String string1, String string2, String time_move_in) {
        // Swapping the space for "T" turns "yyyy-MM-dd HH:mm:ss" into the ISO form that
        // LocalDateTime.parse accepts.
        String s1 = string1.replaceAll(" ", "T");
        String s2 = string2.replaceAll(" ", "T");
        LocalDateTime loc1 = LocalDateTime.parse(s1);
        LocalDateTime loc2 = LocalDateTime.parse(s2);
        int year = loc2.getYear();
        int month = loc2.getMonthValue();
        int day = loc2.getDayOfMonth();
        int hour = loc2.getHour();
        int minute = loc2.getMinute();
        int second = loc2.getSecond();
        SimpleDateFormat simpleDateFormat = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            simpleDateFormat = new SimpleDateFormat("YYYY-MM-dd HH:mm:ss");
        }
        // Formatting "now" in GMT+08 and parsing it back gives that zone's wall-clock time
        // whatever the device zone is, so it can be compared with the server's times.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        Date date = new Date(System.currentTimeMillis());
        String dateday1 = simpleDateFormat.format(date);
        LocalDateTime ld1 = LocalDateTime.parse(dateday1.replaceAll(" ", "T"));
        int nowy = ld1.getYear();
        int nowm = ld1.getMonthValue();
        int nowd = ld1.getDayOfMonth();
        int nowh = ld1.getHour();
        int nowi = ld1.getMinute();
        int nows = ld1.getSecond();
        // Rebuilding both values from their fields keeps whole seconds only.
        LocalDateTime localDateTime1 = LocalDateTime.of(year, month, day, hour, minute, second);
        LocalDateTime localDateTime2 = LocalDateTime.of(nowy, nowm, nowd, nowh, nowi, nows);
        // DAYS.between counts whole days and drops the rest, and the hour count modulo 24 gives
        // the hours left over. For example, an end 30 hours ahead gives 1 day and 6 hours; an end
        // already passed gives negative values.
        long daysBetween = ChronoUnit.DAYS.between(localDateTime2, localDateTime1);
        long sub = ChronoUnit.HOURS.between(localDateTime2, localDateTime1) % 24;

        Log.e(TAG, "两个日期时间之间的差异为：" + daysBetween + "天 " + sub + "小时");
        // One or more whole days shows days only; less than a day shows the leftover hours.
        if (daysBetween >= 1) {
            tvHelpTime.setText("剩余" + daysBetween + "天");
        } else {
            tvHelpTime.setText("剩余" + sub + "小时");
        }

    }

    /**
     * Banner items in display order; OnBannerClick looks up the tapped link by position in this
     * list.
     */
    List<AdvertisementBean> imgList;

    /**
     * Loads the type-2 advertisements into the banner, which loops every 5000 ms with a circle
     * indicator.
     */
    private void initBanner() {
        // A new empty list replaces the old one before each request, so a tap in the gap before
        // the response arrives finds no items and is ignored.
        imgList = new ArrayList<>();

        getPresenter().getadvertisement(2).safeSubscribe(new RxCallback<List<AdvertisementBean>>() {
            @Override
            public void onSuccess(List<AdvertisementBean> advertisementBeans) {
                // A null response leaves the banner as it was.
                if (advertisementBeans == null) {
                    return;
                }
                imgList.addAll(advertisementBeans);
                // Each image loads from its URL and is stretched to fill the slot with FIT_XY.
                BannerImageAdapter<AdvertisementBean> banner1 = new BannerImageAdapter<AdvertisementBean>(imgList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, AdvertisementBean data, int position, int size) {
                        Log.e("hello TEST", data.getImgUrl() + "");
                        ImageUtil.load(holder.imageView, data.getImgUrl());
                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        holder.imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                    }
                };

                //圆形指示器
                banner.setAdapter(banner1).setIndicator(new CircleIndicator(getContext())).setLoopTime(5000).setOnBannerListener(HomeFragment.this);
            }
        });
    }

    /**
     * Opens the tapped advertisement's link URL in the web page screen with an empty title;
     * position indexes imgList.
     */
    @Override
    public void OnBannerClick(Object data, int position) {
        if (imgList.size() == 0) {
            return;
        }
        String linkUrl = imgList.get(position).getLinkUrl();
        Intent intent = new Intent(mContext, ServiceArgeeActivity.class);
        intent.putExtra("title", "");
        intent.putExtra("url", linkUrl);
        startActivity(intent);
    }


    /**
     * One handler for every clickable view in the header and sections, dispatched by view id.
     */
    @OnClick({R2.id.posho_layout, R2.id.mysub_more, R2.id.start_more, R2.id.start_layout, R2.id.posho_more, R2.id.relaction_start, R2.id.search_layout, R2.id.resort_more, R2.id.city_tv, R2.id.help_more, R2.id.rlPublicWelfareZone, R2.id.rlHomePage, R2.id.rrLocalHelpAmbassador, R2.id.llRunning,R2.id.tvHELP})
    public void OnClick(View v) {
        // Takes the video and cover of the last item in list whose classify id equals nobleId; if
        // none matches, both extras are sent as null. nobleId has to be set by initplay before
        // this runs.
        if (v.getId() == R.id.posho_layout) {
            String url = null, im = null;
            for (int i = 0; i < list.size(); i++) {
                if (nobleId.equals(list.get(i).getClassifyId())) {
                    url = list.get(i).getVideoUrl();
                    im = list.get(i).getCoverImgUrl();
                }
            }
            Intent intent = new Intent(getActivity(), PrewVideoActivity.class);
            intent.putExtra("imgUrl", im);
            intent.putExtra("url", url);
            startActivity(intent);
        } else if (v.getId() == R.id.start_layout) {
            String url1 = null, im1 = null;
            for (int i = 0; i < list.size(); i++) {
                if (startId.equals(list.get(i).getClassifyId())) {
                    url1 = list.get(i).getVideoUrl();
                    im1 = list.get(i).getCoverImgUrl();
                }
            }
            Intent intent = new Intent(getActivity(), PrewVideoActivity.class);
            intent.putExtra("imgUrl", im1);
            intent.putExtra("url", url1);
            startActivity(intent);
        } else if (v.getId() == R.id.mysub_more) {
            ((MainActivity) getActivity()).toJump(3);
        } else if (v.getId() == R.id.start_more) {
            toStartMore();
        } else if (v.getId() == R.id.relaction_start) {
            toRelationStart();
        } else if (v.getId() == R.id.posho_more) {
            toNoble();
        } else if (v.getId() == R.id.search_layout) {
            toSearch();
        } else if (v.getId() == R.id.resort_more) {
            ((MainActivity) getActivity()).toJump(1);
        } else if (v.getId() == R.id.help_more) {
            ((MainActivity) getActivity()).toJump(2);
        } else if (v.getId() == R.id.city_tv) {
            Log.e("xxxxxxx", "到这里");
            // Request code 3 sends the picked city back through onActivityResult.
            Intent intent1 = new Intent(getActivity(), AllAddrsActivity.class);
            intent1.putExtra("addrs", addrs);
            startActivityForResult(intent1, 3);

        } else if (v.getId() == R.id.rlPublicWelfareZone) {
            startActivity(new Intent(getActivity(), PublicWelfareZoneActivity.class));
        } else if (v.getId() == R.id.rlHomePage) {
            // Fixed title and fixed page URL, shown in the web page screen.
            Intent intent = new Intent(getActivity(), ServiceArgeeActivity.class);
            intent.putExtra("title", "顶格小阅");
            intent.putExtra("url", "https://cms.example/");
            startActivity(intent);
        } else if (v.getId() == R.id.rrLocalHelpAmbassador) {
            // Passes the current addrs as "city".
            startActivity(new Intent(getActivity(), LocalHelpAmbassadorActivity.class).putExtra("city", addrs));
        } else if (v.getId() == R.id.llRunning) {
            // The target screen depends on isReceiveOrder; both receive helptype and id_2.
            Intent intent =null;
            if (isReceiveOrder){
                intent = new Intent(getActivity(), MeOrderDetailsActivity1.class);
            }else {
                intent = new Intent(getActivity(), HelpDetailsActivity1.class);
            }
            intent.putExtra("helpType", helptype);
            intent.putExtra("id", id_2);
            startActivity(intent);
        }else if (v.getId()==R.id.tvHELP){
            ((MainActivity) getActivity()).toJump(2);
        }
    }

    /**
     * Request code shared by requesLocation and onRequestPermissionsResult.
     */
    public static final int REQUEST_PERMISSION = 2;

    /**
     * Explains the location use in a confirm popup anchored on city_tv. On agreement it asks for
     * location permission and calls showLocation right away, without waiting for the user's answer
     * to the system prompt.
     */
    public void UploadPhotos() {
        ConfirmPopup popup = new ConfirmPopup(getActivity());
        popup.setContent("为了让您可以方便的使用地区信息更精准的获取数据等相关功能，我们需要调用您设备的定位权限。");
        popup.showAtLocation(city_tv, Gravity.CENTER, 0, 0);
        popup.setRightText("同意");
        popup.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void confirm() {
                requesLocation(getActivity());
                showLocation();
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * Handles the city picker's result for request code 3; a null intent leaves everything
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3) {//地址
            if (requestCode != 3) {
                return;
            }
            if (data == null) {
                return;
            }
            addrs = data.getStringExtra("cityAddr");
            String cityAddr = data.getStringExtra("cityAddr");
            String proAddr = data.getStringExtra("proAddr");
            // The city is preferred, and the province is used only when the city is empty. For
            // example, an empty cityAddr with proAddr "X" sets addrs to "X".
            addrs = cityAddr;
            if (TextUtils.isEmpty(cityAddr)) {
                addrs = proAddr;
            }
            // The label and the corner marker both follow the new addrs.
            city_tv.setText(addrs);
            initGetCarker();
        }
    }

    private void toSearch() {
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    /**
     * Sends nobleId, which stays null until initplay's response has arrived.
     */
    private void toNoble() {
        Intent intent = new Intent(getActivity(), NobleActivity.class);
        intent.putExtra("id", nobleId);
        startActivity(intent);
    }

    private void toRelationStart() {
        startActivity(new Intent(getActivity(), RelationStartActivity.class));
    }

    /**
     * Sends startId, with the same timing as nobleId.
     */
    private void toStartMore() {
        Intent intent = new Intent(getActivity(), StrarMoreActivity.class);
        intent.putExtra("id", startId);
        startActivity(intent);
    }

    @BindView(R2.id.banner)
    Banner banner;
    @BindView(R2.id.bannerTwoWater)
    ViewPager bannerTwoWater;
    @BindView(R2.id.indicator_layout)
    LinearLayout indicatorLayout;

    /**
     * Page lists for the category pager and the in-progress pager; lazyLoad creates them, and each
     * rebuild clears them before refilling.
     */
    ArrayList<Fragment> mFragments, mFragmentsInprogress;
    private MainPagerAdapter mMainPagerAdapter;
    MainPagerAdapter inprogress;
    /**
     * Gap in pixels to the right of each dot except the last one.
     */
    int indicatorMargin = 18;
    /**
     * Video items from the latest getVideoTop response; the two video card clicks search it by
     * classify id.
     */
    List<videoContentBean> list = new ArrayList<>();

    /**
     * Shows the subscription picker dialog at full width. The categories load asynchronously, so
     * the dialog can appear empty until the response fills its grid.
     */
    private void selectMysub() {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_mysub_layout, null);
        dialog.setContentView(inflate);
        RecyclerView my_sub_rv = inflate.findViewById(R.id.my_sub_rv);
        dialogMysubInfoAdapter = new DialogMysubInfoAdapter();
        my_sub_rv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        my_sub_rv.addItemDecoration(new SpaceItemDecorationRV(12, 35));
        my_sub_rv.setAdapter(dialogMysubInfoAdapter);
        getPresenter().getSubscribeClassify().safeSubscribe(new RxCallback<List<SubscribeUserBean>>() {
            @Override
            public void onSuccess(List<SubscribeUserBean> data) {
                dialogMysubInfoAdapter.setNewData(data);
            }
        });
        dialogMysubInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap flips the item's subscribed flag in place and redraws the whole grid.
                if (dialogMysubInfoAdapter.getData().get(position).isIsSubscribe()) {
                    dialogMysubInfoAdapter.getData().get(position).setIsSubscribe(false);
                } else {
                    dialogMysubInfoAdapter.getData().get(position).setIsSubscribe(true);
                }
                dialogMysubInfoAdapter.notifyDataSetChanged();
            }
        });
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        //宽度铺满屏幕，高度自适应
        window.setLayout((int) WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Collects the ids of checked items and sends them only if at least one is checked. On
        // success it reloads the category pager and the home help list. The dialog closes straight
        // away in either case, without waiting for the request.
        dialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List list1 = new ArrayList<>();
                for (int i = 0; i < dialogMysubInfoAdapter.getData().size(); i++) {
                    if (dialogMysubInfoAdapter.getData().get(i).isIsSubscribe()) {
                        list1.add(dialogMysubInfoAdapter.getData().get(i).getId());
                    }
                }
                if (list1.size() > 0) {
                    SubscribeRequest subscribeRequest = new SubscribeRequest();
                    subscribeRequest.setIds(list1);
                    getPresenter().getSubscribe(subscribeRequest).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) {
                             initSubTop();
                            initMySub();
                        }
                    });
                }
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
    }

    /**
     * Records that a help item was viewed; the reply is ignored, and navigation does not wait for
     * it.
     */
    private void postBrowse(String helpId) {
        browseRequset browseRequset = new browseRequset();
        browseRequset.setHelpId(helpId);
        getPresenter().postBrowse(browseRequset).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {

            }
        });
    }


    private IntentFilter intentFilter;
    /**
     * Registered in initialize and unregistered in onDestroy; both use the hosting activity.
     */
    LocalReceiver receiver;

    /**
     * Listens for the same refresh action as the RxBus path but reloads only the initData
     * sections.
     */
    public class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 更新UI操作
            String action = intent.getAction();
            if (action.equals("com.segohotels.app.RefreshOrder")) {
                initData();
            }
        }
    }


    /**
     * Undoes both registrations made during setup: the broadcast receiver from initialize and the
     * RxBus subscription from lazyLoad.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
        if (observable != null) {//销毁不适用的订阅事件（内存泄漏处理）
            RxBus.get().unregister(MainActivity.class.getSimpleName(), observable);
        }
    }


    @Override
    protected void initEventAndData() {
    }

    /**
     * Registers the refresh receiver before the first data load, so a broadcast sent during
     * loading still triggers a reload.
     */
    @Override
    protected void initialize() {
        super.initialize();
        intentFilter = new IntentFilter("com.segohotels.app.RefreshOrder");
        receiver = new LocalReceiver();
        getActivity().registerReceiver(receiver, intentFilter);
        initData();
    }

    /**
     * Rereads the token first because it may have changed since lazyLoad. The five requests run
     * independently, so their responses can arrive in any order.
     */
    private void initData() {
        token = (String) SPUtil.get("accessToken", "");
        initSubTop();
        initResort();
        initHelp();
        initMySub();
        initplay();
    }


    //首页-二级
    private void initSubTop() {
        //获取二级分类
        getPresenter().getTwoClassify().safeSubscribe(new RxCallback<List<SubscribeUserBean>>() {
            // Splits the categories into pages of 8 and rebuilds the category pager. It assumes
            // lazyLoad has already created mFragments.
            @Override
            public void onSuccess(List<SubscribeUserBean> subscribeUserBeanList) {
                mFragments.clear();
                List<List<SubscribeUserBean>> partitions = new ArrayList<>();

                //每8个分一个单独的页面;
                int partitionSize = 8;
                // Pages are subList views over the response. For example, 19 items make pages
                // [0,8), [8,16) and [16,19), so 3 pages; an empty list makes no pages and no dots.
                for (int i = 0; i < subscribeUserBeanList.size(); i += partitionSize) {
                    partitions.add(subscribeUserBeanList.subList(i, Math.min(subscribeUserBeanList.size(), i + partitionSize)));
                }

                for (int i = 0; i < partitions.size(); i++) {
                    BannerTwoFragment fragment = new BannerTwoFragment();
                    Bundle bundle = new Bundle();
                    BannerTwoBean bannerTwoBean = new BannerTwoBean(partitions.get(i));
                    Gson gson = new Gson();
                    // Each page receives its slice serialized as JSON under "data".
                    bundle.putString("data", gson.toJson(bannerTwoBean));
                    fragment.setArguments(bundle);
                    mFragments.add(fragment);
                }
                mMainPagerAdapter = new MainPagerAdapter(getChildFragmentManager(), mFragments);
                bannerTwoWater.setAdapter(mMainPagerAdapter);
                bannerTwoWater.setCurrentItem(0);
                int size = mMainPagerAdapter.getCount();
                // An offscreen limit equal to the page count keeps every page alive, so swiping
                // never recreates one.
                bannerTwoWater.setOffscreenPageLimit(size);
                indicatorLayout.removeAllViews();
                for (int i = 0; i < size; i++) {
                    ImageView indicator = new ImageView(getActivity());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    if (i < size - 1) {
                        params.rightMargin = indicatorMargin;
                    }
                    indicator.setLayoutParams(params);
                    indicator.setImageResource(i == 0 ? R.drawable.selected_dot : R.drawable.unselected_dot);
                    indicatorLayout.addView(indicator);
                }
            }
        });
    }

    /**
     * Selects the dot at position in indicatorLayout and unselects all the others.
     */
    private void updateIndicators(int position) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ImageView indicator = (ImageView) indicatorLayout.getChildAt(i);
            indicator.setImageResource(i == position ? R.drawable.selected_dot : R.drawable.unselected_dot);
        }
    }

    /**
     * Type 1 results fill the resort list; initHelp below asks for type 2 and fills the help list.
     */
    private void initResort() {
        getPresenter().getHelpHome(1).subscribe(new Consumer<List<HelpHomeBean>>() {
            @Override
            public void accept(List<HelpHomeBean> helpHomeBeans) throws Exception {
                resortAdapter.setNewData(helpHomeBeans);
            }
        });
    }

    private void initHelp() {
        getPresenter().getHelpHome(2).subscribe(new Consumer<List<HelpHomeBean>>() {
            @Override
            public void accept(List<HelpHomeBean> helpHomeBeans) throws Exception {
                helpAdapter.setNewData(helpHomeBeans);
            }
        });
    }

    /**
     * Both branches hide rlmysub and load the same home help list. The null checks skip a null
     * response, and also a response that arrives before lazyLoad has created mysubInfoAdapter.
     */
    private void initMySub() {
        String accessToken = (String) SPUtil.get("accessToken", "");
        if (TextUtils.isEmpty(accessToken)) {
            rlmysub.setVisibility(View.GONE);
            getPresenter().getTwoHomeHelp().subscribe(new RxCallback<List<SquareBean>>() {
                @Override
                public void onSuccess(List<SquareBean> squareBeans) {
                    if (squareBeans != null && mysubInfoAdapter != null) {
                        mysubInfoAdapter.setNewData(squareBeans);
                    }
                }
            });
        } else {
            //获取二级-首页求助
            rlmysub.setVisibility(View.GONE);
            getPresenter().getTwoHomeHelp().subscribe(new RxCallback<List<SquareBean>>() {
                @Override
                public void onSuccess(List<SquareBean> squareBeans) {
                    if (squareBeans != null && mysubInfoAdapter != null) {
                        mysubInfoAdapter.setNewData(squareBeans);
                    }
                }
            });
        }
    }

    /**
     * Finds startId and nobleId by matching two fixed category names; if a name appears more than
     * once, the last match wins. The video fetch is then posted through the handler, so it starts
     * only after both ids have been assigned.
     */
    private void initplay() {
        getPresenter().getVideoClassify().subscribe(new RxCallback<List<videoClassifyBean>>() {
            @Override
            public void onSuccess(List<videoClassifyBean> class1) {
                Log.e("xxxxxx", class1.toString());
                for (int i = 0; i < class1.size(); i++) {
                    if ("群星助阵".equals(class1.get(i).getName())) {
                        startId = class1.get(i).getId();
                    } else if ("贵人故事".equals(class1.get(i).getName())) {
                        nobleId = class1.get(i).getId();
                    }
                }
                Message message = new Message();
                message.what = 1;
                handler.sendMessageDelayed(message, 1);
            }
        });
    }

    /**
     * Any message sent to this handler triggers initplayV; the what field is not checked.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            initplayV();
        }
    };

    /**
     * Clears list before the request, so list stays empty until the response arrives. Each item
     * whose classify id matches startId fills the first card, and one matching nobleId fills the
     * second; later matches overwrite earlier ones, and titles are rendered as HTML.
     */
    private void initplayV() {
        list.clear();
        getPresenter().getVideoTop().safeSubscribe(new RxCallback<List<videoContentBean>>() {
            @Override
            public void onSuccess(List<videoContentBean> classtwo) {
                Log.e("xxxxxx1", classtwo.toString());
                list.addAll(classtwo);
                for (int i = 0; i < classtwo.size(); i++) {
                    if (startId.equals(classtwo.get(i).getClassifyId())) {
                        ImageUtil.load(start_video, classtwo.get(i).getCoverImgUrl());
                        start_des.setText(Html.fromHtml(classtwo.get(i).getTitle()));
                    } else if (nobleId.equals(classtwo.get(i).getClassifyId())) {
                        ImageUtil.load(posho_video, classtwo.get(i).getCoverImgUrl());
                        posho_des.setText(Html.fromHtml(classtwo.get(i).getTitle()));
                    }
                }
            }
        });
    }

    /**
     * Uses the last known location rather than requesting a fresh fix, and a null location does
     * nothing. The presenter call takes longitude before latitude.
     */
    private void showLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        try {
            fusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (null != location) { // Hms get location successfully.
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        getPresenter().getAreaLocation(longitude, latitude).safeSubscribe(new RxCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                if (TextUtils.isEmpty(s)) {
                                    return;
                                }
                                // The reply is split on "/", and the second part becomes the city.
                                // For example, "A/B/C" sets "B"; a reply with no "/" leaves the
                                // label and addrs unchanged.
                                String[] split = s.split("/");
                                if (split.length > 1) {
                                    city_tv.setText(split[1] + "");
                                    addrs = split[1] + "";
                                }
                            }
                        });
                    }
                }
            });
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks coarse location only. Below API 23 it asks the package manager, where permissions are
     * granted at install time; from 23 on it uses the runtime check.
     */
    public static boolean checkLocationCompetence(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            int permission_write = context.getPackageManager().checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, context.getPackageName());
            if (permission_write == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                return false;
            }
        } else {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            return false;
        }
    }

    /**
     * Skipped when the activity is gone or finishing, or below API 23 where no runtime request
     * exists. Calling the fragment's requestPermissions sends the answer to this fragment's
     * onRequestPermissionsResult.
     */
    private void requesLocation(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSION);
    }

    /**
     * When AllAddrsActivity.checkGrant accepts the results, it opens the city picker with request
     * code 3, whose answer comes back through onActivityResult.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION) {
            if (AllAddrsActivity.checkGrant(grantResults)) {
                Intent intent = new Intent(getActivity(), AllAddrsActivity.class);
                startActivityForResult(intent, 3);
            }
        }
    }
}
