/*
 * Shows each permission's state as text in onResume and again after a permission request returns,
 * so the rows are current after a visit to system settings. Row clicks map view ids to permission
 * arrays. toPermission chooses between a runtime request and the app's settings page by checking
 * only the first permission in the array.
 */
package com.telvebex.module.ui.activity.me;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.mirkowu.basetoolbar.BaseToolbar;

/**
 * System permission management: shows whether storage, camera and location are allowed. Tapping a
 * row asks for a missing permission, or opens the app's system settings for one already allowed.
 */
public class AuthorityActivity extends ToolbarActivity {
    /**
     * Bound by ButterKnife with R2 ids, because annotation values need constants and R fields in a
     * library module are not final.
     */
    @BindView(R2.id.write_external)
    TextView write_external;
    @BindView(R2.id.camera)
    TextView camera;
    @BindView(R2.id.location)
    TextView location;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authority;
    }

    @Override
    protected void initialize() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed here rather than in initialize, so returning from the system settings page
        // shows any change made there.
        showState();
    }

    private void showState() {
        write_external.setText(isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) ? "已开启" : "去设置");
        camera.setText(isGranted(Manifest.permission.CAMERA) ? "已开启" : "去设置");
        location.setText(isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) ? "已开启" : "去设置");
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @OnClick({R2.id.llwrite_external, R2.id.llcamera, R2.id.lllocation})
    public void OnClick(View v) {
        if (v.getId() == R.id.llwrite_external) {
            toPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        } else if (v.getId() == R.id.llcamera) {
            toPermission(new String[]{Manifest.permission.CAMERA});
        } else if (v.getId() == R.id.lllocation) {
            // Location asks for coarse and fine together, but only coarse decides the shown state
            // and the choice made in toPermission.
            toPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
        }
    }

    private void toPermission(String[] permissions) {
        if (isGranted(permissions[0])) {
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())));
        } else {
            // Request code 1 is never checked in the result callback; any result just refreshes
            // the texts.
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        showState();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("系统权限管理");
    }
}
