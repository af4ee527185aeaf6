/*
 * Declares the gift endpoints as a Retrofit service. Each method posts form fields to an absolute
 * URL and returns a Single that either emits the decoded ApiResponse once or signals an error.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.UserGift;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.gift.SceneGift;
import com.dalretec.modellib.net.response.ApiResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GiftApi {

    /**
     * is_all is a primitive int, so it is always sent. Retrofit leaves streams_id out of the form
     * when it is null.
     */
    @FormUrlEncoded
    @POST("https://server.example/gift/giftshop.php")
    Single<ApiResponse<List<Gift>>> getGiftShop(@Field("is_all") int is_all,
                                                @Field("streams_id") String streams_id);

    @FormUrlEncoded
    @POST("https://server.example/gift/usergift.php")
    Single<ApiResponse<List<UserGift>>> getUserGifts(@Field("userid") String userid);

    @FormUrlEncoded
    @POST("https://server.example/gift/giftshop/getGifts.php")
    Single<ApiResponse<List<SceneGift>>> getSceneGifts(@Field("scene") String scene);

}
