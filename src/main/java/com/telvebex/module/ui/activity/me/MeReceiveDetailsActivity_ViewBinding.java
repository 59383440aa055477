/*
 * Connects MeReceiveDetailsActivity to its layout. The two-argument constructor looks up forty
 * views by id and stores them in the activity's fields. Five of them, the chat icon and the topay,
 * close, reback and request labels, also get listeners that forward taps to the activity's one
 * OnClick method. Those five are held again in this object's own fields, so unbind can remove
 * their listeners after it has nulled the activity's copies. unbind may run at most once; a second
 * call throws.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MeReceiveDetailsActivity_ViewBinding implements Unbinder {
  private MeReceiveDetailsActivity target;

  /**
   * Same instance as target.ivChat, kept here because unbind nulls the activity's field before it
   * removes the listener.
   */
  private View viewIvChat;

  private View viewTopay;

  private View viewClose;

  private View viewReback;

  private View viewRequest;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set, or
   * every required lookup fails.
   */
  public MeReceiveDetailsActivity_ViewBinding(MeReceiveDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeReceiveDetailsActivity_ViewBinding(final MeReceiveDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent from source, or if the view is not of the given class. Binding stops at the first
    // failure, and the fields assigned before it stay set.
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", RoundedImageView.class);
    // The quoted description names the field, not the id, so an error here mentions 'name'
    // although the lookup uses R.id.tvName.
    target.name = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'name'", TextView.class);
    target.iv_real_name = Utils.findRequiredViewAsType(source, R.id.iv_real_name, "field 'iv_real_name'", ImageView.class);
    target.tvQiye = Utils.findRequiredViewAsType(source, R.id.tvQiye, "field 'tvQiye'", ImageView.class);
    target.ivBao = Utils.findRequiredViewAsType(source, R.id.ivBao, "field 'ivBao'", ImageView.class);
    target.ivDai = Utils.findRequiredViewAsType(source, R.id.ivDai, "field 'ivDai'", ImageView.class);
    target.tvPhoneOne = Utils.findRequiredViewAsType(source, R.id.tvPhoneOne, "field 'tvPhoneOne'", TextView.class);
    target.phonetwo = Utils.findRequiredViewAsType(source, R.id.phonetwo, "field 'phonetwo'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", TextView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tvChat, "field 'tvChat'", TextView.class);
    // A view that is both a field and a click target is looked up once untyped and then cast. This
    // way the listener sits on the same instance the activity holds.
    view = Utils.findRequiredView(source, R.id.ivChat, "field 'ivChat' and method 'OnClick'");
    target.ivChat = Utils.castView(view, R.id.ivChat, "field 'ivChat'", ImageView.class);
    viewIvChat = view;
    // ButterKnife's debouncing listener ignores a click that comes before the main thread
    // re-enables clicking. The flag is static, shared by every such listener, so a fast tap on
    // chat then topay runs OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.orderModelType = Utils.findRequiredViewAsType(source, R.id.orderModelType, "field 'orderModelType'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    target.payModel = Utils.findRequiredViewAsType(source, R.id.payModel, "field 'payModel'", TextView.class);
    target.creatTime = Utils.findRequiredViewAsType(source, R.id.creatTime, "field 'creatTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    target.orderState = Utils.findRequiredViewAsType(source, R.id.orderState, "field 'orderState'", TextView.class);
    target.refundNo = Utils.findRequiredViewAsType(source, R.id.refundNo, "field 'refundNo'", TextView.class);
    target.refundTime = Utils.findRequiredViewAsType(source, R.id.refundTime, "field 'refundTime'", TextView.class);
    target.refundState = Utils.findRequiredViewAsType(source, R.id.refundState, "field 'refundState'", TextView.class);
    target.refundResul = Utils.findRequiredViewAsType(source, R.id.refundResul, "field 'refundResul'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.llchoujin = Utils.findRequiredViewAsType(source, R.id.llchoujin, "field 'llchoujin'", LinearLayout.class);
    target.ivgongyi = Utils.findRequiredViewAsType(source, R.id.ivgongyi, "field 'ivgongyi'", ImageView.class);
    target.ivji = Utils.findRequiredViewAsType(source, R.id.ivji, "field 'ivji'", ImageView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.lleye = Utils.findRequiredViewAsType(source, R.id.lleye, "field 'lleye'", LinearLayout.class);
    target.readCount = Utils.findRequiredViewAsType(source, R.id.readCount, "field 'readCount'", TextView.class);
    target.ivtupian = Utils.findRequiredViewAsType(source, R.id.ivtupian, "field 'ivtupian'", ImageView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    // llhead is checked as RelativeLayout while the other ll containers here are LinearLayout.
    // Changing a container's type in the layout needs the class here and the activity field
    // changed to match.
    target.llhead = Utils.findRequiredViewAsType(source, R.id.llhead, "field 'llhead'", RelativeLayout.class);
    target.llcontact = Utils.findRequiredViewAsType(source, R.id.llcontact, "field 'llcontact'", LinearLayout.class);
    target.llrefund = Utils.findRequiredViewAsType(source, R.id.llrefund, "field 'llrefund'", LinearLayout.class);
    // topay, close, reback and request all reach the same OnClick, which receives the tapped view
    // so it can branch on its id.
    view = Utils.findRequiredView(source, R.id.topay, "field 'topay' and method 'OnClick'");
    target.topay = Utils.castView(view, R.id.topay, "field 'topay'", TextView.class);
    viewTopay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'OnClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", TextView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'OnClick'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", TextView.class);
    viewReback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.request, "field 'request' and method 'OnClick'");
    target.request = Utils.castView(view, R.id.request, "field 'request'", TextView.class);
    viewRequest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and clears the field first, so a repeated call sees null and
    // throws instead of nulling the fields again.
    MeReceiveDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity stops holding the views; later access
    // to them in the activity sees null.
    target.head_iv = null;
    target.name = null;
    target.iv_real_name = null;
    target.tvQiye = null;
    target.ivBao = null;
    target.ivDai = null;
    target.tvPhoneOne = null;
    target.phonetwo = null;
    target.tvTel = null;
    target.tvChat = null;
    target.ivChat = null;
    target.orderModelType = null;
    target.orderNo = null;
    target.payModel = null;
    target.creatTime = null;
    target.endTime = null;
    target.money_tv = null;
    target.orderState = null;
    target.refundNo = null;
    target.refundTime = null;
    target.refundState = null;
    target.refundResul = null;
    target.tvContent = null;
    target.money = null;
    target.llchoujin = null;
    target.ivgongyi = null;
    target.ivji = null;
    target.position = null;
    target.lleye = null;
    target.readCount = null;
    target.ivtupian = null;
    target.time_tv = null;
    target.remark = null;
    target.llhead = null;
    target.llcontact = null;
    target.llrefund = null;
    target.topay = null;
    target.close = null;
    target.reback = null;
    target.request = null;

    // Listeners are removed through this object's own references, since the activity's copies were
    // just nulled.
    viewIvChat.setOnClickListener(null);
    viewIvChat = null;
    viewTopay.setOnClickListener(null);
    viewTopay = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewReback.setOnClickListener(null);
    viewReback = null;
    viewRequest.setOnClickListener(null);
    viewRequest = null;
  }
}
