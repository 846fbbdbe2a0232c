/*
 * Queries six remote question-search endpoints synchronously through one shared OkHttp client held
 * by a lazily created singleton. GET requests go through get, which appends the question as a
 * single query parameter, and then fetch, which executes the call and turns any non-2xx status
 * into IOException; one endpoint posts a form instead. Each source's JSON is reduced to one row
 * and passed to found, which throws JSONException for a missing row and otherwise builds an
 * AnswerInfoData tagged with the source name. apiSeekTT2 returns the whole data array instead.
 */
package com.belvevan.study.search;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 各个搜题接口。每个方法同步请求（调用方在子线程中调用），找不到答案或请求失败时抛出
 * IOException 或 JSONException，由调用方跳过该来源。
 */
public class AnswerDao {
    private static final String URL_TT0 = "http://search0.example/api/search";
    private static final String URL_TT1 = "http://search1.example/api/v1/answer";
    private static final String URL_TT2 = "http://api.example/api/question/search";
    private static final String URL_TT3 = "http://search3.example/query";
    private static final String URL_TT4 = "http://search4.example/api/ask";
    private static final String URL_TT5 = "http://search5.example/";

    private static AnswerDao instance;
    /**
     * One client serves every request, so all sources share its connection pool and dispatcher.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * synchronized, so concurrent first callers on worker threads still create only one instance.
     */
    public static synchronized AnswerDao getInstance() {
        if (instance == null) {
            instance = new AnswerDao();
        }
        return instance;
    }

    /** 网课题库：{"code":1,"data":{"question","answer"}}，未找到时 code 为 0 */
    public AnswerInfoData apiSeekTT0(String question) throws IOException {
        JSONObject result = JSON.parseObject(get(URL_TT0, "question", question));
        return found(result.getIntValue("code") == 1 ? result.getJSONObject("data") : null,
                "question", "answer", "网课题库");
    }

    /** 学习题库（表单提交）：{"success":true,"question","answer"} */
    public AnswerInfoData apiSeekTT1(String question) throws IOException {
        Request request = new Request.Builder().url(URL_TT1)
                .post(new FormBody.Builder().add("q", question).build()).build();
        JSONObject result = JSON.parseObject(fetch(request));
        return found(result.getBooleanValue("success") ? result : null, "question", "answer", "学习题库");
    }

    /** 本应用题库：{"code":200,"data":[{"content","answer"}]}，返回全部匹配的题目 */
    public JSONArray apiSeekTT2(String question) throws IOException {
        JSONObject result = JSON.parseObject(get(URL_TT2, "content", question));
        // A code other than 200 becomes IOException carrying the server's msg, whereas the other
        // sources signal "not found" with JSONException.
        if (result.getIntValue("code") != 200) {
            throw new IOException(result.getString("msg"));
        }
        return result.getJSONArray("data");
    }

    /** 考试题库：{"tm","da"}，未找到时 HTTP 404 */
    public AnswerInfoData apiSeekTT3(String question) throws IOException {
        // The whole response object is the row; a not-found 404 never reaches parsing because
        // fetch throws first.
        return found(JSON.parseObject(get(URL_TT3, "tm", question)), "tm", "da", "考试题库");
    }

    /** 慕课题库：{"data":{"title","answer"}}，未找到时 data 为 null */
    public AnswerInfoData apiSeekTT4(String question) throws IOException {
        return found(JSON.parseObject(get(URL_TT4, "title", question)).getJSONObject("data"),
                "title", "answer", "慕课题库");
    }

    /** 公共题库：[{"q","a"}]，取第一条，未找到时为空数组 */
    public AnswerInfoData apiSeekTT5(String question) throws IOException {
        JSONArray rows = JSON.parseArray(get(URL_TT5, "w", question));
        // Only the first match is kept; an empty array maps to null so that found throws.
        return found(rows.isEmpty() ? null : rows.getJSONObject(0), "q", "a", "公共题库");
    }

    /**
     * A null row means the source had no answer; a key absent from a non-null row yields a null
     * string rather than an exception.
     */
    private static AnswerInfoData found(JSONObject row, String questionKey, String answerKey, String origin) {
        if (row == null) {
            throw new JSONException(origin + "：未找到答案");
        }
        return new AnswerInfoData(row.getString(questionKey), row.getString(answerKey), origin);
    }

    private String get(String url, String key, String question) throws IOException {
        // addQueryParameter percent-encodes the question, so spaces and Chinese text arrive
        // intact, e.g. key tm with "a b" becomes ?tm=a%20b.
        HttpUrl httpUrl = HttpUrl.get(url).newBuilder().addQueryParameter(key, question).build();
        return fetch(new Request.Builder().url(httpUrl).build());
    }

    private String fetch(Request request) throws IOException {
        // try-with-resources closes the response and its body both when the status check throws
        // and after a normal read.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException(request.url() + " HTTP " + response.code());
            }
            // string() reads the entire body into memory before the response is closed.
            return response.body().string();
        }
    }
}
