/*
 * Declares payment and account endpoints as a Retrofit service. Each method posts URL-encoded form
 * fields to an absolute URL, which Retrofit uses in place of any base URL. Every call returns a
 * cold Single: nothing is sent until it is subscribed, and each new subscription sends the request
 * again.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.OrderResult;
import com.dalretec.modellib.data.model.PrepayResult;
import com.dalretec.modellib.data.model.QuickList;
import com.dalretec.modellib.data.model.ShopList;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.BaseResult;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PayApi {

    @FormUrlEncoded
    @POST("https://server.example/pay/withdraw.php")
    Single<ApiResponse<BaseResult>> withdraw(@Field("userid") String userid, @Field("type") String type);

    /**
     * Forwards three caller-built strings under request_headers, response_headers and body,
     * together with the payment mode. This method does not check or format any of them.
     */
    @FormUrlEncoded
    @POST("https://server.example/pay/web_order/prepay_request.php")
    Single<ApiResponse<PrepayResult>> prepayRequest(@Field("request_headers") String reqheads,
                                                    @Field("response_headers") String repheads,
                                                    @Field("body") String paybody,
                                                    @Field("paymode") String paymode);

    /**
     * limit and offset are primitive ints, so they are always sent, even as zero. brand is dropped
     * from the form when null.
     */
    @FormUrlEncoded
    @POST("https://server.example/pay/shop.php")
    Single<ApiResponse<ShopList>> getShop(@Field("limit") int limit,
                                          @Field("offset") int offset,
                                          @Field("brand") String brand);

    @FormUrlEncoded
    @POST("https://server.example/pay/history.php")
    Single<ApiResponse<BaseResult>> getPayHistory(@Field("type") String type);

    /**
     * The receipt travels as a single form field named receiptdata, which Retrofit URL-encodes.
     * The caller passes the raw string.
     */
    @FormUrlEncoded
    @POST("https://server.example/pay/notify.php")
    Single<ApiResponse<BaseResult>> notifyPay(@Field("paymode") String paymode,
                                              @Field("receiptdata") String receiptData);

    @FormUrlEncoded
    @POST("https://server.example/pay/myaccount.php")
    Single<ApiResponse<MyAccount>> getMyAccount(@Field("type") String type);

    @FormUrlEncoded
    @POST("https://server.example/pay/quicklist.php")
    Single<ApiResponse<QuickList>> getQuickList(@Field("brand") String brand,
                                                @Field("action") String action,
                                                @Field("scene") String scene);

    /**
     * quantity is a primitive and is always sent. cardpwd and cardno are left out of the body when
     * null, so a call can omit them by passing null.
     */
    @FormUrlEncoded
    @POST("https://server.example/pay/order.php")
    Single<ApiResponse<OrderResult>> createOrder(@Field("productid") String productid,
                                                 @Field("paymode") String paymode,
                                                 @Field("quantity") int quantity,
                                                 @Field("cardpwd") String cardpwd,
                                                 @Field("cardno") String cardno);
}
