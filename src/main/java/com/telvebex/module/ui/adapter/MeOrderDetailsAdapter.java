/*
 * Builds an order-timeline row for a helper's order. The RecyclerView position picks which step
 * the row shows, and positions 0 to 6 each have their own case. onBindVH first hides every
 * optional block. A switch on the position then colours the step dot by comparing the order's
 * current state code with that step's codes. For steps 0 to 5 it also walks the flow-water log for
 * entries whose takeOrderState belongs to the step, filling in the time, hint text, result labels
 * and action buttons. A verification result, stored by setOrderCverifyBean, supplies the rejection
 * reason for the final step. After binding, a posted task resizes the dashed connector line to the
 * row's laid-out height.
 */
package com.telvebex.module.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.FlowWaterBean;
import com.telvebex.module.ui.bean.OrderCverifyBean;
import com.telvebex.module.ui.bean.SquareAllBean;
import com.telvebex.module.ui.utils.DashedLineView;

/**
 * All steps share one item layout, adapter_meorderdetails. Which step a row shows comes only from
 * the bind position; the bean supplies the state codes and log that decide how that step looks.
 */
public class MeOrderDetailsAdapter extends SelectedAdapter<SquareAllBean> {
    /**
     * Verifier's result for this order. It stays null until setOrderCverifyBean is called, and
     * while it is null a rejected final step leaves the reason text unwritten.
     */
    private OrderCverifyBean orderCverifyBean;

    public MeOrderDetailsAdapter() {
        super(R.layout.adapter_meorderdetails);
    }

    public OrderCverifyBean getOrderCverifyBean() {
        return orderCverifyBean;
    }

    /**
     * The value is read only inside onBindVH. The reason therefore appears once the final-step row
     * is bound again after this call.
     */
    public void setOrderCverifyBean(OrderCverifyBean orderCverifyBean) {
        this.orderCverifyBean = orderCverifyBean;
    }

