/*
 * Declares the Retrofit contract for the nearby features: live rooms and their voice seats, clubs,
 * chat rooms, follows, blogs, security staff actions, people search and greeting messages.
 * Retrofit builds an implementation of this interface at runtime. Each method maps to one HTTP
 * request, and the absolute URL in its annotation replaces any base URL. Each argument becomes a
 * form field, a multipart part or a query parameter. Every method returns an RxJava Single of
 * ApiResponse wrapping a typed result, so nothing is sent until the Single is subscribed, and each
 * new subscription sends the request again. The methods hold no state, and any order needed
 * between calls is left to callers.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.ChatRoomList;
import com.dalretec.modellib.data.model.FollowInfo;
import com.dalretec.modellib.data.model.FullScreenInfo;
import com.dalretec.modellib.data.model.FunsInfo;
import com.dalretec.modellib.data.model.IndexTopItem;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.SayHelloInfo;
import com.dalretec.modellib.data.model.SearchResult;
import com.dalretec.modellib.data.model.SecurityMenu;
import com.dalretec.modellib.data.model.club.ClubConnectResult;
import com.dalretec.modellib.data.model.club.ClubDetailResult;
import com.dalretec.modellib.data.model.club.ClubInviteInfo;
import com.dalretec.modellib.data.model.club.ClubItem;
import com.dalretec.modellib.data.model.club.ClubMessageResult;
import com.dalretec.modellib.data.model.club.ClubResult;
import com.dalretec.modellib.data.model.club.ConnectApply;
import com.dalretec.modellib.data.model.club.CreateClubResult;
import com.dalretec.modellib.data.model.club.InviteListResult;
import com.dalretec.modellib.data.model.club.PartyInfo;
import com.dalretec.modellib.data.model.clubstate.ChooseClubResult;
import com.dalretec.modellib.data.model.clubstate.ClubNoticeResult;
import com.dalretec.modellib.data.model.clubstate.ClubSessionData;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.BlogDetail;
import com.dalretec.modellib.data.model.dynamic.BlogListResult;
import com.dalretec.modellib.data.model.dynamic.NewBlogsResult;
import com.dalretec.modellib.data.model.dynamic.NewCommentInfo;
import com.dalretec.modellib.data.model.live.EndBroadcastResult;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.modellib.data.model.live.LiveListResult;
import com.dalretec.modellib.data.model.live.LiveRoomRecommendResult;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.live.LiveUserList;
import com.dalretec.modellib.data.model.live.OnlineUsersResult;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.data.model.msg.ChatMessageResult;
import com.dalretec.modellib.data.model.msg.SayHelloListResult;
import com.dalretec.modellib.net.response.ApiResponse;
import com.dalretec.modellib.net.response.BaseResult;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Each method has one of three shapes: a GET with no body, a FormUrlEncoded POST with Field
 * parameters, or a Multipart POST with Part parameters. Retrofit rejects a Field parameter on a
 * method that is not form-encoded, so a new parameter must use the kind its method already uses.
 */
public interface NearbyApi {

