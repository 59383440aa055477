/*
 * Binds each row of a fixed seven-stage help-order timeline, where the row position itself (0 to
 * 6) picks the stage: published, taken, confirmed, paid, in progress, awaiting verification,
 * finished. For every row, onBindVH scans the shared FlowWater list for entries whose
 * takeOrderState matches that stage. Each entry's completion flag and the order's current state
 * code from the bound SquareAllBean then choose labels, background colours, the timeline dot and
 * which panels show. setFlowWater must be called before rows bind, and setOrderCverifyBean before
 * the finished row needs the rejection reason. Taps inside the nested order lists reach the host
 * through OnConfirm.
 */
package com.telvebex.module.ui.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.BaseApplication;
import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.FlowWaterBean;
import com.telvebex.module.ui.bean.MyOrder;
import com.telvebex.module.ui.bean.OrderCverifyBean;
import com.telvebex.module.ui.bean.SquareAllBean;
import com.telvebex.module.ui.utils.DashedLineView;

import java.util.List;

/**
 * Every row uses the same layout, and the position number, not the item, selects which stage
 * branch runs. Positions above 6 match no case and get only the reset defaults and the dashed-line
 * sizing.
 */
public class HelpDetailsAdapter extends SelectedAdapter<SquareAllBean> {

    /**
     * Receives taps from the nested order lists built in stages 1 and 2; it may stay null, and
     * those taps are then ignored.
     */
    private OnConfirm listener;
    /**
     * Read only by the finished stage when the order state code is -1, to fill the reason text.
     */
    private OrderCverifyBean orderCverifyBean;

    public HelpDetailsAdapter() {
        //设置布局
        super(R.layout.adapter_helpdetails);
    }

    public OrderCverifyBean getOrderCverifyBean() {
        return orderCverifyBean;
    }

    public void setOrderCverifyBean(OrderCverifyBean orderCverifyBean) {
        this.orderCverifyBean = orderCverifyBean;
    }

    /**
     * Timeline entries shared by every row. Each stage loops over the whole list, so it must be
     * non-null before binding. An empty list leaves each row with only the values set outside its
     * loop.
     */
    private List<FlowWaterBean> FlowWater;

    public List<FlowWaterBean> getFlowWater() {
        return FlowWater;
    }

    /**
     * Stores the reference as given; it is read at each bind, so changes to the list appear only
     * after rows are bound again.
     */
    public void setFlowWater(List<FlowWaterBean> flowWater) {
        FlowWater = flowWater;
    }

    /**
     * Holds the nested adapter created most recently by stage 1 or 2; it is replaced on each such
     * bind, so it is not tied to any one row.
     */
    private MainPageritemAdapter adapter;
    private RecyclerView myRecyclerView;

