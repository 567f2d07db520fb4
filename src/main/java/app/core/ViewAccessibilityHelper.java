/*
 * Static pass-throughs to a View's state-description and insets-controller calls, wrapping a
 * window insets controller in InsetsControllerWrapper.
 */
package app.core;

import android.view.View;
import android.view.WindowInsetsController;

public abstract class ViewAccessibilityHelper
{
    public static CharSequence getStateDescription(View view)
    {
        return view.getStateDescription();
    }

    public static InsetsControllerWrapper getInsetsController(View view)
    {
        WindowInsetsController windowInsetsController = view.getWindowInsetsController();
        // Null when the view has no controller, so callers must check before use.
        if (windowInsetsController != null)
        {
            return new InsetsControllerWrapper(windowInsetsController);
        }
        return null;
    }

    public static void setStateDescription(View view, CharSequence charSequence)
    {
        view.setStateDescription(charSequence);
    }
}