    /**
     * Posts roomid and streams_id as form fields. Retrofit drops a null String argument from the
     * body rather than sending it empty, so the server then sees that key missing.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/liveroomrecommend.php")
    Single<ApiResponse<LiveRoomRecommendResult>> getLiveRoomRecommend(@Field("roomid") String roomid, @Field("streams_id") String streamsId);

    /**
     * The Java parameter roomName is sent under the key roomname. The request uses the annotation
     * values, not the Java names, so renaming a parameter is harmless but editing an annotation
     * value changes what is posted.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/live/start.php")
    Single<ApiResponse<StartLiveResult>> startLive(@Field("roomname")String roomName, @Field("party_roomid") String partyRoomId, @Field("category") String category);

    /**
     * Takes limit before offset, the reverse of getOnlineUsers. Ints are sent as decimal text, so
     * getLiveConnect(20, 0) posts limit=20 and offset=0, and swapped arguments quietly request a
     * different slice.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/live/connect.php")
    Single<ApiResponse<LiveUserList>> getLiveConnect(@Field("limit") int limit, @Field("offset") int offset);

    /**
     * Posts eight fields, with uid and is_video_voice as ints and the rest as Strings. It shares
     * the live_category, channelid, live_userid and userid keys with addLiveVoice.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/live/save_voice.php")
    Single<ApiResponse<BaseResult>> saveLiveVoice(@Field("live_category") String live_category, @Field("channelid") String channelid, @Field("live_userid") String live_userid, @Field("userid") String userid, @Field("streams_id") String streams_id, @Field("uid") int uid, @Field("is_video_voice") int is_video_voice, @Field("sign") String sign);

    /**
     * Here offset comes first, and the stream value goes under streams_id even though the Java
     * parameter is named streamId.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/live/onlineusers.php")
    Single<ApiResponse<OnlineUsersResult>> getOnlineUsers(@Field("offset") int offset, @Field("limit") int limit, @Field("roomid") String roomId, @Field("streams_id") String streamId);

    /**
     * A plain GET with no parameters. With the RxJava call adapter, a non-2xx status fails the
     * Single with an HttpException instead of emitting a value.
     */
    @GET("https://app-server.example/nearby/fullscreen.php")
    Single<ApiResponse<FullScreenInfo>> getFullscreen();

