package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Makes the Facebook login page (LoginDialog) for the sign-in screen; the redirect URI it watches
 * for is the Facebook app's.
 */
public final class LoginDialogFactory {
    public static LoginDialog create(Context context, String url, Function0 onPageLoaded, Function1 shouldOverride,
            Function1 onError, Function1 onRedirect) {
        // The dialog is on Facebook's web host as the facebook_web_url setting names it.
        String page = url.replace("https://www.facebook.com/", context.getString(com.caltarex.resources.R.string.facebook_web_url));
        // The redirect URI comes from FacebookConfig rather than the caller, so every dialog
        // watches for the same one.
        return new LoginDialog(context, page, FacebookConfig.redirectUri(), onPageLoaded, shouldOverride, onError, onRedirect);
    }
}
