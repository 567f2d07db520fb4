/*
 * Insets builder that converts an inset type mask to the platform type and passes the converted
 * insets to the platform builder.
 */
package app.core;

public final class TypedInsetsBuilder extends PlatformInsetsBuilder {
    public TypedInsetsBuilder() {
    }

    public TypedInsetsBuilder(WindowInsetsCompat windowInsets) {
        super(windowInsets);
    }

    @Override
    public void setInsets(int i, PixelInsets insets) {
        PlatformInsets.setInsets(this.builder, InsetsTypes.toPlatformType(i), insets.d());
    }
}