    /**
     * Sends the same two keys as getLiveRoomRecommend, roomid and streams_id.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/live/endbroadcast.php")
    Single<ApiResponse<EndBroadcastResult>> endBroadcast(@Field("roomid") String roomid, @Field("streams_id") String streamsId);

    /**
     * Takes the same three fields and decodes the same LiveRoomResult as getLiveSessionData, so a
     * change to LiveRoomResult affects both calls.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/live/joinroom.php")
    Single<ApiResponse<LiveRoomResult>> joinLiveRoom(@Field("roomid") String roomId, @Field("streams_id") String streamsId, @Field("category") String category);

    /**
     * addLiveVoiceWithMedia posts to this same endpoint. This variant declares no is_video_voice,
     * isaudio or isvideo, and Retrofit sends only declared fields, so those keys are absent from
     * the body.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/live/add_voice.php")
    Single<ApiResponse<BaseResult>> addLiveVoice(@Field("live_category") String live_category, @Field("channelid") String channelid, @Field("location") int location, @Field("live_userid") String live_userid, @Field("userid") String userid, @Field("voice_id") String voice_id, @Field("sign") String sign);


    /**
     * Uses the same endpoint as addLiveVoice, plus three int media flags. Here location is the
     * second parameter, but it is the third in addLiveVoice, so a caller switching between the two
     * must reorder its arguments.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/live/add_voice.php")
    Single<ApiResponse<BaseResult>> addLiveVoiceWithMedia(@Field("live_category") String live_category, @Field("location") int location, @Field("channelid") String channelid, @Field("live_userid") String live_userid, @Field("userid") String userid, @Field("voice_id") String voice_id, @Field("is_video_voice") int is_video_voice, @Field("isaudio") int isaudio, @Field("isvideo") int isvideo, @Field("sign") String sign);

    /**
     * Posts all four values. cancel and is_video_voice are ints and travel as decimal text.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/live/cancel_video.php")
    Single<ApiResponse<BaseResult>> cancelLiveVideo(@Field("live_userid") String live_userid, @Field("is_video_voice") int is_video_voice, @Field("userid") String userid, @Field("cancel") int cancel);

    /**
     * Uses the key stream_id, not streams_id, and sends the sign argument under the key s.
     * ban_speak is an int flag.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/live/ban_speak.php")
    Single<ApiResponse<BaseResult>> banSpeak(@Field("voice_id") String voiceId, @Field("stream_id") String streamId, @Field("ban_speak") int banSpeak, @Field("s") String sign);

    /**
     * Unlike addLiveVoice, this call carries no channelid, voice_id or sign.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/live/live_voice_room.php")
    Single<ApiResponse<BaseResult>> openLiveVoiceRoom(@Field("live_category") String live_category, @Field("live_userid") String live_userid, @Field("userid") String userid, @Field("location") int location, @Field("is_video_voice") int is_video_voice);

    /**
     * isaudio and isvideo are Strings here, while addLiveVoiceWithMedia takes them as ints. Both
     * end up as text in the form body, so "1" here and 1 there encode to the same value.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/live/toggle.php")
    Single<ApiResponse<BaseResult>> toggleLiveMedia(@Field("voice_id") String voice_id, @Field("stream_id") String stream_id, @Field("isaudio") String isaudio, @Field("isvideo") String isvideo,@Field("s") String sign);



    /**
     * Mirrors lockClubLocation but identifies the target by stream_id instead of roomid. location
     * and is_lock are ints.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/live/location_lock.php")
    Single<ApiResponse<BaseResult>> lockLiveLocation(@Field("stream_id") String stream_id, @Field("location") int location,  @Field("is_lock") int is_lock, @Field("s") String sign);

    /**
     * Posts an int uid together with streams_id.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/live/upjoinroom.php")
    Single<ApiResponse<BaseResult>> upJoinRoom(@Field("uid") int uid, @Field("streams_id") String streams_id);


    /**
     * Sends the same three form keys as joinLiveRoom to its own endpoint.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/live/sessiondata.php")
    Single<ApiResponse<LiveRoomResult>> getLiveSessionData(@Field("roomid") String roomid, @Field("streams_id") String streams_id, @Field("category") String category);

    /**
     * offset, limit and timestamp are Strings here, so the caller formats them. Passing null for
     * any of them leaves that key out of the body.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/livelist.php")
    Single<ApiResponse<LiveListResult>> getLiveList(@Field("tab") String tab, @Field("offset") String offset, @Field("limit") String limit, @Field("timestamp") String timestamp);

    /**
     * The stream key is stream_id, isroom is an int flag, and offset comes before limit.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/live/roomrank.php")
    Single<ApiResponse<LiveUserList>> getRoomRank(@Field("type") String type, @Field("offset") int offset, @Field("limit") int limit, @Field("stream_id") String stream_id, @Field("userid") String userid, @Field("isroom") int isroom);

    /**
     * Shares the category and party_roomid keys with startLive.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/live/initcheck.php")
    Single<ApiResponse<LiveInitResult>> checkLiveInit(@Field("category") String category, @Field("party_roomid") String partyRoomId);

    /**
     * A multipart request. trueName and idNumber are RequestBody parts named by their annotations.
     * The two MultipartBody.Part images carry their own form names and file names, which is why
     * their Part annotations have no value; Retrofit rejects a name on a MultipartBody.Part
     * parameter.
     */
    @POST("https://app-server.example/nearby/live/realnameauth.php")
    @Multipart
    Single<ApiResponse<BaseResult>> submitRealNameAuth(@Part("truename") RequestBody trueName, @Part("idnumber") RequestBody idNumber, @Part MultipartBody.Part front_idcard, @Part MultipartBody.Part depo_idcard);

    /**
     * createClubByName posts to this same endpoint as a form with no cover. This variant sends
     * room_name as a multipart part next to the cover file.
     */
    @POST("https://app-server.example/nearby/club/create_club.php")
    @Multipart
    Single<ApiResponse<CreateClubResult>> createClub(@Part("room_name") RequestBody roomName, @Part MultipartBody.Part cover);

