/*
 * Stand-in for the okhttputils library (not served): receives the body of each answer as text,
 * on the main thread.
 */
package com.lzy.okhttputils.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class StringCallback {
    public abstract void onSuccess(String s, Call call, Response response);
}
