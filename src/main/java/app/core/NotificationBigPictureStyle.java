/*
 * Applies a big-picture layout to a platform notification builder. apply() takes the Context from
 * preferenceDelegate.primary and the Notification.Builder from its secondary field. It then sets
 * the picture, optionally sets or clears the large icon, and on API 31 and above sets the
 * collapsed-display and description options. Below API 31 the picture must go in as a Bitmap, so
 * it is extracted from the stored IconCompat, and a circular crop is drawn for one storage type.
 */
package app.core;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationBigPictureStyle extends NotificationStyle {
    private static final String TEMPLATE_CLASS_NAME = "androidx.core.app.NotificationCompat$BigPictureStyle";

    public IconCompat bigPicture;
    public IconCompat largeIcon;
    public boolean showLargeIcon;

    @Override // app.core.NotificationStyle
    public final void apply(PreferenceDelegate preferenceDelegate) {
        Notification.Builder builder = (Notification.Builder) preferenceDelegate.secondary;
        Notification.BigPictureStyle bigContentTitle = new Notification.BigPictureStyle(builder).setBigContentTitle(null);
        Context context = (Context) preferenceDelegate.primary;
        IconCompat iconCompat = this.bigPicture;
        if (iconCompat != null) {
            int i = Build.VERSION.SDK_INT;
            // API 31 and above take an Icon through the helper. Older versions need a Bitmap, so
            // only icons whose c() returns 1 are used, and any other icon is skipped with no
            // picture set.
            if (i >= 31) {
                BigPictureHelper.setBigPicture(bigContentTitle, iconCompat.e(context));
            } else if (iconCompat.c() == 1) {
                IconCompat iconCompat2 = this.bigPicture;
                Bitmap bitmap = null;
                int i2 = iconCompat2.a;
                // Field a selects how b is read: -1 uses b only if it is a Bitmap and otherwise
                // leaves null, 1 casts it directly, 5 draws a circle from it, and any other value
                // throws.
                if (i2 == -1) {
                    Object obj = iconCompat2.b;
                    if (obj instanceof Bitmap) {
                        bitmap = (Bitmap) obj;
                    }
                } else if (i2 == 1) {
                    bitmap = (Bitmap) iconCompat2.b;
                } else if (i2 == 5) {
                    Bitmap bitmap2 = (Bitmap) iconCompat2.b;
                    // Worked example: a 300x200 source gives min = (int)(200 * 0.6666667) = 133,
                    // centre f = 66.5 and circle radius f2 ≈ 60.96.
                    int min = (int) (Math.min(bitmap2.getWidth(), bitmap2.getHeight()) * 0.6666667f);
                    bitmap = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    Paint paint = new Paint(3);
                    float f = min * 0.5f;
                    float f2 = 0.9166667f * f;
                    float f3 = min * 0.010416667f;
                    // Colour 0 is fully transparent, so these first two circle passes draw only
                    // their shadow layers.
                    paint.setColor(0);
                    paint.setShadowLayer(f3, 0.0f, min * 0.020833334f, 1023410176);
                    canvas.drawCircle(f, f, f2, paint);
                    paint.setShadowLayer(f3, 0.0f, 0.0f, 503316480);
                    canvas.drawCircle(f, f, f2, paint);
                    paint.clearShadowLayer();
                    paint.setColor(-16777216);
                    Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                    BitmapShader bitmapShader = new BitmapShader(bitmap2, tileMode, tileMode);
                    Matrix matrix = new Matrix();
                    // Shifts the source so its centre lies under the circle; for 300x200 and min
                    // 133, the shift is -83.5 horizontally and -33.5 vertically.
                    matrix.setTranslate((-(bitmap2.getWidth() - min)) / 2.0f, (-(bitmap2.getHeight() - min)) / 2.0f);
                    bitmapShader.setLocalMatrix(matrix);
                    paint.setShader(bitmapShader);
                    canvas.drawCircle(f, f, f2, paint);
                    // Detaches the canvas from the bitmap once drawing is done.
                    canvas.setBitmap(null);
                } else {
                    throw new IllegalStateException("called getBitmap() on " + iconCompat2);
                }
                bigContentTitle = bigContentTitle.bigPicture(bitmap);
            }
        }
        if (this.showLargeIcon) {
            IconCompat iconCompat3 = this.largeIcon;
            // A null large icon clears the large icon in the expanded view instead of leaving the
            // builder's icon in place.
            if (iconCompat3 == null) {
                bigContentTitle.bigLargeIcon((Bitmap) null);
            } else {
                LargeIconHelper.setBigLargeIcon(bigContentTitle, iconCompat3.e(context));
            }
        }
        // On API 31 and above, the picture is never shown in the collapsed view and the content
        // description is reset to null.
        if (Build.VERSION.SDK_INT >= 31) {
            BigPictureHelper.setShowBigPictureWhenCollapsed(bigContentTitle, false);
            BigPictureHelper.setContentDescription(bigContentTitle, null);
        }
    }

    @Override // app.core.NotificationStyle
    public final String getTemplateClassName() {
        return TEMPLATE_CLASS_NAME;
    }
}
