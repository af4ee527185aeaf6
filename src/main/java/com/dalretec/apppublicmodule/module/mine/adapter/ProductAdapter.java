/*
 * Binds each Product to one row of the list_item_product layout; BaseQuickAdapter calls convert
 * for every row it binds, and the adapter keeps no state beyond the data list held by the base
 * class.
 */
package com.dalretec.apppublicmodule.module.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.utils.ImageLoader;
import com.dalretec.apppublicmodule.R;
import com.dalretec.modellib.data.model.Product;

/**
 * <p>商品 </p>
 *
 */
public class ProductAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

    public ProductAdapter() {
        super(R.layout.list_item_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        ImageLoader.getInstance().display(item.icon, helper.getView(R.id.iv_product), ImageView.ScaleType.FIT_CENTER);
        // The price goes on the pay button, and a null or empty coupon is written as "", so the
        // coupon view is set for every row.
        helper.setText(R.id.btn_pay, item.price)
                .setText(R.id.tv_title, item.title)
                .setText(R.id.tv_sub_title, item.subTitle)
                .setText(R.id.tv_coupon, TextUtils.isEmpty(item.coupon) ? "" : item.coupon);
    }
}