    @Override
    public void onBindVH(BaseRVHolder holder, SquareAllBean data, int position) {
        TextView stateTv = holder.getView(R.id.state);
        TextView tvlocalTv = holder.getView(R.id.tvlocal);
        TextView editTv = holder.getView(R.id.edit);
        TextView tvHelpTv = holder.getView(R.id.tvHelp);
        TextView VerificationTv = holder.getView(R.id.Verification);
        RecyclerView recyclerView = holder.getView(R.id.myRecyclerView);
        LinearLayout llinformationLl = holder.getView(R.id.llinformation);
        ImageView headIv = holder.getView(R.id.head_iv);
        ImageView tipsIv = holder.getView(R.id.tips_iv);

        // Registering these ids routes taps on them, with the row position, to the item-child
        // click listener that the host sets on this adapter.
        holder.addOnClickListener(R.id.tvlocal);
        holder.addOnClickListener(R.id.head_iv);
        holder.addOnClickListener(R.id.Verification);
        holder.addOnClickListener(R.id.edit);
        holder.addOnClickListener(R.id.tvDelete);
        DashedLineView tipsView = holder.getView(R.id.tipsView);
        RelativeLayout myLinearLayoutRl = holder.getView(R.id.my_linear_layout);
        // Recycled holders keep view state from their previous position, so these shared views are
        // put back to a known default before the stage branch runs; each stage then turns on only
        // what it needs.
        tipsView.setVisibility(View.VISIBLE);
        holder.setVisible(R.id.OtherAgreement,false);
        // The nested list starts invisible in every row; only stages 1 and 2 make it visible, and
        // only under their order-state checks.
        recyclerView.setVisibility(View.INVISIBLE);
        holder.setVisible(R.id.llreason,false);
        holder.setVisible(R.id.tvDelete,false);

        // The switch selects on the row position, so row 0 is always the published stage, row 1
        // the taken stage, and so on up to row 6.
        switch (position) {
            case 0://已发布
                stateTv.setText("已发布");
                holder.setText(R.id.TakingOrders, "请等待贵人接单");
                stateTv.setTextColor(Color.parseColor("#FFFFFF"));
                stateTv.setBackgroundResource(R.drawable.white_824ec5_bg_radius_5);
                tvlocalTv.setVisibility(View.VISIBLE);
                editTv.setVisibility(View.VISIBLE);
                VerificationTv.setVisibility(View.GONE);
                // The delete button is shown only in this stage; the reset hides it for every
                // other row.
                holder.setVisible(R.id.tvDelete,true);
                tvHelpTv.setText("本地帮忙使者");
                // The published stage shows the item's own creation time, not a timeline entry's
                // time, and sets it before the loop so it holds even when no entry matches.
                holder.setText(R.id.created, data.getData().getCreated());
                // Only entries with takeOrderState 0 count here; if several match, the last one's
                // branch decides the final view state.
                for (FlowWaterBean bean : FlowWater) {
                    if(bean.getTakeOrderState()==0) {
                        if (bean.isIsCompleted()) {
                            // An order state code equal to this stage's index 0 gives a blue dot
                            // and shows provider details when the item carries them. Any other
                            // code gives a grey dot, hides the details, locate link and edit
                            // button, and reports the order as taken.
                            if (data.getData().getOrderStateCode() == 0) {
                                tipsIv.setBackgroundResource(R.drawable.blueyuanquan);
                                holder.setText(R.id.TakingOrders, "请等待贵人接单");
                                // Without provider data the details panel and locate link are
                                // hidden, but editing stays available.
                                if (data.getBeanList() != null) {
                                    holder.setVisible(R.id.tvlocal, true);
                                    tvHelpTv.setVisibility(View.VISIBLE);
                                    holder.setText(R.id.tvName,data.getBeanList().getServiceProviderName());//服务商名称
                                    holder.setText(R.id.conNameTv, data.getBeanList().getContactsName());//联系人
                                    holder.setText(R.id.conPhoneTv, data.getBeanList().getContactPhone());//电话
                                    holder.setText(R.id.addtv, data.getBeanList().getServiceAddress());//办理地址
                                    holder.setText(R.id.serAddrTv, data.getBeanList().getRegion());//活动范围
                                    holder.setText(R.id.serTime, data.getBeanList().getDeadline());//服务时限

                                    ImageUtil.load(headIv, data.getBeanList().getHeadUrl());//头像
                                    // Each badge follows one boolean flag on the provider data and
                                    // is set both ways, so a badge shown for a recycled row does
                                    // not stay visible.
                                    if (data.getBeanList().isAuthenticate()) {
                                        holder.setVisible(R.id.iv_real_name, true);
                                    } else {
                                        holder.setVisible(R.id.iv_real_name, false);
                                    }
                                    if (data.getBeanList().isEnterprise()) {
                                        holder.setVisible(R.id.tvQiye, true);
                                    } else {
                                        holder.setVisible(R.id.tvQiye, false);
                                    }
                                    if (data.getBeanList().isSincereGuarantee()) {
                                        holder.setVisible(R.id.ivBao, true);
                                    } else {
                                        holder.setVisible(R.id.ivBao, false);
                                    }
                                    if (data.getBeanList().isServiceProvider()) {
                                        holder.setVisible(R.id.ivDai, true);
                                    } else {
                                        holder.setVisible(R.id.ivDai, false);
                                    }
                                } else {
                                    holder.setVisible(R.id.llinformation, false);
                                    holder.setVisible(R.id.tvlocal, false);
                                    tvHelpTv.setVisibility(View.GONE);
                                    holder.setVisible(R.id.edit, true);
                                }
                            } else {
                                tipsIv.setBackgroundResource(R.drawable.huiseyuanquan);
                                holder.setVisible(R.id.llinformation, false);
                                holder.setVisible(R.id.tvlocal, false);
                                tvHelpTv.setVisibility(View.GONE);
                                holder.setVisible(R.id.edit, false );
                                holder.setText(R.id.TakingOrders, "贵人已接单");
                            }


                        } else {
                            // An entry not yet completed shows the details panel, locate link and
                            // edit button, with a grey dot and the waiting text.
                            holder.setVisible(R.id.llinformation, true);
                            tvHelpTv.setVisibility(View.VISIBLE);
                            holder.setVisible(R.id.tvlocal,true);
                            holder.setVisible(R.id.edit, true);
                            holder.setText(R.id.TakingOrders, "请等待贵人接单");
                            tipsIv.setBackgroundResource(R.drawable.huiseyuanquan);
                        }
                    }
                }
                break;
            case 1://已接单
                stateTv.setText("已接单");
                holder.setText(R.id.TakingOrders, "请选择适合您需求的贵人");
                tvlocalTv.setVisibility(View.GONE);
                editTv.setVisibility(View.GONE);
                VerificationTv.setVisibility(View.GONE);
                tvHelpTv.setText("本地帮忙使者");

        // The nested list is rebuilt on every bind of this row with a fresh adapter, filled from
        // the item's own orders when present.
        adapter = new MainPageritemAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        recyclerView.setAdapter(adapter);
        if (data.getMyOrders() != null) {
            adapter.setNewData(data.getMyOrders());
        }
                // The position passed here is the index in the nested list and shadows the outer
                // row position, so letClick gets the tapped entry of getMyOrders.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.tvPeople && listener != null) {
                            listener.letClick(data.getMyOrders().get(position),position);
                        }
                    }
                });

                // Every state-1 entry hides the edit button. A completed one restores the
                // taken-stage panels and the entry's own time. An incomplete one hides them, uses
                // the alternate label background and clears the time.
                for (FlowWaterBean bean : FlowWater) {
                    if(bean.getTakeOrderState()==1) {
                        holder.setVisible(R.id.edit,false);
                        if (bean.isIsCompleted()) {
                            holder.setText(R.id.TakingOrders, "已选择适合您需求的贵人");
                            stateTv.setBackgroundResource(R.drawable.white_587bd_bg_radius_5);
                            holder.setText(R.id.created, bean.getCreated());
                            tvlocalTv.setVisibility(View.VISIBLE);
                            tvHelpTv.setVisibility(View.VISIBLE);
                            llinformationLl.setVisibility(View.VISIBLE);

                            // The nested order list becomes visible only when the order's current
                            // state code is 1; otherwise it stays invisible from the reset and the
                            // dot is grey.
                            if (data.getData().getOrderStateCode() == 1) {
                                recyclerView.setVisibility(View.VISIBLE);
                                tipsIv.setBackgroundResource(R.drawable.blueyuanquan);
                                if (data.getBeanList() != null) {
                                    holder.setText(R.id.tvName,data.getBeanList().getServiceProviderName());//服务商名称
                                    holder.setText(R.id.conNameTv, data.getBeanList().getContactsName());//联系人
                                    holder.setText(R.id.conPhoneTv, data.getBeanList().getContactPhone());//电话
                                    holder.setText(R.id.addtv, data.getBeanList().getServiceAddress());//办理地址
                                    holder.setText(R.id.serAddrTv, data.getBeanList().getRegion());//活动范围
                                    holder.setText(R.id.serTime, data.getBeanList().getDeadline());//服务时限
                                    ImageUtil.load(headIv, data.getBeanList().getHeadUrl());
                                    if (data.getBeanList().isAuthenticate()) {
                                        holder.setVisible(R.id.iv_real_name, true);
                                    } else {
                                        holder.setVisible(R.id.iv_real_name, false);
                                    }
                                    if (data.getBeanList().isEnterprise()) {
                                        holder.setVisible(R.id.tvQiye, true);
                                    } else {
                                        holder.setVisible(R.id.tvQiye, false);
                                    }
                                    if (data.getBeanList().isSincereGuarantee()) {
                                        holder.setVisible(R.id.ivBao, true);
                                    } else {
                                        holder.setVisible(R.id.ivBao, false);
                                    }
                                    if (data.getBeanList().isServiceProvider()) {
                                        holder.setVisible(R.id.ivDai, true);
                                    } else {
                                        holder.setVisible(R.id.ivDai, false);
                                    }
                                } else {
                                    holder.setVisible(R.id.llinformation, false);
                                    holder.setVisible(R.id.tvlocal, false);
                                    tvHelpTv.setVisibility(View.GONE);
                                    holder.setVisible(R.id.edit, false);
                                }
                            } else {
                                tipsIv.setBackgroundResource(R.drawable.huiseyuanquan);
                                holder.setVisible(R.id.llinformation, false);
                                holder.setVisible(R.id.tvlocal, false);
                                tvHelpTv.setVisibility(View.GONE);
                                holder.setVisible(R.id.edit, false);

                            }
                        } else {
                            holder.setVisible(R.id.llinformation, false);
                            llinformationLl.setVisibility(View.GONE);
                            tvlocalTv.setVisibility(View.GONE);
                            tvHelpTv.setVisibility(View.GONE);
                            stateTv.setBackgroundResource(R.drawable.white_587bd_bg_radius_51);
                            tipsIv.setBackgroundResource(R.drawable.huiseyuanquan);
                            holder.setText(R.id.created, "");

                        }
                    }
                }
                break;
            case 2://已确认
                stateTv.setText("已确认");
                // The nested adapter and its tap handling for this stage are built only when a
                // state-2 entry exists. Without one, the recycler keeps whatever adapter the
                // holder last had, still invisible from the reset.
                for (FlowWaterBean bean : FlowWater) {
                    if(bean.getTakeOrderState()==2) {
                        if (bean.isIsCompleted()) {
                            holder.setText(R.id.created, bean.getCreated());
                            // A completed entry with order state code 2 shows the nested list of
                            // received orders and a blue dot. A completed entry with any other
                            // code gets a grey dot and the same label background.
                            if (data.getData().getOrderStateCode() == 2) {
                                stateTv.setBackgroundResource(R.drawable.white_824ec5_bg_radius_5);
                                tipsIv.setBackgroundResource(R.drawable.blueyuanquan);
                                recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                tipsIv.setBackgroundResource(R.drawable.huiseyuanquan);
                                stateTv.setBackgroundResource(R.drawable.white_824ec5_bg_radius_5);
                            }
                        } else {
                            holder.setText(R.id.created, "");
                            stateTv.setBackgroundResource(R.drawable.white_587bd_bg_radius_51);
                        }
                        holder.setText(R.id.TakingOrders, "请您支付酬金");
                        llinformationLl.setVisibility(View.GONE);
                        tvlocalTv.setVisibility(View.GONE);
                        editTv.setVisibility(View.GONE);
                        tvHelpTv.setVisibility(View.GONE);
                        VerificationTv.setVisibility(View.GONE);
                        adapter = new MainPageritemAdapter();
                        adapter.setOrderStateCode(data.getData().getOrderStateCode());

                        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
                        recyclerView.setAdapter(adapter);
                        if (data.getReceivedOrder() != null) {
                            adapter.setNewData(data.getReceivedOrder());
                        }
                        // Taps on tvPeople go to letClick and taps on Remuneration go to
                        // lookClick, each with the entry of getReceivedOrder at the nested index.
                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                if (view.getId() == R.id.tvPeople) {
                                    if (listener != null) {
                                        listener.letClick(data.getReceivedOrder().get(position),position);
                                    }
                                } else if (view.getId() == R.id.Remuneration && listener != null) {
                                    listener.lookClick(data.getReceivedOrder().get(position),position);
                                }
                            }
                        });
                    }
                }
                break;
            case 3://已支付
                // The paid stage sets its waiting defaults before the loop, so they remain when no
                // entry has state 3 or 10.
                stateTv.setBackgroundResource(R.drawable.white_587bd_bg_radius_51);
                holder.setText(R.id.TakingOrders, "请等待贵人开始办理");
                tipsIv.setBackgroundResource(R.drawable.huiseyuanquan);
                holder.setText(R.id.created, "");
                    stateTv.setText("已支付");
                llinformationLl.setVisibility(View.GONE);
                tvlocalTv.setVisibility(View.GONE);
                editTv.setVisibility(View.GONE);
                tvHelpTv.setVisibility(View.GONE);
                VerificationTv.setVisibility(View.GONE);
                // Entries with state 3 and state 10 both feed this stage and differ only in
                // payment label and dot colour. The first completed one ends the loop with break,
                // which leaves the for loop, not the switch, so later entries cannot undo it.
                // Example: entries [state 10 incomplete, state 3 completed] end with the 线上支付
                // label and a grey dot.
                for (FlowWaterBean bean : FlowWater) {
                    if(bean.getTakeOrderState()==3) {
                        if (bean.isIsCompleted()) {
                            holder.setText(R.id.created, bean.getCreated());
                            stateTv.setBackgroundResource(R.drawable.white_2259f7_bg_radius_5);
                            holder.setText(R.id.TakingOrders, "贵人已经开始办理");
                            holder.setText(R.id.OtherAgreement, "线上支付");
                            tipsIv.setBackgroundResource(R.drawable.huiseyuanquan);
                                stateTv.setText("已支付");
                                holder.setVisible(R.id.OtherAgreement,true);
                            break;

                        } else {
                            stateTv.setBackgroundResource(R.drawable.white_587bd_bg_radius_51);
                            holder.setText(R.id.TakingOrders, "请等待贵人开始办理");
                            tipsIv.setBackgroundResource(R.drawable.huiseyuanquan);
                            holder.setText(R.id.created, "");
                                stateTv.setText("已支付");
                        }
                    }else if(bean.getTakeOrderState()==10){
                        // A completed state-10 entry shows the 酬金代管 label and is the only case in
                        // this stage that turns the dot blue.
                        if (bean.isIsCompleted()) {
                            holder.setText(R.id.created, bean.getCreated());
                            stateTv.setBackgroundResource(R.drawable.white_2259f7_bg_radius_5);
                            holder.setText(R.id.TakingOrders, "贵人已经开始办理");
                            tipsIv.setBackgroundResource(R.drawable.blueyuanquan);
                            holder.setText(R.id.OtherAgreement, "酬金代管");
                            stateTv.setText("已支付");
                            holder.setVisible(R.id.OtherAgreement,true);
                            break;

                        } else {
                            stateTv.setBackgroundResource(R.drawable.white_587bd_bg_radius_51);
                            holder.setText(R.id.TakingOrders, "请等待贵人开始办理");
                            tipsIv.setBackgroundResource(R.drawable.huiseyuanquan);
                            holder.setText(R.id.created, "");
                            stateTv.setText("已支付");
                        }
                    }
                }
                break;
            case 4://办理中
                // The in-progress stage changes nothing unless an entry with state 4 exists. The
                // dot is blue only when that entry is completed and the order state code is also
                // 4.
                for (FlowWaterBean bean : FlowWater) {
                    if(bean.getTakeOrderState()==4) {
                        stateTv.setText("办理中");
                        if (bean.isIsCompleted()) {
                            holder.setText(R.id.created, bean.getCreated());
                            stateTv.setBackgroundResource(R.drawable.white_f9ba00_bg_radius_5);
                            if (data.getData().getOrderStateCode() == 4) {
                                tipsIv.setBackgroundResource(R.drawable.blueyuanquan);
                            } else {
                                tipsIv.setBackgroundResource(R.drawable.huiseyuanquan);
                            }
                        } else {
                            holder.setText(R.id.created, "");
                            tipsIv.setBackgroundResource(R.drawable.huiseyuanquan);
                            stateTv.setBackgroundResource(R.drawable.white_587bd_bg_radius_51);
                        }
                        holder.setText(R.id.TakingOrders, "贵人已经在为您办理中，还请您耐心等待。");
                        llinformationLl.setVisibility(View.GONE);
                        tvlocalTv.setVisibility(View.GONE);
                        editTv.setVisibility(View.GONE);
                        tvHelpTv.setVisibility(View.GONE);
                        VerificationTv.setVisibility(View.GONE);
                    }
                }
                break;
            case 5://待核验
                stateTv.setText("待核验");
                // The verify button appears only for a completed state-5 entry while the order
                // state code is 5. The result text switches between completed and the dash
                // placeholder by the entry's completion flag.
                for (FlowWaterBean bean : FlowWater) {
                    if (bean.getTakeOrderState() == 5) {
                        if (bean.isIsCompleted()) {
                            //核验状态
                            holder.setText(R.id.created, bean.getCreated());
                            stateTv.setBackgroundResource(R.drawable.white_0eaa96_bg_radius_5);
                            tvHelpTv.setText("办理结果：已完成");
                            VerificationTv.setVisibility(View.GONE);
                            if (data.getData().getOrderStateCode() == 5) {
                                tipsIv.setBackgroundResource(R.drawable.blueyuanquan);
                                VerificationTv.setVisibility(View.VISIBLE);
                            } else {
                                tipsIv.setBackgroundResource(R.drawable.huiseyuanquan);
                            }
                        } else {
                            holder.setText(R.id.created, "");
                            tipsIv.setBackgroundResource(R.drawable.huiseyuanquan);
                            stateTv.setBackgroundResource(R.drawable.white_587bd_bg_radius_51);
                            tvHelpTv.setText("办理结果：--");
                            VerificationTv.setVisibility(View.GONE);
                        }
                        editTv.setVisibility(View.GONE);
                        holder.setText(R.id.TakingOrders, "贵人已经提交了办理结果，还请您核验。");
                        llinformationLl.setVisibility(View.GONE);
                        tvlocalTv.setVisibility(View.GONE);
                        tvHelpTv.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 6://已完结
                stateTv.setText("已完结");
                // Defaults for the finished stage are set before the loop, so an empty timeline
                // shows the dash placeholder result with a grey dot and the dashed line hidden.
                VerificationTv.setVisibility(View.GONE);
                tipsView.setVisibility(View.GONE);
                    tipsIv.setBackgroundResource(R.drawable.huiseyuanquan);
                    stateTv.setBackgroundResource(R.drawable.white_587bd_bg_radius_51);
                    tvHelpTv.setText("核验结果：--");
                    holder.setText(R.id.TakingOrders, "您的求助贵人已成功办理完成");
                editTv.setVisibility(View.GONE);
                llinformationLl.setVisibility(View.GONE);
                tvlocalTv.setVisibility(View.GONE);
                tvHelpTv.setVisibility(View.VISIBLE);
                // This loop does not filter by takeOrderState: every entry runs the same branch,
                // chosen by the order state code (100 agreed, -2 closed, -1 not agreed). The last
                // entry's completion flag therefore decides the shown time. Any other code leaves
                // the pre-loop defaults.
                for (FlowWaterBean bean : FlowWater) {
                        if (data.getData().getOrderStateCode() == 100) {//同意
                            if (bean.isIsCompleted()) {
                                holder.setText(R.id.created, bean.getCreated());
                            } else {
                                holder.setText(R.id.created, "");
                            }
                            tipsIv.setBackgroundResource(R.drawable.blueyuanquan);
                            stateTv.setBackgroundResource(R.drawable.white_587bd_bg_radius_51);
                            tvHelpTv.setText("核验结果：同意");
                        } else if (data.getData().getOrderStateCode() == -2) {
                            if (bean.isIsCompleted()) {
                                holder.setText(R.id.created, bean.getCreated());
                            } else {
                                holder.setText(R.id.created, "");
                            }
                            tvHelpTv.setText("核验结果：关闭");
                        } else if (data.getData().getOrderStateCode() == -1) {//未同意
                            if (bean.isIsCompleted()) {
                                holder.setText(R.id.created, bean.getCreated());
                            } else {
                                holder.setText(R.id.created, "");
                            }
                            tipsIv.setBackgroundResource(R.drawable.blueyuanquan);
                            stateTv.setBackgroundResource(R.drawable.white_587bd_bg_radius_51);
                            SpannableString spanText = new SpannableString("核验结果：不同意");
                            // Span indices 5 to 8 cover the last three characters of the
                            // eight-character text 核验结果：不同意, so only 不同意 is drawn in #EE1C28.
                            spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#EE1C28")), 5, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvHelpTv.setText(spanText);
                            if (orderCverifyBean != null) {
                                holder.setText(R.id.tvreason2, orderCverifyBean.getVerifyDescription());
                            }
                            // The reason row is shown for a -1 code even when orderCverifyBean is
                            // null; its text is then not set here.
                            holder.setVisible(R.id.llreason, true);
                        }
                }
                break;
        }

// Posting defers the measurement until after layout, when the row container has its real height.
// The dashed line is then sized to that height minus 30 pixels; a height of 400 px gives 370.
// Reading getHeight() directly during binding could give 0.
myLinearLayoutRl.post(() -> {
    int height = myLinearLayoutRl.getHeight();
    ViewGroup.LayoutParams layoutParams = tipsView.getLayoutParams();
    layoutParams.height = height-30;
    tipsView.setLayoutParams(layoutParams);
});

    }
    /**
     * Replaces any earlier listener. Passing null makes nested-list taps do nothing, because both
     * tap handlers check for null.
     */
    public void setOnConfirm(OnConfirm listener) {
        this.listener = listener;
    }
    /**
     * Callbacks for taps inside a row's nested order list; the position argument is the index in
     * that nested list, not the timeline row.
     */
    public interface OnConfirm {
        /**
         * Called for tvPeople taps in stages 1 and 2.
         */
        void letClick(MyOrder entity,int position);

        /**
         * Called only for Remuneration taps in stage 2.
         */
        void lookClick(MyOrder entity,int position);
    }

}
