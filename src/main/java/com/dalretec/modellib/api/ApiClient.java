package com.dalretec.modellib.api;

import android.os.Handler;
import android.os.Looper;

import com.dalretec.modellib.biz.ConfigBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.ProfileWrapper;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.net.api.GiftApi;
import com.dalretec.modellib.net.api.NearbyApi;
import com.dalretec.modellib.net.api.PayApi;
import com.dalretec.modellib.net.api.SettingApi;
import com.dalretec.modellib.net.api.SystemApi;
import com.dalretec.modellib.net.api.UserApi;
import com.dalretec.modellib.net.response.ApiResponse;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit serving the six APIs. Calls run on an IO thread and answer on the main thread.
 * When the system property {@link #SERVER_PROPERTY} holds a base URL, every host the code names
 * is sent there instead, path and query kept. Requests to the app's own hosts carry the logged-in
 * account's token in the {@link #TOKEN_HEADER} header.
 */
public class ApiClient {

    public static final String SERVER_PROPERTY = "chat.server";
    public static final String TOKEN_HEADER = "token";
    /**
     * Runs on the main looper, whichever it is at the time.
     */
    public static final Scheduler MAIN =
            Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command));

    private static ApiClient instance;
    private final Retrofit retrofit;

    private ApiClient() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(ApiClient::intercept).build();
        retrofit = new Retrofit.Builder()
                .baseUrl("https://server.example/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }

    public static synchronized ApiClient getService() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * The sys/init.php answer, which carries the update offer.
     */
    public Observable<ProfileWrapper> getVersionInfo() {
        return ConfigBiz.requestConfig().toObservable();
    }

    public static UserApi user() {
        return getService().retrofit.create(UserApi.class);
    }

    public static SystemApi system() {
        return getService().retrofit.create(SystemApi.class);
    }

    public static PayApi pay() {
        return getService().retrofit.create(PayApi.class);
    }

    public static SettingApi setting() {
        return getService().retrofit.create(SettingApi.class);
    }

    public static GiftApi gift() {
        return getService().retrofit.create(GiftApi.class);
    }

    public static NearbyApi nearby() {
        return getService().retrofit.create(NearbyApi.class);
    }

    /**
     * The call's data, delivered on the main thread; a failure answer is an ApiException.
     */
    public static <T> Single<T> request(Single<ApiResponse<T>> call) {
        return data(call).observeOn(MAIN);
    }

    /**
     * The call's data on the calling IO thread, for work that must happen before delivery.
     */
    public static <T> Single<T> data(Single<ApiResponse<T>> call) {
        return call.map(ApiResponse::unwrap);
    }

    private static Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        Request.Builder builder = request.newBuilder();
        String host = url.host();
        boolean appHost = host.equals("server.example") || host.equals("app-server.example");
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && (appHost || host.equals("chat.example") || host.equals("chat-app.example")
                || host.equals("api.weixin.qq.com") || host.startsWith("203.0.113."))) {
            HttpUrl target = HttpUrl.get(server);
            builder.url(url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build());
        }
        UserAccount account = UserBiz.getAccount();
        if (appHost && account != null && account.getToken() != null) {
            builder.header(TOKEN_HEADER, account.getToken());
        }
        return chain.proceed(builder.build());
    }
}
