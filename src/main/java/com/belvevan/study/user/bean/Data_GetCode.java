/*
 * Mutable bean with code and msg strings and an implicit no-argument constructor, which suits JSON
 * mapping such as JsonUtil.parseJsonToBean.
 */
package com.belvevan.study.user.bean;

/**
 * 发送验证码接口的返回
 */
public class Data_GetCode {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
