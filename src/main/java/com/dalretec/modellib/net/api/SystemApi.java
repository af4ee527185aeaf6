/*
 * Gathers start-up, version check, file download and third-party OAuth calls into one Retrofit
 * service. The app's own endpoints wrap their payloads in ApiResponse. The OAuth methods decode
 * the body straight into WxToken or WXUserInfo with no wrapper. Each call returns a cold Single or
 * Flowable that sends its request on subscription.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.DomainInfo;
import com.dalretec.modellib.data.model.NewVersion;
import com.dalretec.modellib.data.model.ProfileWrapper;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.data.model.WxToken;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.BaseResult;

import io.reactivex.Flowable;
import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface SystemApi {

    @GET("https://server.example/sys/init.php")
    Single<ApiResponse<ProfileWrapper>> init();

    @GET("https://server.example/sys/ext/get_new.php")
    Single<ApiResponse<NewVersion>> getNewVersion();

    @FormUrlEncoded
    @POST("https://server.example/sys/init/abc.php")
    Single<ApiResponse<BaseResult>> initDevice(@Field("device") String device, @Field("sign") String sign);

    @GET("https://203.0.113.1/bkdm.php")
    Single<ApiResponse<DomainInfo>> getDomainCheck();

    @GET
    @Streaming
    Flowable<ResponseBody> downloadByUrl(@Url String url);

    /**
     * All four values are URL-encoded into the query string. The response is decoded directly into
     * WxToken, without the ApiResponse wrapper the other endpoints use.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Single<WxToken> getWeixinAccessToken(@Query("appid") String appId,
                                         @Query("secret") String appSecret,
                                         @Query("code") String code,
                                         @Query("grant_type") String grantType);

    @GET("https://api.weixin.qq.com/sns/userinfo")
    Single<WXUserInfo> getWeixinUserInfo(@Query("access_token") String accessToken,
                                         @Query("openid") String openid);

    /**
     * Needs no code or secret, only the app id, a refresh token and a grant type. It decodes into
     * the same WxToken type as getWeixinAccessToken.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/refresh_token")
    Single<WxToken> refreshWeixinToken(@Query("appid") String appId,
                                       @Query("refresh_token") String refreshToken,
                                       @Query("grant_type") String grantType);
}
