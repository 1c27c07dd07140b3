// The README's start command: runs the app in Robolectric against the facebook.com stand-in, from
// the launcher intent through the login to the thread list, and prints the rows the list shows.
package com.calmeza.mauf.standin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.calmeza.mauf.R;
import com.calmeza.mauf.adapter.MessageThreadAdapter;
import com.calmeza.mauf.view.MainActivity;
import com.calmeza.mauf.view.WelcomeActivity;
import com.facebook.AccessToken;
import com.facebook.login.LoginResult;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws InterruptedException {
        FacebookStandIn standIn = FacebookStandIn.start();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.calmeza.mauf");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        standIn.logIn();
        // The login callback is called directly with the token that logIn has just set, so no
        // Facebook login screen is ever shown.
        welcome.onSuccess(new LoginResult(AccessToken.getCurrentAccessToken(),
                Collections.singleton("public_profile"), Collections.<String>emptySet()));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_threads);
        waitFor(list, 0);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        main.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_show_count));
        for (int i = 0; waitFor(list, i); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            System.out.printf("%2d  %-28s %-8s %-3s %s%n", i + 1, text(row, R.id.text_participants),
                    text(row, R.id.text_color_hex), text(row, R.id.text_thread_emoji), text(row, R.id.text_message_count));
        }
    }

    /** Whether the list shows a row at position, waiting up to 3 s for a page to load. */
    private static boolean waitFor(RecyclerView list, int position) throws InterruptedException {
        for (int wait = 0; wait < 60; wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (list.getAdapter() instanceof MessageThreadAdapter
                    && list.getAdapter().getItemCount() > position) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
