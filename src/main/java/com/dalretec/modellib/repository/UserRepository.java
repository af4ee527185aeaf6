package com.dalretec.modellib.repository;

import com.dalretec.modellib.api.ApiClient;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.BannerList;
import com.dalretec.modellib.data.model.MsgUser;
import com.dalretec.modellib.data.model.UserStats;
import com.pingan.baselibs.utils.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * The logged-in user's own data.
 */
public class UserRepository {

    public static MsgUser getCurrentUser() {
        return UserBiz.getLoginUser();
    }

    /**
     * The "me" tab counts of the logged-in user.
     */
    public static Single<UserStats> getMineCounts() {
        MsgUser user = getCurrentUser();
        return ApiClient.request(ApiClient.user().getUserStats(user == null ? null : user.getUserId()));
    }

    /**
     * The banners of a position; with showError a failure is also shown as a toast.
     */
    public static Flowable<BannerList> getBanners(int pos, boolean showError) {
        return ApiClient.request(ApiClient.user().getBanners(pos))
                .doOnError(e -> {
                    if (showError) {
                        ToastUtil.showToast(e.getMessage());
                    }
                })
                .cast(BannerList.class)
                .toFlowable();
    }
}
