/*
 * Drives WelcomeActivity through Robolectric in logged-out and logged-in states, with the Facebook
 * SDK's current access token set directly. The logged-out test covers the web-view-only login
 * button, the background change after the timer task and the explanation dialog. The other tests
 * check that a login success stores the token, starts MainActivity, toasts and finishes, that an
 * error toasts its message, and that an existing token skips straight to MainActivity.
 */
package com.calmeza.mauf.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.TextView;

import com.calmeza.mauf.R;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookException;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    /**
     * The current token is static SDK state, so without this reset one test's login would carry
     * into the next.
     */
    @Before
    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    private static WelcomeActivity launch() {
        // Launching with the package's launcher intent opens the activity the way the home screen
        // would.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.calmeza.mauf");
        return Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
    }

    private static AccessToken token() {
        // The expiry is 3,600,000 ms, one hour ahead, so the token is not expired while the test
        // runs.
        return new AccessToken("token", "0", "100", Collections.singleton("public_profile"), null,
                AccessTokenSource.WEB_VIEW, new Date(System.currentTimeMillis() + 3600000L), new Date(), new Date());
    }

    @Test
    public void loggedOutShowsLoginBubblesAndExplanation() {
        WelcomeActivity activity = launch();
        assertNotNull(activity.getSupportActionBar());
        LoginButton button = activity.findViewById(R.id.btn_fb_login);
        assertEquals(LoginBehavior.WEB_VIEW_ONLY, button.getLoginBehavior());

        // This is the colour before the timer runs, and every background must differ from it
        // afterwards.
        int before = ((GradientDrawable) activity.backgrounds.get(0)).getColor().getDefaultColor();
        new WelcomeTimerTask(activity).run();
        // Advancing the main looper three seconds lets work the task posted to the main thread
        // finish before the colours are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(3, activity.backgrounds.size());
        for (int i = 0; i < 3; i++) {
            int after = ((GradientDrawable) activity.backgrounds.get(i)).getColor().getDefaultColor();
            assertNotEquals(before, after);
            assertEquals(activity.currentColor.toInt(), after);
        }

        activity.findViewById(R.id.text_messenger_account).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.messenger_account_explain),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void loginResultOpensThreadList() {
        WelcomeActivity activity = launch();
        AccessToken token = token();
        // The Facebook callback is called directly, without a real login flow.
        activity.onSuccess(new LoginResult(token, Collections.singleton("public_profile"), Collections.<String>emptySet()));

        assertSame(token, AccessToken.getCurrentAccessToken());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(activity.getString(R.string.logged_in), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // The activity was only asked to finish, so it still exists and can receive the error
        // callback.
        activity.onError(new FacebookException("No network"));
        assertEquals("No network", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedInGoesStraightToThreadList() {
        // The token is set before launch so that the check made while the activity starts sees a
        // logged-in user.
        AccessToken.setCurrentAccessToken(token());
        WelcomeActivity activity = launch();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
