package com.fd.baselibrary.base;

import android.view.View;
import android.view.ViewGroup;

import com.fd.baselibrary.R;
import com.mirkowu.basetoolbar.BaseToolbar;

/**
 * Activity with a toolbar above its layout: setToolbar gets a builder with a back button that
 * finishes the activity, and returns it configured, or null for no toolbar.
 */
public abstract class ToolbarActivity<P extends IBasePresenter> extends BaseActivity<P> {
    private BaseToolbar mToolbar;

    protected abstract BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder);

    @Override
    protected void initContentView(int layoutId) {
        BaseToolbar.Builder builder = setToolbar(new BaseToolbar.Builder(this)
                .setBackButton(R.mipmap.com_return1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                }));
        if (builder == null) {
            super.initContentView(layoutId);
            return;
        }
        setContentView(R.layout.base_toolbar_layout);
        mToolbar = builder.build();
        ((ViewGroup) findViewById(R.id.base_toolbar_container)).addView(mToolbar);
        getLayoutInflater().inflate(layoutId, (ViewGroup) findViewById(R.id.base_content), true);
    }

    public BaseToolbar getToolbar() {
        return mToolbar;
    }
}
