/*
 * Shows a fixed list of six explanatory entries in a vertical RecyclerView, and opens
 * LookArgeeActivity when the look_argee view is clicked. initialize calls initMyReceive, which
 * builds the entries in memory, hands them to a PostSignAdapter and attaches that adapter; nothing
 * is fetched. PostSignActivity_ViewBinding fills the view fields and routes the click.
 */
package com.telvebex.module.ui.activity.me;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.adapter.PostSignAdapter;
import com.telvebex.module.ui.bean.PostSign;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

public class PostSignActivity extends ToolbarActivity {

   @BindView(3500)
   RecyclerView mRecyclerView;


    /**
     * Kept as a field so the adapter remains reachable after initMyReceive returns; each call to
     * initMyReceive creates a new one.
     */
    PostSignAdapter meReceiveMyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_sign;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("发起签订");
    }

    @Override
    protected void initialize() {
        initMyReceive();
    }

   private void initMyReceive() {
       // List order is display order: the four text entries come first, then the two flowchart
       // images.
       List<PostSign> datas = new ArrayList<>();
       datas.add(new PostSign("酬金代管的定义", "是指顶格帮帮平台的求助用户和帮助用户就帮助事项达成一致意见后，为了保障自己的权益与顶格帮帮平台签订的酬金代管三方服务协议。", 0, 0));
       datas.add(new PostSign("酬金代管的适用", "1.收了酬金但帮忙不成功，以避免遭受财产损失；\n" +
               " 2.帮忙成功却收不到酬金，以避免帮忙失去价值；\n" +
               "3.以帮忙成功为认定标准，不成功则收不到酬金；\n" +
               "4.帮忙结果分歧，以最终法律裁判决定酬金归属。", 0, 0));
       datas.add(new PostSign("平台（酬金代管）之于求助者的优势", "1.实名认证，不用担心帮忙者的真实身份；\n2.贵人集聚，求助信息会被更多人关注到；\n" +
               "3.订单式求助，竞争式帮忙！多人接单，多种选择；\n4.费用明确，对帮助人没有酬金之外的任何支出；\n" +
               "5.不欠人情，即使遇到熟人相帮；\n6.静观稳待，无需了解帮忙方式、关注帮忙进程；\n" +
               "7.利益保障，帮忙不成功无须担心酬金受损。", 0,
           0));
       datas.add(new PostSign("平台（酬金代管）之于贵人的优势", "1.酬金取得靠实力资源；\n2.没有优势或不被择选；\n" +
               "3.帮成后酬金收取坦然；\n4.帮不成不会遭受埋怨；\n5.无需和对方接触见面；\n6.熟人帮成取酬不尬尴；\n7.身份不便可委托代办。", 0,
           0));
       // Image entries pass an empty body, a mipmap drawable and 1 as the last value, where the
       // text entries above pass 0 and 0.
       datas.add(new PostSign("酬金代管三方服务协议签订流程图", "", R.mipmap.tree_post_icon, 1));
       datas.add(new PostSign("酬金代管三方服务协议分歧解决流程图", "", R.mipmap.tree_post_delete, 1));
       meReceiveMyAdapter = new PostSignAdapter();
       meReceiveMyAdapter.setNewData(datas);
       // A LinearLayoutManager with default settings stacks the items vertically from top to
       // bottom.
       mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
       mRecyclerView.setAdapter(meReceiveMyAdapter);
   }

    @OnClick({3485})
    public void OnClick(View view) {
        // Only look_argee is routed here, so clicks from any other id are ignored.
        if (view.getId() == R.id.look_argee) {
            toLookArgee();
        }
    }

    private void toLookArgee() {
        startActivity(new Intent(this, LookArgeeActivity.class));
    }
}
