/*
 * View model that builds a TOTP provisioning URI for the signed-in user and then launches
 * BitmapLoadCoroutine in its view-model scope. The constructor gets the profile source from the
 * Koin root scope and reads the current user's email. It URL-encodes the service name taken from a
 * string resource and assembles otpUri from the name, the email and the given secret. The
 * coroutine is launched only after otpUri is set.
 */
package app.core;

import android.net.Uri;
import android.webkit.URLUtil;

import com.caltarex.profile.core.data.entity.ProfileUser;
import com.caltarex.resources.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OtpUriBuilder extends ViewModel {
    public final StateFlowHolder accountState;

    public final StateFlowHolder accountFlow;

    public final EventChannel mutex;

    public final String otpUri;

    public final ProviderFactory repository;

    public final String secret;

    public final UrlOpener serviceProvider;


    public OtpUriBuilder(String secret) {
        super();

        ProfileUserSource repository = (ProfileUserSource) ((DependencyContainer) AppUtils.requireKoinApplication().container)
                .rootScope.get(ReflectionFactory.getOrCreateKotlinClass(ProfileUserSource.class), null);
        ProviderFactory bitmapLoader = new ProviderFactory(3);

        UrlOpener serviceProvider = UrlOpener.INSTANCE;

        EventChannel mutex = new EventChannel();


        this.secret = secret;
        this.repository = bitmapLoader;
        this.serviceProvider = serviceProvider;
        this.mutex = mutex;
        // accountFlow is the same holder as accountState, starting at null.
        this.accountState = IoUtils.mutableStateFlow(null);
        this.accountFlow = accountState;

        ProfileUser acc = ((UserSessionStore) repository).getUser();
        // A signed-in user is required; a null user makes checkNotNull throw, and the view model
        // is not created.
        Intrinsics.checkNotNull(acc);

        String email = acc.getEmail();
        String serviceName = PermissionStrings.getString(R.string.otp_deep_link_name);

        try {
            String encodedServiceName;
            // For an http or https name, only the query part is encoded and put back into the
            // original text. A URL with no query is kept as Uri.toString().
            if (URLUtil.isHttpUrl(serviceName) || URLUtil.isHttpsUrl(serviceName)) {
                try {
                    Uri uri = Uri.parse(serviceName);

                    if (uri.getQuery() != null) {
                        String encodedData = URLEncoder.encode(uri.getQuery(), "UTF-8");

                        String query = uri.getQuery();
                        Intrinsics.checkNotNull(query);
                        encodedServiceName = UrlUtils.replace(serviceName, query, encodedData);

                    } else {
                        encodedServiceName = uri.toString();

                        Intrinsics.checkNotNullExpressionValue(encodedServiceName, "toString(...)");
                    }
                } catch (UnsupportedEncodingException exception) {
                    // If encoding the query fails, the whole name is encoded the same way as in
                    // the non-URL branch below.
                    exception.printStackTrace();

                    String encoded = URLEncoder.encode(serviceName, "UTF-8");
                    Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");

                    Pattern plusPattern = Pattern.compile("\\+");
                    Intrinsics.checkNotNullExpressionValue(plusPattern, "compile(...)");
                    Matcher matcher = plusPattern.matcher(encoded);

                    encodedServiceName = matcher.replaceAll("%20");
                    Intrinsics.checkNotNullExpressionValue(encodedServiceName, "replaceAll(...)");

                }
            } else {
                String encoded = URLEncoder.encode(serviceName, "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");

                Pattern plusPattern = Pattern.compile("\\+");
                Intrinsics.checkNotNullExpressionValue(plusPattern, "compile(...)");
                Matcher matcher = plusPattern.matcher(encoded);

                // URLEncoder turns spaces into '+', and this swaps each one for %20, e.g. "My App"
                // becomes "My+App" and then "My%20App".
                encodedServiceName = matcher.replaceAll("%20");
                Intrinsics.checkNotNullExpressionValue(encodedServiceName, "replaceAll(...)");
            }

            serviceName = encodedServiceName;

        } catch (Throwable th) {
            // Any failure here is passed to ResultUtils.createFailure and the result discarded, so
            // serviceName keeps its unencoded text and the URI is still built.
            ResultUtils.createFailure(th);
        }

        this.otpUri = "otpauth://totp/" + serviceName + ":" + email + "?secret=" + secret + "&issuer=" + serviceName + "&algorithm=SHA1&digits=6&period=30";

        CoroutineBuilders.launch(ResultKt.viewModelScope(this), null, null, new BitmapLoadCoroutine(this, null), 3);
    }
}