    /**
     * Binds one step of the order timeline; the position selects the step.
     *
     * 0.已接单   orderStateCode = 1          takeOrderState = 1
     * 1.已确认   orderStateCode = 2          takeOrderState = 2
     * 2.已支付   orderStateCode = 3 / 10     takeOrderState = 3 / 10
     * 3.办理中   orderStateCode = 4          takeOrderState = 4
     * 4.待核验   orderStateCode = 5          takeOrderState = 5
     * 5.已完结   orderStateCode = 100/-1/-2  takeOrderState = 100/-1/-2
     *
     * @param holder
     * @param bean
     * @param i
     */
    @Override
    public void onBindVH(BaseRVHolder holder, SquareAllBean bean, int i) {
        // The step chip: its text names the step and its background colour shows whether that
        // step's log entry is completed, with the ccccc background used for an incomplete entry.
        TextView stateTV = holder.getView(R.id.state);
        // These ids are registered for clicks before any visibility is decided. Whether the user
        // can reach a button depends only on the setVisible calls further down.
        holder.addOnClickListener(R.id.tvappeal);
        holder.addOnClickListener(R.id.tvVerification);
        holder.addOnClickListener(R.id.tvProcessing);
        //撤销订单
        holder.addOnClickListener(R.id.tvcancel);
        //支付报酬
        holder.addOnClickListener(R.id.Remuneration);
        // tips_iv is the timeline dot: blueyuanquan marks the step the order is currently in, and
        // huiseyuanquan any other step.
        ImageView orderstate_view = holder.getView(R.id.tips_iv);
        // Holders are reused across positions, so every optional block is reset to hidden here.
        // Otherwise a button or result line shown for one step would stay visible when the holder
        // is rebound to another step.
        holder.setVisible(R.id.llresult, false);
        holder.setVisible(R.id.tvresult1, true);
        holder.setVisible(R.id.tvresult2, true);
        holder.setVisible(R.id.llreason, false);
        holder.setVisible(R.id.llbutton, false);
        holder.setVisible(R.id.tvcancel, false);
        holder.setVisible(R.id.tvProcessing, false);
        holder.setVisible(R.id.tvVerification, false);
        holder.setVisible(R.id.tvappeal, false);
        holder.setVisible(R.id.llpersonal, false);
        holder.setVisible(R.id.Remuneration, false);
        holder.setVisible(R.id.OtherAgreement, false);
        holder.addOnClickListener(R.id.tvProcessing);
        holder.addOnClickListener(R.id.tvVerification);
        holder.addOnClickListener(R.id.tvcancel);
        holder.addOnClickListener(R.id.tvappeal);
        //连接线布局
        LinearLayout ll_orderStateLine = holder.getView(R.id.my_linear_layout);
        // The connector is made visible on every bind because the final step hides it. A reused
        // holder would otherwise keep it hidden for an earlier step.
        DashedLineView dv_DashedLineView = holder.getView(R.id.lineview);
        dv_DashedLineView.setVisibility(View.VISIBLE);
        // Position, not data, selects the step. For example, position 2 is the payment step for
        // every order, and getOrderStateCode() only decides whether that step is the current one
        // and which texts and buttons appear.
        switch (i) {
            // 已接单
            case 0:
                stateTV.setText("已接单");
                // The dot is blue only when the order sits in this step. With orderStateCode 2,
                // row 0 gets the grey dot while row 1 gets the blue one.
                if (bean.getData().getOrderStateCode() == 1) {
                    orderstate_view.setBackgroundResource(R.drawable.blueyuanquan);
                } else {
                    orderstate_view.setBackgroundResource(R.drawable.huiseyuanquan);
                }

                // Unlike the later steps, this chip colour is set before the log is read. It does
                // not switch to the grey background when the entry is incomplete.
                stateTV.setBackgroundResource(R.drawable.white_587bd_bg_radius_5);
                // Only log entries with state 1 change this row. If the log has none, created and
                // TakingOrders are not written by this step.
                for (FlowWaterBean flowWaterBean : bean.getData().getFlowWater()) {
                    //日志
                    if (flowWaterBean.getTakeOrderState() == 1) {
                        //是否完成
                        if (flowWaterBean.isIsCompleted()) {
                            holder.setText(R.id.created, flowWaterBean.getCreated());
                            holder.setText(R.id.TakingOrders, "恭喜您已获得求助人的认可");
                            //是否相等
                            if (flowWaterBean.getTakeOrderState() == bean.getData()
                                    .getOrderStateCode()) {
                                // Cancel is offered only while the entry is completed and state 1
                                // is still the order's current state. Once the order reaches state
                                // 2, the completed entry still shows its time but hides the
                                // button.
                                holder.setVisible(R.id.llbutton, true);
                                holder.setVisible(R.id.tvcancel, true);

                            } else {
                                holder.setVisible(R.id.llbutton, false);
                                holder.setVisible(R.id.tvcancel, false);
                            }
                        } else {
                            // An incomplete entry means the seeker has not chosen this helper yet,
                            // and cancelling is offered in this case too.
                            holder.setText(R.id.TakingOrders, "请等待求助人选择您");
                            holder.setVisible(R.id.llbutton, true);
                            holder.setVisible(R.id.tvcancel, true);
                        }

                    }
                }
                break;
            //已确认
            case 1:
                stateTV.setText("已确认");
                // State 2 alone makes the confirmation step current.
                if (bean.getData().getOrderStateCode() == 2) {
                    orderstate_view.setBackgroundResource(R.drawable.blueyuanquan);
                } else {
                    orderstate_view.setBackgroundResource(R.drawable.huiseyuanquan);
                }
                for (FlowWaterBean flowWaterBean : bean.getData().getFlowWater()) {
                    //日志
                    if (flowWaterBean.getTakeOrderState() == 2) {
                        //是否完成
                        if (flowWaterBean.isIsCompleted()) {
                            holder.setText(R.id.created, flowWaterBean.getCreated());
                            // The chip turns to the confirmed colour only when the state-2 entry
                            // is completed; otherwise the grey background below is used.
                            stateTV.setBackgroundResource(R.drawable.white_824ec5_bg_radius_5);
                            //是否相等
                            if (flowWaterBean.getTakeOrderState() == bean.getData()
                                    .getOrderStateCode()) {
                                // While the order waits in state 2, the seeker's avatar, nickname
                                // and reward amount are shown with the Remuneration button. After
                                // payment moves the state on, the personal block and button are
                                // hidden and the hint says the money is held by the platform.
                                holder.setVisible(R.id.llpersonal, true);
                                holder.setVisible(R.id.Remuneration, true);
                                holder.setText(R.id.TakingOrders, "请等待求助人支付酬金");
                                ImageUtil.load((ImageView) holder.getView(R.id.head_iv),
                                        bean.getData().getHeadUrl());
                                holder.setText(R.id.tvName, bean.getData().getNickName());
                                holder.setText(R.id.remunerationAmount,
                                        bean.getData().getRewardAmount());
                            } else {
                                holder.setVisible(R.id.llpersonal, false);
                                holder.setText(R.id.TakingOrders,
                                        "求助人已支付至平台，完成后将支付至您钱包");
                                holder.setVisible(R.id.Remuneration, false);
                            }
                        } else {
                            stateTV.setBackgroundResource(R.drawable.white_ccccc_bg_radius_5);
                            holder.setText(R.id.TakingOrders, "请等待求助人支付酬金");
                        }

                    }
                }
                break;
            //已支付
            case 2:
                stateTV.setText("已支付");
                // The payment-method label starts visible for this step. It is hidden again only
                // when the matching entry is not completed.
                holder.setVisible(R.id.OtherAgreement, true);

                // Either 3 or 10 makes this step current, matching the two log states accepted by
                // the filter below.
                if (bean.getData().getOrderStateCode() == 3
                        || bean.getData().getOrderStateCode() == 10) {
                    orderstate_view.setBackgroundResource(R.drawable.blueyuanquan);
                } else {
                    orderstate_view.setBackgroundResource(R.drawable.huiseyuanquan);
                }
                // Which entry belongs to this step depends on isOtherAgreement(): with it false
                // only state 3 matches, and with it true only state 10. For example, an order with
                // the flag set and log states [1,2,3,10] is described by the 10 entry alone.
                for (FlowWaterBean flowWaterBean : bean.getData().getFlowWater()) {
                    //日志
                    if ((!bean.getData().isOtherAgreement()
                            && flowWaterBean.getTakeOrderState() == 3)
                            || (bean.getData().isOtherAgreement()
                            && flowWaterBean.getTakeOrderState() == 10)) {
                        //是否完成
                        if (flowWaterBean.isIsCompleted()) {
                            holder.setText(R.id.created, flowWaterBean.getCreated());
                            stateTV.setBackgroundResource(R.drawable.white_2259f7_bg_radius_5);
                            //是否相等
                            if (flowWaterBean.getTakeOrderState() == bean.getData()
                                    .getOrderStateCode()) {
                                // With the flag set, the helper gets no Processing button and the
                                // hint waits for the offline reward agreement. Without it,
                                // Processing is offered and the label reads online payment.
                                if (bean.getData().isOtherAgreement()) {
                                    holder.setVisible(R.id.llbutton, false);
                                    holder.setVisible(R.id.tvProcessing, false);
                                    holder.setText(R.id.TakingOrders, "请等待线下酬金协议签订");
                                    holder.setText(R.id.OtherAgreement, "酬金代管");
                                } else {
                                    holder.setVisible(R.id.llbutton, true);
                                    holder.setVisible(R.id.tvProcessing, true);
                                    holder.setText(R.id.TakingOrders, "请开始办理求助人需求");
                                    holder.setText(R.id.OtherAgreement, "线上支付");
                                }

                            } else {
                                // Once the order has moved past payment, the button for starting
                                // the work is withdrawn and only a reminder hint remains.
                                holder.setText(R.id.TakingOrders, "请与求助人沟通清楚，快速办理");
                                holder.setVisible(R.id.llbutton, false);
                                holder.setVisible(R.id.tvProcessing, false);
                            }
                        } else {
                            stateTV.setBackgroundResource(R.drawable.white_ccccc_bg_radius_5);
                            holder.setText(R.id.TakingOrders, "请开始办理求助人需求");
                            // Before payment completes, the method label shown above is hidden
                            // again.
                            holder.setVisible(R.id.OtherAgreement, false);
                        }

                    }
                }
                break;
            //办理中
            case 3:
                stateTV.setText("办理中");
                // State 4 alone makes the processing step current.
                if (bean.getData().getOrderStateCode() == 4) {
                    orderstate_view.setBackgroundResource(R.drawable.blueyuanquan);
                } else {
                    orderstate_view.setBackgroundResource(R.drawable.huiseyuanquan);
                }
                for (FlowWaterBean flowWaterBean : bean.getData().getFlowWater()) {
                    //日志
                    if (flowWaterBean.getTakeOrderState() == 4) {
                        //是否完成
                        if (flowWaterBean.isIsCompleted()) {
                            holder.setText(R.id.created, flowWaterBean.getCreated());
                            stateTV.setBackgroundResource(R.drawable.white_f9ba00_bg_radius_5);
                            //是否相等
                            if (flowWaterBean.getTakeOrderState() == bean.getData()
                                    .getOrderStateCode()) {
                                // Submitting for verification is offered only while state 4 is
                                // current. After the state advances, the row reports that the work
                                // was submitted for review.
                                holder.setVisible(R.id.llbutton, true);
                                holder.setVisible(R.id.tvVerification, true);
                                holder.setText(R.id.TakingOrders, "办理完成后，您可点击提交核验");
                            } else {
                                holder.setVisible(R.id.llbutton, false);
                                holder.setVisible(R.id.tvVerification, false);
                                holder.setText(R.id.TakingOrders, "你已提交审核");
                            }
                        } else {
                            stateTV.setBackgroundResource(R.drawable.white_ccccc_bg_radius_5);
                            holder.setText(R.id.TakingOrders, "办理完成后，您可点击提交核验");
                        }
                    }
                }
                break;
            //待核验
            case 4:
                stateTV.setText("待核验");

                // State 5 alone makes the waiting-for-verification step current.
                if (bean.getData().getOrderStateCode() == 5) {
                    orderstate_view.setBackgroundResource(R.drawable.blueyuanquan);
                } else {
                    orderstate_view.setBackgroundResource(R.drawable.huiseyuanquan);
                }
                for (FlowWaterBean flowWaterBean : bean.getData().getFlowWater()) {
                    //日志
                    if (flowWaterBean.getTakeOrderState() == 5) {
                        //是否完成
                        if (flowWaterBean.isIsCompleted()) {
                            // A completed verification entry shows its time and the result 已完成 in
                            // grey. No button is offered in this step.
                            holder.setText(R.id.created, flowWaterBean.getCreated());
                            stateTV.setBackgroundResource(R.drawable.white_0eaa96_bg_radius_5);
                            holder.setTextColor(R.id.tvresult2, Color.parseColor("#7D7D7D"));
                            holder.setVisible(R.id.llresult, true);

                            holder.setText(R.id.tvresult1, "办理结果：");
                            holder.setText(R.id.tvresult2, "已完成");

                        } else {
                            // Until verification completes, the result reads "--" and the hint
                            // asks the helper to wait for the seeker's check.
                            stateTV.setBackgroundResource(R.drawable.white_ccccc_bg_radius_5);
                            holder.setText(R.id.TakingOrders, "请等待求助人核验您的办理结果");
                            holder.setVisible(R.id.llresult, true);
                            holder.setText(R.id.tvresult1, "办理结果：");
                            holder.setText(R.id.tvresult2, "--");
                        }
                    }
                }
                break;
            //已完结
            case 5:
                // The chip starts grey and is relabelled only when the order was closed.
                stateTV.setText("已完结");
                stateTV.setBackgroundResource(R.drawable.white_ccccc_bg_radius_5);
                //连接线隐藏
                dv_DashedLineView.setVisibility(View.GONE);
                // Any of 100, -1 or -2 makes this final step current. 100 is shown as agreed, -1
                // as disagreed with a reason and an appeal button, and -2 relabels the step as
                // closed.
                if (bean.getData().getOrderStateCode() == 100
                        || bean.getData().getOrderStateCode() == -1
                        || bean.getData().getOrderStateCode() == -2) {
                    orderstate_view.setBackgroundResource(R.drawable.blueyuanquan);
                } else {
                    orderstate_view.setBackgroundResource(R.drawable.huiseyuanquan);
                }
                // Entries are read in log order. Each non-final entry before the match writes
                // placeholder result text, and the loop stops at the first final entry equal to
                // the order's code, so the specific result overwrites the placeholder. Example:
                // log states [1,2,3,4,5,-1] with orderStateCode -1 write the placeholder five
                // times, then the -1 entry sets 不同意 in red and breaks. A final entry that differs
                // from the order's code is skipped.
                for (FlowWaterBean flowWaterBean : bean.getData().getFlowWater()) {
                    //日志
                    if (flowWaterBean.getTakeOrderState() != 100
                            && flowWaterBean.getTakeOrderState() != -1
                            && flowWaterBean.getTakeOrderState() != -2) {
                        stateTV.setBackgroundResource(R.drawable.white_ccccc_bg_radius_5);
                        holder.setText(R.id.TakingOrders, "求助人已核验您的办理结果");
                        holder.setVisible(R.id.llresult, true);
                        holder.setText(R.id.tvresult1, "核验结果：");
                        holder.setText(R.id.tvresult2, "--");
                        holder.setTextColor(R.id.tvresult2, Color.parseColor("#7D7D7D"));
                    } else if (bean.getData().getOrderStateCode() == flowWaterBean.getTakeOrderState()) {
                        //是否相等

                        if (bean.getData().getOrderStateCode() == -1) {
                            holder.setText(R.id.created, flowWaterBean.getCreated());
                            holder.setText(R.id.tvresult1, "核验结果：");
                            holder.setText(R.id.tvresult2, "不同意");
                            holder.setTextColor(R.id.tvresult2, Color.parseColor("#EE1C28"));
                            holder.setVisible(R.id.llreason, true);
                            // The reason is written only when a verification result has been
                            // supplied; otherwise tvreason2 is left as it was.
                            if (orderCverifyBean != null) {
                                holder.setText(R.id.tvreason2,
                                        orderCverifyBean.getVerifyDescription());
                            }

                            // Disagreement is the only outcome in this step that offers the appeal
                            // button.
                            holder.setVisible(R.id.tvappeal, true);
                            holder.setVisible(R.id.llbutton, true);
                        } else if (bean.getData().getOrderStateCode() == 100) {
                            holder.setText(R.id.created, flowWaterBean.getCreated());
                            holder.setText(R.id.tvresult1, "核验结果：");
                            holder.setText(R.id.tvresult2, "同意");
                            holder.setTextColor(R.id.tvresult2, Color.parseColor("#7D7D7D"));
                        } else if (bean.getData().getOrderStateCode() == -2) {
                            holder.setText(R.id.created, flowWaterBean.getCreated());
                            // Closing relabels the step chip itself and hides both result labels,
                            // so the row no longer reads as a verification result.
                            stateTV.setText("已关闭");
                            stateTV.setBackgroundResource(R.drawable.white_ff8181_bg_radius_5);
                            holder.setText(R.id.TakingOrders, "订单已关闭");
                            holder.setVisible(R.id.tvresult1, false);
                            holder.setVisible(R.id.tvresult2, false);
                            holder.setTextColor(R.id.tvresult2, Color.parseColor("#7D7D7D"));
                        }
                        // the matching final state ends the scan
                        break;
                    }
                }
                break;
            // Position 6 shows a fixed rejected-verification row with the appeal button and reads
            // no log entries. Only the dot colour depends on data: it is blue when the state is -1
            // or -2.
            case 6:
                if (bean.getData().getOrderStateCode() == -1
                        || bean.getData().getOrderStateCode() == -2) {
                    orderstate_view.setBackgroundResource(R.drawable.blueyuanquan);
                } else {
                    orderstate_view.setBackgroundResource(R.drawable.huiseyuanquan);
                }
                stateTV.setText("已完结");
                stateTV.setBackgroundResource(R.drawable.white_ccccc_bg_radius_5);
                holder.setText(R.id.TakingOrders, "求助人已核验您的办理结果");
                holder.setVisible(R.id.llresult, true);
                holder.setText(R.id.tvresult1, "核验结果：");
                holder.setText(R.id.tvresult2, "不同意");
                holder.setTextColor(R.id.tvresult2, Color.parseColor("#EE1C28"));
                holder.setVisible(R.id.llreason, true);
                holder.setVisible(R.id.llbutton, true);
                holder.setVisible(R.id.tvcancel, false);
                holder.setVisible(R.id.tvProcessing, false);
                holder.setVisible(R.id.tvVerification, false);
                holder.setVisible(R.id.tvappeal, true);
                break;
            default:
                break;
        }

        // The row's height is known only after layout, so the resize is posted to run after this
        // bind.
        ll_orderStateLine.post(() -> {
            ViewGroup.LayoutParams layoutParams = dv_DashedLineView.getLayoutParams();
            int radeLineHeigth = ll_orderStateLine.getHeight();
            // The line is set 30 pixels shorter than the row; for example, a 200 px row gives a
            // 170 px line.
            layoutParams.height = radeLineHeigth - 30;
            dv_DashedLineView.setLayoutParams(layoutParams);
        });

    }
}
