/*
 * Lists the shop's products and sends the tapped one to the pay-way screen. The list is requested
 * once from initView through PayBiz, and its answer replaces the adapter's data.
 */
package com.dalretec.apppublicmodule.module.mine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.apppublicmodule.R;
import com.dalretec.apppublicmodule.module.mine.adapter.ProductAdapter;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.data.model.ShopList;
import com.dalretec.modellib.net.response.RequestCallback;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;
import com.ralbevan.chat.IntentLauncher;

/**
 * The charge screen: the shop's products; choosing one goes on to the choice of the way to pay.
 */
public class ChargeCoinActivity extends BaseActivity {
    private final ProductAdapter adapter = new ProductAdapter();

    @Override
    public int getContentViewId() {
        return R.layout.activity_charge_coin;
    }

    @Override
    public void init() {
        // Passes the tapped row's Product, read back from the same adapter, to the pay-way screen.
        adapter.setOnItemClickListener((quickAdapter, view, position) ->
                IntentLauncher.startSelectChargeWay(this, adapter.getItem(position)));
    }

    @Override
    public void initView() {
        RecyclerView list = findViewById(R.id.rv_product);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Asks for the first page only: up to 20 products from offset 0, with an empty brand.
        PayBiz.getShop(20, 0, "").subscribe(new RequestCallback<ShopList>() {
            @Override
            public void onSuccess(ShopList shop) {
                // ApiClient.request delivers on the main thread, so the adapter can be touched
                // here directly.
                adapter.setNewData(shop.list);
            }

            @Override
            public void onError(String msg) {
                // A failed request only shows its message, and the list keeps what it had.
                ToastUtil.show(msg);
            }
        });
    }
}
