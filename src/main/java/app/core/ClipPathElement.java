/*
 * A path element reported under the name "clipPath", with a nullable userSpaceUnits flag.
 */
package app.core;

public final class ClipPathElement extends PathElement implements ElementMarker {
    public Boolean userSpaceUnits;

    @Override
    public final String getElementName() {
        return "clipPath";
    }
}
