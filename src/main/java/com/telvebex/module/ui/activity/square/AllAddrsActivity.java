/*
 * Lets the user pick a province, city and district from three linked lists and returns the choice
 * to the caller, optionally filled in from the device's location. Every level comes from the
 * presenter's getAppoint call: an empty id gives provinces, and a parent's id gives its children.
 * Picking a province loads its cities, picking a city loads its districts, and picking a district,
 * or reaching a level with no children, calls back(). The fields proAddr, cityAddr and areaAddr
 * collect the names as they are chosen, and back() packs them into the result Intent with result
 * code 3. The location button checks the coarse location permission and asks for it through a
 * confirmation popup when it is missing. Otherwise it reads the last known location and has the
 * presenter turn it into names.
 */
package com.telvebex.module.ui.activity.square;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.SpacesItemDecoration;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ToastUtil;
import com.google.gson.Gson;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.AreaAdapter;
import com.telvebex.module.ui.adapter.CityAdapter;
import com.telvebex.module.ui.adapter.ProvinceAdapter;
import com.telvebex.module.ui.bean.AreaBean;
import com.telvebex.module.ui.bean.JsonBean;
import com.telvebex.module.ui.bean.MyCityBean;
import com.telvebex.module.ui.bean.ProBean;
import com.telvebex.module.ui.bean.xxAreaBean;
import com.telvebex.module.ui.dialog.ConfirmPopup;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.utils.Utils;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationServices;
import com.mirkowu.basetoolbar.BaseToolbar;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 选择地址
 */
public class AllAddrsActivity extends ToolbarActivity<TestMvpPresenter> {
    @BindView(R2.id.pro_rv)
    RecyclerView pro_rv;
    @BindView(R2.id.addrs_tv)
    TextView addrs_tv;
    ProvinceAdapter adapter;
    AreaAdapter areaAdapter;
    CityAdapter cityAdapter;
    @BindView(R2.id.city_rv)
    RecyclerView city_rv;
    @BindView(R2.id.area_rv)
    RecyclerView area_rv;

    /**
     * Created anew on each showLocation call.
     */
    FusedLocationProviderClient fusedLocationClient;
    /**
     * Filled from province.json in initialize; the lists on screen are fed by the presenter
     * instead.
     */
    private ArrayList<ProBean> proBeans = new ArrayList<>();
    private List<MyCityBean> cityBeans = new ArrayList<>();
    private List<AreaBean> arealist = new ArrayList<>();

    @OnClick({R2.id.reset_layout})
    public void OnClick(View view) {
        if (view.getId() == R.id.reset_layout) {//定位
            // Without coarse location permission, the explanation popup comes first, and only its
            // confirm button requests the permission; with the permission, the lookup runs at
            // once.
            if (!checkLocationCompetence(getActivity())) {
                UploadPhotos();
            } else {
                showLocation();
            }
        }
    }

