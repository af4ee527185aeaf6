// Stand-in for JiGuang JVerification (cn.jiguang.verifysdk.api): the one-tap login answer.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    /** code 6000: content is the login token; 6001: no token; 6002: cancelled by the user. */
    void onResult(int code, String content, String operator);
}
