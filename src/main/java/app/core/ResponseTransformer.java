/*
 * An abstract converter that turns a list of items into a WorkManager Data object; subclasses
 * supply the logic.
 */
package app.core;

import java.util.ArrayList;

public abstract class ResponseTransformer {
    public abstract androidx.work.Data transform(ArrayList items);
}
