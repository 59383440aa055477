/*
 * Lets the user pick a reward type for a post from three options in a two-column grid, and returns
 * the choice as the string extra "reward" with result code 1. rewardBeans holds the selection
 * state and is shared by the adapter and the submit listener. An item click clears every flag,
 * sets the tapped one, and shows the amount input only for position 2. Submit turns the choice
 * into a string: the typed amount for paid, "0" for none, and "-1" for negotiable.
 */
package com.telvebex.module.ui.activity.publish;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.RewardAdapter;
import com.telvebex.module.ui.bean.RewardBean;
import com.telvebex.module.ui.utils.SpaceItemDecorationRV;
import com.telvebex.module.ui.view.FontButtomView;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

public class RewardActivity extends ToolbarActivity {
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.et_raward)
    EditText et_raward;

    @BindView(R2.id.raward_layout)
    LinearLayout raward_layout;

    @BindView(R2.id.commit)
    FontButtomView commit;

    /**
     * The same list object is handed to the adapter through setNewData, so setSelect changes here
     * are what the grid redraws.
     */
    private List<RewardBean> rewardBeans = new ArrayList<>();
    RewardAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward;
    }

    @Override
    protected void initialize() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        rewardBeans.clear();
        // The order matters: the click handler shows the amount input by position, so the paid
        // option "有酬金" must stay at index 2. The paid option also starts out selected.
        rewardBeans.add(new RewardBean("无酬金",false));
        rewardBeans.add(new RewardBean("商议",false));
        rewardBeans.add(new RewardBean("有酬金",true));
        adapter = new RewardAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every flag before setting the tapped one keeps at most one option
                // selected.
                for (int i = 0; i < rewardBeans.size(); i++) {
                    rewardBeans.get(i).setSelect(false);

                }
                // raward_layout holds the amount input; hiding it for the other options does not
                // clear what was typed, but submit ignores that text unless the choice is paid.
                if(position == 2){
                    raward_layout.setVisibility(View.VISIBLE);
                }else{
                    raward_layout.setVisibility(View.GONE);
                }
                rewardBeans.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setNewData(rewardBeans);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerView.addItemDecoration(new SpaceItemDecorationRV(10, 15));
        mRecyclerView.setAdapter(adapter);
        commit.setOnButtonClickListener(new FontButtomView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                boolean reward = true;
                String reward_type = "";
                // reward stays true only if no option is selected. With a single selection,
                // reward_type is that option's label.
                for (int i = 0; i < rewardBeans.size(); i++) {
                    if (rewardBeans.get(i).isSelect()) {
                        reward = false;
                        reward_type = rewardBeans.get(i).getReward();
                    }
                }
                if (reward) {
                    ToastUtil.s("请选择酬金类型");
                    return;
                }
                if ("有酬金".equals(reward_type)) {//有酬金
                    if (TextUtils.isEmpty(et_raward.getText().toString())) {
                        ToastUtil.s("请输入酬金金额");
                        return;
                    }
                    // Double.valueOf throws NumberFormatException on input such as "abc" or
                    // "1.2.3", and that is reported as a missing amount. "0" and "-5" fail the
                    // greater-than-zero check, while "12.5" passes and is returned as the text
                    // that was typed.
                    try {
                        if(Double.valueOf(et_raward.getText().toString())<=0){
                            ToastUtil.s("酬金金额需的大于0");
                            return;
                        }
                    } catch (NumberFormatException e) {
                        ToastUtil.s("请输入酬金金额");
                        return;
                    }
                }
                String reward_math = "";
                if ("有酬金".equals(reward_type)) {//有酬金
                    reward_math = et_raward.getText().toString();
                } else if ("无酬金".equals(reward_type)) {//无酬金
                    reward_math = "0";
                } else {//商议
                    reward_math = "-1";
                }
                Intent intent=new Intent();
                intent.putExtra("reward",reward_math);
                // Result code 1 is Activity.RESULT_FIRST_USER, not RESULT_OK, so the caller must
                // compare against 1 to read "reward".
                setResult(1,intent);
                finish();

            }
        });
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("酬金");
    }
}
