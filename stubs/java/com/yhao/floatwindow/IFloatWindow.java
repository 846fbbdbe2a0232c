/*
 * Stand-in for the FloatWindow library (com.github.yhaolpz:FloatWindow), which no registry
 * serves: one overlay window, with only the members that the app calls.
 */
package com.yhao.floatwindow;

public interface IFloatWindow {
    void show();

    boolean isShowing();

    int getX();

    int getY();

    void updateY(int y);

    void setWidth(int width);

    void updateFlags(int flags);
}
