/*
 * Stand-in for the okhttputils library (not served): a request with its parameters and
 * headers, run on OkHttp; the callback gets every answer on the main thread.
 */
package com.lzy.okhttputils.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okhttputils.callback.StringCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    private final Headers.Builder headers = new Headers.Builder();

    BaseRequest(String url) {
        this.url = url;
    }

    public BaseRequest params(String key, Object value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    public BaseRequest headers(String key, String value) {
        headers.set(key, value);
        return this;
    }

    /** Builds the request with the parameters in the URL or in the body. */
    abstract Request.Builder build();

    public void execute(StringCallback callback) {
        Request request = build().headers(headers.build()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(body, call, response));
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("OkHttpUtils", request.url() + " failed", e);
            }
        });
    }
}
