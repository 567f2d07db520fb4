/*
 * Sets an outline's shape from a path by calling Outline.setPath.
 */
package app.core;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineHelper {
   public static void setPath(Outline outline, Path path) {
      outline.setPath(path);
   }
}
