/*
 * Shows the wallet screen. On every resume it asks the presenter for the wallet amounts and the
 * wallet flow list. It writes the two amounts into text views and hands the list to the
 * RecordAdapter attached in initialize. One click handler, bound through the @OnClick annotation,
 * sends taps to the record, withdraw, more-details and withdrawal-settings screens, or closes the
 * screen. The withdraw screen receives the balance as the text currently on screen, so it relies
 * on the wallet request having finished first.
 */
package com.telvebex.module.ui.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.RecordAdapter;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.WalletRequest;
import com.telvebex.module.ui.request.WaterRequest;
import com.mirkowu.basetoolbar.BaseToolbar;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.List;

public class MoneyPackageActivity extends ToolbarActivity<TestMvpPresenter> {
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;//钱包数据

    List<String> list;


    RecordAdapter adapter;

    @BindView(R2.id.my_money)
    TextView my_money;//开始数值从金额获取

    @BindView(R2.id.get_money)
    TextView get_money;//待获取的


    @Override
    protected int getLayoutId() {
        isStatusBar = false;
        return R.layout.activity_money_package;
    }


    @Override
    protected void initialize() {
        //recyclerview
        adapter = new RecordAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        // Both requests run on each resume rather than once in initialize, so the amounts and the
        // list refresh when the user comes back from withdrawing or changing settings.
        super.onResume();
        //钱包金额
        getPresenter().getUserEallet().subscribe(new Consumer<WalletRequest>() {
            @Override
            public void accept(WalletRequest moneyRequest) throws Exception {
                // The pattern keeps at most two decimals and drops trailing zeros: 7.126 shows as
                // 7.13, 12.50 as 12.5 and 3.0 as 3.
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
               my_money.setText(decimalFormat.format(moneyRequest.getWalletAmount()));
                get_money.setText(decimalFormat.format(moneyRequest.getToBeCompletedAmount()));
            }
        });

        //钱包水
        getPresenter().getUserneWwater().subscribe(new RxCallback<List<WaterRequest>>() {
            @Override
            public void onSuccess(List<WaterRequest> list) {
                // setNewData replaces the adapter's whole list, so repeated resumes do not stack
                // duplicate rows.
                adapter.setNewData(list);
            }
        });
    }

    @OnClick({R2.id.record_tv,R2.id.goto_money,R2.id.more_tv,R2.id.tv_withdrawal_settings,R2.id.Back})
    public void OnClick(View view){
        // The annotation lists R2 ids while these comparisons use R ids; both name the same views,
        // and a view matching no branch is ignored.
        if (view.getId()==R.id.record_tv){//记录
            record();
        }else if (view.getId()==R.id.goto_money){//去提现
            tocash();
        }else if (view.getId()==R.id.more_tv){//更多
               MoreInfo();
        }  else if (view.getId()==R.id.tv_withdrawal_settings){//提现设置
             startActivity(new Intent(this,WithdrawalSettingsActivity.class));
        } else if (view.getId()==R.id.Back){
            finish();
        }
    }

    //更多
    private void MoreInfo() {
        Intent intent=new Intent(this,MoreInfoCashActivity.class);
        startActivity(intent);
    }

    //提现
    private void tocash() {
        Intent intent=new Intent(this,CashRewardActivity.class);
        // Passes the formatted text, not the raw amount; before the wallet call returns, this is
        // whatever text the layout starts with.
        intent.putExtra("money",my_money.getText().toString());
        startActivity(intent);
    }

    //记录
    private void record() {
        Intent intent=new Intent(this,WithdrawalRecordActivity.class);
        startActivity(intent);
    }




    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
}
