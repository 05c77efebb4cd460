/*
 * Sets the status bar color of the Activity it was built with, using one of three presets: white,
 * the bg_main resource color, or color_white after also enabling system bar tinting. Each call
 * runs on its own; none depends on another having run first.
 */
package com.lorvera.opendrivers.custom;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.WindowManager;

import com.lorvera.opendrivers.R;
import com.readystatesoftware.systembartint.SystemBarTintManager;

public class StatusBarWork {

    /**
     * The Activity whose window gets changed; it is fixed at construction, so one instance serves
     * one screen.
     */
    private Activity mActivity;

    public StatusBarWork(Activity activity){
        mActivity = activity;
    }

    public void statusBarTransparent(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // Lollipop and above
            // Clears the translucent status flag before setting the color, because a translucent
            // status bar does not show the color given to setStatusBarColor.
            mActivity.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mActivity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    public void statusBarBgColor(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // Lollipop and above
            mActivity.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mActivity.getWindow().setStatusBarColor(mActivity.getResources().getColor(R.color.bg_main));
        }
    }

    public void statusBarIconsTint(){
        // The tint manager is created and enabled on every API level, but the bar color is set
        // only from Lollipop up.
        SystemBarTintManager tintManager = new SystemBarTintManager(mActivity);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // Lollipop and above
            mActivity.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mActivity.getWindow().setStatusBarColor(mActivity.getResources().getColor(R.color.color_white));
        }
    }
}
