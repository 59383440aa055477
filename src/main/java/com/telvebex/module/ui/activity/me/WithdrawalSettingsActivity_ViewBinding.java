/*
 * Looks up the six form widgets of the withdrawal settings screen in a view tree, stores them into
 * the activity's fields, and clears them again on unbind. The one-argument constructor searches
 * the activity's whole window, while the two-argument form lets a caller pass any root view. A
 * missing id or a wrong widget type makes construction throw, so the layout must hold all six ids
 * with matching types.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.view.FontButtomView;

public class WithdrawalSettingsActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the fields; it is null after the first unbind, which is how a
     * second call is detected.
     */
    private WithdrawalSettingsActivity target;

    public WithdrawalSettingsActivity_ViewBinding(WithdrawalSettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawalSettingsActivity_ViewBinding(WithdrawalSettingsActivity target, View source) {
        this.target = target;

        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_bank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'et_bank'", EditText.class);
        target.et_idcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'et_idcard'", EditText.class);
        target.et_openbank = Utils.findRequiredViewAsType(source, R.id.et_openbank, "field 'et_openbank'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", FontButtomView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the activity fields can still be cleared after the binding's own
        // reference is dropped.
        WithdrawalSettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_name = null;
        target.et_bank = null;
        target.et_idcard = null;
        target.et_openbank = null;
        target.et_phone = null;
        target.commit = null;
    }
}
