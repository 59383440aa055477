/*
 * Supplies fragment_contact_information as the layout of a RefreshFragment tied to
 * TestMvpPresenter; the lazy-load and init hooks are empty, so it only shows that layout.
 */
package com.telvebex.module.ui.activity.me;

import com.fd.baselibrary.base.RefreshFragment;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.presenter.TestMvpPresenter;

public class ContactInformationFragment extends RefreshFragment<TestMvpPresenter> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_information;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initEventAndData() {


    }
}
