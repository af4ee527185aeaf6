/*
 * Wraps PayApi's shop and order calls with ApiClient.request, so each answer is unwrapped from
 * ApiResponse and delivered on the main thread.
 */
package com.dalretec.modellib.biz;

import com.dalretec.modellib.api.ApiClient;
import com.dalretec.modellib.data.model.PayOrder;
import com.dalretec.modellib.data.model.ShopList;

import io.reactivex.Single;

/**
 * The shop and its orders.
 */
public class PayBiz {

    public static Single<ShopList> getShop(int limit, int offset, String brand) {
        return ApiClient.request(ApiClient.pay().getShop(limit, offset, brand));
    }

    /**
     * Creates an order; the answer carries the WeChat pay arguments.
     */
    public static Single<PayOrder> createOrder(String productId, String payMode, int quantity,
                                               String cardpwd, String cardno) {
        // cast fails the Single with ClassCastException if the answer is not a PayOrder.
        return ApiClient.request(ApiClient.pay().createOrder(productId, payMode, quantity, cardpwd, cardno))
                .cast(PayOrder.class);
    }
}
