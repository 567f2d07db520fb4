package app.core;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

/**
 * viewBinding as the settings screens call it.
 */
public final class DelayKt {
    private DelayKt() {
    }

    /** See ViewBindingDelegates.viewBinding. */
    public static <T> ViewBindingProperty<T> viewBinding(Fragment fragment, Function1<? super View, ? extends T> viewBindingFactory, Function1<? super T, ?> onViewDestroyed) {
        // Makes a new property on each call, tied to the fragment passed.
        return new ViewBindingProperty<>(fragment, viewBindingFactory, onViewDestroyed);
    }

    /** Parses a media type such as "text/plain; charset=utf-8"; throws when it is malformed. */
    public static okhttp3.MediaType toMediaType(String mediaType) {
        // Unlike MediaType.parse, which returns null, this throws IllegalArgumentException.
        return okhttp3.MediaType.get(mediaType);
    }
}
