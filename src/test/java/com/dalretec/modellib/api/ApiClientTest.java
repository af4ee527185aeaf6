/*
 * Drives the model library's request calls against the local server and reads their answers on the
 * main looper. Each test subscribes an observer that stores the answer in an AtomicReference, then
 * await() idles the main looper until that reference is filled. startServer runs
 * LocalServer.start() before every test. One test follows a login into a user-info request and
 * checks the cached account and user; the other checks that a refused order and an unreachable
 * server both end in onError with a message.
 */
package com.dalretec.modellib.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.EarningsInfo;
import com.dalretec.modellib.data.model.LoginResult;
import com.dalretec.modellib.data.model.MsgUser;
import com.dalretec.modellib.data.model.PayOrder;
import com.dalretec.modellib.net.response.BaseRespObserver;
import com.dalretec.modellib.net.response.RequestCallback;
import com.dalretec.modellib.net.response.ResponseObserver;
import com.dalretec.modellib.repository.EarningsRepository;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Before
    public void startServer() throws Exception {
        LocalServer.start();
    }

    /**
     * Idles the main looper, where answers arrive, until done holds (at most five seconds).
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 250 passes with a 20 ms sleep each, roughly five seconds; the condition is
        // checked before each idle, so an answer that is already there costs no wait.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            // Observers are called on the main looper, so each pass runs its queued tasks; without
            // this the references would stay empty until the loop ends.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checks once more after the loop, so a timeout fails here with a clear assertion rather
        // than with a null pointer later in the test.
        assertTrue(done.getAsBoolean());
    }

    /**
     * A login reaches the server and comes back parsed; the kept token then identifies the user.
     */
    @Test
    public void loginAndUserInfoComeBackParsed() throws Exception {
        AtomicReference<LoginResult> login = new AtomicReference<>();
        // The nickname and gender 1 sent here are what the user-info request below must return,
        // which ties the second half of the test to this login.
        UserBiz.openIdLogin("wx", "open-1", "union-1", "小明", 1, "", "")
                .subscribe(new BaseRespObserver<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult data) {
                        login.set(data);
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
        await(() -> login.get() != null);
        // newuser must be 1 for this open id, and UserBiz.getAccount() must already hold the same
        // user id by the time the answer is delivered.
        assertEquals(1, login.get().newuser);
        assertEquals(login.get().getUserId(), UserBiz.getAccount().getUserId());

        AtomicReference<MsgUser> user = new AtomicReference<>();
        UserBiz.requestUserInfo(login.get().getUserId()).subscribe(new BaseRespObserver<MsgUser>() {
            @Override
            public void onSuccess(MsgUser data) {
                user.set(data);
            }

            @Override
            public void onError(String msg) {
            }
        });
        await(() -> user.get() != null);
        assertEquals("小明", user.get().getNickname());
        assertEquals(1, user.get().getGender());
        // getLoginUser() is checked after the user-info answer, so fetching user info also leaves
        // the cached login user with the sent nickname.
        assertEquals("小明", UserBiz.getLoginUser().getNickname());
    }

    /**
     * A failure answer and a transport error both reach onError(String) with their message.
     */
    @Test
    public void failuresReachOnErrorWithMessage() throws Exception {
        AtomicReference<String> refused = new AtomicReference<>();
        // The expected text is the failure message the local server answers with here, passed
        // through unchanged to onError(String).
        PayBiz.createOrder("p6", "wxpay", 1, null, null).subscribe(new RequestCallback<PayOrder>() {
            @Override
            public void onSuccess(PayOrder data) {
            }

            @Override
            public void onError(String msg) {
                refused.set(msg);
            }
        });
        await(() -> refused.get() != null);
        assertEquals("请先登录", refused.get());

        AtomicReference<String> unreachable = new AtomicReference<>();
        // Port 1 on the loopback address is where the test expects no server, so the request fails
        // in transport before any answer.
        System.setProperty(ApiClient.SERVER_PROPERTY, "http://127.0.0.1:1");
        try {
            // ResponseObserver is subscribed overriding only onError, unlike the two observers
            // above.
            EarningsRepository.getEarningsInfo().subscribe(new ResponseObserver<EarningsInfo>() {
                @Override
                public void onError(String message) {
                    unreachable.set(message);
                }
            });
            await(() -> unreachable.get() != null);
        } finally {
            // Runs even when the wait fails, so the server setup from startServer is redone for
            // the tests that follow.
            LocalServer.start();
        }
        // The transport error's text must name the address to pass; the message itself is the
        // assertion label when it does not.
        assertTrue(unreachable.get(), unreachable.get().contains("127.0.0.1:1"));
    }
}
