/*
 * A thin wrapper that maps a JSON string onto a new instance of the given class with fastjson.
 */
package com.belvevan.study.utils;

import com.alibaba.fastjson.JSON;

public class JsonUtil {

    /**
     * json 转为对象
     */
    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }
}