    /**
     * The form-encoded counterpart of createClub, carrying only room_name.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club/create_club.php")
    Single<ApiResponse<CreateClubResult>> createClubByName(@Field("room_name") String roomName);

    /**
     * The caller supplies timestamp and sign as Strings, and the sign goes out under the key s.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club.php")
    Single<ApiResponse<ClubResult>> getClub(@Field("roomid") String roomid, @Field("timestamp") String timestamp, @Field("s") String sign);

    /**
     * Posts only roomid and decodes an InviteListResult.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club/invite_list.php")
    Single<ApiResponse<InviteListResult>> getInviteList(@Field("roomid") String roomid);

    /**
     * danmu is an int flag and forcepushlist is a String. Because the returned Single is cold,
     * subscribing to it twice posts the message twice.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/chatroom/send.php")
    Single<ApiResponse<ChatMessageResult>> sendChatMessage(@Field("roomid") String roomId, @Field("content") String content, @Field("timestamp") String timestamp, @Field("danmu") int danmu, @Field("forcepushlist") String forcepushlist, @Field("s") String sign);

    /**
     * Has the same fields as sendChatMessage minus forcepushlist, sent to a separate endpoint.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/chatroom/live_send.php")
    Single<ApiResponse<ChatMessageResult>> sendLiveChatMessage(@Field("roomid") String roomId, @Field("content") String content, @Field("timestamp") String timestamp, @Field("danmu") int danmu, @Field("s") String sign);

    /**
     * A GET with no parameters that returns the room list wrapper.
     */
    @GET("https://app-server.example/nearby/chatroom/rooms.php")
    Single<ApiResponse<ChatRoomList>> getChatRooms();

    /**
     * userids is one String, so any set of ids must be packed into a single value by the caller.
     * kickClubMembers takes the same shape.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club/invite_club.php")
    Single<ApiResponse<BaseResult>> inviteToClub(@Field("roomid") String roomId, @Field("userids") String userIds);

    /**
     * The key inviteid has no underscore, whereas viewClubInvite sends invite_id. status is passed
     * as a String.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club/choose_club.php")
    Single<ApiResponse<ChooseClubResult>> chooseClub(@Field("inviteid") String inviteid, @Field("status") String status);

    /**
     * The form-encoded updateClub posts to the same endpoint without a file.
     */
    @POST("https://app-server.example/nearby/club/update_club.php")
    @Multipart
    Single<ApiResponse<BaseResult>> updateClubAvatar(@Part("roomid") RequestBody roomId,  @Part MultipartBody.Part cover);

    /**
     * Sends room_name and notice together. A null argument is skipped, so the body then lacks that
     * key.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club/update_club.php")
    Single<ApiResponse<BaseResult>> updateClub(@Field("roomid") String roomid, @Field("room_name") String room_name, @Field("notice") String notice);

    /**
     * connect_type and location are Strings here, unlike the int location of the live voice calls.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club/connect_ask.php")
    Single<ApiResponse<BaseResult>> askConnect(@Field("roomid") String roomId, @Field("connect_type") String connect_type, @Field("location") String location);

    /**
     * Uses the same roomid and connect_type keys as askConnect, without location.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club/cancel_ask")
    Single<ApiResponse<BaseResult>> cancelAsk(@Field("roomid") String roomid, @Field("connect_type") String connect_type);

    /**
     * The deal decision is passed as a String alongside the target userid.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club/deal_ask.php")
    Single<ApiResponse<BaseResult>> dealConnectAsk(@Field("roomid") String roomid, @Field("connect_type") String connect_type, @Field("userid") String userid, @Field("deal") String deal);

    /**
     * Decodes a bare List of ConnectApply inside ApiResponse rather than a wrapper result object.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club/connect_applys.php")
    Single<ApiResponse<List<ConnectApply>>> getConnectApplies(@Field("roomid") String roomid);

    /**
     * Sends the same three keys as askConnect and decodes a ClubConnectResult.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club/club_connect.php")
    Single<ApiResponse<ClubConnectResult>> connectClub(@Field("roomid") String roomid, @Field("connect_type") String connect_type, @Field("location") String location);

    /**
     * A GET that decodes the club list directly as a List of ClubItem.
     */
    @GET("https://app-server.example/nearby/club/club_list.php")
    Single<ApiResponse<List<ClubItem>>> getClubList();

