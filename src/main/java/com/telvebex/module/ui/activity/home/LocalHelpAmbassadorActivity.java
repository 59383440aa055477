/*
 * Lists SquareBean entries for one region, paged through the RefreshActivity base with load-more
 * turned on. The region string in address starts from the "city" extra. It can be replaced by a
 * province/city/area choice returned from AllAddrsActivity, or by a reverse-geocoded device
 * location; each change updates addrTv and calls loadData to query again. Rows open the poster's
 * profile or a complaint form, and two popups show a location-consent text and the ambassador
 * definition.
 */
package com.telvebex.module.ui.activity.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.RefreshActivity;
import com.fd.baselibrary.network.RxCallback;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.me.ComplainActivity1;
import com.telvebex.module.ui.activity.me.HomePageActivity;
import com.telvebex.module.ui.activity.square.AllAddrsActivity;
import com.telvebex.module.ui.adapter.LocalHelpAmbassadorAdapter;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.dialog.ConfirmPopup;
import com.telvebex.module.ui.dialog.ConfirmPopup1;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationServices;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

public class LocalHelpAmbassadorActivity extends RefreshActivity<TestMvpPresenter> {
    @BindView(R2.id.iv_error)
    ImageView iv_error;
    @BindView(R2.id.addrTv)
    TextView addrTv;
    private LocalHelpAmbassadorAdapter adapter;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private FusedLocationProviderClient fusedLocationProviderClient;
    FusedLocationProviderClient fusedLocationClient;
    /**
     * Region string sent to getTwoProvider and shown in addrTv; the picker result or the geocoded
     * area overwrites it.
     */
    String address;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_local_help_ambassador;
    }

    @Override
    protected void initialize() {
        initView();
    }

    /**
     * Request code that links the request in requesLocation to onRequestPermissionsResult.
     */
    public static final int REQUEST_PERMISSION = 2;

    private void initView() {
        // When the extra is missing, address stays null until a picker or location result replaces
        // it.
        address = getIntent().getStringExtra("city");
        initRefreshLayout();
        // Enables load-more on the base class's refresh layout, both on demand and automatically.
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LocalHelpAmbassadorAdapter();
        // Both callbacks get a row index i into adapter.getData(), so i must be a position in the
        // current data.
        adapter.setOnConfirm(new LocalHelpAmbassadorAdapter.OnConfirm() {
            @Override
            public void onClick(int i) {
                Intent intent = new Intent(getActivity(), HomePageActivity.class);
                intent.putExtra("isOneself",false);
                intent.putExtra("userId", adapter.getData().get(i).getUserId());
                startActivity(intent);
            }

            @Override
            public void onComplain(int i) {
                /*去投诉页面*/
                Intent intent = new Intent(getActivity(), ComplainActivity1.class);
                // Passes the row's user id, entry id, help type, nickname and title to the
                // complaint screen, along with reportType 1.
                intent.putExtra("associationUserId", adapter.getData().get(i).getUserId());
                intent.putExtra("associationId", adapter.getData().get(i).getId());
                intent.putExtra("helptype", adapter.getData().get(i).getHelpType());
                intent.putExtra("userName", adapter.getData().get(i).getNickName());
                intent.putExtra("title", adapter.getData().get(i).getTitle());
                intent.putExtra("reportType", 1);
                startActivity(intent);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), HomePageActivity.class);
                intent.putExtra("isOneself",false);
                // The outer field is named explicitly because the callback's adapter parameter
                // shadows it. A null item still opens the profile, just without a userId extra.
                if (!(LocalHelpAmbassadorActivity.this.adapter.getData().get(position) == null)){
                    intent.putExtra("userId", LocalHelpAmbassadorActivity.this.adapter.getData().get(position).getUserId());

                }

                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(adapter);
        addrTv.setText(address);
    }

    /**
     * Asks for coarse and fine location together, and the answer arrives in
     * onRequestPermissionsResult. Nothing is requested for a null or finishing activity, or below
     * API 23.
     */
    private void requesLocation(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // showLocation runs only when checkGrant finds no denied result.
        if (requestCode == REQUEST_PERMISSION && checkGrant(grantResults)) {
            showLocation();
        }
    }

    @OnClick({R2.id.tvDingyi, R2.id.selTv, R2.id.back})
    public void OnClick(View v) {
        // tvDingyi shows the definition popup; selTv opens the region picker, whose result returns
        // under request code 3; back closes the screen.
        if (v.getId() == R.id.tvDingyi) {
            Loginfailure();
        } else if (v.getId() == R.id.selTv) {
            Intent intent = new Intent(getActivity(), AllAddrsActivity.class);
            intent.putExtra("addrs", address);
            startActivityForResult(intent, 3);
        }else  if (v.getId()==R.id.back){
            finish();
        }
    }

    /**
     * Shows the location-consent popup. Only confirming leads on to the permission request;
     * cancelling does nothing.
     */
    public void UploadPhotos() {

        final ConfirmPopup actionSheet = new ConfirmPopup(getActivity());
        actionSheet.setContent("为了让您可以方便的使用地区信息更精准的获取数据等相关功能，我们需要调用您设备的定位权限。");
        actionSheet.showAtLocation(addrTv, Gravity.CENTER, 0, 0);
        actionSheet.setRightText("同意");
        actionSheet.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void confirm() {
                requesLocation(getActivity());
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Base-class hook for loading pages, also called directly after address changes.
     */
    @Override
    public void loadData() {
        initData();
    }

    private void initData() {
        Log.e("xxxx", address + "");
        // Queries by address and the base class's current page mPage. A null response becomes an
        // empty list, so setLoadMore always receives a list.
        getPresenter().getTwoProvider(address, mPage).safeSubscribe(new RxCallback<List<SquareBean>>() {
            @Override
            public void onSuccess(List<SquareBean> returnData) {
                if (returnData == null) {
                    setLoadMore(mRecyclerView, adapter, new ArrayList<>(), 0);
                } else {
                    setLoadMore(mRecyclerView, adapter, returnData, 0);
                }
                // The error image shows only when the adapter holds no rows after setLoadMore.
                if (adapter.getData().size() > 0) {
                    iv_error.setVisibility(View.GONE);
                } else {
                    iv_error.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Reads the last known location from the fused location client and reverse-geocodes it through
     * getAreaLocation. A non-empty area name becomes the new address and triggers a reload. A null
     * location or an empty name ends the chain without changes.
     */
    private void showLocation() {
        // 获取融合位置控制器
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

        try {
            // 获取最后一次位置信息
            Task<Location> lastLocation = fusedLocationClient.getLastLocation();
            lastLocation.addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (location != null) {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();

                        // Argument order is longitude, then latitude.
                        getPresenter().getAreaLocation(longitude, latitude).safeSubscribe(new RxCallback<String>() {
                            @Override
                            public void onSuccess(String returnData) {
                                if (TextUtils.isEmpty(returnData)){
                                    return;
                                }
                                addrTv.setText(returnData);
                                address = returnData;
                                loadData();
                            }
                        });
                    }
                }
            });
        } catch (SecurityException e) {
            // Without location permission the location call can throw SecurityException, which is
            // only printed.
            e.printStackTrace();
        }
    }

    /**
     * Shows the ambassador definition in ConfirmPopup1. Both callbacks are empty, so the popup
     * only informs.
     */
    public void Loginfailure() {
        final ConfirmPopup1 actionSheet = new ConfirmPopup1(this);
        actionSheet.setContent("本地“帮忙使者”：是顶格帮帮在本区/县设立的有一定服务期限的信息服务合作者，旨在为本地求助/贵人用户提供平台信息的咨询、指导、运营及酬金代管用户的信息对接服务。");
        actionSheet.showAtLocation(mRecyclerView, Gravity.CENTER, 0, 0);
        actionSheet.setRightText("我已知晓");
        actionSheet.setTitle("使者定义");
        actionSheet.setOnConfirm(new ConfirmPopup1.OnConfirm() {
            @Override
            public void confirm() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Checks coarse location only: through PackageManager.checkPermission on this package below
     * API 23, and through ContextCompat.checkSelfPermission from 23 on.
     */
    public static boolean checkLocationCompetence(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.getPackageManager().checkPermission(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        } else {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Returns false at the first PERMISSION_DENIED and true otherwise, including for a null or
     * empty array. {GRANTED, GRANTED} gives true; {GRANTED, DENIED} gives false.
     */
    public static boolean checkGrant(int[] grantResults) {
        if (grantResults != null) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    /**
     * Handles the region picker started from selTv with request code 3.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3) {
            if (requestCode == 3) {
                try {

                    // Example with proAddr P, cityAddr C and areaAddr A: the label is P/C/A. An
                    // area containing 全 gives P/C. A city containing 全 gives just P, even when an
                    // area is set.
                    address = data.getStringExtra("cityAddr");
                    String proAddr = data.getStringExtra("proAddr");
                    String areaAddr = data.getStringExtra("areaAddr");
                    Log.e("xxxxxxx", address);
                    // A city containing "全" clears the city, and an area containing "全" clears
                    // the area.
                    if (address.contains("全")) {
                        address = "";
                    }
                    if (areaAddr.contains("全")) {
                        areaAddr = "";
                    }

                    if (!TextUtils.isEmpty(proAddr) &&
                            !TextUtils.isEmpty(address) &&
                            !TextUtils.isEmpty(areaAddr)) {
                        addrTv.setText(proAddr + "/" + address + "/" + areaAddr);
                    } else if (!TextUtils.isEmpty(proAddr) &&
                            !TextUtils.isEmpty(address)) {
                        addrTv.setText(proAddr + "/" + address);
                    } else if (!TextUtils.isEmpty(proAddr)) {
                        addrTv.setText(proAddr);
                    }
                    // address becomes the whole slash-joined label, not just the city, and that
                    // string is what the next query sends. With an empty proAddr, no branch runs
                    // and the previous label is reused.
                    address = addrTv.getText().toString();
                    loadData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
