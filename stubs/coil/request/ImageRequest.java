// Stand-in for coil.request.ImageRequest (coil 2.7): what to load (a Bitmap, Drawable, drawable
// resource id, file, or android.resource/file/content URI), the ImageView to show it in, and the
// drawable to show when loading fails. The Java copies use the builder's shortened names: c is
// the data, o the error drawable's resource id, b(view) sets the target and a() builds.
package coil.request;

import android.content.Context;
import android.widget.ImageView;

public final class ImageRequest {
    public final Context context;
    public final Object data;
    public final ImageView target;
    public final Integer errorResId;

    private ImageRequest(Builder builder) {
        this.context = builder.context;
        // Null data stays null here; Coil's build replaces it with NullRequestData.
        this.data = builder.c;
        this.target = builder.target;
        this.errorResId = builder.o;
    }

    public static final class Builder {
        private final Context context;
        public Object c;
        public Integer o;
        private ImageView target;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder data(Object data) {
            this.c = data;
            return this;
        }

        public Builder target(ImageView imageView) {
            this.target = imageView;
            return this;
        }

        public Builder b(ImageView imageView) {
            return target(imageView);
        }

        public ImageRequest build() {
            return new ImageRequest(this);
        }

        public ImageRequest a() {
            return build();
        }
    }
}