    /**
     * The parameter order is offset, tab, limit, so the two ints are separated by the String.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/search/index_top.php")
    Single<ApiResponse<List<IndexTopItem>>> getIndexTopSearch(@Field("offset") int offset, @Field("tab") String tab, @Field("limit") int limit);

    /**
     * Posts only roomid and decodes a ClubSessionData.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club/club_session_data.php")
    Single<ApiResponse<ClubSessionData>> getClubSessionData(@Field("roomid") String roomId);

    /**
     * connect_id identifies the link to drop; toggleClubAv uses the same key.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club/club_disconnect.php")
    Single<ApiResponse<BaseResult>> disconnectClub(@Field("roomid") String roomId, @Field("connect_id") String connectId);

    /**
     * The video key is spelled vedio_status and is sent exactly as written. Both status values are
     * Strings.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club/av_on_off.php")
    Single<ApiResponse<BaseResult>> toggleClubAv(@Field("roomid") String roomId, @Field("connect_id") String connectId, @Field("audio_status") String audio_status, @Field("vedio_status") String vedio_status);

    /**
     * Posts only roomid and decodes a ClubNoticeResult.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club/view_notice.php")
    Single<ApiResponse<ClubNoticeResult>> viewClubNotice(@Field("roomid") String roomId);

    /**
     * Decodes a List of MsgUserInfo, the same element type as getClubMemberList.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club/active_users.php")
    Single<ApiResponse<List<MsgUserInfo>>> getActiveUsers(@Field("roomid") String roomId);

    /**
     * limit comes before offset here, unlike getRoomRank. rank_type is a String.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club/club_rank.php")
    Single<ApiResponse<LiveUserList>> getClubRank(@Field("roomid") String roomId, @Field("rank_type") String rank_type, @Field("limit") int limit, @Field("offset") int offset);

    /**
     * Posts only roomid and returns a BaseResult.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club/disband_club.php")
    Single<ApiResponse<BaseResult>> disbandClub(@Field("roomid") String roomId);

    /**
     * Posts only roomid to the quit endpoint.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club/quit_club.php")
    Single<ApiResponse<BaseResult>> quitClub(@Field("roomid") String roomid);

    /**
     * Takes the same single roomid field as quitClub but posts to a separate endpoint.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club/quit_club2.php")
    Single<ApiResponse<BaseResult>> quitClub2(@Field("roomid") String roomid);

    /**
     * Multipart even though no file is attached. updateClubNoticeWithImage posts to the same
     * endpoint with an extra cover part, and here every text value is a RequestBody part.
     */
    @POST("https://app-server.example/nearby/club/update_notice.php")
    @Multipart
    Single<ApiResponse<BaseResult>> updateClubNoticeText(@Part("roomid") RequestBody roomId, @Part("title") RequestBody title, @Part("descript") RequestBody descript);

    /**
     * Has the same six fields as sendChatMessage but decodes a ClubMessageResult. Re-subscribing
     * posts the message again.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club/club_send.php")
    Single<ApiResponse<ClubMessageResult>> sendClubMessage(@Field("roomid") String roomId, @Field("content") String content, @Field("timestamp") String timestamp, @Field("danmu") int danmu, @Field("forcepushlist") String forcepushlist, @Field("s") String sign);

    /**
     * Sends the same three text parts as updateClubNoticeText plus a file part that carries its
     * own name.
     */
    @POST("https://app-server.example/nearby/club/update_notice.php")
    @Multipart
    Single<ApiResponse<BaseResult>> updateClubNoticeWithImage(@Part("roomid") RequestBody roomId, @Part("title") RequestBody title, @Part("descript") RequestBody descript, @Part MultipartBody.Part cover);

