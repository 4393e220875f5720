/*
 * Shows the wallet's gold balance and its coin records, both taken from a WalletModel scoped to
 * this activity. onCreate first sets up a list with one binder for WalletCoinDetailItemBean rows.
 * It then observes two LiveData streams from the model: wallet info fills the balance text, and
 * detail info replaces the list. Replies that fail or carry no data are ignored, so the screen
 * keeps showing whatever it last displayed.
 */
package com.lanrorex.manage.biz.home.my;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.setting.WalletModel;
import com.lanrorex.manage.biz.setting.bean.WalletCoinDetailItemBean;

import app.base2.BaseActivity;
import app.my.wallet.WalletCoinDetailBinder;

/**
 * 金币明细: the wallet's gold balance and the coin records, one row each through
 * WalletCoinDetailBinder.
 */
public class CoinDetailActivity extends BaseActivity {

    public WalletModel walletModel;
    public TextView balanceTv;
    public BaseBinderAdapter adapter;

    @Override
    public String resolvePageName() {
        return "CoinDetailActivity";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_detail);
        // ViewModelProvider(this) returns the same model for this activity across configuration
        // changes, rather than building a new one each time.
        walletModel = new ViewModelProvider(this).get(WalletModel.class);
        balanceTv = findViewById(R.id.balance_tv);
        adapter = new BaseBinderAdapter();
        adapter.addItemBinder(WalletCoinDetailItemBean.class, new WalletCoinDetailBinder());
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        ((TitleBar) findViewById(R.id.title_bar)).setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });

        // Observing with this activity as the lifecycle owner means updates arrive only while it
        // is started, and the observers are removed when it is destroyed.
        walletModel.getWalletInfo().observe(this, response -> {
            if (response.isSucceedWithData()) {
                // The balance is shown as a plain number with String.valueOf, without any unit or
                // formatting.
                balanceTv.setText(String.valueOf(response.getData().getBalance()));
            }
        });
        walletModel.getWalletDetailInfo().observe(this, response -> {
            // A reply with null lists is skipped, but an empty list does clear the rows.
            if (response.isSucceedWithData() && response.getData().lists != null) {
                adapter.setList(response.getData().lists);
            }
        });
    }
}
