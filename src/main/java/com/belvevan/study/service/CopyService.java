/*
 * Accessibility service behind notification-bar search. Once connected, it registers a receiver
 * for four COPY_ actions and posts an ongoing low-importance notification whose tap and action
 * button both broadcast COPY_SHOW to this package. copy walks the active window's node tree
 * depth-first, joins every node's text with newlines, and opens the answer page with the trimmed
 * result, or shows a toast when nothing was found. onDestroy unregisters the receiver and removes
 * the notification.
 */
package com.belvevan.study.service;

import android.accessibilityservice.AccessibilityService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.sellaria.app.R;
import com.sellaria.app.Receiver.CopyReceiver;
import com.belvevan.study.search.AnswerActivity;

/**
 * 通知栏搜题的辅助服务：开启后常驻一条通知，点击通知上的“搜题”发出 COPY_SHOW 广播，
 * CopyReceiver 收到后调用 copy() 读取当前窗口的文字并打开答案页。
 */
public class CopyService extends AccessibilityService {
    private static final String CHANNEL_ID = "copy_search";
    /**
     * cancel uses the same id, so it removes exactly the notification that noti posted.
     */
    private static final int NOTIFICATION_ID = 1;

    private CopyReceiver copyReceiver;

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        copyReceiver = new CopyReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("COPY_SHOW");
        filter.addAction("COPY_SHOW_RUN");
        filter.addAction("COPY_DISABLE");
        filter.addAction("COPY_ACTIVATE");
        // From Android 13 the export flag can be passed; RECEIVER_NOT_EXPORTED limits delivery to
        // this app's own broadcasts, which the notification intent meets by naming this package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(copyReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(copyReceiver, filter);
        }
        noti();
    }

    /**
     * Events are ignored; the window is read only on demand, in copy.
     */
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        // Null when onServiceConnected never ran, so the unregister call, which throws for an
        // unregistered receiver, is skipped.
        if (copyReceiver != null) {
            unregisterReceiver(copyReceiver);
            copyReceiver = null;
        }
        cancel();
        super.onDestroy();
    }

    /**
     * 显示常驻通知
     */
    public void noti() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from Android O; creating an existing channel again just updates it,
        // so noti can run repeatedly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        Intent show = new Intent("COPY_SHOW").setPackage(getPackageName());
        // Android 12+ requires a mutability flag; request code 0 with FLAG_UPDATE_CURRENT reuses a
        // single PendingIntent across calls.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, show,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // setOngoing keeps the user from swiping the notification away while the service runs.
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.search_ic_360)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("点击搜索当前屏幕上的题目")
                .setContentIntent(pendingIntent)
                .addAction(0, "搜题", pendingIntent)
                .setOngoing(true)
                .build();
        manager.notify(NOTIFICATION_ID, notification);
    }

    /**
     * 移除通知
     */
    public void cancel() {
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
    }

    /**
     * 读取当前活动窗口的全部文字并搜索
     */
    public void copy() {
        StringBuilder text = new StringBuilder();
        // getRootInActiveWindow can return null when there is no active window, and collectText
        // treats that as empty text.
        collectText(getRootInActiveWindow(), text);
        String question = text.toString().trim();
        // Text made only of whitespace counts as empty after trim.
        if (question.isEmpty()) {
            Toast.makeText(getApplicationContext(), "屏幕上没有可以搜索的文字", Toast.LENGTH_SHORT).show();
            return;
        }
        AnswerActivity.actionStart(question);
    }

    /**
     * Pre-order depth-first traversal: a parent's text comes before its children's, each piece
     * followed by a newline; null nodes are skipped.
     */
    private void collectText(AccessibilityNodeInfo node, StringBuilder text) {
        if (node == null) {
            return;
        }
        if (node.getText() != null) {
            text.append(node.getText()).append('\n');
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            collectText(node.getChild(i), text);
        }
    }
}
