/*
 * Runs a three-page swipeable intro of paired images, headings and messages, then sends the user
 * to the login screen. As soon as it is created it writes false under "isFirstTime" in the
 * package-named private preferences. A page-change listener relabels the continue button, and the
 * click handler either advances the pager or opens login. Because the listener and onClick both
 * treat index 2 as the last page, the page count is shared between them.
 */
package com.lorvera.opendrivers;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.lorvera.opendrivers.adapter.IntroPagerAdapter;
import com.lorvera.opendrivers.databinding.ActivityIntroScreenBinding;
import com.google.android.material.tabs.TabLayout;

public class IntroActivity extends AppCompatActivity implements View.OnClickListener {
    private final String TAG = IntroActivity.class.getSimpleName();
    private Activity mActivity;
    private ActivityIntroScreenBinding binding;
    /**
     * Paired by index with the intro_heading and intro_messages arrays given to the adapter, so
     * the three must stay the same length and order.
     */
    private int introScreens[] = {R.drawable.img_intro_first, R.drawable.img_intro_second, R.drawable.img_intro_third};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = IntroActivity.this;
        // The window feature has to be requested before setContentView on the next line, which is
        // why setUI and the pager setup come after it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_intro_screen);
        setUI();
        IntroPagerAdapter introPagerAdapter = new IntroPagerAdapter(this, introScreens, getResources().getStringArray(R.array.intro_heading), getResources().getStringArray(R.array.intro_messages));
        binding.viewpager.setAdapter(introPagerAdapter);

        // The flag is stored when the screen opens, not when the user finishes it, so leaving the
        // intro partway still marks it as seen.
        SharedPreferences sharedPreferences = getSharedPreferences(getApplicationContext().getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isFirstTime", false);
        editor.apply();

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // Links the tabs to the pager; the true argument makes the tabs refresh if the adapter's
        // data changes.
        tabLayout.setupWithViewPager(binding.viewpager, true);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
                Log.e(TAG, "onPageScrollStateChanged:" + arg0);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                Log.e(TAG, "onPageScrolled-i:" + i + ",v:" + v + ",i1:" + i1);
            }

            @Override
            public void onPageSelected(int position) {
                Log.e(TAG, "onPageSelected:" + position);
                try {
                    // Index 2 gets the start label and indexes 0 and 1 the following label;
                    // resetting the label on every selection keeps it right when swiping back from
                    // the last page.
                    if (position == 2) {
                        binding.btnContinue.setText(getString(R.string.btn_start));
                    } else if (position == 1) {
                        binding.btnContinue.setText(getString(R.string.btn_following));
                    } else if (position == 0) {
                        binding.btnContinue.setText(getString(R.string.btn_following));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void setUI() {
        binding.btnContinue.setOnClickListener(this);
        binding.btnPass.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_continue:
                // On the last page (index 2) continue opens login; otherwise it moves from page n
                // to n+1, for example 0 to 1, which fires onPageSelected and updates the label.
                // This activity is not finished, so back returns to it.
                if (binding.viewpager.getCurrentItem() == 2) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    binding.viewpager.setCurrentItem(binding.viewpager.getCurrentItem() + 1);
                }
                break;
            case R.id.btn_pass:
                // The skip button opens login from any page without going through the remaining
                // pages.
                startActivity(new Intent(mActivity, LoginActivity.class));
                break;
            default:
                break;
        }

    }
}
