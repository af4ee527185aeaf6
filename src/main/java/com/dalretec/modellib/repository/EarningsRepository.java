/*
 * Turns the pay account answer into a one-item Flowable typed as EarningsInfo, for callers that
 * combine streams.
 */
package com.dalretec.modellib.repository;

import com.dalretec.modellib.api.ApiClient;
import com.dalretec.modellib.data.model.EarningsInfo;

import io.reactivex.Flowable;

/**
 * The user's gold and earnings (pay/myaccount.php).
 */
public class EarningsRepository {

    public static Flowable<EarningsInfo> getEarningsInfo() {
        // The cast succeeds because MyAccount, the account answer type, extends EarningsInfo.
        return ApiClient.request(ApiClient.pay().getMyAccount(""))
                .cast(EarningsInfo.class)
                .toFlowable();
    }
}
