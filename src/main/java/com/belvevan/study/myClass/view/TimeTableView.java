/*
 * A LinearLayout subclass with no behavior of its own; the two-argument constructor lets layouts
 * inflate it from XML.
 */
package com.belvevan.study.myClass.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 课程表视图（class_activity_main 中的 timeTable）
 */
public class TimeTableView extends LinearLayout {

    public TimeTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
