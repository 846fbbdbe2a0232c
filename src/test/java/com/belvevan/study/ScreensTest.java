/*
 * Smoke tests of every screen. Each generated view binding is inflated through its static inflate
 * method, and each activity in the manifest is taken through setup with the stub server running.
 */
package com.belvevan.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void everyViewBindingInflatesItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The relative path is resolved from the working directory, so the test expects to run
        // from the module root where the generated binding sources sit.
        String[] sources = new File("src/main/java/com/sellaria/app/databinding").list();
        // The count check makes the test fail if a binding source is added or removed without this
        // number changing.
        assertEquals(40, sources.length);
        for (String source : sources) {
            Class<?> binding = Class.forName("com.sellaria.app.databinding." + source.replace(".java", ""));
            // Each binding's static inflate(LayoutInflater) is invoked by reflection with the
            // activity's inflater, and the class name comes from the file name without ".java".
            ViewBinding inflated = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, LayoutInflater.from(activity));
            assertNotNull(source, inflated.getRoot());
        }
    }

    @Test
    public void everyActivityOfTheManifestOpens() throws Exception {
        Stub.start();
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.sellaria.app", PackageManager.GET_ACTIVITIES).activities;
        // Ten activities are expected from the manifest, and each one is opened in turn.
        assertEquals(10, activities.length);
        for (ActivityInfo info : activities) {
            // Every screen gets the same extras, so screens that read an access token or a
            // question find one.
            Intent intent = new Intent().putExtra("access_token", "none").putExtra("question", "水的化学式是什么");
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(info.name);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // An attached decor view shows the activity reached a shown window without throwing.
            assertTrue(info.name, activity.getWindow().getDecorView().isAttachedToWindow());
        }
    }
}
