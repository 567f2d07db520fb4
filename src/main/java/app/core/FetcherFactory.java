/*
 * Turns a data object into a fetcher or decode source; kind fixes which input type is expected and
 * which result is built. Each kind casts data to its type, so passing the wrong type throws
 * ClassCastException. The Uri kinds return null when the Uri is not one they handle.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;

public final class FetcherFactory implements ValueFactory {
    public final int kind;

    public FetcherFactory(int kind) {


        this.kind = kind;
    }

    @Override
    public final ValueResult create(Object data, ValueContext valueContext) {


        switch (kind) {
            case 0:
                Uri uri = (Uri) data;
                if (!UriUtils.isSupportedUri(uri)) return null;
                return new ContentUriFetcher(uri, valueContext, 0);
            case 1:
                Bitmap bitmap = (Bitmap) data;
                return new DecodeSource(bitmap, valueContext, 0);
            case 2:
                ByteBuffer buffer = (ByteBuffer) data;
                return new DecodeSource(buffer, valueContext, 1);

            case 3:
                Uri uri2 = (Uri) data;
                // The scheme must be exactly "content"; a null scheme also leads to null.
                if (!Intrinsics.areEqual(uri2.getScheme(), "content"))
                    return null;
                return new ContentUriFetcher(uri2, valueContext, 1);
            case 4:
                Drawable drawable = (Drawable) data;
                return new DecodeSource(drawable, valueContext, 2);
            case 5:
                File file = (File) data;

                return new FileFetcher(file);
            default:
                Uri uri3 = (Uri) data;
                // Any kind outside 0 to 5 lands here and handles only android.resource Uris.
                if (!Intrinsics.areEqual(uri3.getScheme(), "android.resource")) return null;
                return new ResourceUriFetcher(uri3, valueContext);
        }
    }
}
