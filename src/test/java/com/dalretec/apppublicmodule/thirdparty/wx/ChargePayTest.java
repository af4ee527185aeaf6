/*
 * Robolectric tests of the coin charge flow against LocalServer, which is started before each
 * test. The end-to-end test logs in and lets ChargeCoinActivity load its products. It then clicks
 * one and follows the started intents through SelectChargeWayActivity into WXPayEntryActivity, and
 * feeds the pay answer back as a new intent. WXApiStandIn.payAnswer sets that answer's code: 0
 * shows pay_success, -2 shows pay_cancel, and -1 shows pay_failed. Server answers are
 * asynchronous, so waitFor idles the main looper until a condition holds.
 */
package com.dalretec.apppublicmodule.thirdparty.wx;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.apppublicmodule.R;
import com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dalretec.apppublicmodule.module.mine.SelectChargeWayActivity;
import com.dalretec.apppublicmodule.module.mine.adapter.ProductAdapter;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.LoginResult;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.WxpayArgs;
import com.dalretec.modellib.net.response.BaseRespObserver;
import com.tencent.mm.opensdk.openapi.WXApiStandIn;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * Charging: the shop's products, the order on the server, the WeChat pay request and its answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargePayTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        LocalServer.start();
    }

    @After
    public void tearDown() {
        // Restores -1 so a code set by one test does not carry into the next.
        WXApiStandIn.payAnswer = -1;
    }

    @Test
    public void chargedProductIsOrderedAndAnsweredUnpaid() throws Exception {
        // System.nanoTime makes the openid unique for each run, so every run logs in a new buyer.
        // The observer only overrides onError, so a failed login is swallowed and shows up as
        // waitFor's assertion failing.
        UserBiz.openIdLogin("wx", "buyer" + System.nanoTime(), "", "买家", 0, "", "")
                .subscribe(new BaseRespObserver<LoginResult>() {
                    @Override
                    public void onError(String msg) {
                    }
                });
        waitFor(() -> UserBiz.getAccount() != null);
        ChargeCoinActivity charge = Robolectric.buildActivity(ChargeCoinActivity.class).setup().get();
        RecyclerView list = charge.findViewById(R.id.rv_product);
        // The product list loads asynchronously; the test waits until the adapter holds exactly
        // three items.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // The list is measured and laid out by hand at 480 by 800 so that its row views exist and
        // getChildAt(1) can find the second row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // The second row is product "p30", as the assertion on the started intent confirms.
        list.getChildAt(1).performClick();

        // Robolectric records the started intent instead of launching it. It carries the clicked
        // product as "product" and is then used to build SelectChargeWayActivity.
        Intent way = shadowOf(charge).getNextStartedActivity();
        assertEquals("p30", ((Product) way.getSerializableExtra("product")).id);
        SelectChargeWayActivity select = Robolectric.buildActivity(SelectChargeWayActivity.class, way).setup().get();
        select.findViewById(R.id.btn_wxpay).performClick();
        // Orders are counted before the pay screen starts, so the later check proves that
        // WXPayEntryActivity added exactly one order.
        int orders = LocalServer.state().orders.size();
        ActivityController<WXPayEntryActivity> pay = Robolectric.buildActivity(WXPayEntryActivity.class,
                shadowOf(select).getNextStartedActivity()).setup();
        Intent[] answer = new Intent[1];
        // The one-slot array lets the lambda keep the intent it polled. The loop ends once the
        // application has started an intent, which is the pay answer.
        waitFor(() -> (answer[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(orders + 1, LocalServer.state().orders.size());
        // The answer is addressed to a component name in a wxapi package. The manifest resolves
        // that name to this WXPayEntryActivity through targetActivity, as the next assertion
        // checks.
        assertEquals("com.chongwo.chat.wxapi.WXPayEntryActivity", answer[0].getComponent().getClassName());
        assertEquals(WXPayEntryActivity.class.getName(),
                app.getPackageManager().getActivityInfo(answer[0].getComponent(), 0).targetActivity);

        // The answer is delivered as a new intent, the way onNewIntent receives it. With payAnswer
        // still at -1, the activity shows pay_failed and finishes.
        pay.newIntent(answer[0]);
        assertEquals(app.getString(R.string.pay_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(pay.get().isFinishing());
    }

    /**
     * Pay arguments alone go out at once, with no order; a paid answer (set here) reopens the
     * charge screen, a cancel only says so.
     */
    @Test
    public void payArgsAreSentAndEachAnswerIsShown() {
        WxpayArgs args = new WxpayArgs();
        args.appId = "wx_args";
        args.prepayId = "prepay1";
        WXApiStandIn.payAnswer = 0;
        assertEquals(app.getString(R.string.pay_success), payWith(args));
        // A paid answer restarts ChargeCoinActivity with FLAG_ACTIVITY_CLEAR_TOP, which brings the
        // existing instance back to the top instead of stacking another.
        Intent charge = shadowOf(app).getNextStartedActivity();
        assertEquals(ChargeCoinActivity.class.getName(), charge.getComponent().getClassName());
        assertTrue((charge.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // -2 is the cancel code; payWith's own assertion still requires the activity to finish.
        WXApiStandIn.payAnswer = -2;
        assertEquals(app.getString(R.string.pay_cancel), payWith(args));
    }

    @Test
    public void missingExtrasAreAParamError() {
        // Started with no extras at all, the activity shows param_error and finishes during setup.
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        assertEquals(app.getString(R.string.param_error), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /**
     * A row shows the product; a row rebound to a product without coupon shows none.
     */
    @Test
    public void productRowShowsFieldsAndBlankCoupon() {
        Product first = product("首充");
        Product plain = product(null);
        ProductAdapter adapter = new ProductAdapter();
        // Both products share one row holder, which is bound first to index 0 and then to index 1.
        adapter.setNewData(Arrays.asList(first, plain));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The FrameLayout only gives inflation a parent with the activity's context.
        BaseViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("首充", text(row, R.id.tv_coupon));
        assertEquals("60金币", text(row, R.id.tv_title));
        assertEquals("送6金币", text(row, R.id.tv_sub_title));
        assertEquals("6元", text(row, R.id.btn_pay));
        assertEquals(ImageView.ScaleType.FIT_CENTER, ((ImageView) row.getView(R.id.iv_product)).getScaleType());
        adapter.onBindViewHolder(row, 1);
        // Rebinding to a product with a null coupon must clear the row to an empty string, not
        // keep the first product's coupon text.
        assertEquals("", text(row, R.id.tv_coupon));
    }

    /**
     * Starts the pay screen with the pay args, passes the application's next started intent back
     * as the answer, and checks that the screen finishes. It then tears the screen down fully and
     * returns the latest toast.
     */
    private String payWith(WxpayArgs args) {
        ActivityController<WXPayEntryActivity> pay = Robolectric.buildActivity(WXPayEntryActivity.class,
                new Intent(app, WXPayEntryActivity.class).putExtra(WXPayEntryActivity.EXTRA_PAY_ARGS, args)).setup();
        // getNextStartedActivity consumes the intent, so each call reads only its own answer, and
        // later reads see what follows it.
        pay.newIntent(shadowOf(app).getNextStartedActivity());
        assertTrue(pay.get().isFinishing());
        pay.pause().stop().destroy();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Every product gets the same title, subtitle and price strings and an empty icon; only the
     * coupon varies.
     */
    private static Product product(String coupon) {
        Product product = new Product();
        product.title = "60金币";
        product.subTitle = "送6金币";
        product.price = "6元";
        product.icon = "";
        product.coupon = coupon;
        return product;
    }

    private static String text(BaseViewHolder row, int id) {
        return ((TextView) row.getView(id)).getText().toString();
    }

    /**
     * Checks once, then runs up to 100 rounds of idling the main looper and sleeping 30 ms, about
     * 3000 ms in all, before asserting the condition.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 100 && !met; i++) {
            // Idling runs the work posted to the main thread so far, letting answers delivered
            // there land before the condition is checked again.
            shadowOf(getMainLooper()).idle();
            Thread.sleep(30);
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }
}
