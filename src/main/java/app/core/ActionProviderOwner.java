/*
 * Presents a MenuItemWrapper through the platform MenuItem interface and forwards every getter and
 * setter to the wrapped item. Setters that the interface declares as returning MenuItem return
 * this adapter, not whatever the wrapped setter returns. A chain such as
 * setTitle(...).setIcon(...) therefore keeps going through the adapter. The adapter holds no copy
 * of item state, so every read reflects the wrapped item's current values.
 */
package app.core;

import android.content.Context;
import android.view.MenuItem;

/**
 * The platform MenuItem handed to action-mode callbacks for an item of the support menus: every
 * call goes to the wrapped item, and setters return this wrapper so chained calls stay on it.
 */
public final class ActionProviderOwner implements MenuItem {
    public final Context context;
    /**
     * The only place item state lives; the constructor refuses null, so the forwarding methods
     * below can use it without checks.
     */
    public final MenuItemWrapper item;

    public ActionProviderOwner(Context context, MenuItemWrapper item) {
        // Failing here, at construction, gives a clear message instead of a NullPointerException
        // on some later, unrelated menu call.
        if (item == null) {
            throw new IllegalArgumentException("Wrapped Object can not be null.");
        }
        this.context = context;
        this.item = item;
    }

    @Override
    public int getItemId() {
        return this.item.getItemId();
    }

    @Override
    public int getGroupId() {
        return this.item.getGroupId();
    }

    @Override
    public int getOrder() {
        return this.item.getOrder();
    }

    @Override
    public MenuItem setTitle(CharSequence value) {
        this.item.setTitle(value);
        // Returns the adapter rather than the wrapped item, so the next chained call also goes
        // through this MenuItem view.
        return this;
    }

    @Override
    public MenuItem setTitle(int value) {
        this.item.setTitle(value);
        return this;
    }

    @Override
    public CharSequence getTitle() {
        return this.item.getTitle();
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence value) {
        this.item.setTitleCondensed(value);
        return this;
    }

    @Override
    public CharSequence getTitleCondensed() {
        return this.item.getTitleCondensed();
    }

    @Override
    public MenuItem setIcon(android.graphics.drawable.Drawable value) {
        this.item.setIcon(value);
        return this;
    }

    @Override
    public MenuItem setIcon(int value) {
        this.item.setIcon(value);
        return this;
    }

    @Override
    public android.graphics.drawable.Drawable getIcon() {
        return this.item.getIcon();
    }

    @Override
    public MenuItem setIntent(android.content.Intent value) {
        this.item.setIntent(value);
        return this;
    }

    @Override
    public android.content.Intent getIntent() {
        return this.item.getIntent();
    }

    @Override
    public MenuItem setShortcut(char numericChar, char alphaChar) {
        // Both characters pass through as given; this adapter does no case folding or validation.
        this.item.setShortcut(numericChar, alphaChar);
        return this;
    }

    @Override
    public MenuItem setNumericShortcut(char value) {
        this.item.setNumericShortcut(value);
        return this;
    }

    @Override
    public char getNumericShortcut() {
        return this.item.getNumericShortcut();
    }

    @Override
    public MenuItem setAlphabeticShortcut(char value) {
        this.item.setAlphabeticShortcut(value);
        return this;
    }

    @Override
    public char getAlphabeticShortcut() {
        return this.item.getAlphabeticShortcut();
    }

    @Override
    public MenuItem setCheckable(boolean value) {
        this.item.setCheckable(value);
        return this;
    }

    @Override
    public boolean isCheckable() {
        return this.item.isCheckable();
    }

    @Override
    public MenuItem setChecked(boolean value) {
        this.item.setChecked(value);
        return this;
    }

    @Override
    public boolean isChecked() {
        return this.item.isChecked();
    }

    @Override
    public MenuItem setVisible(boolean value) {
        this.item.setVisible(value);
        return this;
    }

    @Override
    public boolean isVisible() {
        return this.item.isVisible();
    }

    @Override
    public MenuItem setEnabled(boolean value) {
        this.item.setEnabled(value);
        return this;
    }

    @Override
    public boolean isEnabled() {
        return this.item.isEnabled();
    }

    @Override
    public boolean hasSubMenu() {
        return this.item.hasSubMenu();
    }

    @Override
    public android.view.SubMenu getSubMenu() {
        return this.item.getSubMenu();
    }

    @Override
    public MenuItem setOnMenuItemClickListener(android.view.MenuItem.OnMenuItemClickListener value) {
        this.item.setOnMenuItemClickListener(value);
        return this;
    }

    @Override
    public android.view.ContextMenu.ContextMenuInfo getMenuInfo() {
        return this.item.getMenuInfo();
    }

    @Override
    public void setShowAsAction(int value) {
        // The interface declares this one void, so there is nothing to chain. setShowAsActionFlags
        // below is the chainable form and forwards to the wrapped item's own flags setter.
        this.item.setShowAsAction(value);
    }

    @Override
    public MenuItem setShowAsActionFlags(int value) {
        this.item.setShowAsActionFlags(value);
        return this;
    }

    @Override
    public MenuItem setActionView(android.view.View value) {
        this.item.setActionView(value);
        return this;
    }

    @Override
    public MenuItem setActionView(int value) {
        this.item.setActionView(value);
        return this;
    }

    @Override
    public android.view.View getActionView() {
        return this.item.getActionView();
    }

    @Override
    public MenuItem setActionProvider(android.view.ActionProvider value) {
        // The provider object is handed to the wrapped item unchanged; any action view it creates
        // is obtained through getActionView, which also forwards.
        this.item.setActionProvider(value);
        return this;
    }

    @Override
    public android.view.ActionProvider getActionProvider() {
        return this.item.getActionProvider();
    }

    @Override
    public boolean expandActionView() {
        // The adapter keeps no expanded state of its own. Expanding, collapsing and
        // isActionViewExpanded all report the wrapped item's answer.
        return this.item.expandActionView();
    }

    @Override
    public boolean collapseActionView() {
        return this.item.collapseActionView();
    }

    @Override
    public boolean isActionViewExpanded() {
        return this.item.isActionViewExpanded();
    }

    @Override
    public MenuItem setOnActionExpandListener(android.view.MenuItem.OnActionExpandListener value) {
        // The listener is registered on the wrapped item, so it receives whatever item object the
        // wrapped item passes, not necessarily this adapter.
        this.item.setOnActionExpandListener(value);
        return this;
    }
}
