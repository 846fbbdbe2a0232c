/*
 * Robolectric tests of ClickActivity's controls: the floating search window, the tools ball and
 * its circular menu, the auxiliary settings dialog, the accessibility switch and the screenshot
 * switch. Each test builds a fresh activity with the stub server running, so search answers come
 * from the stub. The floating windows are registered in FloatWindow's static registry and would
 * outlive a test, so tearDown destroys both the default window and the "tools" one. Helpers find
 * windows among the views the shadow window manager has attached, and lay out views with
 * unconstrained specs so menu positions can be measured.
 */
package com.belvevan.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.belvevan.study.view.CircularActionMenu;
import com.sellaria.app.R;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.IFloatWindow;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import cn.obbevan.ocr.FloatBall;
import cn.obbevan.ocr.FloatFrameSelector;
import cn.obbevan.ocr.OCRCon;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ClickActivityTest {
    private ClickActivity activity;

    @Before
    public void setUp() {
        Stub.start();
        // Overlay permission is granted before the activity is built, so switching a floating
        // window on does not stop at a permission request.
        ShadowSettings.setCanDrawOverlays(true);
        activity = Robolectric.buildActivity(ClickActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // The default window and the "tools" window are destroyed separately, because both are
        // looked up by tag.
        FloatWindow.destroy();
        FloatWindow.destroy("tools");
    }

    private SwitchCompat switchOf(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void floatingSearchWindowSearchesCollapsesReopensAndExits() {
        SwitchCompat suspension = switchOf(R.id.click_sw_suspension);
        suspension.performClick();
        // FloatWindow.get() with no tag returns the default window, which here is the search
        // window.
        IFloatWindow window = FloatWindow.get();
        assertTrue(window.isShowing());
        assertTrue(suspension.isChecked());
        assertEquals("停用悬浮搜题功能", suspension.getText().toString());

        View root = searchWindowView();
        ((EditText) root.findViewById(R.id.xfc_seek_edt)).setText("水的化学式是什么");
        root.findViewById(R.id.xfc_seek_btn).performClick();
        TextView answers = root.findViewById(R.id.xfc_seek_dn);
        assertEquals("水的化学式是什么", ((TextView) root.findViewById(R.id.xfc_seek_tt)).getText().toString());
        // split with limit −1 keeps trailing empty parts, so four occurrences of "：H2O" give five
        // parts, for example "A：H2O\nB：H2O\nC：H2O\nD：H2O" splits into 5.
        Stub.waitFor("four answers", () -> answers.getText().toString().split("：H2O", -1).length == 5);
        for (String origin : new String[]{"网课题库", "考试题库", "慕课题库", "公共题库"}) {
            assertTrue(answers.getText().toString(), answers.getText().toString().contains(origin + "：H2O"));
        }

        // The input is left empty after a search, so a second click gives the empty-question toast
        // and the title goes back to "悬浮搜题".
        root.findViewById(R.id.xfc_seek_btn).performClick();
        assertEquals("题目不可为空！！！", ShadowToast.getTextOfLatestToast());
        assertEquals("悬浮搜题", ((TextView) root.findViewById(R.id.xfc_seek_tt)).getText().toString());

        // Collapse: the search window gives way to the small ball.
        root.findViewById(R.id.xfc_off_btn).performClick();
        assertFalse(window.isShowing());
        IFloatWindow ball = FloatWindow.get();
        assertTrue(ball.isShowing());
        // The shadow window manager lists views in the order they were added, so the last one is
        // the ball that was just shown.
        View ballView = attachedViews().get(attachedViews().size() - 1);
        assertTrue(ballView instanceof ImageView);

        // A click on the ball opens the search window again.
        ballView.performClick();
        // The ball and the search window swap: opening one hides the other.
        assertFalse(ball.isShowing());
        assertTrue(FloatWindow.get().isShowing());

        searchWindowView().findViewById(R.id.xfc_exit_btn).performClick();
        // Exit removes the default window completely, and the switch text returns to the enable
        // label.
        assertNull(FloatWindow.get());
        assertEquals("启用悬浮搜题功能", suspension.getText().toString());
    }

    @Test
    public void toolsBallTogglesAndItsMenuExpandsCollapsesAndBroadcasts() {
        SwitchCompat tools = switchOf(R.id.click_sw_toolsball);
        tools.performClick();
        IFloatWindow window = FloatWindow.get("tools");
        assertTrue(window.isShowing());
        assertTrue(tools.isChecked());

        // The tools ball is the newest attached view, so it sits at the end of the list.
        ViewGroup ball = (ViewGroup) attachedViews().get(attachedViews().size() - 1);
        CircularActionMenu menu = ball.findViewById(R.id.menu_suspension);
        assertEquals(View.GONE, menu.getVisibility());
        ball.performClick();
        assertTrue(menu.isExpanded());
        assertEquals(View.VISIBLE, menu.getVisibility());
        // Item offsets depend on measured sizes, so the ball is laid out before they are read.
        layout(ball);
        // Expanded to the right of a ball on the left edge: the first item on top, the middle one
        // out to the right, the last one below.
        View first = menu.findViewById(R.id.menu_tools_01);
        View middle = menu.findViewById(R.id.menu_tools_03);
        View last = menu.findViewById(R.id.menu_tools_05);
        assertTrue(first.getTranslationY() < 0 && last.getTranslationY() > 0);
        assertTrue(middle.getTranslationX() > 0);
        // Within 1 px, the first item moves up by the same distance the middle one moves right, so
        // the items lie at one radius around the ball.
        assertEquals(-first.getTranslationY(), middle.getTranslationX(), 1f);

        menu.findViewById(R.id.menu_tools_02).performClick();
        // The copy item, the second one, sends the first broadcast this test's application
        // records, with action COPY_SHOW_RUN.
        Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("COPY_SHOW_RUN", broadcast.getAction());
        menu.findViewById(R.id.menu_tools_01).performClick();
        // The toast of the first item only appears after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("【暂未上线】打开搜题悬浮窗", ShadowToast.getTextOfLatestToast());

        ball.performClick();
        assertFalse(menu.isExpanded());
        assertEquals(View.GONE, menu.getVisibility());
        // Collapsing hides the menu and also resets item offsets to zero.
        assertEquals(0f, first.getTranslationY(), 0f);

        // Turning the switch off destroys the "tools" window, so its registry lookup returns null.
        tools.performClick();
        assertNull(FloatWindow.get("tools"));
        assertFalse(window.isShowing());
        assertFalse(tools.isChecked());
    }

    @Test
    public void menuAndBallStayInsideTheWindowAfterADragAwayFromTheLeftEdge() {
        switchOf(R.id.click_sw_toolsball).performClick();
        ViewGroup ball = (ViewGroup) attachedViews().get(attachedViews().size() - 1);
        long now = SystemClock.uptimeMillis();
        // Coordinates are local to the ball's view; a 590 px drag right moves it away from the
        // left edge, and one second of looper time lets the window settle before its x is read.
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 300, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 600, 300, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 600, 300, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(FloatWindow.get("tools").getX() > 10);

        CircularActionMenu menu = ball.findViewById(R.id.menu_suspension);
        View icon = ball.findViewById(R.id.menu_ball);
        layout(ball);
        layout(menu);
        ball.performClick();
        int windowWidth = ((WindowManager.LayoutParams) ball.getLayoutParams()).width;
        // The window is half the menu plus half the icon wide; for example, a 300 px menu and a 60
        // px icon give 150 + 30 = 180 px.
        assertEquals(menu.getWidth() / 2 + icon.getWidth() / 2, windowWidth);
        // The ball ends the window, and the menu, fanned to the left, is centred on it.
        assertEquals(windowWidth - icon.getWidth(), icon.getX(), 1f);
        // Within 1 px, the icon's centre and the menu's centre coincide.
        assertEquals(icon.getX() + icon.getWidth() / 2f, menu.getX() + menu.getWidth() / 2f, 1f);
    }

    @Test
    public void menuExpandsToTheLeftAwayFromTheRightEdge() {
        // A detached menu is inflated on its own so the leftward expansion can be checked without
        // a ball window around it.
        CircularActionMenu menu = (CircularActionMenu) View.inflate(activity, R.layout.menu_suspension, null);
        menu.setVisibility(View.VISIBLE);
        menu.expand(android.view.Gravity.LEFT);
        layout(menu);
        assertTrue(menu.findViewById(R.id.menu_tools_03).getTranslationX() < 0);
    }

    /**
     * The delay bar opens at 300 by default, with no press key chosen.
     */
    @Test
    public void settingsDialogSavesDelayAndCancelDropsIt() throws Exception {
        activity.findViewById(R.id.click_set_auxiliary).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        SeekBar bar = dialog.findViewById(R.id.dialog_aux_bar_seek);
        TextView label = dialog.findViewById(R.id.dialog_aux_bar_seek_text);
        assertEquals(300, bar.getProgress());
        assertEquals("无（未设置）", ((TextView) dialog.findViewById(R.id.dialog_aux_btn_button_text)).getText().toString());

        bar.setProgress(5);
        // Setting 5 reads back as 10, so the bar keeps 10 as its lowest value, and the label shows
        // the same number.
        assertEquals(10, bar.getProgress());
        assertEquals("10", label.getText().toString());
        dialog.findViewById(R.id.dialog_aux_button_cancel).performClick();
        // Cancel leaves the preference unset, and reopening shows the 300 default again.
        assertNull(stored());

        activity.findViewById(R.id.click_set_auxiliary).performClick();
        dialog = ShadowDialog.getLatestDialog();
        bar = dialog.findViewById(R.id.dialog_aux_bar_seek);
        assertEquals(300, bar.getProgress());
        bar.setProgress(800);
        dialog.findViewById(R.id.dialog_aux_button_save).performClick();
        JSONObject saved = new JSONObject(stored());
        // Save writes JSON holding the delay and an empty pressKey, and the next dialog starts
        // from the saved 800.
        assertEquals(800, saved.getInt("delayMs"));
        assertEquals("", saved.getString("pressKey"));

        activity.findViewById(R.id.click_set_auxiliary).performClick();
        assertEquals(800, ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_aux_bar_seek)).getProgress());
    }

    /**
     * The switch state is read from Settings.Secure when the activity is created, so each check
     * builds a new ClickActivity after the settings change.
     */
    @Test
    public void accessibilitySwitchReadsTheServiceStateAndLeadsToItsSettings() {
        SwitchCompat auxiliary = switchOf(R.id.click_sw_auxiliary);
        assertFalse(auxiliary.isChecked());
        auxiliary.performClick();
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Confirming the dialog's positive button starts the system accessibility settings screen.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        Settings.Secure.putInt(activity.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        // ENABLED_ACCESSIBILITY_SERVICES is a colon-separated list; CopyService is listed as the
        // second entry, after another app's service.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                "other.app/.Service:com.sellaria.app/com.belvevan.study.service.CopyService");
        ClickActivity on = Robolectric.buildActivity(ClickActivity.class).setup().get();
        SwitchCompat onSwitch = on.findViewById(R.id.click_sw_auxiliary);
        assertTrue(onSwitch.isChecked());
        assertEquals("停用通知栏选题功能", onSwitch.getText().toString());

        // Listed but with accessibility itself off, the service does not run.
        Settings.Secure.putInt(activity.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0);
        assertFalse(((SwitchCompat) Robolectric.buildActivity(ClickActivity.class).setup().get()
                .findViewById(R.id.click_sw_auxiliary)).isChecked());
    }

    @Test
    public void screenshotSwitchStartsTheBallAndBindsTheFrame() {
        // One click starts two services in order; getNextStartedService removes them in that
        // order, FloatFrameSelector first and FloatBall second.
        switchOf(R.id.click_sw_screenshot).performClick();
        assertEquals(FloatFrameSelector.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertEquals(FloatBall.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
        // The first bound connection is an OCRCon, which links the activity to the frame service.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().get(0) instanceof OCRCon);
    }

    /**
     * Unspecified specs let the view measure at its own preferred size, and it is then placed at
     * the origin.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * These are all views currently added through the application's window manager, oldest first.
     */
    private static java.util.List<View> attachedViews() {
        return ((ShadowWindowManagerImpl) Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(android.view.WindowManager.class))).getViews();
    }

    private View searchWindowView() {
        for (View view : attachedViews()) {
            if (view.findViewById(R.id.xfc_seek_edt) != null) {
                return view;
            }
        }
        // Fails the test when no attached view holds the search input.
        throw new AssertionError("no search window");
    }

    /**
     * Reads the "setupAuxiliary" string from the private "setupConf" file; it is null until Save
     * has written it.
     */
    private String stored() {
        return activity.getSharedPreferences("setupConf", 0).getString("setupAuxiliary", null);
    }
}
