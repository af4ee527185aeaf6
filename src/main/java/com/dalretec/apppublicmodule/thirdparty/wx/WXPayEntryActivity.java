/*
 * Sends a WeChat payment and receives its result in the same activity. When init finds no
 * registered API it calls startPay, which builds a PayReq either from an order the server creates
 * for a Product extra or directly from a WxpayArgs extra. The SDK's response comes back as an
 * intent, which init or onNewIntent passes to the static wxApi; that leads to onResp, which shows
 * the outcome and finishes. init must create the loading dialog before startPay shows it.
 */
package com.dalretec.apppublicmodule.thirdparty.wx;

import android.content.Intent;

import com.pingan.baselibs.ContextHolder;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.R;
import com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dalretec.apppublicmodule.widget.LoadingDialog;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.data.model.PayOrder;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.WxpayArgs;
import com.dalretec.modellib.net.response.RequestCallback;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import f.b.a.h_2;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    public static final String EXTRA_PRODUCT = "product";
    public static final String EXTRA_PAY_ARGS = "payargs";
    /**
     * Static, so init in a later instance can pass its intent to the API that an earlier instance
     * registered; onDestroy clears it.
     */
    private static IWXAPI wxApi;
    private LoadingDialog loadingDialog;


    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    private void startPay() {
        Intent intent = getIntent();
        Product product = (Product) intent.getSerializableExtra(EXTRA_PRODUCT);
        WxpayArgs wxpayArgs = (WxpayArgs) intent.getSerializableExtra(EXTRA_PAY_ARGS);

        // Either extra is enough; with neither, a parameter error is shown and no request is sent.
        // When both are present the Product path wins.
        if (product == null && wxpayArgs == null) {
            ToastUtil.show(R.string.param_error);
            finish();
            return;
        }

        if (!isFinishing()) {
            loadingDialog.show();
        }

        // The server creates the order first and returns the signed arguments in wxPayInfo; the
        // WxpayArgs path already has them.
        if (product != null) {
            // 发起支付
            PayBiz.createOrder(product.id, "wxpay", 1, null, null)
                    .subscribe(new RequestCallback<PayOrder>() {

                        @Override
                        public void onError(String msg) {
                            // No request reached the SDK, so the activity dismisses the dialog and
                            // closes here.
                            loadingDialog.dismiss();
                            ToastUtil.show(R.string.pay_failed);
                            finish();
                        }

                        @Override
                        public void onSuccess(final PayOrder obj) {
                            wxApi = WXAPIFactory.createWXAPI(ContextHolder.getContext(), obj.wxPayInfo.appId, true);
                            wxApi.registerApp(obj.wxPayInfo.appId);
                            PayReq req = new PayReq();
                            req.appId = obj.wxPayInfo.appId;
                            req.partnerId = obj.wxPayInfo.partnerId;
                            req.prepayId = obj.wxPayInfo.prepayId;
                            req.packageValue = obj.wxPayInfo.packageValue;
                            req.nonceStr = obj.wxPayInfo.nonceStr;
                            req.timeStamp = obj.wxPayInfo.timeStamp;
                            req.sign = obj.wxPayInfo.sign;
                            wxApi.sendReq(req);
                        }
                    });
        } else {
            // Builds the same request from the caller's arguments, with no server round trip.
            wxApi = WXAPIFactory.createWXAPI(ContextHolder.getContext(), wxpayArgs.appId, true);
            wxApi.registerApp(wxpayArgs.appId);
            PayReq req = new PayReq();
            req.appId = wxpayArgs.appId;
            req.partnerId = wxpayArgs.partnerId;
            req.prepayId = wxpayArgs.prepayId;
            req.packageValue = wxpayArgs.packageValue;
            req.nonceStr = wxpayArgs.nonceStr;
            req.timeStamp = wxpayArgs.timeStamp;
            req.sign = wxpayArgs.sign;
            wxApi.sendReq(req);
        }
    }

    @Override
    public void init() {
        loadingDialog = new LoadingDialog(this);
        // handleIntent returns true when the intent held an SDK response, which it passes to
        // onResp; any other intent, or no API yet, starts a new payment.
        if (wxApi != null && wxApi.handleIntent(getIntent(), this)) {

        } else {
            startPay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wxApi != null) {
            // Releases and clears the shared API, so the next launch creates a fresh one.
            wxApi.unregisterApp();
            wxApi.detach();
            wxApi = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With no API left nothing can take the intent, so the activity closes.
        if (wxApi != null) {
            wxApi.handleIntent(intent, this);
        } else {
            finish();
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        int errCode = resp.errCode;
        h_2.g("onPayFinish, errCode = %s", errCode);
        // Only pay responses are read; any other type still dismisses the dialog and finishes
        // below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (errCode) {
                // 0 is the SDK's success code and -2 its user cancellation; every other code is
                // shown as a failure.
                case 0:
                    ToastUtil.show(R.string.pay_success);
                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing ChargeCoinActivity to the top and
                    // removes the activities above it.
                    startActivity(new Intent(this, ChargeCoinActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    break;
                case -2:
                    ToastUtil.show(R.string.pay_cancel);
                    break;
                default:
                    ToastUtil.show(R.string.pay_failed);
                    break;
            }
        }
        loadingDialog.dismiss();
        finish();
    }

    @Override
    public void onReq(BaseReq req) {

    }
}
