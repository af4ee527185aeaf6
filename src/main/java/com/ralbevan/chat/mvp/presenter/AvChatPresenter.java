package com.ralbevan.chat.mvp.presenter;

import com.dalretec.apppublicmodule.msg.custommsg.FastVideoInviteMsg;
import com.dalretec.modellib.api.ApiClient;
import com.dalretec.modellib.biz.ConfigBiz;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.api.UserApi;
import com.dalretec.modellib.net.response.ApiResponse;
import com.ralbevan.chat.mvp.view.AvChatCallback;

import f.b.a.h_2;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Server requests of the fast-match call screen: the match, the room and its status, invites, the
 * peer, closing and snapshots. Answers reach the view on the main thread until detachView.
 */
public class AvChatPresenter {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private AvChatCallback view;
    private UserInfo matched;
    private boolean roomPending;

    public AvChatPresenter(AvChatCallback view) {
        this.view = view;
    }

    public void loadProfile() {
        subscribe(ConfigBiz.requestConfig(), profile -> view.onProfileLoaded(profile));
    }

    /**
     * Matches the user with another one waiting; without one the view shows the retry state. The
     * view hears of the peer's id first; a caller that then creates a room gets the peer's info
     * once the room is ready, so that it enters the room with its call id.
     */
    public void startMatch() {
        UserApi api = ApiClient.user();
        disposables.add(ApiClient.data(api.getSupeiIndex())
                .flatMap(index -> ApiClient.data(api.startSupei(index.supei_id, "", "start", "")))
                .observeOn(ApiClient.MAIN)
                .subscribe(user -> {
                    matched = user;
                    view.onRoomIdReceived(user.userid);
                    if (!roomPending) {
                        view.onUserInfoReceived(user);
                    }
                }, e -> view.showRetryState()));
    }

    /**
     * Creates the video call room with the peer.
     */
    public void createRoom(String peerId) {
        roomPending = true;
        request(ApiClient.user().createVideoRoom(peerId), room -> {
            roomPending = false;
            view.onRoomReady(room);
            if (matched != null) {
                view.onUserInfoReceived(matched);
            }
        });
    }

    public void queryCallStatus(String callId, String peerId) {
        request(ApiClient.user().getVideoSession(callId, peerId), status -> view.onCallStatusChanged(status));
    }

    /**
     * Accepts the invite's call; deal "1" is the acceptance.
     */
    public void acceptInvite(FastVideoInviteMsg msg, String deal) {
        request(ApiClient.user().dealSupei(msg.channelId, "accept", deal), result -> view.onInviteAccepted(msg));
    }

    /**
     * Reads the user who entered the room, for the view to join the call with.
     */
    public void loadPeerUser(String userId) {
        request(ApiClient.user().getUserBrief(userId, ""), user -> view.joinRoom(user));
    }

    /**
     * Reports the call closed with status. The report goes out even when the view goes away.
     */
    public void closeCall(String callId, String status) {
        ApiClient.request(ApiClient.user().quitSupei(callId, "quit", status))
                .subscribe(result -> { }, AvChatPresenter::log);
    }

    /**
     * Uploads the call's snapshot file, named by the user and the call.
     */
    public void uploadSnapshot(String userId, String filePath, String callId) {
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), new File(filePath));
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", userId + "_" + callId + ".jpg", body);
        ApiClient.request(ApiClient.user().uploadImage(part)).subscribe(result -> { }, AvChatPresenter::log);
    }

    public void detachView() {
        disposables.clear();
        view = null;
    }

    private <T> void request(Single<ApiResponse<T>> call, Consumer<T> onSuccess) {
        subscribe(ApiClient.request(call), onSuccess);
    }

    private <T> void subscribe(Single<T> answer, Consumer<T> onSuccess) {
        disposables.add(answer.subscribe(onSuccess, AvChatPresenter::log));
    }

    private static void log(Throwable e) {
        h_2.e("%s", e.getMessage());
    }
}
