/*
 * Reads the product chosen on the charge screen from the intent and offers WeChat Pay for it by
 * opening WXPayEntryActivity with that product.
 */
package com.dalretec.apppublicmodule.module.mine;

import android.content.Intent;
import android.widget.TextView;

import com.dalretec.apppublicmodule.R;
import com.dalretec.apppublicmodule.thirdparty.wx.WXPayEntryActivity;
import com.dalretec.modellib.data.model.Product;
import com.pingan.baselibs.base.BaseActivity;

/**
 * Shows the chosen product ("product") and WeChat as the way to pay it.
 */
public class SelectChargeWayActivity extends BaseActivity {
    private Product product;

    @Override
    public int getContentViewId() {
        return R.layout.activity_select_charge_way;
    }

    @Override
    public void init() {
        // initView dereferences product, so the "product" extra must hold a Product.
        product = (Product) getIntent().getSerializableExtra("product");
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_product)).setText(product.title + "  " + product.price);
        // The same Product goes on under WXPayEntryActivity's own extra key.
        findViewById(R.id.btn_wxpay).setOnClickListener(v -> startActivity(
                new Intent(this, WXPayEntryActivity.class).putExtra(WXPayEntryActivity.EXTRA_PRODUCT, product)));
    }
}
