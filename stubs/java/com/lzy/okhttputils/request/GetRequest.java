/*
 * Stand-in for the okhttputils library (not served): GET, parameters in the query string.
 */
package com.lzy.okhttputils.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    Request.Builder build() {
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            httpUrl.addQueryParameter(param.getKey(), param.getValue());
        }
        return new Request.Builder().url(httpUrl.build());
    }
}
