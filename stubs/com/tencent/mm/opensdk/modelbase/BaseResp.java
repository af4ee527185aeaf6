// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): the WeChat app's answer.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    /** 0 success, -1 failure, -2 cancelled by the user (the SDK's ErrCode values). */
    public int errCode;

    public abstract int getType();
}
