/*
 * Bundles many unrelated callback roles into one class: each constructor stores a kind code and
 * one value object, and each interface method casts value to the type its role needs.
 * Profile-install results are logged and handed to a ProfileInstallReceiver, and analytics events
 * choose their name and parameters by kind. Other methods hide or show the soft keyboard, wrap a
 * Retrofit converter's result in Optional, apply window insets to scrim layouts and navigation
 * rails, and dismiss swiped views. The rest open disk-cache snapshots and run Reed-Solomon error
 * correction over a GaloisField. Calling a method whose cast does not match the stored value fails
 * with ClassCastException.
 */
package app.core;

import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.navigationrail.NavigationRailView;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.io.IOException;
import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OptionalAdapter implements ProfileInstallCallback, MenuSelectionCallback, retrofit2.Converter, AnalyticsEvent, ProfileWriteListener, OnSuccessListener, WindowInsetsCompatListener, ViewActionListener, RelativePaddingInsetsListener {
    // Selects which of the bundled behaviours this instance provides.
    public final int kind;
    /**
     * Its runtime type depends on kind; every method casts it, so an instance must only be used
     * for the role its constructor set up.
     */
    public final Object value;

    public OptionalAdapter(Object obj, int kind) {
        this.kind = kind;
        this.value = obj;
    }

    private final void closeMenu(MenuBuilder menuBuilder) {
    }

    private final void openMenu(MenuBuilder menuBuilder) {
    }

    /**
     * A null access token throws NullPointerException before bytes is used; otherwise the result
     * of ByteArrayCopier.a(bytes) is stored under kind 17.
     */
    public static OptionalAdapter h(byte[] bytes, SecretKeyAccess secretKeyAccess) {
        if (secretKeyAccess == null) {
            throw new NullPointerException("SecretKeyAccess required");
        }
        return new OptionalAdapter(ByteArrayCopier.a(bytes), 17);
    }

    @Override
    public void a(int code, Serializable serializable) {
        // Stays empty for any code not listed, such as 9, so such codes log an empty message.
        String str = "";
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors with serializable cast to Throwable, so for those
        // the caller must pass a Throwable or null; every other code logs at debug level. The
        // receiver gets the code in all cases.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", str);
        } else {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        }
        ((ProfileInstallReceiver) this.value).setResultCode(code);
    }

    @Override
    public void b() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    // The profile writer calls these under ProfileWriteListener's names.
    @Override
    public void report(int code, Serializable serializable) {
        a(code, serializable);
    }

    @Override
    public void reset() {
        b();
    }

    public OptionalAdapter(eI format) {
        this.kind = 18;
        IntrinsicsShortcuts.m(format, "format");
        this.value = format;
    }

    public OptionalAdapter() {
        this.kind = 15;
        this.value = new LinkedHashSet();
    }

    public OptionalAdapter(FixedNameThreadFactory namedThreadFactory2) {
        this.kind = 25;
        // No core threads and an unbounded maximum: the SynchronousQueue hands each task straight
        // to an idle thread or makes the factory create a new one, and idle threads end after 60
        // seconds.
        this.value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), namedThreadFactory2);
    }

    public OptionalAdapter(ViewGroup viewGroup) {
        this.kind = 27;
        // Kind 27 keeps the group's overlay, not the group itself.
        this.value = viewGroup.getOverlay();
    }

    public OptionalAdapter(View view) {
        this.kind = 23;
        // Both branches give kind 23: from API 30 a WindowInsetsControllerHolder keeps the view in
        // g, below that a nested kind-22 OptionalAdapter holds the view.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsControllerHolder controller = new WindowInsetsControllerHolder(view, 22);
            controller.g = view;
            this.value = controller;
        } else {
            this.value = new OptionalAdapter(view, 22);
        }
    }

    public OptionalAdapter(uZ realProduct) {
        this.kind = 9;
        IntrinsicsShortcuts.m(realProduct, "realProduct");
        this.value = realProduct;
    }

    public OptionalAdapter(StateHolder stateHolder) {
        this.kind = 20;
        IntrinsicsShortcuts.m(stateHolder, "this$0");
        this.value = stateHolder;
    }

    @Override
    public String getEventName() {
        String str;
        // Kinds 10 and 19 have their own names; every other kind, whatever it holds, reports
        // VpnConnectButtonClicked.
        switch (this.kind) {
            case 10:
                str = "ProfileClicked";
                break;
            case 19:
                str = "SettingsNavigation";
                break;
            default:
                str = "VpnConnectButtonClicked";
                break;
        }
        return str;
    }

    @Override
    public Map getEventParams() {
        // Returns a one-entry map whose key follows the kind; the default branch needs value to be
        // a ConnectionEventSource.
        switch (this.kind) {
            case 10: {
                String entryPoint = ((CreateProfileEntryPoint) this.value).getValue();
                return kotlin.collections.MapsKt.mapOf(new kotlin.Pair("createProfileEntryPoint", entryPoint));
            }
            case 19: {
                String screen = ((SettingsScreenValue) this.value).getValue();
                return kotlin.collections.MapsKt.mapOf(new kotlin.Pair("settingsScreen", screen));
            }
            default: {
                String entryPoint = ((ConnectionEventSource) this.value).getValue();
                return kotlin.collections.MapsKt.mapOf(new kotlin.Pair("vpnConnectEntryPoint", entryPoint));
            }
        }
    }

    /**
     * Hides the soft keyboard for the window the stored view is attached to, with no extra flags;
     * a null view does nothing.
     */
    public void k() {
        View view = (View) this.value;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public Object convert(Object obj) throws IOException {
        okhttp3.ResponseBody body = (okhttp3.ResponseBody) obj;
        // A null result from the wrapped converter becomes Optional.empty(); its IOException
        // propagates unchanged.
        return Optional.ofNullable(((retrofit2.Converter) this.value).convert(body));
    }

    @Override
    public void onSuccess(Object obj) {
        ((TaskSuccessCallback) this.value).j(obj);
    }

    /**
     * Picks the view to receive the keyboard: the stored view itself when it is in edit mode or is
     * a text editor (it requests focus first), else the currently focused view in its hierarchy,
     * else the root's content view.
     */
    public void p() {
        View view = (View) this.value;
        if (view == null) {
            return;
        }
        View focus;
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            focus = view;
        } else {
            focus = view.getRootView().findFocus();
        }
        if (focus == null) {
            focus = view.getRootView().findViewById(android.R.id.content);
        }
        if (focus != null) {
            // Showing is posted to the target's queue and only requested when its window has
            // focus, so a window without focus gets no request.
            if (focus.hasWindowFocus()) {
                focus.post(new ShowKeyboardRunnable(1, focus));
            }
        }
    }

    public OptionalAdapter(WindowInsetsController windowInsetsController) {
        this.kind = 23;
        // Kind 23 built from an existing controller; the holder has no view, only the controller
        // in h.
        WindowInsetsControllerHolder controller = new WindowInsetsControllerHolder(null, 22);
        controller.h = windowInsetsController;
        this.value = controller;
    }

    @Override
    public WindowInsetsCompat c(View view, WindowInsetsCompat windowInsets) {
        // Used as an insets listener for a ScrimInsetsFrameLayout: the Rect in f is created on
        // first use and reused after.
        ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) this.value;
        if (scrimInsetsFrameLayout.f == null) {
            scrimInsetsFrameLayout.f = new Rect();
        }
        // The four inset values go to Rect.set in left, top, right, bottom order, so b() is left,
        // d() top, c() right and a() bottom.
        scrimInsetsFrameLayout.f.set(windowInsets.b(), windowInsets.d(), windowInsets.c(), windowInsets.a());
        scrimInsetsFrameLayout.e(windowInsets);
        PlatformWindowInsets impl = windowInsets.a;
        // Drawing is skipped when l() of the insets equals PixelInsets.e or the layout's e field
        // is null.
        scrimInsetsFrameLayout.setWillNotDraw(impl.l().equals(PixelInsets.e) || scrimInsetsFrameLayout.e == null);
        int overScrollMode = ViewInsetsCompat.OVER_SCROLL_ALWAYS;
        scrimInsetsFrameLayout.postInvalidateOnAnimation();
        // Returns impl.c() from the incoming insets rather than the insets object itself.
        return impl.c();
    }

    @Override
    public boolean d(View view) {
        // Returns false and leaves the view alone when the behaviour's w(view) is false; otherwise
        // slides the view one width sideways, hides it with alpha 0 and returns true.
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.value;
        boolean canSwipe = swipeDismissBehavior.w(view);
        int negative = 0;
        int rtl = 1;
        if (canSwipe) {
            int overScrollMode = ViewInsetsCompat.OVER_SCROLL_ALWAYS;
            // rtl is 1 only for a right-to-left layout direction.
            if (view.getLayoutDirection() != 1) {
                rtl = 0;
            }
            int h = swipeDismissBehavior.h;
            if (h == 0 && rtl != 0) {
                negative = 1;
            }
            if (h == 1) {
                if (rtl == 0) {
                    negative = 1;
                }
            }
            // Moves left when h is 0 in RTL or h is 1 in LTR, otherwise right; for example width
            // 300, h 0, RTL offsets by -300.
            view.offsetLeftAndRight(negative != 0 ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    @Override
    public WindowInsetsCompat e(View view, WindowInsetsCompat windowInsets, RelativePadding padding) {
        // Each of top, bottom and start adds its inset only when the rail's nullable override (k,
        // l, m) is true, or, when that is null, when the rail fits system windows; the end padding
        // is never changed.
        PixelInsets insets = windowInsets.a.g(7);
        NavigationRailView navigationRailView = (NavigationRailView) this.value;
        Boolean fitsTop = navigationRailView.k;
        if (fitsTop != null ? fitsTop.booleanValue() : navigationRailView.getFitsSystemWindows()) {
            // For example a top padding of 8 with a top inset of 24 becomes 32.
            padding.b += insets.b;
        }
        Boolean fitsBottom = navigationRailView.l;
        if (fitsBottom != null ? fitsBottom.booleanValue() : navigationRailView.getFitsSystemWindows()) {
            padding.d += insets.d;
        }
        Boolean fitsStart = navigationRailView.m;
        if (fitsStart != null ? fitsStart.booleanValue() : navigationRailView.getFitsSystemWindows()) {
            // The start side takes the c inset when ViewLayoutHelpers.f(view) holds, otherwise the a inset.
            padding.a += ViewLayoutHelpers.f(view) ? insets.c : insets.a;
        }
        int start = padding.a;
        int top = padding.b;
        int end = padding.c;
        int bottom = padding.d;
        // padding is changed in place, so the caller's RelativePadding keeps the added insets.
        view.setPaddingRelative(start, top, end, bottom);
        return windowInsets;
    }

    public ImageDiskCacheSnapshot f() {
        DiskCacheEditor holder = (DiskCacheEditor) this.value;
        DiskLruCache owner = (DiskLruCache) holder.d;
        DiskLruCacheSnapshot entry;
        // e(true) and the lookup run under the cache's monitor, so no other code synchronized on
        // the same cache runs between them.
        synchronized (owner) {
            holder.e(true);
            entry = owner.e(((DiskLruCacheEntry) holder.b).a);
        }
        // Returns null when the cache has no snapshot for the entry's key a.
        return entry != null ? new ImageDiskCacheSnapshot(entry) : null;
    }

    @Override
    public boolean i(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Both kinds return false; each getClass() call throws NullPointerException when value is
        // null.
        switch (this.kind) {
            case 2:
                ((NavigationBarView) this.value).getClass();
                ((NavigationBarView) this.value).getClass();
                return false;
            default:
                ((NavigationView) this.value).getClass();
                return false;
        }
    }

    // Corrects the received codewords in place and returns how many errors were fixed.
    public int j(int[] received, int ecCount) throws ReedSolomonException {
        int[] subarray;
        // An empty array throws IllegalArgumentException.
        if (received.length == 0) {
            throw new IllegalArgumentException();
        }
        int length = received.length;
        int evaluation = 0;
        // Leading zero coefficients are dropped before evaluation: [0, 0, 5, 3] becomes [5, 3] and
        // an all-zero array becomes [0]; a single element or a nonzero first element is used as
        // is.
        if (length > 1 && received[0] == 0) {
            int firstNonZero = 1;
            while (true) {
                if (firstNonZero >= length || received[firstNonZero] != 0) {
                    break;
                }
                firstNonZero++;
            }
            if (firstNonZero == length) {
                subarray = new int[]{0};
            } else {
                int remaining = length - firstNonZero;
                int[] trimmed = new int[remaining];
                System.arraycopy(received, firstNonZero, trimmed, 0, remaining);
                subarray = trimmed;
            }
        } else {
            subarray = received;
        }
        int[] syndromes = new int[ecCount];
        int noError = 1;
        for (int index = 0; index < ecCount; index++) {
            GaloisField gf = (GaloisField) this.value;
            // Each syndrome evaluates the trimmed coefficients at table entry gf.a[gf.g + index]:
            // point 0 gives the last coefficient, point 1 the XOR of all of them, any other point
            // a Horner loop that folds each coefficient in through gf.c.
            int point = gf.a[gf.g + index];
            if (point == 0) {
                evaluation = subarray[subarray.length - 1];
            } else {
                if (point == 1) {
                    int size = subarray.length;
                    int sum = 0;
                    for (int k = 0; k < size; k++) {
                        int coefficient = subarray[k];
                        GaloisField shared = GaloisField.h;
                        sum ^= coefficient;
                    }
                    evaluation = sum;
                } else {
                    int result = subarray[0];
                    int size = subarray.length;
                    for (int k = 1; k < size; k++) {
                        result = ((GaloisField) this.value).c(point, result) ^ subarray[k];
                    }
                    evaluation = result;
                }
            }
            // Stored in reverse, so index 0 fills the last slot and index ecCount-1 the first.
            syndromes[(ecCount - 1) - index] = evaluation;
            if (evaluation != 0) {
                noError = 0;
            }
        }
        // All syndromes zero means nothing to correct: returns 0 and received is untouched.
        if (noError != 0) {
            return 0;
        }
        GaloisFieldPolynomial rLast = new GaloisFieldPolynomial((GaloisField) this.value, syndromes);
        // Starts the remainder sequence from gf.a(ecCount, 1) and the syndrome polynomial, keeping
        // the higher degree in r.
        GaloisFieldPolynomial r = ((GaloisField) this.value).a(ecCount, 1);
        if (r.d() < rLast.d()) {
            GaloisFieldPolynomial swap = r;
            r = rLast;
            rLast = swap;
        }
        GaloisFieldPolynomial zero = ((GaloisField) this.value).c;
        GaloisFieldPolynomial t = ((GaloisField) this.value).d;
        GaloisFieldPolynomial tLast = zero;
        // Runs while rLast's degree is at least half of ecCount; with ecCount 10 it stops once the
        // degree drops to 4 or less.
        while (rLast.d() * 2 >= ecCount) {
            if (rLast.e()) {
                throw new ReedSolomonException("r_{i-1} was zero");
            }
            GaloisFieldPolynomial q = ((GaloisField) this.value).c;
            int dltInverse = ((GaloisField) this.value).b(rLast.c(rLast.d()));
            // Repeatedly subtracts a shifted, scaled copy of rLast from r and adds the matching
            // term to q until r's degree falls below rLast's or r is zero.
            while (r.d() >= rLast.d() && !r.e()) {
                int degreeDiff = r.d() - rLast.d();
                int scale = ((GaloisField) this.value).c(r.c(r.d()), dltInverse);
                q = q.a(((GaloisField) this.value).a(degreeDiff, scale));
                r = r.a(rLast.h(degreeDiff, scale));
            }
            GaloisFieldPolynomial tNext = q.g(t).a(tLast);
            // The remainder must end with a lower degree than rLast, otherwise the loop could not
            // progress.
            if (r.d() >= rLast.d()) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial? r: " + r + ", rLast: " + rLast);
            }
            GaloisFieldPolynomial remainder = r;
            r = rLast;
            rLast = remainder;
            tLast = t;
            t = tNext;
        }
        // The final t and rLast are both scaled by gf.b of t's constant term, which must be
        // nonzero.
        int sigmaTildeAtZero = t.c(0);
        if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
        }
        GaloisFieldPolynomial[] sigmaOmega = new GaloisFieldPolynomial[2];
        int inverse = ((GaloisField) this.value).b(sigmaTildeAtZero);
        sigmaOmega[0] = t.f(inverse);
        sigmaOmega[1] = rLast.f(inverse);
        GaloisFieldPolynomial sigma = sigmaOmega[0];
        GaloisFieldPolynomial omega = sigmaOmega[1];
        int numErrors = sigma.d();
        int[] errorLocations;
        // With one error the location comes straight from sigma's degree-1 coefficient, without a
        // search.
        if (numErrors == 1) {
            errorLocations = new int[]{sigma.c(1)};
        } else {
            int[] locations = new int[numErrors];
            int found = 0;
            // Tries each k from 1 up to gf.e - 1, recording gf.b(k) for every k where sigma
            // evaluates to zero, and stops early once numErrors are found.
            for (int k = 1; k < ((GaloisField) this.value).e && found < numErrors; k++) {
                if (sigma.b(k) == 0) {
                    locations[found] = ((GaloisField) this.value).b(k);
                    found++;
                }
            }
            // Finding fewer roots than sigma's degree throws ReedSolomonException.
            if (found != numErrors) {
                throw new ReedSolomonException("Error locator degree does not match number of roots");
            }
            errorLocations = locations;
        }
        int count = errorLocations.length;
        int[] magnitudes = new int[count];
        // Each magnitude is omega evaluated at xiInverse combined through gf.c with gf.b of the
        // product over the other locations.
        for (int m = 0; m < count; m++) {
            int xiInverse = ((GaloisField) this.value).b(errorLocations[m]);
            int denominator = 1;
            for (int n = 0; n < count; n++) {
                if (m != n) {
                    int term = ((GaloisField) this.value).c(errorLocations[n], xiInverse);
                    // Flips only the lowest bit, the same as XOR with 1: 6 becomes 7 and 7 becomes
                    // 6.
                    if ((term & 1) == 0) {
                        term |= 1;
                    } else {
                        term &= -2;
                    }
                    denominator = ((GaloisField) this.value).c(denominator, term);
                }
            }
            magnitudes[m] = ((GaloisField) this.value).c(omega.b(xiInverse), ((GaloisField) this.value).b(denominator));
            // An extra factor of xiInverse applies only when the field's g is nonzero.
            if (((GaloisField) this.value).g != 0) {
                magnitudes[m] = ((GaloisField) this.value).c(magnitudes[m], xiInverse);
            }
        }
        for (int m = 0; m < errorLocations.length; m++) {
            int lastIndex = received.length - 1;
            int location = errorLocations[m];
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            // Counts back from the last codeword by the table value gf.b[location]: with 20
            // codewords and a table value of 3 the index is 16; a negative index throws.
            int position = lastIndex - (((GaloisField) this.value).b[location]);
            if (position < 0) {
                throw new ReedSolomonException("Bad error location");
            }
            // XOR applies the correction directly in the caller's array.
            received[position] = received[position] ^ magnitudes[m];
        }
        return errorLocations.length;
    }

    @Override
    public void r(MenuBuilder menuBuilder) {
        int kind = this.kind;
    }

    // The client's Messenger, for the kind that stands for a media browser client's callbacks.
    public Object messenger;

    /** Secret key bytes: only holders of the key access token may wrap raw bytes as key material. */
    public static KeyInfo wrap(byte[] bytes, SharedInstances access) {
        // Same null check as h, but returns KeyInfo.copyFrom(bytes) instead of an adapter.
        if (access == null) {
            throw new NullPointerException("SecretKeyAccess required");
        }
        return KeyInfo.copyFrom(bytes);
    }
}
