/*
 * Login screen. onCreate first sets the default language from the system locale. It then either
 * sends a logged-in user on to MainActivity or sets up the Facebook login button and three message
 * bubbles. While the screen is resumed, a Timer runs WelcomeTimerTask, which recolors the bubbles
 * from the loaded palette two seconds after onResume and then every five seconds; onPause cancels
 * it. Login results arrive through onActivityResult and are passed to callbackManager, which calls
 * onSuccess, onCancel or onError.
 */
package com.calmeza.mauf.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.akexorcist.localizationactivity.LanguageSetting;
import com.calmeza.mauf.R;
import com.calmeza.mauf.databinding.LoginBinding;
import com.calmeza.mauf.data.ColorCollections;
import com.calmeza.mauf.data.FacebookSession;
import com.calmeza.mauf.model.MaufColor;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

public class WelcomeActivity extends BaseActivity
        implements FacebookCallback<LoginResult> {
    /**
     * colors, currentColor and backgrounds are package-visible because WelcomeTimerTask reads
     * them, and it changes currentColor in place after each animation.
     */
    List<MaufColor> colors;
    MaufColor currentColor;
    List<Drawable> backgrounds;
    private CallbackManager callbackManager;
    private Timer timer;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result on lets the Facebook SDK turn the finished login into a call to
        // onSuccess, onCancel or onError.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCancel() {
        Log.i("WelcomeActivity", "FB Login Cancel");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Apply the system language before the activity is created.
        String osLanguage;
        Locale locale;
        Configuration config = getResources().getConfiguration();

        // Android N and later report a locale list, whose first entry is the primary locale; older
        // versions only have the single config.locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = config.getLocales().get(0);
        } else {
            locale = config.locale;
        }
        //noinspection UnnecessaryLocalVariable
        osLanguage = locale.getLanguage();
        // Only the language part is kept, for example "en" from en_US; country and script are
        // dropped.
        LanguageSetting.setDefaultLanguage(osLanguage);

        super.onCreate(savedInstanceState);  // set layout after general localization check.

        // In this branch none of the fields are set. Calling finish inside onCreate makes Android
        // skip onResume, so the timer that reads colors never starts.
        if (FacebookSession.isLoggedIn()) {
            // Start MainActivity
            startActivity(new Intent(this, MainActivity.class));
            // Just Finish
            finish();
        } else {
            // Ensure Analytics is initialized
            Analytics.initialize(null);

            // Toolbar
            LoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
            setSupportActionBar(binding.toolbarBinding.toolbar);

            FacebookSdk.sdkInitialize(getApplicationContext());
            callbackManager = CallbackManager.Factory.create();

            LoginButton loginButton = binding.facebookLoginButton;
            // Only the public profile is requested, and login always runs in a web view rather
            // than through an installed Facebook app.
            loginButton.setReadPermissions("public_profile");
            loginButton.setLoginBehavior(LoginBehavior.WEB_VIEW_ONLY);
            loginButton.registerCallback(callbackManager, this);

            // Random colors and their message bubbles
            colors = ColorCollections.loadColorsFromArray(R.array.mauf_colors);
            // The start color matches the default thread color in MessageThreadOld.
            currentColor = new MaufColor("#0084FF");
            backgrounds = new ArrayList<>();
            // These backgrounds are later cast to GradientDrawable, so the bubble layouts must
            // give them that type.
            backgrounds.add(binding.bubbleTextOne.getBackground());
            backgrounds.add(binding.bubbleTextTwo.getBackground());
            backgrounds.add(binding.bubbleTextThree.getBackground());

            // Explain the messenger account on click
            binding.messengerAccountText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    AlertDialog dialog = new AlertDialog.Builder(WelcomeActivity.this)
                            .setMessage(R.string.messenger_account_explain)
                            .setNegativeButton(android.R.string.ok, null)
                            .create();
                    dialog.show();
                }
            });

            startBackgroundAnimation();
        }
    }

    /**
     * Gives the bubbles the start color that WelcomeTimerTask animates from.
     */
    private void startBackgroundAnimation() {
        for (Drawable background : backgrounds) {
            ((GradientDrawable) background).setColor(currentColor.toInt());
        }
    }

    @Override
    public void onError(FacebookException error) {
        Log.i("WelcomeActivity", "FB Login Error");
        error.printStackTrace();
        Toast.makeText(this, error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onPause() {
        if (timer != null) timer.cancel();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A cancelled Timer cannot be scheduled again, so each resume creates a new one.
        timer = new Timer();
        timer.schedule(new WelcomeTimerTask(this), 2000, 5000);
    }

    // Callback for Facebook Login.
    @Override
    public void onSuccess(LoginResult result) {

        Log.i("WelcomeActivity", "FB Login Success");
        // The token is set as current before MainActivity starts, so the session counts as logged
        // in from then on.
        AccessToken.setCurrentAccessToken(result.getAccessToken());
        Analytics.logEvent("log_in", null);

        // Start MainActivity
        startActivity(new Intent(this, MainActivity.class));

        // Show Toast
        Toast.makeText(this, R.string.logged_in, Toast.LENGTH_SHORT).show();

        // Just Finish
        finish();

    }
}
