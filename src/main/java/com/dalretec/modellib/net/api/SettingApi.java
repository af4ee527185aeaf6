/*
 * Reads and changes user settings and fee choices through a Retrofit service. The settings and
 * fee-rate lists come from plain GET calls. Changes go out either as form posts or, for the two
 * fee setters, as a cid in the query string.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.FeeRate;
import com.dalretec.modellib.data.model.SettingInfo;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.BaseResult;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SettingApi {

    @GET("https://server.example/setting/get.php")
    Single<ApiResponse<SettingInfo>> get();

    @GET("https://server.example/setting/videofeerate.php")
    Single<ApiResponse<List<FeeRate>>> getVideoFeeRates();

    @GET("https://server.example/setting/audiofeerate.php")
    Single<ApiResponse<List<FeeRate>>> getAudioFeeRates();

    /**
     * The boxed Integer parameters let a caller pass null for any setting. Retrofit then leaves
     * that field out of the form, so only the non-null settings are sent.
     */
    @FormUrlEncoded
    @POST("https://server.example/setting/set.php")
    Single<ApiResponse<BaseResult>> updateSettings(@Field("msgaccept") Integer msgaccept,
                                                   @Field("callaccept") Integer callaccept,
                                                   @Field("msgcharge") Integer msgcharge);

    @FormUrlEncoded
    @POST("https://server.example/setting/feedback.php")
    Single<ApiResponse<BaseResult>> submitFeedback(@Field("contact") String contact,
                                                   @Field("info") String info);

    /**
     * This is a GET, so cid is URL-encoded into the query string rather than sent in a body. A
     * null cid is left off entirely.
     */
    @GET("https://server.example/setting/setvideofee.php")
    Single<ApiResponse<BaseResult>> setVideoFee(@Query("cid") String cid);

    @GET("https://server.example/setting/setaudiofee.php")
    Single<ApiResponse<BaseResult>> setAudioFee(@Query("cid") String cid);


}
