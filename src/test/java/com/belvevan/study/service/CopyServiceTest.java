/*
 * Tests CopyService under Robolectric through a subclass whose active window is a root node built
 * by screen(), with one child per text. setUp creates the service and calls onServiceConnected,
 * after which the tests expect one posted notification and a registered CopyReceiver. Each check
 * sends a COPY_* broadcast, runs the main looper, then moves its clock forward so that delayed
 * work can be timed to the millisecond, and then reads which activity was started, if any.
 */
package com.belvevan.study.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;

import com.belvevan.study.ClickActivity;
import com.belvevan.study.search.AnswerActivity;
import com.sellaria.app.Receiver.CopyReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CopyServiceTest {
    /** The service with a window on screen whose nodes hold text. */
    public static class ScreenCopyService extends CopyService {
        /**
         * Null until screen() sets it, so a test that never calls screen() hands the service no
         * window.
         */
        AccessibilityNodeInfo root;

        @Override
        public AccessibilityNodeInfo getRootInActiveWindow() {
            return root;
        }
    }

    private Application app;
    private ServiceController<ScreenCopyService> controller;
    private ScreenCopyService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildService(ScreenCopyService.class).create();
        service = controller.get();
        // Robolectric's create() does not connect an accessibility service, so the call is made
        // here; the first test reads the notification posted by this call at index 0.
        service.onServiceConnected();
    }

    private void screen(String... texts) {
        // Each call replaces the whole window, and the texts become direct children in the order
        // given. screen() with no texts leaves a root with no children.
        service.root = AccessibilityNodeInfo.obtain();
        for (String text : texts) {
            AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
            node.setText(text);
            shadowOf(service.root).addChild(node);
        }
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE));
    }

    /**
     * idle() runs the receiver and any work it posts with no delay; idleFor then runs work due
     * within ms. getNextStartedActivity removes the intent it returns, so each started activity is
     * seen only once, and null means nothing was started.
     */
    private Intent broadcastAndWait(String action, long ms) {
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void notificationActionSearchesTheScreenTextAfterTheSavedDelay() {
        Notification notification = notifications().getAllNotifications().get(0);
        Intent action = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        assertEquals("COPY_SHOW", action.getAction());
        assertTrue(shadowOf(notification.contentIntent).isBroadcastIntent());

        screen("第 3 题", "水的化学式是什么");
        // No saved setting: 300 ms.
        assertNull(broadcastAndWait("COPY_SHOW", 299));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertEquals(AnswerActivity.class.getName(), answer.getComponent().getClassName());
        // The child texts come through in screen order, joined by a newline.
        assertEquals("第 3 题\n水的化学式是什么", answer.getStringExtra("question"));

        // This saves an 800 ms delay, so the same trace repeats with 799 ms and then 800 ms.
        Robolectric.buildActivity(ClickActivity.class).setup().get().setSetupAuxiliaryConf(800, "");
        assertNull(broadcastAndWait("COPY_SHOW", 799));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(AnswerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The tools ball's item ignores the setting.
        assertEquals(AnswerActivity.class.getName(),
                broadcastAndWait("COPY_SHOW_RUN", 10).getComponent().getClassName());
    }

    @Test
    public void emptyScreenOnlyToasts() {
        screen();
        // Even after 10 ms nothing is started; the toast alone tells the user the screen had no
        // text.
        assertNull(broadcastAndWait("COPY_SHOW_RUN", 10));
        assertEquals("屏幕上没有可以搜索的文字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void disableAndActivateRemoveAndPostTheNotification() {
        assertEquals(1, notifications().size());
        broadcastAndWait("COPY_DISABLE", 0);
        assertEquals(0, notifications().size());
        broadcastAndWait("COPY_ACTIVATE", 0);
        assertEquals(1, notifications().size());

        // Destroying the service must take the notification down and unregister its receiver.
        controller.destroy();
        assertEquals(0, notifications().size());
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .noneMatch(wrapper -> wrapper.broadcastReceiver instanceof CopyReceiver));
    }
}
