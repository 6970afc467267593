package com.lorvano.animalfacecameraeditor.setting;

import android.content.Context;

/**
 * Settings kept in the app's SharedPreferences, so they survive a restart.
 */
public class SettingManager {
    private static final String PREFS = "setting";
    private static final String NAV_OPEN = "nav_open";

    /** How many times the screen has been opened; 0 before the first set. */
    public static int getNavOpen(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(NAV_OPEN, 0);
    }

    public static void setNavOpen(Context context, int navOpen) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(NAV_OPEN, navOpen).apply();
    }
}
