/*
 * Reads two secure settings to tell whether CopyService is currently enabled as an accessibility
 * service.
 */
package com.belvevan.study.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.belvevan.study.service.CopyService;

/**
 * 辅助功能（无障碍）服务状态
 */
public class AccessibillityManagerC {

    /**
     * 辅助功能已开启，且已启用的服务中有本应用的 CopyService
     */
    public static boolean isAccessibilitySettingsOn(Context context) {
        // Defaults to 0 when the setting is absent, so an unset value reads as off.
        int enabled = Settings.Secure.getInt(context.getContentResolver(),
                Settings.Secure.ACCESSIBILITY_ENABLED, 0);
        if (enabled != 1) {
            return false;
        }
        String services = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (services == null) {
            return false;
        }
        // Entries take the form package/fully.qualified.ClassName; the comparison ignores case.
        String service = context.getPackageName() + "/" + CopyService.class.getName();
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(services);
        // The setting lists enabled services separated by colons; one equal entry is enough.
        for (String name : splitter) {
            if (name.equalsIgnoreCase(service)) {
                return true;
            }
        }
        return false;
    }
}
