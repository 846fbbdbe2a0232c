/*
 * Keeps the application context in a static field and initializes the utility library once, when
 * the process's Application is created.
 */
package com.belvevan.study;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class BaseApplication extends Application {
    /**
     * 全局上下文，供无 Activity 的地方（广播、悬浮窗、答案页启动）使用
     */
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Utils.init(this);
    }
}
