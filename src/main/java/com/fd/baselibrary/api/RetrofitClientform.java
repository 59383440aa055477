/*
 * Builds the shared Retrofit lazily on the first getInstance call and keeps it for the process.
 * Its one interceptor passes every outgoing request through prepare, so the URL rewrite and the
 * header reach every service built from this instance.
 */
package com.fd.baselibrary.api;

import com.fd.baselibrary.utils.SPUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit instance (Gson, RxJava 2) behind every service. Each request carries the stored
 * "accessToken" header when there is one; when the system property "backend.url" is set (read per
 * request), scheme, host and port of every request URL are replaced with it.
 */
public class RetrofitClientform {
    public static final String BACKEND_URL = "backend.url";
    private static Retrofit retrofit;

    /**
     * Synchronized so that two threads racing on the first call cannot build two clients; later
     * calls return the cached instance.
     */
    public static synchronized Retrofit getInstance() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            return chain.proceed(prepare(chain.request()));
                        }
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(HostUrl.HOST_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    static Request prepare(Request request) {
        Request.Builder builder = request.newBuilder();
        String backend = System.getProperty(BACKEND_URL);
        if (backend != null && !backend.isEmpty()) {
            HttpUrl target = HttpUrl.get(backend);
            builder.url(request.url().newBuilder()
                    .scheme(target.scheme()).host(target.host()).port(target.port()).build());
        }
        Object token = SPUtil.get("accessToken", "");
        if (token != null && !"".equals(token)) {
            // header replaces any accessToken header the call already carries rather than adding a
            // second one.
            builder.header("accessToken", token.toString());
        }
        return builder.build();
    }
}
