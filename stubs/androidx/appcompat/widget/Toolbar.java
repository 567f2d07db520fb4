// Stand-in for androidx.appcompat.widget.Toolbar (appcompat 1.7): the framework Toolbar, which
// shows the title and subtitle, the navigation icon with its click listener, and the menu it
// inflates; the appcompat attributes (app:title, app:navigationIcon, app:menu, ...) are applied.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.R;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        // The default style is the framework's toolbarStyle here, not appcompat's own toolbarStyle
        // theme attribute.
        this(context, attrs, android.R.attr.toolbarStyle);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only six attributes are read here; appcompat's Toolbar also reads subtitleTextColor,
        // logo, popupTheme, content insets and title margins.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Toolbar, defStyleAttr, 0);
        CharSequence title = a.getText(R.styleable.Toolbar_title);
        CharSequence subtitle = a.getText(R.styleable.Toolbar_subtitle);
        android.graphics.drawable.Drawable navigationIcon = a.getDrawable(R.styleable.Toolbar_navigationIcon);
        CharSequence navigationDescription = a.getText(R.styleable.Toolbar_navigationContentDescription);
        int menu = a.getResourceId(R.styleable.Toolbar_menu, 0);
        boolean hasTitleColor = a.hasValue(R.styleable.Toolbar_titleTextColor);
        int titleColor = a.getColor(R.styleable.Toolbar_titleTextColor, 0);
        a.recycle();
        if (title != null) {
            setTitle(title);
        }
        if (subtitle != null) {
            setSubtitle(subtitle);
        }
        if (navigationIcon != null) {
            setNavigationIcon(navigationIcon);
        }
        if (navigationDescription != null) {
            setNavigationContentDescription(navigationDescription);
        }
        if (hasTitleColor) {
            setTitleTextColor(titleColor);
        }
        if (menu != 0) {
            inflateMenu(menu);
        }
    }
}
