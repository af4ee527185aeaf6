package com.dalretec.modellib.biz;

import com.dalretec.modellib.api.ApiClient;
import com.dalretec.modellib.cache.store.ProfileStore;
import com.dalretec.modellib.data.model.ProfileWrapper;

import io.reactivex.Single;

/**
 * The app configuration of sys/init.php.
 */
public class ConfigBiz {

    /**
     * Reads the configuration and keeps it for ProfileStore's readers.
     */
    public static Single<ProfileWrapper> requestConfig() {
        return ApiClient.data(ApiClient.system().init())
                .doOnSuccess(ProfileStore.getInstance()::setProfile)
                .observeOn(ApiClient.MAIN);
    }
}
