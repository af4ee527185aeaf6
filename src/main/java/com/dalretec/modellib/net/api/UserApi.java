/*
 * Declares the user-side endpoints as one Retrofit service: profile lookup and update, follows,
 * login and registration, the supei and qingmi flows, red packets, random boxes, uploads and video
 * calls. Each method maps to one absolute URL. Retrofit builds a form body from @Field values, a
 * query string from @Query values, or a multipart body from @Part values. Several methods share a
 * URL but send different fields and decode different result types, so the server's reply must fit
 * the type each method names. Every call is cold and sends its request only when subscribed.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.ActionResult;
import com.dalretec.modellib.data.model.Banner;
import com.dalretec.modellib.data.model.CallStatus;
import com.dalretec.modellib.data.model.FollowUser;
import com.dalretec.modellib.data.model.GuardInfo;
import com.dalretec.modellib.data.model.Guardian;
import com.dalretec.modellib.data.model.LoginResult;
import com.dalretec.modellib.data.model.MsgUser;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.OpenPacketResult;
import com.dalretec.modellib.data.model.QingmiList;
import com.dalretec.modellib.data.model.RandomBoxPrizeResult;
import com.dalretec.modellib.data.model.RedPacketDetails;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.data.model.RoomInfo;
import com.dalretec.modellib.data.model.SupeiIndex;
import com.dalretec.modellib.data.model.SupeiRoom;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserStats;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.VipRecharge;
import com.dalretec.modellib.data.model.AlbumResult;
import com.dalretec.modellib.data.model.Growth;
import com.dalretec.modellib.data.model.msg.RandomBoxCheckInfo;
import com.dalretec.modellib.data.model.gift.AccostResult;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.BaseResult;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface UserApi {

    /**
     * Shares its URL with getUserProfile and getUserStats. This variant sends only userid and
     * username and decodes a MsgUser. Either field is dropped from the form when null.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/viewinfo.php")
    Single<ApiResponse<MsgUser>> getUserBrief(@Field("userid") String userid,
                                              @Field("username") String username);

    /**
     * Follow changes are GET calls, so userid travels in the query string. A null userid is left
     * out of the URL.
     */
    @GET("https://server.example/user/delfollow.php")
    Single<ApiResponse<BaseResult>> unfollowUser(@Query("userid") String userid);

    @GET("https://server.example/user/addfollow.php")
    Single<ApiResponse<BaseResult>> followUser(@Query("userid") String userid);

    /**
     * dealSupei and quitSupei both send roomid and cmd. They differ only in the third field, deal
     * or quit, and in the URL they post to.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/supei/deal_supei")
    Single<ApiResponse<BaseResult>> dealSupei(@Field("roomid") String roomid,
                                              @Field("cmd") String cmd,
                                              @Field("deal") String deal);

    @FormUrlEncoded
    @POST("https://server.example/user/supei/quit_supei.php")
    Single<ApiResponse<BaseResult>> quitSupei(@Field("roomid") String roomid,
                                              @Field("cmd") String cmd,
                                              @Field("quit") String quit);

    /**
     * getSupeiIndex and getSupei hit different URLs but decode into the same SupeiIndex type.
     */
    @GET("https://server.example/user/supei/index.php")
    Single<ApiResponse<SupeiIndex>> getSupeiIndex();

    @GET("https://server.example/user/supei/supei.php")
    Single<ApiResponse<SupeiIndex>> getSupei();

    @GET("https://server.example/user/supei/createroom.php")
    Single<ApiResponse<SupeiRoom>> createSupeiRoom(@Query("supei_id") String supei_id);

    /**
     * Unlike the other supei calls, this one decodes a UserInfo. sign is passed through as given;
     * this interface computes nothing for it.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/supei/start_supei.php")
    Single<ApiResponse<UserInfo>> startSupei(@Field("supei_id") String supei_id,
                                             @Field("roomid") String roomid,
                                             @Field("cmd") String cmd,
                                             @Field("sign") String sign);


    /**
     * offset, timestamp and limit are primitive ints, so all three are always sent, even when
     * zero.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/qingmi.php ")
    Single<ApiResponse<QingmiList>> getQingmiList(@Field("offset") int offset,
                                                  @Field("timestamp") int timestamp,
                                                  @Field("limit") int limit);

    @GET("https://server.example/user/qingmi/clear_unreadmsgnum.php ")
    Single<ApiResponse<ActionResult>> clearUnreadMsgNum();

    @FormUrlEncoded
    @POST("https://server.example/user/qingmi/delete.php ")
    Single<ApiResponse<ActionResult>> deleteQingmi(@Field("userid") String userid);

    /**
     * quickLogin, openIdLogin, loginByPhone and registerUser all decode a LoginResult and take a
     * sign built by the caller. This interface adds no signing of its own.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/quicklogin.php")
    Single<ApiResponse<LoginResult>> quickLogin(@Field("logintoken") String logintoken,
                                                @Field("devicetoken") String devicetoken,
                                                @Field("device") String device,
                                                @Field("sign") String sign);

    /**
     * gender is a primitive int and is always sent. unionid, iconurl and the other strings are
     * omitted from the form when null.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/openid_login.php")
    Single<ApiResponse<LoginResult>> openIdLogin(@Field("type") String type,
                                                 @Field("openid") String openid,
                                                 @Field("unionid") String unionid,
                                                 @Field("name") String name,
                                                 @Field("gender") int gender,
                                                 @Field("iconurl") String iconurl,
                                                 @Field("devicetoken") String devicetoken,
                                                 @Field("device") String device,
                                                 @Field("sign") String sign);

    /**
     * mobile and userid are separate fields, and Retrofit drops whichever is null. A call that
     * passes null for one of them sends only the other.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/login.php")
    Single<ApiResponse<LoginResult>> loginByPhone(@Field("areacode") String areacode,
                                                  @Field("mobile") String mobile,
                                                  @Field("userid") String userid,
                                                  @Field("password") String password,
                                                  @Field("devicetoken") String devicetoken,
                                                  @Field("device") String device,
                                                  @Field("sign") String sign);

    /**
     * Sends a single password field, passwd_one, with a verify code and sign. resetPassword
     * further down instead sends passwd_one and passwd_two with no code or sign.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/dating_login/reset_passwd.php")
    Single<ApiResponse<BaseResult>> resetDatingPassword(@Field("areacode") String areacode,
                                                        @Field("mobile") String mobile,
                                                        @Field("verifycode") String verifycode,
                                                        @Field("passwd_one") String passwd_one,
                                                        @Field("sign") String sign);

    @POST("https://server.example/user/mygrowth.php")
    Single<ApiResponse<Growth>> getGrowth();

    /**
     * openRedPacket, getRedPacketDetails and getRedPacket each pair redpacket_id with a timestamp
     * and sign. The timestamp is a long here and in getRedPacket but a String in
     * getRedPacketDetails. Either way it reaches the form as decimal text.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/getredpacket/openpacket.php")
    Single<ApiResponse<OpenPacketResult>> openRedPacket(@Field("redpacket_id") String redpacket_id,
                                                        @Field("timestamp") long timestamp,
                                                        @Field("sign") String sign,
                                                        @Field("scene") String scene);

    @FormUrlEncoded
    @POST("https://server.example/user/getredpacket/getpacketdetails.php")
    Single<ApiResponse<RedPacketDetails>> getRedPacketDetails(@Field("redpacket_id") String redpacket_id,
                                                              @Field("timestamp") String timestamp,
                                                              @Field("sign") String sign);

    @FormUrlEncoded
    @POST("https://server.example/user/getredpacket.php")
    Single<ApiResponse<OpenPacketResult>> getRedPacket(@Field("redpacket_id") String redpacket_id,
                                                       @Field("timestamp") long timestamp,
                                                       @Field("sign") String sign);

    /**
     * goldnum and num are declared as String, so the caller formats the numbers itself. No range
     * is checked here.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/putpackets.php")
    Single<ApiResponse<RedPacketInfo>> putRedPackets(@Field("roomid") String roomid,
                                                     @Field("goldnum") String goldnum,
                                                     @Field("num") String num,
                                                     @Field("remark") String remark);

    /**
     * The Java parameter is named toUid, but the form key is userid, because Retrofit names each
     * field from the annotation and not from the parameter.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/accost.php")
    Single<ApiResponse<AccostResult>> accostUser(@Field("userid") String toUid,
                                                 @Field("timestamp") long timestamp,
                                                 @Field("sign") String sign);

    /**
     * pos is a primitive int, so it is always present in the query string.
     */
    @GET("https://server.example/user/banner.php")
    Single<ApiResponse<Banner>> getBanners(@Query("pos") int pos);

    @GET("https://server.example/user/guardquery.php")
    Single<ApiResponse<GuardInfo>> getGuardInfo(@Query("userid") String userid);

    @FormUrlEncoded
    @POST("https://server.example/pay/huiyuan.php?level= ")
    Single<ApiResponse<VipRecharge>> rechargeVip(@Field("level") String level);

    @POST("https://server.example/user/rand/randName")
    Single<ApiResponse<ActionResult>> getRandomName();

    @FormUrlEncoded
    @POST("https://server.example/user/register.php")
    Single<ApiResponse<LoginResult>> registerUser(@Field("areacode") String areacode,
                                                  @Field("mobile") String mobile,
                                                  @Field("verifycode") String verifycode,
                                                  @Field("devicetoken") String devicetoken,
                                                  @Field("password") String password,
                                                  @Field("sign") String sign);

    /**
     * type is a primitive int and is always sent. areacode, mobile, udid and sign are passed
     * through from the caller, each dropped when null.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/verifycode.php")
    Single<ApiResponse<BaseResult>> requestVerifyCode(@Field("type") int type,
                                                      @Field("areacode") String areacode,
                                                      @Field("mobile") String mobile,
                                                      @Field("udid") String udid,
                                                      @Field("sign") String sign);

    @FormUrlEncoded
    @POST("https://server.example/user/dating_album_photo/set.php")
    Single<ApiResponse<AlbumResult>> setDatingAlbum(@Field("all_album") String all_album);

    /**
     * Posts to the same URL as updateUserMedia. gender is a boxed Integer, and every argument left
     * null is omitted, so one call can send just the fields to be changed.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/update.php")
    Single<ApiResponse<UserUpdateResp>> updateUserProfile(@Field("nickname") String nickname,
                                                          @Field("birthday") String birthday,
                                                          @Field("gender") Integer gender,
                                                          @Field("signtext") String signtext,
                                                          @Field("iconurl") String iconurl,
                                                          @Field("devicetoken") String devicetoken,
                                                          @Field("invite") String invite);

    /**
     * Uses the same URL as updateUserProfile but sends only the two media URL fields, each dropped
     * when null.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/update.php")
    Single<ApiResponse<UserUpdateResp>> updateUserMedia(@Field("video_pictures_url") String video_pictures_url,
                                                        @Field("image_video_url") String image_video_url);

    /**
     * The fullest request to this URL. Besides userid and username, it can add roomid, club_roomid
     * and refer, each left out when null.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/viewinfo.php")
    Single<ApiResponse<MsgUser>> getUserProfile(@Field("userid") String userid,
                                                @Field("username") String username,
                                                @Field("roomid") String roomid,
                                                @Field("club_roomid") String club_roomid,
                                                @Field("refer") String refer);

    /**
     * Paging values are typed as String and go out as plain form text. getFollowListPaged posts to
     * the same URL without tab or scene and decodes MsgUserInfo items instead of FollowUser.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/followlist/json.php")
    Single<ApiResponse<List<FollowUser>>> getFollowList(@Field("tab") String tab,
                                                        @Field("offset") String offset,
                                                        @Field("scene") String scene,
                                                        @Field("limit") String limit);

    @FormUrlEncoded
    @POST("https://server.example/user/login/reset_passwd.php")
    Single<ApiResponse<BaseResult>> resetPassword(@Field("passwd_one") String passwd_one,
                                                  @Field("passwd_two") String passwd_two);

    @FormUrlEncoded
    @POST("https://server.example/user/followlist/json.php")
    Single<ApiResponse<List<MsgUserInfo>>> getFollowListPaged(@Field("offset") String offset,
                                                              @Field("limit") String limit);

    @GET
    Flowable<BaseResult> downloadUrl(@Url String url);

    /**
     * uploadImage, uploadImageVideo and uploadDatingPhoto each send one prebuilt part whose form
     * name and content type the caller sets. Each decodes the reply as a map of strings to
     * strings.
     */
    @POST("https://server.example/user/upload.php")
    @Multipart
    Single<ApiResponse<Map<String, String>>> uploadImage(@Part MultipartBody.Part part);

    @Multipart
    @POST("https://server.example/user/upload/image_video.php")
    Single<ApiResponse<Map<String, String>>> uploadImageVideo(@Part MultipartBody.Part file);

    @POST("https://server.example/user/dating_upload.php")
    @Multipart
    Single<ApiResponse<Map<String, String>>> uploadDatingPhoto(@Part MultipartBody.Part file);

    /**
     * Varargs let one request carry several parts. OkHttp refuses to build a multipart body with
     * no parts, so calling this with none ends in an error instead of a request.
     */
    @POST("https://server.example/user/upload/err_log.php")
    @Multipart
    Single<ApiResponse<BaseResult>> uploadErrorLog(@Part MultipartBody.Part... file);

    /**
     * checkRandomBox and openRandomBox send the same boxid field but decode different types:
     * RandomBoxCheckInfo for the check and RandomBoxPrizeResult for the open.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/box/boxIsOpen")
    Single<ApiResponse<RandomBoxCheckInfo>> checkRandomBox(@Field("boxid") String boxid);

    @FormUrlEncoded
    @POST("https://server.example/user/box/openBoxApi")
    Single<ApiResponse<RandomBoxPrizeResult>> openRandomBox(@Field("boxid") String boxid);

    /**
     * A third use of the profile-view URL, sending only userid and decoding the reply as
     * UserStats.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/viewinfo.php")
    Single<ApiResponse<UserStats>> getUserStats(@Field("userid") String userid);

    /**
     * Posts under the video path rather than the user path, sending only the userid, and decodes a
     * RoomInfo.
     */
    @FormUrlEncoded
    @POST("https://server.example/video/createroom.php")
    Single<ApiResponse<RoomInfo>> createVideoRoom(@Field("userid") String userid);

    /**
     * Both callid and userid are form fields, and a null callid is dropped from the body.
     */
    @FormUrlEncoded
    @POST("https://server.example/video/session.php")
    Single<ApiResponse<CallStatus>> getVideoSession(@Field("callid") String callid,
                                                    @Field("userid") String userid);

    /**
     * selfid and userid are sent as separate fields alongside callid, and the reply decodes into a
     * Guardian.
     */
    @FormUrlEncoded
    @POST("https://server.example/video/join.php")
    Single<ApiResponse<Guardian>> joinVideo(@Field("userid") String userid,
                                            @Field("selfid") String selfid,
                                            @Field("callid") String callid);
}
