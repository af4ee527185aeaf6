/*
 * Sends asynchronous HTTP requests through OkHttp from one stored builder configured with timeouts
 * and the platform's default certificate checks. getInstance lazily creates and caches a shared
 * manager. Each request method builds a client from the builder, sets browser-like headers and
 * enqueues the call, so the result reaches the caller's Callback on an OkHttp thread. getAsync
 * always sends a GET; requestAsync also merges caller headers from JSON and sends either a JSON
 * POST or a GET.
 */
package com.dalretec.modellib.net;

import com.google.gson.Gson;
import com.dalretec.modellib.util.UserAgentUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkHttpManager {

    private static OkHttpManager sInstance;
    private OkHttpClient.Builder clientBuilder;

    public OkHttpManager()
    {
        clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(30, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(15, TimeUnit.SECONDS);//设置写的超时时间

        X509TrustManager x509TrustManager = null;
        SSLContext sslContext = null;
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trusted root
            // certificates.
            trustManagerFactory.init((KeyStore) null);
            for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    x509TrustManager = (X509TrustManager) trustManager;
                    break;
                }
            }
            sslContext = SSLContext.getInstance("TLS");
            // No key managers are passed, so no client certificate is offered; only server
            // certificates are checked against the trust manager found above.
            sslContext.init(null, new TrustManager[]{x509TrustManager}, new SecureRandom());
        } catch (Exception e) {
            // A failure is reported to Bugly and construction continues without custom TLS.
            CrashReport.postCatchedException(new Throwable(
                    String.format("WxPayGenerator.WxPayGenerator():%s", e.getMessage())));
        }
        // Both objects are required together; if either is missing, the builder keeps OkHttp's
        // default TLS setup.
        if (sslContext != null && x509TrustManager != null)
            clientBuilder
                    .sslSocketFactory(sslContext.getSocketFactory(), x509TrustManager);
    }

    public static OkHttpManager getInstance()
    {
        if(sInstance == null)
        {
            sInstance = new OkHttpManager();
        }
        return sInstance;
    }

    private void addWxPayHeaders(String referer, Request.Builder builder)
    {
        builder.header("Referer", referer);
        builder.header("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8");
        builder.header("Accept-Language", "zh-CN,zh;q=0.9");
        builder.header("Cache-Control", "max-age=0");
        builder.header("Connection", "keep-alive");
        // Setting Host explicitly means OkHttp does not derive it from the URL, so this value is
        // sent whatever url getAsync receives.
        builder.header("Host", "wx.tenpay.com");
        builder.header("User-Agent", UserAgentUtils.getUserAgent());
    }
    private void addJsonHeaders(String referer, Request.Builder builder, String headers)
    {
        builder.header("Referer", referer);
        builder.header("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8");
        builder.header("Accept-Language", "zh-CN,zh;q=0.9");
        builder.header("Cache-Control", "max-age=0");
        builder.header("Connection", "keep-alive");
        builder.header("User-Agent", UserAgentUtils.getUserAgent());
        try{
            final Gson gson = new Gson();
            // Null or empty JSON yields null and is skipped. Because the map is raw, a non-string
            // value fails the cast and stops the loop; headers added before that remain. Caller
            // headers replace defaults with the same name.
            Map<String, String> header = gson.fromJson(headers, Map.class);
            if(header != null) {
                for(String key : header.keySet())
                {
                    builder.header(key, header.get(key));
                }
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public void getAsync(String url, String referer, Callback callback)
    {
        // Each call builds a separate client from the shared builder.
        OkHttpClient client = clientBuilder.build();
        Request.Builder builder = new Request.Builder();
        addWxPayHeaders(referer, builder);
        Request request = builder
                .url(url).get()
                .build();
        client.newCall(request).enqueue(callback);
    }

    public void requestAsync(String url, String referer, Callback callback, String headers, String body, String method){
        OkHttpClient client = clientBuilder.build();
        Request.Builder builder = new Request.Builder();
        addJsonHeaders(referer, builder, headers);
        Request request = null;
        // The comparison is case-sensitive: "post" or any other value falls through to GET, and a
        // null method throws.
        if(method.equals("POST")) {
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody bodyJson = RequestBody.create(JSON, body);
            request = builder.url(url).post(bodyJson).build();
        }else{
            request = builder.url(url).get().build();
        }
        client.newCall(request).enqueue(callback);
    }
}
