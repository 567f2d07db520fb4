// Stand-in for coil's RealImageLoader (coil 2.7): turns the request's data into a Drawable with the
// framework's Resources and BitmapFactory and sets it on the target ImageView on the main thread
// (at once when enqueued there). There is no network: http(s) data fails like any other load
// error, which shows the request's error drawable, or clears the view when it has none.
package coil;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import coil.request.ImageRequest;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Loads each request on the main thread, posting it there when enqueued from another thread, and
 * sets the result, or else the error drawable, on the target view. Coil fetches and decodes off
 * the main thread, caches results and scales them to the target's size; this stub decodes at full
 * size on the main thread and keeps no cache.
 */
final class RealImageLoader implements ImageLoader {
    private static final String TAG = "RealImageLoader";
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void enqueue(ImageRequest request) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            execute(request);
        } else {
            mainHandler.post(() -> execute(request));
        }
    }

    private void execute(ImageRequest request) {
        ImageView target = request.target;
        Drawable drawable;
        try {
            drawable = load(request.context, request.data);
        } catch (Exception error) {
            Log.w(TAG, "Failed to load " + request.data, error);
            drawable = request.errorResId != null ? request.context.getDrawable(request.errorResId) : null;
        }
        if (target != null) {
            target.setImageDrawable(drawable);
        }
    }

    private static Drawable load(Context context, Object data) throws IOException {
        // For null data coil shows the request's fallback drawable, or else its error drawable;
        // this stub throws, so it can only show the error drawable.
        if (data == null) {
            throw new IllegalStateException("The request's data is null.");
        }
        if (data instanceof Drawable) {
            return (Drawable) data;
        }
        if (data instanceof Bitmap) {
            return new BitmapDrawable(context.getResources(), (Bitmap) data);
        }
        if (data instanceof Integer) {
            return context.getResources().getDrawable((Integer) data, context.getTheme());
        }
        if (data instanceof File) {
            return decodeFile(context, ((File) data).getPath());
        }
        if (data instanceof String) {
            Uri uri = Uri.parse((String) data);
            // A bare path has no scheme; it names a file.
            return uri.getScheme() == null ? decodeFile(context, (String) data) : load(context, uri);
        }
        if (data instanceof Uri) {
            Uri uri = (Uri) data;
            String scheme = uri.getScheme();
            if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
                return loadResource(context, uri);
            }
            if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                return decodeFile(context, uri.getPath());
            }
            if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                try (InputStream input = context.getContentResolver().openInputStream(uri)) {
                    Bitmap bitmap = input != null ? BitmapFactory.decodeStream(input) : null;
                    if (bitmap == null) {
                        throw new IOException("Could not decode " + uri);
                    }
                    return new BitmapDrawable(context.getResources(), bitmap);
                }
            }
        }
        throw new IllegalStateException("Unable to fetch data. No fetcher supports: " + data);
    }

    // android.resource://package/id or android.resource://package/type/name
    private static Drawable loadResource(Context context, Uri uri) throws IOException {
        String packageName = uri.getAuthority();
        Resources resources;
        if (packageName == null || packageName.equals(context.getPackageName())) {
            resources = context.getResources();
            packageName = context.getPackageName();
        } else {
            try {
                resources = context.getPackageManager().getResourcesForApplication(packageName);
            } catch (android.content.pm.PackageManager.NameNotFoundException missing) {
                throw new IOException("No package " + packageName, missing);
            }
        }
        List<String> segments = uri.getPathSegments();
        int id;
        if (segments.size() == 1) {
            id = Integer.parseInt(segments.get(0));
        } else if (segments.size() == 2) {
            id = resources.getIdentifier(segments.get(1), segments.get(0), packageName);
        } else {
            throw new IOException("Invalid android.resource URI: " + uri);
        }
        if (id == 0) {
            throw new IOException("No resource for " + uri);
        }
        Resources.Theme theme = resources == context.getResources() ? context.getTheme() : null;
        return resources.getDrawable(id, theme);
    }

    private static Drawable decodeFile(Context context, String path) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IOException("Could not decode " + path);
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
