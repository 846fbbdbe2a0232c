/*
 * Checks that starting the application sets BaseApplication.context, that the manifest's launcher
 * is MainActivity, and that the main layout binds. It also checks that the user button opens the
 * login screen and the online-course tab opens ClickActivity.
 */
package com.belvevan.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.belvevan.study.user.UserLoginActivity;
import com.sellaria.app.R;
import com.sellaria.app.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensMainScreenWhoseEntriesOpenLoginAndClick() {
        Application app = RuntimeEnvironment.getApplication();
        // The shared static must be the very Application instance Robolectric created, not merely
        // an equal one.
        assertSame(app, BaseApplication.context);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // Binding the content view's first child with ActivityMainBinding throws if any view the
        // binding needs is missing, so that call serves as the check.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // All fifteen controls of the main screen are on it.
        ActivityMainBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        activity.findViewById(R.id.a_main_btn_user).performClick();
        // getNextStartedActivity removes each started intent, so the next click is checked against
        // its own intent alone.
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.a_main_tab_online_course).performClick();
        assertEquals(ClickActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
