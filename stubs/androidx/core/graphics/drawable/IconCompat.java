// Stand-in for androidx.core.graphics.drawable.IconCompat (core 1.x): an icon held as a type and
// its object, as app.core.NotificationBigPictureStyle reads it: a is the type (-1 a platform Icon,
// 1 a bitmap, 5 an adaptive bitmap; the only kinds it reads), b the object, c() the resolved type,
// e(context) the platform Icon.
package androidx.core.graphics.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

public class IconCompat {
    public int a = -1;
    public Object b;

    public IconCompat(int type, Object obj) {
        this.a = type;
        this.b = obj;
    }

    public int c() {
        if (a == -1) {
            return ((Icon) b).getType();
        }
        return a;
    }

    public Icon e(Context context) {
        switch (a) {
            case -1:
                return (Icon) b;
            case 1:
                return Icon.createWithBitmap((Bitmap) b);
            case 5:
                return Icon.createWithAdaptiveBitmap((Bitmap) b);
            default:
                // Other types, such as resources, throw here; the library converts them.
                throw new IllegalArgumentException("Unknown type " + a);
        }
    }
}
