/*
 * Turns four broadcast actions into calls on the CopyService given at construction: two schedule
 * its copy after a delay, one cancels it and one calls noti. Each broadcast first stores the
 * Context, which getSetupAuxiliaryConf needs for SharedPreferences. It then collapses the status
 * bar on Android N and later, and reads the delay from the "setupConf" preferences before acting.
 */
package com.sellaria.app.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;

import com.belvevan.study.service.CopyService;
import com.belvevan.study.service.NoticeBarToolService;

import org.json.JSONException;
import org.json.JSONObject;

public class CopyReceiver extends BroadcastReceiver {
    public static String TAG = "copytool";

    /**
     * Set at the start of onReceive. getSetupAuxiliaryConf reads preferences through it, so
     * calling that method before any broadcast arrives fails on a null Context.
     */
    Context mContext;

    CopyService copyService;
    public CopyReceiver(CopyService copyService) {
        this.copyService = copyService;
    }

    //  接收消息事件
    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NoticeBarToolService.collapseStatusBar(mContext); //  关闭通知栏
        }
        // 默认延时300毫秒
        int delayMs = 300;
        // Keeps 300 when the stored JSON has no usable "delayMs"; a stored {"delayMs": 500} gives
        // a 500 ms delay.
        try { delayMs = getSetupAuxiliaryConf().getInt("delayMs"); }
        catch (JSONException e) { e.printStackTrace(); }

        // Handler() binds to the Looper of the thread running onReceive. COPY_SHOW_RUN below
        // ignores the configured delay and always waits 10 ms.
        if ("COPY_SHOW".equals(intent.getAction())) new Handler().postDelayed(new Runnable() { public void run() { copyService.copy(); } }, delayMs);

        if ("COPY_SHOW_RUN".equals(intent.getAction())) new Handler().postDelayed(new Runnable() { public void run() { copyService.copy(); } }, 10);

        if ("COPY_DISABLE".equals(intent.getAction())) {
            copyService.cancel();
        }

        if ("COPY_ACTIVATE".equals(intent.getAction())) {
            copyService.noti();
        }
    }

    public JSONObject getSetupAuxiliaryConf() {
        JSONObject setupAuxiliaryConf = null;
        try {
            String auxiliaryConf = "{\"pressKey\": \"\", \"delayMs\": 300 }";
            setupAuxiliaryConf = new JSONObject(auxiliaryConf);
        } catch (JSONException e) { e.printStackTrace(); }
        //    获取数据
        SharedPreferences setupConf = mContext.getSharedPreferences("setupConf", Context.MODE_PRIVATE);
        String setupAuxiliary = setupConf.getString("setupAuxiliary","{}");
        // A missing or "{}" preference yields the built-in default. Any other value replaces the
        // whole default, and if it fails to parse the default is kept.
        if (setupAuxiliary == null || setupAuxiliary.equals("{}")) return setupAuxiliaryConf;
        try { setupAuxiliaryConf = new JSONObject(setupAuxiliary); }
        catch (JSONException e) { e.printStackTrace(); }
        return setupAuxiliaryConf;
    }
}
