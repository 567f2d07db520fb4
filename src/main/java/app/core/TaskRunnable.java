/*
 * Packs a kind code and up to four untyped arguments into one Runnable, so unrelated deferred work
 * can be posted as a single type. run casts each argument to the type its kind expects, so a wrong
 * pairing shows up as a ClassCastException only when run executes. The three constructors lay
 * arguments out differently, and each kind reads the slots of the layout it was built with. Kinds
 * 0, 1 and 2 read a holder from fourthArg, which the rotating constructor fills. Kinds 3 and the
 * default read a View from firstArg, which the in-order constructor fills.
 */
package app.core;

import android.animation.ValueAnimator;
import android.os.IBinder;
import android.os.Messenger;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.media.MediaBrowserServiceCompat;

import com.caltarex.component.snackbar.RichSnackbarView;
import com.bugsnag.android.Client;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Runs one of six tasks picked by kind (0 to 3 and 15, anything else is the default), reading its
 * inputs from the four untyped arguments.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Final, so a given runnable takes the same branch every time it runs.
     */
    public final int kind;

    /**
     * Their meaning depends on kind; each case below casts only the slots it reads.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    @Override
    public final void run() {
        PresenterHolder presenterHolder;
        switch (this.kind) {
            case 15: {
                // A thread of a NamedThreadFactory: its priority and strict-mode policy are set on
                // the new thread before the task runs.
                NamedThreadFactory factory = (NamedThreadFactory) this.firstArg;
                android.os.Process.setThreadPriority(factory.priority);
                // A null policy leaves the thread's current strict-mode policy unchanged.
                if (factory.strictModePolicy != null) {
                    android.os.StrictMode.setThreadPolicy(factory.strictModePolicy);
                }
                ((Runnable) this.secondArg).run();
                return;
            }
            case 0:
                Presenter presenter = (Presenter) this.firstArg;
                // closeImmediately is raised only for the duration of the presenter's menu call
                // and reset right after; with no presenter the menu is left alone.
                if (presenter != null) {
                    presenterHolder = ((PresenterHolder) this.fourthArg);
                    ((MenuPresenter) presenterHolder.target).closeImmediately = true;
                    presenter.menu.c(false);
                    ((MenuPresenter) presenterHolder.target).closeImmediately = false;
                }
                ActionViewHolder itemData = (ActionViewHolder) this.secondArg;
                // The item reaches the menu builder's q with 4 only when it is enabled and has a
                // submenu; otherwise the task ends.
                if (itemData.isEnabled() && itemData.hasSubMenu()) {
                    ((MenuBuilder) this.thirdArg).q(itemData, null, 4);
                    return;
                }
                return;
            case 1:
                String str = (String) this.firstArg;
                LibraryLoader loaderWrapper = (LibraryLoader) this.fourthArg;
                // getAndSet(true) lets only the first run against a loader try the load, even
                // across threads. Later runs return at once, and loaded stays false if that one
                // attempt failed.
                if (!loaderWrapper.loadAttempted.getAndSet(true)) {
                    try {
                        // loaded is set only when loadLibrary returns; an UnsatisfiedLinkError
                        // goes to the Bugsnag Client's d with the acceptor and is not rethrown.
                        System.loadLibrary(str);
                        loaderWrapper.loaded = true;
                    } catch (UnsatisfiedLinkError e) {
                        ((Client) this.secondArg).d(e, (Acceptor) this.thirdArg);
                    }
                }
                return;
            case 2:
                // The callback's messenger binder is the key into the service's connection map h.
                IBinder token = ((Messenger) ((OptionalAdapter) this.firstArg).messenger).getBinder();

                AuthRequestFactory requestFactory = (AuthRequestFactory) this.fourthArg;

                CallbackRecord connection2 = (CallbackRecord) ((MediaBrowserServiceCompat) requestFactory.service).h.get(token);
                String id = (String) this.secondArg;
                // An unregistered callback is logged and nothing is removed.
                if (connection2 == null) {
                    Log.w("MBServiceCompat", "removeSubscription for callback that isn't registered id=" + id);
                    return;
                } else {
                    ((MediaBrowserServiceCompat) requestFactory.service).getClass();
                    HashMap subscriptionsFromCallback = connection2.subscriptions;
                    IBinder token2 = (IBinder) this.thirdArg;
                    
                    boolean removingFinished = false;
                    
                    // A null token removes every subscription under the id. Otherwise only entries
                    // whose Pair.first is that same token object (identity, not equals) are
                    // removed, and the id is dropped once its list empties. [(t1,a),(t2,b)] with
                    // t1 leaves [(t2,b)], while [(t1,a)] leaves nothing and removes the id.
                    if (token2 == null) {
                        if (subscriptionsFromCallback.remove(id) != null) {
                            removingFinished = true;
                        }
                        
                    } else {
                        List subscriptions = (List) subscriptionsFromCallback.get(id);
                        
                        if (subscriptions != null) {
                            Iterator iterator3 = subscriptions.iterator();

                            while (iterator3.hasNext()) {
                                if (token2 == ((android.util.Pair) iterator3.next()).first) {
                                    iterator3.remove();
                                    removingFinished = true;
                                }
                            }

                            if (subscriptions.size() == 0) {
                                subscriptionsFromCallback.remove(id);
                            }
                        }
                    }
                    
                    // The warning below is logged only when nothing was removed, including when
                    // the id had no list.
                    if (removingFinished) return;

                    Log.w("MBServiceCompat", new StringBuilder("removeSubscription called for ")
                                    .append(id)
                                    .append(" which is not subscribed").toString());
                    return;

                }
            case 3:
                // If the anchor view has left its window, the callback is cancelled instead of
                // resumed.
                if (((View) this.firstArg).isAttachedToWindow()) {
                    RichSnackbarView snackbar = (RichSnackbarView) this.thirdArg;
                    
                    // A positive or negative button that is too wide forces the vertical layout
                    // without measuring any text.
                    if (!RichSnackbarView.isButtonTooWide(snackbar, RichSnackbarView.positiveButtonOf(snackbar))
                            && !RichSnackbarView.isButtonTooWide(snackbar, RichSnackbarView.negativeButtonOf(snackbar))) {
                        int width = ((View) this.firstArg).getWidth();
                        
                        TextView titleView = RichSnackbarView.titleOf(snackbar);
                        SnackbarData data = (SnackbarData) this.fourthArg;
                        int titleTextWidth = ResourcesCache.measureTextWidth(titleView, data.title);

                        CharSequence sub = data.subtitle;
                        // A missing subtitle counts as width 0, so only the title width decides.
                        int subtitleTextWidth = sub != null ? ResourcesCache.measureTextWidth(RichSnackbarView.subtitleOf(snackbar), sub) : 0;
                        
                        int imageWidth;
                        
                        // An icon adds its current view width plus a 12dp gap; no icon adds
                        // nothing.
                        if (data.icon == null) {
                            imageWidth = 0;

                        } else {
                            imageWidth = RichSnackbarView.imageOf(snackbar).getWidth()
                                    + CommonUtils.dpToPx(12);
                        }
                        
                        // The layout turns vertical once padding, icon and the wider text line
                        // reach the view width. With no icon, a 300 px title, a 250 px subtitle
                        // and dp terms totalling 64 px, the sum is 364. A 360 px width gives
                        // vertical, while a 400 px width keeps it horizontal.
                        boolean verticalLayout
                                = (CommonUtils.dpToPx(16) 
                                +imageWidth
                                + CommonUtils.dpToPx(8)
                                +CommonUtils.dpToPx(8) + Math.max(titleTextWidth, subtitleTextWidth)) >= width;

                        // The layout is set before resume, so the resumed caller sees the final
                        // orientation.
                        RichSnackbarView.setVerticalLayout(snackbar, verticalLayout);
                        ((SnackbarCallback) this.secondArg).resume(Unit.INSTANCE);
                        return;
                    }
                    RichSnackbarView.setVerticalLayout(snackbar, true);
                    ((SnackbarCallback) this.secondArg).resume(Unit.INSTANCE);
                    return;
                }
                ((SnackbarCallback) this.secondArg).cancel(null);
                return;
            default:
                // The finish of the insets animation is dispatched for the view before the
                // animator starts.
                InsetsAnimation currentInsets = (InsetsAnimation) this.secondArg;
                InsetsAnimationDispatcher.dispatchFinish((View) this.firstArg, currentInsets, (AnimationBounds) this.thirdArg);
                ((ValueAnimator) this.fourthArg).start();
        }
    }

    /**
     * Stores arguments in order. A call whose first argument is statically a View picks this
     * constructor over the Object one, as the more specific overload.
     */
    public TaskRunnable(View view, Object preferenceScreenHolder, Object subErrorHolder, Object delayHolder, int kind) {
        this.kind = kind;
        this.firstArg = view;
        this.secondArg = preferenceScreenHolder;
        this.thirdArg = subErrorHolder;
        this.fourthArg = delayHolder;
    }

    // The first argument is stored as the fourth one; the remaining ones shift forward
    public TaskRunnable(Object presenterHolder, Object preferenceScreenHolder, Object root, Object obj, int kind) {
        // Kinds 0, 1 and 2 read their holder object from fourthArg, which here comes from the
        // first parameter.
        this.kind = kind;
        this.fourthArg = presenterHolder;
        this.firstArg = preferenceScreenHolder;
        this.secondArg = root;
        this.thirdArg = obj;
    }

    // Kind and the two arguments it reads, stored as first and second.
    public TaskRunnable(int kind, Object firstArg, Object secondArg) {
        // Kind 15 reads only these two slots; the third and fourth stay null.
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = null;
        this.fourthArg = null;
    }
}
