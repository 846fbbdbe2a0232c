/*
 * Collapses the notification shade by calling collapsePanels reflectively on the "statusbar"
 * system service; any failure, including a missing service or method, is only logged.
 */
package com.belvevan.study.service;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * 通知栏工具
 */
public class NoticeBarToolService {

    /**
     * 收起通知栏（"statusbar" 服务的 collapsePanels）
     */
    public static void collapseStatusBar(Context context) {
        try {
            Object statusBarManager = context.getSystemService("statusbar");
            Method collapse = statusBarManager.getClass().getMethod("collapsePanels");
            collapse.invoke(statusBarManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
