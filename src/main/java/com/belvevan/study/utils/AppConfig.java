package com.belvevan.study.utils;

/**
 * 应用配置
 */
public class AppConfig {
    /** 答案列表中是否插入广告 */
    public static boolean is_show_ad = true;
    /** 原生模板广告位 ID */
    public static String tx_ad_code_id_express = "answer_list_express";
}
