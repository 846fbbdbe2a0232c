/*
 * A FrameLayout that fans its children out along a half circle. expand records the side, shows
 * every child, sets translations through placeItems and notifies listeners. onLayout repeats
 * placeItems while expanded, because the translations depend on the menu's laid-out size. collapse
 * zeroes the translations, hides the children with GONE and notifies listeners.
 */
package com.belvevan.study.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 圆形展开菜单：子项叠放在中心，expand 时沿半圆向左（Gravity.LEFT）或向右（Gravity.RIGHT）
 * 展开，collapse 时收回并隐藏。
 */
public class CircularActionMenu extends FrameLayout {
    /**
     * Listeners are never removed; each one added receives every later expand and collapse.
     */
    private final List<OnStateChangeListener> listeners = new ArrayList<>();
    private boolean expanded = false;
    /**
     * Any value other than Gravity.LEFT places items on the right.
     */
    private int side = Gravity.RIGHT;

    public CircularActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void expand(int side) {
        this.side = side;
        expanded = true;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(VISIBLE);
        }
        placeItems();
        // The layout pass this triggers calls placeItems again with the final size.
        requestLayout();
        for (OnStateChangeListener listener : listeners) {
            listener.onExpanded(this);
        }
    }

    public void collapse() {
        expanded = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationX(0);
            child.setTranslationY(0);
            child.setVisibility(GONE);
        }
        for (OnStateChangeListener listener : listeners) {
            listener.onCollapsed(this);
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Inflated without a parent the menu keeps no size of its own: wrapped, it makes room
        // for the half circle, whose radius is twice the largest item.
        int item = 0;
        for (int i = 0; i < getChildCount(); i++) {
            item = Math.max(item, Math.max(getChildAt(i).getMeasuredWidth(), getChildAt(i).getMeasuredHeight()));
        }
        // With 48 px items this requests 240x240; resolveSize caps it under an AT_MOST spec and
        // ignores it under EXACTLY.
        setMeasuredDimension(resolveSize(item * 5, widthMeasureSpec), resolveSize(item * 5, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // 第一次展开时菜单还没有尺寸，布局完成后再按实际半径摆放
        if (expanded) {
            placeItems();
        }
    }

    /**
     * 子项从上到下均匀分布在半圆上：第一个在正上方，最后一个在正下方，中间的朝向 side 一侧
     */
    private void placeItems() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Keeps each child inside the menu, e.g. a 240 px menu and a 48 px child give
            // (240-48)/2 = 96 px.
            float radius = (Math.min(getWidth(), getHeight()) - Math.max(child.getWidth(), child.getHeight())) / 2f;
            // Angles run from -π/2 to +π/2 with y growing downward; three items at i = 0, 1, 2 sit
            // at -90°, 0° and 90°. A single item gets 0.5π - π/2 = 0, straight out to the side.
            double angle = Math.PI * (count == 1 ? 0.5 : (double) i / (count - 1)) - Math.PI / 2;
            float x = (float) (radius * Math.cos(angle));
            // LEFT mirrors only x; the vertical positions are the same on both sides.
            child.setTranslationX(side == Gravity.LEFT ? -x : x);
            child.setTranslationY((float) (radius * Math.sin(angle)));
        }
    }

    public interface OnStateChangeListener {
        void onExpanded(CircularActionMenu menu);

        void onCollapsed(CircularActionMenu menu);
    }

    /**
     * 只需关心其中一个状态时继承它
     */
    public abstract static class OnStateChangeListenerAdapter implements OnStateChangeListener {
        @Override
        public void onExpanded(CircularActionMenu menu) {
        }

        @Override
        public void onCollapsed(CircularActionMenu menu) {
        }
    }
}
