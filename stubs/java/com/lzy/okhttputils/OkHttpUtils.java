/*
 * Stand-in for the okhttputils library (com.lzy.net:okhttputils), which no registry serves: a
 * small replacement on OkHttp with only the members that the app calls.
 */
package com.lzy.okhttputils;

import com.lzy.okhttputils.request.GetRequest;
import com.lzy.okhttputils.request.PostRequest;

public class OkHttpUtils {
    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }
}