    /**
     * Returns the member list as a List of MsgUserInfo.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club/get_member_list.php")
    Single<ApiResponse<List<MsgUserInfo>>> getClubMemberList(@Field("roomid") String roomId);

    /**
     * Posts only roomid and decodes a ClubDetailResult.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club/get_club_info.php")
    Single<ApiResponse<ClubDetailResult>> getClubInfo(@Field("roomid") String roomId);

    /**
     * Posts roomid and a single userid.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club/club_member_unbind.php")
    Single<ApiResponse<BaseResult>> unbindClubMember(@Field("roomid") String roomId,@Field("userid") String userId);

    /**
     * Takes the same two keys as unbindClubMember.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club/club_member_ban.php")
    Single<ApiResponse<BaseResult>> banClubMember(@Field("roomid") String roomId,@Field("userid") String userId);

    /**
     * Sends userids as one packed String, like inviteToClub.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club/kick_club.php")
    Single<ApiResponse<BaseResult>> kickClubMembers(@Field("roomid") String roomId, @Field("userids") String userids);

    /**
     * Sends the invite id under invite_id and decodes a ClubInviteInfo.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club/view_invite.php")
    Single<ApiResponse<ClubInviteInfo>> viewClubInvite(@Field("invite_id") String inviteId);

    /**
     * Uses roomid as the target, with location and is_lock as ints and the sign under s.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club/location_lock.php")
    Single<ApiResponse<BaseResult>> lockClubLocation(@Field("roomid") String roomId, @Field("location") int location,  @Field("is_lock") int is_lock, @Field("s") String sign);

    /**
     * Posts only roomid and decodes a PartyInfo.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/club/get_party.php")
    Single<ApiResponse<PartyInfo>> getParty(@Field("roomid") String roomId);

    /**
     * scene is a String here, while freezeAction and freezeUser send scene as an int; both encode
     * to text.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/securitymenu.php")
    Single<ApiResponse<SecurityMenu>> getSecurityMenu(@Field("roomid") String roomId,@Field("userid")String userId,@Field("scene")String scene);

    /**
     * type is an int and is sent as decimal text.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/report.php")
    Single<ApiResponse<BaseResult>> reportUser(@Field("userid") String userId, @Field("type") int type);

    /**
     * Posts a userid and decodes only a BaseResult.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/blocked.php")
    Single<ApiResponse<BaseResult>> getBlockedUsers(@Field("userid") String userId);

    /**
     * Posts the userid to unblock.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/unblock.php")
    Single<ApiResponse<BaseResult>> unblockUser(@Field("userid") String userId);

    /**
     * offset, limit and lasttime are ints sent as decimal text, together with the keyword String.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/funs.php")
    Single<ApiResponse<List<FunsInfo>>> searchFuns(@Field("keyword") String keyword, @Field("offset") int offset, @Field("limit") int limit, @Field("lasttime") int lastTime);

    /**
     * Posts the userid to remove.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/delfuns.php")
    Single<ApiResponse<BaseResult>> deleteFuns(@Field("userid") String userId);

    /**
     * offset comes before limit, and the result is a bare List of FollowInfo.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/followlist.php")
    Single<ApiResponse<List<FollowInfo>>> getFollowList(@Field("offset") int offset, @Field("limit") int limit);

    /**
     * Posts the userid to unfollow.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/delfollow.php")
    Single<ApiResponse<BaseResult>> deleteFollow(@Field("userid") String userId);

    /**
     * The result is decoded as a String-to-Integer map rather than a model class. Map.get returns
     * null for an absent key, so unboxing it directly into an int would throw.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/addfollow.php")
    Single<ApiResponse<Map<String, Integer>>> addFollow(@Field("userid") String userId, @Field("roomid") String roomid);

    /**
     * A GET with no parameters that decodes a NewBlogsResult.
     */
    @GET("https://app-server.example/nearby/blogs/new_blogs")
    Single<ApiResponse<NewBlogsResult>> getNewBlogs();