    /**
     * Names chosen at each level, set by list taps, by the first entry of each loaded list and by
     * the location lookup; a field still null is written as the text null in back()'s combined
     * address.
     */
    String proAddr, cityAddr, areaAddr;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_addrs;
    }

    @Override
    protected void initialize() {
        if (getIntent() != null) {
            String area = getIntent().getStringExtra("addrs");
            // getStringExtra gives null for a missing extra, which then prints after the label.
            addrs_tv.setText("当前位置：" + area);
        }
        initJsonData();
        adapter = new ProvinceAdapter();
        pro_rv.setLayoutManager(new LinearLayoutManager(this));
        pro_rv.addItemDecoration(new SpacesItemDecoration(10));
        pro_rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every flag is cleared, then the tapped province is marked.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((xxAreaBean) adapter.getData().get(i)).setSelect(false);
                }
                ((xxAreaBean) adapter.getData().get(position)).setSelect(true);
                adapter.notifyDataSetChanged();
                proAddr = ((xxAreaBean) adapter.getData().get(position)).getName();
                // A new province makes any district chosen under the old one invalid, so the
                // district name and list are cleared before the cities load; isCheck true lets
                // initCity close the screen at once if the province has no cities.
                areaAddr = "";
                areaAdapter.setNewData(new ArrayList<>());
                initCity(((xxAreaBean) adapter.getData().get(position)).getId(), true);
            }
        });


        cityAdapter = new CityAdapter();
        city_rv.setLayoutManager(new LinearLayoutManager(this));
        city_rv.addItemDecoration(new SpacesItemDecoration(10));
        city_rv.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((xxAreaBean) adapter.getData().get(i)).setSelect(false);
                }
                ((xxAreaBean) adapter.getData().get(position)).setSelect(true);
                adapter.notifyDataSetChanged();
                cityAddr = ((xxAreaBean) adapter.getData().get(position)).getName();
                // Loads the tapped city's districts; cityAddr keeps the tapped name because
                // initArea never changes it.
                initArea(((xxAreaBean) adapter.getData().get(position)).getId());
            }
        });

        areaAdapter = new AreaAdapter();
        area_rv.setLayoutManager(new GridLayoutManager(this, 2));
        area_rv.addItemDecoration(new SpacesItemDecoration(10));
        area_rv.setAdapter(areaAdapter);
        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < areaAdapter.getData().size(); i++) {
                    ((xxAreaBean) adapter.getData().get(i)).setSelect(false);
                }
                ((xxAreaBean) adapter.getData().get(position)).setSelect(true);
                areaAddr = ((xxAreaBean) adapter.getData().get(position)).getName();
                areaAdapter.notifyDataSetChanged();
                // Choosing a district completes the selection and closes the screen.
                back();
            }
        });

        // Loads provinces; the posted refresh runs on the main thread after initialize returns.
        initPro();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
        getToolbar().setBackButton(com.fd.baselibrary.R.mipmap.com_return1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back arrow also returns the current selection rather than
                // cancelling.
                back();
            }
        });
    }

    /**
     * Builds the result from the three names. For example, proAddr A, cityAddr B and areaAddr C
     * give addrs "A省B市C". The combined string is assembled before the check below, so it keeps the
     * city even when the separate extras are emptied.
     */
    private void back() {
        Intent intent = new Intent();
        intent.putExtra("addrs", proAddr + "省" + cityAddr + "市" + areaAddr);
        setResult(3, intent);
        // A city name containing 全 empties both the city and the district in the separate cityAddr
        // and areaAddr extras.
        if (!TextUtils.isEmpty(cityAddr) && cityAddr.contains("全")) {
            areaAddr = cityAddr = "";
        }
        intent.putExtra("cityAddr", cityAddr);
        intent.putExtra("areaAddr", areaAddr);
        intent.putExtra("proAddr", proAddr);
        finish();
    }

    private void initPro() {
        // The empty id asks for the top level. The first province is preselected and its cities
        // are loaded with isCheck false, so a province without cities does not close the screen at
        // start-up.
        getPresenter().getAppoint("").subscribe(new Consumer<List<xxAreaBean>>() {
            @Override
            public void accept(List<xxAreaBean> list) throws Exception {
                if (list != null && list.size() > 0) {
                    list.get(0).setSelect(true);
                    proAddr = list.get(0).getName();
                }
                adapter.setNewData(list);
                if (adapter.getData().size() > 0) {
                    initCity(adapter.getData().get(0).getId(), false);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initCity(String id, boolean isCheck) {
        // On a non-empty list the first city is preselected and becomes cityAddr, but its
        // districts load only when a city is tapped.
        getPresenter().getAppoint(id).subscribe(new Consumer<List<xxAreaBean>>() {
            @Override
            public void accept(List<xxAreaBean> list) throws Exception {
                if (list != null && list.size() > 0) {
                    list.get(0).setSelect(true);
                    cityAddr = list.get(0).getName();
                    cityAdapter.setNewData(list);
                    cityAdapter.notifyDataSetChanged();
                } else {
                    // Only a province tap (isCheck true) ends the screen when there are no cities;
                    // the start-up load leaves the lists as they are.
                    if (isCheck) {
                        cityAddr = "";
                        areaAddr = "";
                        back();
                    }
                }
            }
        });
    }

    private void initArea(String id) {
        getPresenter().getAppoint(id).subscribe(new Consumer<List<xxAreaBean>>() {
            @Override
            public void accept(List<xxAreaBean> list) throws Exception {
                // An empty district list means the city is the finest level, so the selection is
                // returned with an empty district.
                if (list.size() > 0) {
                    areaAdapter.setNewData(list);
                } else {
                    areaAddr = "";
                    back();
                }
            }
        });
    }

    /**
     * Reads the province.json text through Utils.getJson and wraps each parsed entry in a ProBean
     * with its name, its city list and an unselected flag.
     */
    private void initJsonData() {//解析data 方法
        ArrayList<JsonBean> jsonBean = parseData(Utils.getJson(this, "province.json"));//用Gson 转成实体
        for (int i = 0; i < jsonBean.size(); i++) {
            proBeans.add(new ProBean(jsonBean.get(i).getName(), jsonBean.get(i).getCityList(), false));
        }
    }


    /**
     * Converts JSON array text into JsonBean objects one element at a time. Any exception, such as
     * invalid JSON or an element that is not an object, stops the loop, and the entries parsed so
     * far are returned; bad input therefore gives an empty or partial list rather than an error.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("选择城市");
    }

    /**
     * Reads the last cached location; a null result, when no fix is known, does nothing further.
     */
    private void showLocation() {
        // 创建定位对象
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        try {
            // 获取最新位置的经纬度
            fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (null != location) {
                        final double latitude = location.getLatitude();
                        final double longitude = location.getLongitude();
                        // The presenter takes longitude first, then latitude.
                        getPresenter().getAreaLocation(longitude, latitude)
                                .safeSubscribe(new RxCallback<String>() {

                                    @Override
                                    public void onSuccess(String data) {
                                        if (TextUtils.isEmpty(data)) {
                                            return;
                                        }
                                        // The reply is split on slashes into province, city and
                                        // district. For example, "P/C/D" sets proAddr to P,
                                        // cityAddr and the label to C, and areaAddr to D, while
                                        // "P" alone sets only proAddr and leaves the other names
                                        // as they were.
                                        String[] addr = data.split("/");
                                        if (addr.length > 0) {
                                            proAddr = addr[0];
                                            if (addr.length > 1) {
                                                addrs_tv.setText("当前位置： " + addr[1]);
                                                cityAddr = addr[1];
                                            }
                                            if (addr.length > 2) {
                                                areaAddr = addr[2];
                                            }
                                        }
                                    }
                                });
                    }
                }
            });
        } catch (SecurityException e) {
            // A SecurityException raised while requesting the location is only logged.
            e.printStackTrace();
        }
    }

    /**
     * Request code that onRequestPermissionsResult matches to recognise this screen's location
     * request.
     */
    public final static int REQUEST_PERMISSION = 2;


    /**
     * 软件权限申请
     */
    private void requesLocation(Activity activity) {
        // No request is made for a missing or finishing activity.
        if (null == activity || activity.isFinishing()) {
            return;
        }
        // Below API 23, location permissions are granted at install time, so nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, which comes from an interrupted request, is ignored.
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0) {
            boolean isAllGranted = true;
            // 判断是否所有的权限都已经授予
            boolean hasPermissionDismiss = false;//有权限被拒绝且不再提醒
            // For example, coarse granted and fine denied while a rationale may still be shown
            // leaves isAllGranted false and hasPermissionDismiss false, which ends in the toast.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        //被用户拒绝，并且已经勾选了不再提醒选择框
                        isAllGranted = false;
                        hasPermissionDismiss = true;
                        break;
                    }
                    isAllGranted = false;
                }
            }

            // 如果所有权限都授予了
            if (isAllGranted) {
                showLocation();
            } else {
                if (hasPermissionDismiss) {
                    // After a refusal with no rationale left to show, the popup offers the system
                    // settings page as the only way to enable the permission.
                    ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
                    confirmPopup.setContent("需要定位权限，请在设置中启用它们。");
                    confirmPopup.showAtLocation(area_rv, Gravity.CENTER, 0, 0);
                    confirmPopup.setRightText("打开设置");
                    confirmPopup.setTitle("需要权限");
                    confirmPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {
                        @Override
                        public void confirm() {
                            //进入设置界面
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // Opens the app details settings page for the package name given here.
                            intent.setData(Uri.fromParts("package", "com.topgrid.ganggang", null));
                            startActivity(intent);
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

    }


    /**
     * Returns false as soon as any result is PERMISSION_DENIED; null or empty input counts as
     * granted.
     */
    public static boolean checkGrant(int[] grantResults) {
        if (grantResults != null) {
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 检测定位权限
     */
    public static boolean checkLocationCompetence(Context context) {
        // Both branches check only the coarse permission, using PackageManager before API 23 and
        // ContextCompat from then on.
        if (Build.VERSION.SDK_INT < 23) {
            PackageManager pm = context.getPackageManager();
            boolean permission = (PackageManager.PERMISSION_GRANTED == pm.checkPermission("android.permission.ACCESS_COARSE_LOCATION", context.getPackageName()));
            return permission;
        } else {
            return (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        }
    }

    /**
     * Shows the explanation popup; the system permission dialog appears only after the user
     * confirms, and cancelling does nothing.
     */
    public void UploadPhotos() {
        ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
        confirmPopup.setContent("为了让您可以方便的使用地区信息更精准的获取数据等相关功能，我们需要调用您设备的定位权限。");
        confirmPopup.showAtLocation(area_rv, Gravity.CENTER, 0, 0);
        confirmPopup.setRightText("同意");
        confirmPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {

            @Override
            public void confirm() {
                requesLocation(getActivity());
            }

            @Override
            public void onCancel() {
            }
        });
    }

}
