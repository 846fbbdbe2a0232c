/*
 * Stand-in for the okhttputils library (not served): POST, parameters as a form body.
 */
package com.lzy.okhttputils.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostRequest extends BaseRequest {
    public PostRequest(String url) {
        super(url);
    }

    @Override
    Request.Builder build() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        return new Request.Builder().url(url).post(form.build());
    }
}