    /**
     * getUserBlogs posts to this same endpoint with an extra userid field, and both decode a
     * BlogListResult.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/blogs.php")
    Single<ApiResponse<BlogListResult>> getBlogList(@Field("tab") String tab, @Field("offset") int offset, @Field("limit") int limit);

    /**
     * Posts the blogid and decodes a BlogDetail.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/blogs/detail.php")
    Single<ApiResponse<BlogDetail>> getBlogDetail(@Field("blogid") String blogId);

    /**
     * Decodes the same BlogDetail type as getBlogDetail.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/blogs/unlock.php")
    Single<ApiResponse<BlogDetail>> unlockBlog(@Field("blogid") String blogId);

    /**
     * Posts only blogid and returns a BaseResult.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/blogs/praise.php")
    Single<ApiResponse<BaseResult>> praiseBlog(@Field("blogid") String blogId);

    /**
     * Decodes a bare List of BlogCommentInfo; offset comes before limit.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/blogs/comments.php")
    Single<ApiResponse<List<BlogCommentInfo>>> getBlogComments(@Field("blogid") String blogId, @Field("offset") int offset, @Field("limit") int limit);

    /**
     * replyUserId is sent under replyto_id, and passing null omits that key from the body.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/blogs/add_comments.php")
    Single<ApiResponse<BaseResult>> addBlogComment(@Field("blogid") String blogId, @Field("replyto_id") String replyUserId, @Field("content") String content);

    /**
     * Posts only the blogid to delete.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/blogs/delete.php")
    Single<ApiResponse<BaseResult>> deleteBlog(@Field("blogid") String blogId);

    /**
     * Decodes a List of NewCommentInfo, paged by offset then limit.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/blogs/new_comments.php")
    Single<ApiResponse<List<NewCommentInfo>>> getNewComments(@Field("offset") int offset, @Field("limit") int limit);

    /**
     * Adds userid to the fields of getBlogList on the same endpoint.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/blogs.php")
    Single<ApiResponse<BlogListResult>> getUserBlogs(@Field("tab") String tab, @Field("userid") String userId, @Field("offset") int offset, @Field("limit") int limit);

    /**
     * pictures is one String, so several pictures must be packed into a single value by the
     * caller. locked is an int flag.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/blogs/add.php")
    Single<ApiResponse<BaseResult>> addBlog(@Field("description") String description, @Field("pictures") String pictures, @Field("video_url") String videoUrl, @Field("locked") int locked);

    /**
     * A single multipart file part. The response is a String-to-String map, and Map.get yields
     * null for any absent key.
     */
    @POST("https://app-server.example/nearby/blogs/upload.php")
    @Multipart
    Single<ApiResponse<Map<String, String>>> uploadBlogFile(@Part MultipartBody.Part file);

    /**
     * Posts the userid to add as security staff.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/securitystaff/add.php")
    Single<ApiResponse<BaseResult>> addSecurityStaff(@Field("userid") String userId);

    /**
     * Posts five fields, with the sign under s.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/securitystaff/warning.php")
    Single<ApiResponse<BaseResult>> warnUser(@Field("streams_id") String streamId, @Field("roomid") String roomId, @Field("userid") String userId, @Field("message") String message, @Field("s") String sign);

    /**
     * Takes the same three fields as shutDownLive: streams_id, roomid and the sign under s.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/securitystaff/disabled.php")
    Single<ApiResponse<BaseResult>> disableSecurityStaff(@Field("streams_id") String streamId, @Field("roomid") String roomId, @Field("s") String sign);

    /**
     * Posts the userid to remove from security staff.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/securitystaff/del.php")
    Single<ApiResponse<BaseResult>> deleteSecurityStaff(@Field("userid") String userId);

    /**
     * A GET that decodes a LiveUserList, the same type returned by getLiveConnect and the rank
     * calls.
     */
    @GET("https://app-server.example/nearby/securitystaff.php")
    Single<ApiResponse<LiveUserList>> getSecurityStaff();

