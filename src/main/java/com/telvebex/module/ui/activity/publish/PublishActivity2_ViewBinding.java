/*
 * Connects the views of PublishActivity2's layout to fields on that activity and sends taps on
 * fourteen controls to its single OnClick method. The constructor looks up each view by id under a
 * root view and stores it on the target. For each clickable view, it installs a debouncing
 * listener and keeps the view in a private field of this object. unbind uses those private fields
 * to detach the listeners and nulls every field the constructor set on the target. It must
 * therefore run after construction, and only once.
 */
package com.telvebex.module.ui.activity.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class PublishActivity2_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private PublishActivity2 target;

  /**
   * Each clickable view is held here as well as, or instead of, on the target. Several of them,
   * such as mode_layout or commit, are never stored on the activity, yet unbind still needs them
   * to remove their listeners.
   */
  private View argeeIvView;

  private View ivChatView;

  private View lletTaglayoutView;

  private View modeLayoutView;

  private View assortLayoutView;

  private View addrsLayoutView;

  private View moneyLayoutView;

  private View relationLayoutView;

  private View selectTimeLayoutView;

  private View serviceTvView;

  private View privateTvView;

  private View ruleTvView;

  private View commitView;

  private View addTagView;

  /**
   * Searches the activity window's decor view, so the content view must already be set. Otherwise
   * the first required lookup finds nothing and throws.
   */
  public PublishActivity2_ViewBinding(PublishActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is looked up. A required lookup throws
   * IllegalStateException if the id is missing, and the message uses the description string to
   * name the field or method. castView throws if the view is not of the requested class. So a
   * layout change that drops or retypes one of these views fails here, at bind time.
   */
  public PublishActivity2_ViewBinding(final PublishActivity2 target, View source) {
    this.target = target;

    View view;
    target.recyclerViewpicture = Utils.findRequiredViewAsType(source, R.id.recyclerViewpicture, "field 'recyclerViewpicture'", RecyclerView.class);
    target.tagRv = Utils.findRequiredViewAsType(source, R.id.tagRv, "field 'tagRv'", RecyclerView.class);
    target.hotRv = Utils.findRequiredViewAsType(source, R.id.hotRv, "field 'hotRv'", RecyclerView.class);
    // A view that is both a field and a click target is looked up once. It is then cast for the
    // field, kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.argee_iv, "field 'argee_iv' and method 'OnClick'");
    target.argee_iv = Utils.castView(view, R.id.argee_iv, "field 'argee_iv'", ImageView.class);
    argeeIvView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap reaches OnClick once. The tapped view is passed through
    // unchanged, so OnClick has to tell the controls apart from that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivChat, "field 'ivChat' and method 'OnClick'");
    target.ivChat = Utils.castView(view, R.id.ivChat, "field 'ivChat'", ImageView.class);
    ivChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.add_tips_tv = Utils.findRequiredViewAsType(source, R.id.add_tips_tv, "field 'add_tips_tv'", TextView.class);
    // Declared as TextView, so any TextView subclass in the layout at this id, including an
    // EditText, binds without a cast error.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", TextView.class);
    target.et_phonetwo = Utils.findRequiredViewAsType(source, R.id.et_phonetwo, "field 'et_phonetwo'", TextView.class);
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", TextView.class);
    target.money_tips = Utils.findRequiredViewAsType(source, R.id.money_tips, "field 'money_tips'", TextView.class);
    target.et_chat = Utils.findRequiredViewAsType(source, R.id.et_chat, "field 'et_chat'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.endTimeTv, "field 'endTimeTv'", TextView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.tagshow = Utils.findRequiredViewAsType(source, R.id.tagshow, "field 'tagshow'", TextView.class);
    target.class_tips = Utils.findRequiredViewAsType(source, R.id.class_tips, "field 'class_tips'", TextView.class);
    target.add_tv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'add_tv'", TextView.class);
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    target.class_tv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'class_tv'", TextView.class);
    target.title_number = Utils.findRequiredViewAsType(source, R.id.title_number, "field 'title_number'", TextView.class);
    target.content_number = Utils.findRequiredViewAsType(source, R.id.content_number, "field 'content_number'", TextView.class);
    target.llmodelayout = Utils.findRequiredViewAsType(source, R.id.llmodelayout, "field 'llmodelayout'", LinearLayout.class);
    // lletTaglayout must be a RelativeLayout in the layout, unlike llmodelayout above, which must
    // be a LinearLayout. Swapping the container type in the XML breaks the cast here.
    view = Utils.findRequiredView(source, R.id.lletTaglayout, "field 'lletTaglayout' and method 'OnClick'");
    target.lletTaglayout = Utils.castView(view, R.id.lletTaglayout, "field 'lletTaglayout'", RelativeLayout.class);
    lletTaglayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // From here on the ids are click targets only. The target gets no field for them, and the
    // private view field is the only reference kept, which unbind needs in order to clear the
    // listener.
    view = Utils.findRequiredView(source, R.id.mode_layout, "method 'OnClick'");
    modeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.assort_layout, "method 'OnClick'");
    assortLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addrs_layout, "method 'OnClick'");
    addrsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_layout, "method 'OnClick'");
    moneyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relation_layout, "method 'OnClick'");
    relationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_time_layout, "method 'OnClick'");
    selectTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_tv, "method 'OnClick'");
    serviceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_tv, "method 'OnClick'");
    privateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_tv, "method 'OnClick'");
    ruleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The commit view only gets a listener here; no field on the activity refers to it.
    view = Utils.findRequiredView(source, R.id.commit, "method 'OnClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addTag, "method 'OnClick'");
    addTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PublishActivity2 target = this.target;
    // A second call, or a call after the target was already released, throws here before anything
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later step throws, the next call still
    // reports the bindings as cleared.
    this.target = null;

    // Nulls exactly the fields the constructor assigned on the target. A field added to the
    // constructor needs a matching line here, or the activity keeps that view after unbinding.
    target.recyclerViewpicture = null;
    target.tagRv = null;
    target.hotRv = null;
    target.argee_iv = null;
    target.ivChat = null;
    target.add_tips_tv = null;
    target.et_phone = null;
    target.et_phonetwo = null;
    target.et_tel = null;
    target.money_tips = null;
    target.et_chat = null;
    target.endTimeTv = null;
    target.et_title = null;
    target.et_content = null;
    target.type_tv = null;
    target.tagshow = null;
    target.class_tips = null;
    target.add_tv = null;
    target.money_tv = null;
    target.class_tv = null;
    target.title_number = null;
    target.content_number = null;
    target.llmodelayout = null;
    target.lletTaglayout = null;

    // Listeners are removed before each reference is dropped. Nulling the field alone would leave
    // the view still calling into the activity.
    argeeIvView.setOnClickListener(null);
    argeeIvView = null;
    ivChatView.setOnClickListener(null);
    ivChatView = null;
    lletTaglayoutView.setOnClickListener(null);
    lletTaglayoutView = null;
    modeLayoutView.setOnClickListener(null);
    modeLayoutView = null;
    assortLayoutView.setOnClickListener(null);
    assortLayoutView = null;
    addrsLayoutView.setOnClickListener(null);
    addrsLayoutView = null;
    moneyLayoutView.setOnClickListener(null);
    moneyLayoutView = null;
    relationLayoutView.setOnClickListener(null);
    relationLayoutView = null;
    selectTimeLayoutView.setOnClickListener(null);
    selectTimeLayoutView = null;
    serviceTvView.setOnClickListener(null);
    serviceTvView = null;
    privateTvView.setOnClickListener(null);
    privateTvView = null;
    ruleTvView.setOnClickListener(null);
    ruleTvView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    addTagView.setOnClickListener(null);
    addTagView = null;
  }
}
