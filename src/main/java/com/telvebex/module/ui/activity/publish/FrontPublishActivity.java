/*
 * Chooser screen for the kind of post to publish. Two buttons open the publish form with an
 * integer "type" extra, 1 for search_sort and 2 for search_help; the other two open the agreement
 * viewer with a fixed Chinese title and a page address that differs only in its type query value.
 * The screen never finishes itself, so going back returns here.
 */
package com.telvebex.module.ui.activity.publish;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.me.ServiceArgeeActivity;
import com.mirkowu.basetoolbar.BaseToolbar;

public class FrontPublishActivity extends ToolbarActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_frontpublish;
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("请选择发布类型");
    }


    /**
     * All four ids route to this one method, which dispatches on the view id; any other id falls
     * through with no action.
     */
    @OnClick({R2.id.search_sort, R2.id.about_sort, R2.id.about_help, R2.id.search_help})
    public void OnClick(View view) {
        if (view.getId() == R.id.search_sort) {
            // The type value is the only thing that separates this path from the search_help
            // branch below.
            startActivity(new Intent(this, PublishActivity2.class).putExtra("type", 1));
        } else if (view.getId() == R.id.about_sort) {
            Intent intent = new Intent(FrontPublishActivity.this, ServiceArgeeActivity.class);
            intent.putExtra("title", "求助流程");
            intent.putExtra("url", "https://agreements.example/#/agreement?type=10");
            startActivity(intent);

        } else if (view.getId() == R.id.about_help) {
            Intent intent = new Intent(FrontPublishActivity.this, ServiceArgeeActivity.class);
            intent.putExtra("title", "帮助流程");
            intent.putExtra("url", "https://agreements.example/#/agreement?type=11");
            startActivity(intent);

        } else if (view.getId() == R.id.search_help) {
            startActivity(new Intent(this, PublishActivity2.class).putExtra("type", 2));
        }
    }
}
