/*
 * Reads and writes the do-not-disturb setting through ApiClient, keeping the last fetched value in
 * ProfileStore under one key. A later read that asks for the cache can then emit that value before
 * the network answer arrives.
 */
package com.dalretec.modellib.repository;

import com.dalretec.modellib.api.ApiClient;
import com.dalretec.modellib.cache.store.ProfileStore;
import com.dalretec.modellib.data.model.DndSettings;
import com.dalretec.modellib.net.response.BaseResult;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * The user's settings (setting/get.php, setting/set.php).
 */
public class SettingRepository {

    /**
     * The same key serves the write in the remote chain and the cached read below.
     */
    private static final String DND = "dnd";

    /**
     * The do-not-disturb setting from the server, kept; with readCache the kept one comes first.
     */
    public static Flowable<DndSettings> getDndSettings(boolean readCache) {
        // Nothing runs until subscription; the value is stored only after a successful answer,
        // before it is cast and emitted.
        Flowable<DndSettings> remote = ApiClient.request(ApiClient.setting().get())
                .doOnSuccess(settings -> ProfileStore.put(DND, settings))
                .cast(DndSettings.class)
                .toFlowable();
        // If readCache is false or nothing is kept, only the server's answer is emitted. Otherwise
        // subscribers get two items: the kept value, then the fresh one.
        DndSettings cached = readCache ? ProfileStore.get(DND, DndSettings.class) : null;
        return cached == null ? remote : remote.startWith(cached);
    }

    /**
     * The result is not written to ProfileStore, so a cached read afterwards shows the old mode
     * until the next fetch.
     */
    public static Single<BaseResult> updateDndMode(Integer msgaccept, Integer callaccept, Integer msgcharge) {
        return ApiClient.request(ApiClient.setting().updateSettings(msgaccept, callaccept, msgcharge));
    }
}
