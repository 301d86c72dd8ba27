/*
 * A base activity that reads the stored coin balance from private preferences and colors the
 * status bar with the app's dark primary color.
 */
package com.ixtevio.giftwallet.activities;

import androidx.core.content.ContextCompat;

import com.ixtevio.giftwallet.R;

import unnamed.BaseActivity;

public class MainSetActivity extends BaseActivity {
    public static final String PREFS = "giftwallet";
    public static final String COINS = "coins";

    // The coin balance kept in the app's preferences.
    public int getCtr() {
        // Reads 0 until a balance has been stored.
        return getSharedPreferences(PREFS, MODE_PRIVATE).getInt(COINS, 0);
    }

    public void MainSetTheme() {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
    }
}
