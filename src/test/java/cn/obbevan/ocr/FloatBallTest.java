/*
 * Robolectric tests of how the floating ball reacts to touches on its flashlight view. A pause
 * after a drag fixes an anchor and a selection frame, further dragging sizes that frame, and
 * release delivers a capture and clears the frame. A quick tap leaves no long press pending, and a
 * long press turns the next drag into a move of the ball itself. setUp shares one IService between
 * the test and FloatBall by registering FloatFrameSelector's binder before FloatBall is created.
 * Timing rests on real 700 ms sleeps followed by Stub.waitFor or a looper idle, which run the main
 * looper so the ball's pending work happens.
 */
package cn.obbevan.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.belvevan.study.Stub;
import com.blankj.utilcode.util.UiMessageUtils;
import com.sellaria.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class FloatBallTest {
    private IService frame;
    private View ball;
    private ImageView flashlight;
    private ImageView add;
    private CaptureData captured;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        FloatFrameSelector selector = Robolectric.buildService(FloatFrameSelector.class).create().get();
        // The binder returned by onBind is kept as the IService the assertions read the frame's
        // state and layout from.
        frame = (IService) selector.onBind(new Intent());
        // Registered before FloatBall is built, so that when FloatBall binds to FloatFrameSelector
        // it receives this same binder rather than a separate instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FloatFrameSelector.class), (android.os.IBinder) frame);
        Robolectric.buildService(FloatBall.class).create();
        // Running the main looper lets the service connection and the window additions complete
        // before the window manager's views are searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The ball's window is picked out as the attached view that contains the flashlight child.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews()) {
            if (view.findViewById(R.id.flashlight) != null) {
                ball = view;
            }
        }
        flashlight = ball.findViewById(R.id.flashlight);
        add = ball.findViewById(R.id.add);
        // Each message 276 posted through UiMessageUtils stores its CaptureData, which the first
        // test waits for after release.
        UiMessageUtils.getInstance().addListener(276, message -> captured = (CaptureData) message.getObject());
    }

    /**
     * Down and event times are both now, and the coordinates are local to the flashlight view
     * because the event is dispatched to it directly.
     */
    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        flashlight.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private WindowManager.LayoutParams ballParams() {
        return (WindowManager.LayoutParams) ball.getLayoutParams();
    }

    /**
     * Compares drawables by the resource ID Robolectric records when they are inflated, so a state
     * can be checked through its background or icon.
     */
    private static int resource(android.graphics.drawable.Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void dwellFixesTheAnchorDragSizesTheFrameAndReleaseCapturesAndClears() throws Exception {
        int startX = ballParams().x;
        int startY = ballParams().y;
        touch(MotionEvent.ACTION_DOWN, 250, 300);
        // A 50 px drag followed by a 1 px one leaves the finger almost still at (201, 251) during
        // the pause that follows.
        touch(MotionEvent.ACTION_MOVE, 200, 250);
        touch(MotionEvent.ACTION_MOVE, 201, 251);
        Thread.sleep(700);
        Stub.waitFor("the anchor", () -> frame.isFixed());
        // Once fixed, the flashlight switches to its fixed background and the add mark to its
        // active icon.
        assertEquals(R.drawable.navigation_bg_fixed, resource(flashlight.getBackground()));
        assertEquals(R.drawable.add_active, resource(add.getDrawable()));
        int anchorX = frame.getLayoutParams().x;
        int anchorY = frame.getLayoutParams().y;
        // The anchor is the ball's corner point, 10dp in, plus the mark's shift.
        assertEquals(ballParams().x + 10 + (int) add.getTranslationX(), anchorX);
        // With no shift term on y, the anchor's y is just the ball's y plus 10.
        assertEquals(ballParams().y + 10, anchorY);

        // From (201, 251) to (101, 151) is 100 px up and left, so the frame grows toward the top
        // left while its bottom-right corner stays on the anchor.
        touch(MotionEvent.ACTION_MOVE, 101, 151);
        WindowManager.LayoutParams selection = frame.getLayoutParams();
        assertTrue(selection.width > 50 && selection.height > 50);
        // x + width and y + height both equal the anchor, which confirms the anchor stays the
        // frame's far corner.
        assertEquals(anchorX, selection.x + selection.width);
        assertEquals(anchorY, selection.y + selection.height);
        int width = selection.width;
        int x = selection.x;

        // Width and x are recorded first, because release clears the frame and the capture must
        // match the selection it had just before.
        touch(MotionEvent.ACTION_UP, 101, 151);
        Stub.waitFor("the capture", () -> captured != null);
        assertEquals(width, captured.getWidth());
        assertEquals(x, captured.getX());
        assertFalse(frame.isFixed());
        // A cleared frame is left 1 px wide.
        assertEquals(1, frame.getLayoutParams().width);
        assertEquals(R.drawable.navigation_bg, resource(flashlight.getBackground()));
        // A selection drag leaves the ball where it was.
        assertEquals(startX, ballParams().x);
        assertEquals(startY, ballParams().y);
    }

    /**
     * The 700 ms pause after ACTION_UP would set off a long press if the tap had left one
     * scheduled; the normal background afterwards shows it did not.
     */
    @Test
    public void tapLeavesNoLongPressBehind() throws Exception {
        int startX = ballParams().x;
        touch(MotionEvent.ACTION_DOWN, 250, 300);
        touch(MotionEvent.ACTION_UP, 250, 300);
        Thread.sleep(700);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.navigation_bg, resource(flashlight.getBackground()));
        // The next quick drag selects and leaves the ball where it was.
        touch(MotionEvent.ACTION_DOWN, 250, 300);
        // Moving 100 px left with no pause is a selection drag, so the ball's x must end at its
        // start.
        touch(MotionEvent.ACTION_MOVE, 150, 200);
        touch(MotionEvent.ACTION_UP, 150, 200);
        assertEquals(startX, ballParams().x);
    }

    /**
     * Holding still for 700 ms switches the ball into moving mode, shown by the moving background
     * and the add_move icon.
     */
    @Test
    public void longPressMovesTheBall() throws Exception {
        int startX = ballParams().x;
        touch(MotionEvent.ACTION_DOWN, 250, 300);
        Thread.sleep(700);
        Stub.waitFor("the long press", () -> resource(flashlight.getBackground()) == R.drawable.navigation_bg_moving);
        assertEquals(R.drawable.add_move, resource(add.getDrawable()));
        touch(MotionEvent.ACTION_MOVE, 150, 200);
        touch(MotionEvent.ACTION_UP, 150, 200);
        // The 100 px leftward drag from (250, 300) to (150, 200) moves the ball by the same
        // amount: startX − 100.
        assertEquals(startX - 100, ballParams().x);
        // After a move the frame is not fixed and the background returns to normal.
        assertFalse(frame.isFixed());
        assertEquals(R.drawable.navigation_bg, resource(flashlight.getBackground()));
    }
}
