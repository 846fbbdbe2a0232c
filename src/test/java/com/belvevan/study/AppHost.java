/*
 * Looks up the launcher class from the package manager's launch intent and loads it by reflection.
 * Robolectric takes that activity to visible, then a header with the class name and app label is
 * printed, followed by a depth-first walk of the content view.
 */
package com.belvevan.study;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's host here (the README's start command, not one of the tests): starts the stub
 * server, launches the manifest's launcher activity under Robolectric and prints its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        // The stub server starts first, so any request the launcher makes on start reaches it.
        Stub.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Class.forName gives Class<?>, so the launch component is cast on the assumption that it
        // names an Activity.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() runs create, start and resume, and visible() attaches the window so the view
        // tree is laid out for printing.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
        System.out.println("== " + launcher.getName() + " (" + app.getString(app.getApplicationInfo().labelRes) + ")");
        print(activity.findViewById(android.R.id.content), "");
    }

    /**
     * Prints one line per visible view, indented two spaces per level, and recurses into ViewGroup
     * children in index order.
     */
    private static void print(View view, String indent) {
        // A view that is GONE or INVISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        // EditText is tested before TextView because it is a TextView; the field then shows its
        // hint in brackets rather than its text.
        if (view instanceof EditText) {
            line.append(" [").append(((EditText) view).getHint()).append("]");
        } else if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        } else if (view.getContentDescription() != null) {
            // A view that is not a TextView shows its content description only when it has one.
            line.append(" (").append(view.getContentDescription()).append(')');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
