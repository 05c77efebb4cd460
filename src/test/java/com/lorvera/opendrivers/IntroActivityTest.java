/*
 * Starts the app as the launcher would and checks the intro pager. Next moves one page at a time
 * and becomes Start on the last page, which opens LoginActivity, while Skip opens it from the
 * first page.
 */
package com.lorvera.opendrivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorvera.opendrivers.databinding.ActivityIntroScreenBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import androidx.databinding.DataBindingUtil;

/** The launcher's intro pages, Next and Start, and Skip. */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    private IntroActivity launch() {
        // The launch intent from the package manager must resolve to IntroActivity, so the
        // launcher entry is checked as well as the screen.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(IntroActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(IntroActivity.class, launcher).setup().get();
    }

    @Test
    public void nextMovesThePagesAndStartOpensLogin() {
        IntroActivity activity = launch();
        // The binding is recovered from a view of the inflated layout to reach the pager and the
        // button.
        ActivityIntroScreenBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.btn_continue));
        assertEquals("Suivant", binding.btnContinue.getText().toString());
        binding.btnContinue.performClick();
        // Idling lets the page change settle before the current item is read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, binding.viewpager.getCurrentItem());
        // the scroll log gives the page's offset, 0 once it has settled
        assertTrue(ShadowLog.getLogsForTag("IntroActivity").stream().anyMatch(log -> log.msg.matches("onPageScrolled-i:\\d,v:0\\.0,i1:0")));
        assertEquals("Suivant", binding.btnContinue.getText().toString());
        binding.btnContinue.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, binding.viewpager.getCurrentItem());
        // On the last page the button reads Commencer, and the next tap opens login instead of
        // moving on.
        assertEquals("Commencer", binding.btnContinue.getText().toString());
        binding.btnContinue.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skipOpensLoginFromTheFirstPage() {
        IntroActivity activity = launch();
        activity.findViewById(R.id.btn_pass).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
