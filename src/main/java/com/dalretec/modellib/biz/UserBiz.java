package com.dalretec.modellib.biz;

import com.dalretec.modellib.api.ApiClient;
import com.dalretec.modellib.cache.store.ProfileStore;
import com.dalretec.modellib.data.model.LoginResult;
import com.dalretec.modellib.data.model.MsgUser;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.response.ApiResponse;
import com.pingan.baselibs.BaseLibs;
import com.pingan.baselibs.utils.DeviceUtil;

import io.reactivex.Single;

/**
 * Login, the logged-in account and user, and profile updates.
 */
public class UserBiz {

    private static final String ACCOUNT = "account";
    private static final String USER = "user";

    /**
     * The account of the last login, or null.
     */
    public static UserAccount getAccount() {
        return ProfileStore.get(ACCOUNT, UserAccount.class);
    }

    /**
     * The logged-in user as last read from the server, or null.
     */
    public static MsgUser getLoginUser() {
        return ProfileStore.get(USER, MsgUser.class);
    }

    public static MsgUser getCachedUserInfo() {
        return getLoginUser();
    }

    /**
     * Logs in with a third-party account (type "wx" or "qq") and keeps the account and user.
     */
    public static Single<LoginResult> openIdLogin(String type, String openid, String unionid, String name,
                                                  int gender, String iconurl, String devicetoken) {
        return keepLogin(ApiClient.user().openIdLogin(type, openid, unionid, name, gender, iconurl,
                devicetoken, device(), ""));
    }

    /**
     * Logs in with a one-tap phone token and keeps the account and user.
     */
    public static Single<LoginResult> quickLogin(String logintoken, String devicetoken) {
        return keepLogin(ApiClient.user().quickLogin(logintoken, devicetoken, device(), ""));
    }

    public static Single<UserUpdateResp> updateUserInfo(String nickname, String birthday, int gender,
                                                        String iconurl, String devicetoken, String invite) {
        return ApiClient.request(ApiClient.user().updateUserProfile(nickname, birthday, gender, null,
                iconurl, devicetoken, invite));
    }

    /**
     * Reads a user; the logged-in user read this way is kept.
     */
    public static Single<MsgUser> requestUserInfo(String userId) {
        return ApiClient.data(ApiClient.user().getUserBrief(userId, ""))
                .doOnSuccess(user -> {
                    UserAccount account = getAccount();
                    if (account != null && account.getUserId().equals(user.getUserId())) {
                        ProfileStore.put(USER, user);
                    }
                })
                .observeOn(ApiClient.MAIN);
    }

    private static Single<LoginResult> keepLogin(Single<ApiResponse<LoginResult>> call) {
        return ApiClient.data(call)
                .doOnSuccess(result -> {
                    ProfileStore.put(ACCOUNT, result);
                    ProfileStore.put(USER, result.userinfo);
                })
                .observeOn(ApiClient.MAIN);
    }

    private static String device() {
        return DeviceUtil.getDeviceId(BaseLibs.getContext());
    }
}
