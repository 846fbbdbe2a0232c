/*
 * Stand-in for the FloatWindow library (com.github.yhaolpz:FloatWindow), which no registry
 * serves: real overlay windows added to the WindowManager, one per tag, with only the members
 * that the app calls.
 */
package com.yhao.floatwindow;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

public class FloatWindow {
    private static final String DEFAULT_TAG = "default_float_window_tag";
    /** Move type whose window slides back to the nearer side edge when released. */
    private static final int MOVE_SLIDE = 3;
    private static final Map<String, Window> windows = new HashMap<>();

    public static B with(Context context) {
        return new B(context.getApplicationContext());
    }

    public static IFloatWindow get() {
        return get(DEFAULT_TAG);
    }

    public static IFloatWindow get(String tag) {
        return windows.get(tag);
    }

    public static void destroy() {
        destroy(DEFAULT_TAG);
    }

    public static void destroy(String tag) {
        Window window = windows.remove(tag);
        if (window != null) {
            window.remove();
        }
    }

    /** Screen width for type 0, screen height for any other type, times the ratio. */
    private static int ratio(Context context, int type, float ratio) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) ((type == 0 ? metrics.widthPixels : metrics.heightPixels) * ratio);
    }

    public static class B {
        private final Context context;
        private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        private View view;
        private String tag = DEFAULT_TAG;
        private int moveType;
        private int slideLeftMargin;
        private int slideRightMargin;
        private long duration;
        private TimeInterpolator interpolator;

        B(Context context) {
            this.context = context;
            params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;
            params.format = PixelFormat.RGBA_8888;
            params.gravity = Gravity.START | Gravity.TOP;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        public B setWidth(int width) {
            params.width = width;
            return this;
        }

        public B setWidth(int screenType, float ratio) {
            return setWidth(ratio(context, screenType, ratio));
        }

        public B setHeight(int height) {
            params.height = height;
            return this;
        }

        public B setHeight(int screenType, float ratio) {
            return setHeight(ratio(context, screenType, ratio));
        }

        public B setX(int x) {
            params.x = x;
            return this;
        }

        public B setX(int screenType, float ratio) {
            return setX(ratio(context, screenType, ratio));
        }

        public B setY(int y) {
            params.y = y;
            return this;
        }

        public B setY(int screenType, float ratio) {
            return setY(ratio(context, screenType, ratio));
        }

        public B setFlags(int flags) {
            params.flags = flags;
            return this;
        }

        public B setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /** The windows here are overlays, which stay on the desktop whatever is passed. */
        public B setDesktopShow(boolean show) {
            // The library shows the window only while the app's own screens are in front when
            // false is passed; here the argument has no effect.
            return this;
        }

        public B setMoveType(int moveType) {
            return setMoveType(moveType, 0, 0);
        }

        public B setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            this.moveType = moveType;
            this.slideLeftMargin = slideLeftMargin;
            this.slideRightMargin = slideRightMargin;
            return this;
        }

        public B setMoveStyle(long duration, TimeInterpolator interpolator) {
            this.duration = duration;
            this.interpolator = interpolator;
            return this;
        }

        /** Registers the window under its tag, in place of any earlier one; show() adds it. */
        public void build() {
            // Building again under a tag that is in use replaces the earlier window here, where
            // the library throws an IllegalArgumentException.
            destroy(tag);
            windows.put(tag, new Window(this));
        }
    }

    private static class Window implements IFloatWindow {
        private final B b;
        private final WindowManager windowManager;
        private boolean showing;

        Window(B b) {
            this.b = b;
            windowManager = (WindowManager) b.context.getSystemService(Context.WINDOW_SERVICE);
            // Any move type above 0 makes the window draggable here, and only the slide type gets
            // the animation on release; the library's other moving types are not imitated.
            if (b.moveType > 0) {
                b.view.setOnTouchListener(new DragListener());
            }
        }

        @Override
        public void show() {
            if (!showing) {
                windowManager.addView(b.view, b.params);
                showing = true;
            }
        }

        void remove() {
            if (showing) {
                windowManager.removeView(b.view);
                showing = false;
            }
        }

        @Override
        public boolean isShowing() {
            return showing;
        }

        @Override
        public int getX() {
            return b.params.x;
        }

        @Override
        public int getY() {
            return b.params.y;
        }

        @Override
        public void updateY(int y) {
            b.params.y = y;
            update();
        }

        @Override
        public void setWidth(int width) {
            b.params.width = width;
            update();
        }

        @Override
        public void updateFlags(int flags) {
            b.params.flags = flags;
            update();
        }

        private void update() {
            if (showing) {
                windowManager.updateViewLayout(b.view, b.params);
            }
        }

        /**
         * The window follows a drag past the touch slop; a touch that never moves that far is
         * left to the view, so its clicks still work.
         */
        private class DragListener implements View.OnTouchListener {
            private float downX, downY;
            private int startX, startY;
            private boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        startX = b.params.x;
                        startY = b.params.y;
                        moved = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downX;
                        float dy = event.getRawY() - downY;
                        int slop = ViewConfiguration.get(b.context).getScaledTouchSlop();
                        if (moved || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                            if (!moved) {
                                // A drag is neither a click nor a long press of the view.
                                v.cancelLongPress();
                                v.setPressed(false);
                            }
                            moved = true;
                            b.params.x = startX + (int) dx;
                            b.params.y = startY + (int) dy;
                            update();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (moved && b.moveType == MOVE_SLIDE) {
                            slideToEdge();
                        }
                        break;
                }
                return moved;
            }

            private void slideToEdge() {
                int screenWidth = b.context.getResources().getDisplayMetrics().widthPixels;
                int width = b.view.getWidth();
                int target = b.params.x + width / 2 < screenWidth / 2
                        ? b.slideLeftMargin
                        : screenWidth - width - b.slideRightMargin;
                ValueAnimator animator = ValueAnimator.ofInt(b.params.x, target);
                animator.setDuration(b.duration);
                if (b.interpolator != null) {
                    animator.setInterpolator(b.interpolator);
                }
                animator.addUpdateListener(animation -> {
                    b.params.x = (int) animation.getAnimatedValue();
                    update();
                });
                animator.start();
            }
        }
    }
}