    /**
     * scene is an int here, and no sign is sent, whereas freezeUser adds one under s.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/securitystaff/freeze_action.php")
    Single<ApiResponse<BaseResult>> freezeAction(@Field("userid") String userId, @Field("scene") int scene, @Field("roomid") String roomId);

    /**
     * Takes the same fields as freezeAction plus the sign.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/securitystaff/freeze_user.php")
    Single<ApiResponse<BaseResult>> freezeUser(@Field("userid") String userId, @Field("scene") int scene, @Field("roomid") String roomId, @Field("s") String sign);

    /**
     * Posts only the userid.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/securitystaff/unfreeze_user.php")
    Single<ApiResponse<BaseResult>> unfreezeUser(@Field("userid") String userId);

    /**
     * Uses the key streams_id here, together with roomid and userid.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/securitystaff/kickout.php")
    Single<ApiResponse<BaseResult>> kickOutUser(@Field("roomid") String roomId, @Field("streams_id") String streams_id, @Field("userid") String userid);

    /**
     * Posts five String fields, including voice_id and channelid.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/securitystaff/kickout_voice.php")
    Single<ApiResponse<BaseResult>> kickOutVoice(@Field("roomid") String roomid, @Field("voice_id") String voice_id, @Field("channelid") String channelid, @Field("streams_id") String streams_id, @Field("userid") String userid);

    /**
     * Sends streams_id, roomid and the sign under s.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/securitystaff/shut_down.php")
    Single<ApiResponse<BaseResult>> shutDownLive(@Field("streams_id") String streamId, @Field("roomid") String roomId, @Field("s") String sign);

    /**
     * Posts userid and roomid, without scene or sign.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/securitystaff/unfreeze_action.php")
    Single<ApiResponse<BaseResult>> unfreezeAction(@Field("userid") String userid, @Field("roomid") String roomid);

    /**
     * Floats are formatted with their toString, so a longitude of 116.4f is sent as 116.4. gender
     * and verified are ints, and timestamp is an int here while getLiveList takes it as a String.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/search.php")
    Single<ApiResponse<SearchResult>> searchPeople(@Field("tab") String tab, @Field("gender") int gender, @Field("verified") int verified, @Field("longitude") float longitude, @Field("latitude") float latitude, @Field("offset") int offset, @Field("timestamp") int timestamp, @Field("limit") int limit);

    /**
     * A GET with userid appended as a query parameter. Retrofit URL-encodes the value and drops
     * the parameter when it is null.
     */
    @GET("https://app-server.example/nearby/chatrequest.php")
    Single<ApiResponse<ChatRequest>>getChatRequest(@Query("userid") String userId);

    /**
     * A query-string version of the roomid, timestamp and sign trio that getClub sends as form
     * fields. It decodes ChatRequest, like getChatRequest.
     */
    @GET("https://app-server.example/nearby/chatroom/init.php")
    Single<ApiResponse<ChatRequest>> initChatRoom(@Query("roomid") String roomId, @Query("timestamp") String timestamp, @Query("s") String sign);

    /**
     * A GET with no parameters that decodes a SayHelloInfo.
     */
    @GET("https://app-server.example/nearby/fullscreen/say_hello.php")
    Single<ApiResponse<SayHelloInfo>> getSayHello();

    /**
     * Posts the greeting content.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/accost/sayhello_add.php")
    Single<ApiResponse<BaseResult>> addSayHello(@Field("content") String content);

    /**
     * Posts a userid and decodes a SayHelloListResult.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/accost/sayhello_list.php")
    Single<ApiResponse<SayHelloListResult>> getSayHelloList(@Field("userid") String userId);

    /**
     * The greeting to delete is identified under the plain key id.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/accost/sayhello_delete.php")
    Single<ApiResponse<BaseResult>> deleteSayHello(@Field("id") String id);

    /**
     * Decodes a ChatMessageResult, the type used by the chat send calls, rather than a room
     * result.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/nearby/live/video_room.php")
    Single<ApiResponse<ChatMessageResult>> getVideoRoom(@Field("live_category") String live_category, @Field("live_userid") String live_userid, @Field("userid") String userid);

}
