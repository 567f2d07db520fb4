package app.core;

import android.content.Context;
import android.view.MenuItem;

/**
 * The platform MenuItem handed to action-mode callbacks for an item of the support menus: every
 * call goes to the wrapped item, and setters return this wrapper so chained calls stay on it.
 */
public final class ActionProviderOwner implements MenuItem {
    public final Context context;
    public final MenuItemWrapper item;

    public ActionProviderOwner(Context context, MenuItemWrapper item) {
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
    public MenuItem setTitle(CharSequence a0) {
        this.item.setTitle(a0);
        return this;
    }

    @Override
    public MenuItem setTitle(int a0) {
        this.item.setTitle(a0);
        return this;
    }

    @Override
    public CharSequence getTitle() {
        return this.item.getTitle();
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence a0) {
        this.item.setTitleCondensed(a0);
        return this;
    }

    @Override
    public CharSequence getTitleCondensed() {
        return this.item.getTitleCondensed();
    }

    @Override
    public MenuItem setIcon(android.graphics.drawable.Drawable a0) {
        this.item.setIcon(a0);
        return this;
    }

    @Override
    public MenuItem setIcon(int a0) {
        this.item.setIcon(a0);
        return this;
    }

    @Override
    public android.graphics.drawable.Drawable getIcon() {
        return this.item.getIcon();
    }

    @Override
    public MenuItem setIntent(android.content.Intent a0) {
        this.item.setIntent(a0);
        return this;
    }

    @Override
    public android.content.Intent getIntent() {
        return this.item.getIntent();
    }

    @Override
    public MenuItem setShortcut(char a0, char a1) {
        this.item.setShortcut(a0, a1);
        return this;
    }

    @Override
    public MenuItem setNumericShortcut(char a0) {
        this.item.setNumericShortcut(a0);
        return this;
    }

    @Override
    public char getNumericShortcut() {
        return this.item.getNumericShortcut();
    }

    @Override
    public MenuItem setAlphabeticShortcut(char a0) {
        this.item.setAlphabeticShortcut(a0);
        return this;
    }

    @Override
    public char getAlphabeticShortcut() {
        return this.item.getAlphabeticShortcut();
    }

    @Override
    public MenuItem setCheckable(boolean a0) {
        this.item.setCheckable(a0);
        return this;
    }

    @Override
    public boolean isCheckable() {
        return this.item.isCheckable();
    }

    @Override
    public MenuItem setChecked(boolean a0) {
        this.item.setChecked(a0);
        return this;
    }

    @Override
    public boolean isChecked() {
        return this.item.isChecked();
    }

    @Override
    public MenuItem setVisible(boolean a0) {
        this.item.setVisible(a0);
        return this;
    }

    @Override
    public boolean isVisible() {
        return this.item.isVisible();
    }

    @Override
    public MenuItem setEnabled(boolean a0) {
        this.item.setEnabled(a0);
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
    public MenuItem setOnMenuItemClickListener(android.view.MenuItem.OnMenuItemClickListener a0) {
        this.item.setOnMenuItemClickListener(a0);
        return this;
    }

    @Override
    public android.view.ContextMenu.ContextMenuInfo getMenuInfo() {
        return this.item.getMenuInfo();
    }

    @Override
    public void setShowAsAction(int a0) {
        this.item.setShowAsAction(a0);
    }

    @Override
    public MenuItem setShowAsActionFlags(int a0) {
        this.item.setShowAsActionFlags(a0);
        return this;
    }

    @Override
    public MenuItem setActionView(android.view.View a0) {
        this.item.setActionView(a0);
        return this;
    }

    @Override
    public MenuItem setActionView(int a0) {
        this.item.setActionView(a0);
        return this;
    }

    @Override
    public android.view.View getActionView() {
        return this.item.getActionView();
    }

    @Override
    public MenuItem setActionProvider(android.view.ActionProvider a0) {
        this.item.setActionProvider(a0);
        return this;
    }

    @Override
    public android.view.ActionProvider getActionProvider() {
        return this.item.getActionProvider();
    }

    @Override
    public boolean expandActionView() {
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
    public MenuItem setOnActionExpandListener(android.view.MenuItem.OnActionExpandListener a0) {
        this.item.setOnActionExpandListener(a0);
        return this;
    }
}
