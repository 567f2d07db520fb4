/*
 * Implements one platform MenuItem owned by a MenuBuilder and keeps its ids, texts, icon,
 * shortcuts, flags, action view, provider and submenu in plain fields. Setters that change what
 * the menu shows report back through changed, which calls the menu's onItemsChanged. Visibility
 * and provider changes pass true; the others pass false. setIntent, setSubMenu and the listener
 * setters do not notify the menu. invoke runs the item's action in a fixed order: click listener,
 * then intent, then the provider's default action. The action view is created lazily from the
 * provider and cached until the provider is replaced, and the expand listener can veto expanding
 * or collapsing.
 */
package app.core;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * One item of a MenuBuilder: its ids, texts, icon, flags, action view or provider and submenu.
 * Every change that alters what the menu shows marks the menu's items as stale.
 */
public final class ActionViewHolder implements MenuItem {
    /**
     * Public, and its context is used for strings, drawables, inflation and starting activities.
     */
    public final MenuBuilder menu;
    private final int id;
    private final int groupId;
    private final int order;
    private CharSequence title;
    private CharSequence titleCondensed;
    private CharSequence contentDescription;
    private CharSequence tooltipText;
    private Drawable icon;
    private Intent intent;
    private char numericShortcut;
    private char alphabeticShortcut;
    private boolean checkable;
    private boolean checked;
    /**
     * Items start visible and enabled; every other flag and field starts at the Java default
     * (false, zero or null).
     */
    private boolean visible = true;
    private boolean enabled = true;
    private int showAsAction;
    private View actionView;
    private ActionProvider actionProvider;
    private SubMenu subMenu;
    private OnMenuItemClickListener clickListener;
    private OnActionExpandListener expandListener;
    private boolean expanded;

    public ActionViewHolder(MenuBuilder menu, int groupId, int id, int order, CharSequence title) {
        this.menu = menu;
        this.groupId = groupId;
        this.id = id;
        this.order = order;
        this.title = title;
    }

    /**
     * structure true tells the menu that the set of shown items may change (visibility, provider);
     * false means only an item's appearance changed. It returns this, so setters can end with
     * return changed(...).
     */
    private MenuItem changed(boolean structure) {
        this.menu.onItemsChanged(structure);
        return this;
    }

    // Runs the click listener, then the intent; true when either handled the click.
    public boolean invoke() {
        // A listener that returns false does not end the chain; the intent is tried next.
        if (this.clickListener != null && this.clickListener.onMenuItemClick(this)) {
            return true;
        }
        if (this.intent != null) {
            // Uses the menu's context. If that context is not an Activity, the platform requires
            // FLAG_ACTIVITY_NEW_TASK on the intent or startActivity throws.
            this.menu.context.startActivity(this.intent);
            return true;
        }
        // Reached only when neither the listener nor an intent handled the click; with no provider
        // the result is false.
        return this.actionProvider != null && this.actionProvider.onPerformDefaultAction();
    }

    public void setSubMenu(SubMenu subMenu) {
        this.subMenu = subMenu;
        // The header copies the title at this moment, and a later setTitle does not update it. A
        // null submenu throws NullPointerException here.
        this.subMenu.setHeaderTitle(this.title);
    }

    @Override public int getItemId() { return this.id; }
    @Override public int getGroupId() { return this.groupId; }
    @Override public int getOrder() { return this.order; }
    @Override public MenuItem setTitle(CharSequence title) { this.title = title; return changed(false); }
    /**
     * The string is resolved once; the resource id itself is not kept.
     */
    @Override public MenuItem setTitle(int title) { return setTitle(this.menu.context.getString(title)); }
    @Override public CharSequence getTitle() { return this.title; }
    @Override public MenuItem setTitleCondensed(CharSequence title) { this.titleCondensed = title; return changed(false); }
    /**
     * Falls back to the full title when no condensed one is set. For example, title "Settings"
     * with no condensed title gives "Settings".
     */
    @Override public CharSequence getTitleCondensed() { return this.titleCondensed != null ? this.titleCondensed : this.title; }
    @Override public MenuItem setIcon(Drawable icon) { this.icon = icon; return changed(false); }
    @Override public MenuItem setIcon(int iconRes) { return setIcon(this.menu.context.getDrawable(iconRes)); }
    @Override public Drawable getIcon() { return this.icon; }
    @Override public MenuItem setIntent(Intent intent) { this.intent = intent; return this; }
    @Override public Intent getIntent() { return this.intent; }
    /**
     * The alphabetic shortcut is stored lower-cased and the numeric one as given, so
     * setShortcut('1', 'S') keeps '1' and 's'.
     */
    @Override public MenuItem setShortcut(char numericChar, char alphaChar) { this.numericShortcut = numericChar; this.alphabeticShortcut = Character.toLowerCase(alphaChar); return changed(false); }
    @Override public MenuItem setNumericShortcut(char numericChar) { this.numericShortcut = numericChar; return changed(false); }
    @Override public char getNumericShortcut() { return this.numericShortcut; }
    @Override public MenuItem setAlphabeticShortcut(char alphaChar) { this.alphabeticShortcut = Character.toLowerCase(alphaChar); return changed(false); }
    @Override public char getAlphabeticShortcut() { return this.alphabeticShortcut; }
    @Override public MenuItem setCheckable(boolean checkable) { this.checkable = checkable; return changed(false); }
    @Override public boolean isCheckable() { return this.checkable; }
    @Override public MenuItem setChecked(boolean checked) { this.checked = checked; return changed(false); }
    @Override public boolean isChecked() { return this.checked; }
    /**
     * Changing visibility changes which items appear, so this is the structural kind of change.
     */
    @Override public MenuItem setVisible(boolean visible) { this.visible = visible; return changed(true); }
    @Override public boolean isVisible() { return this.visible; }
    @Override public MenuItem setEnabled(boolean enabled) { this.enabled = enabled; return changed(false); }
    @Override public boolean isEnabled() { return this.enabled; }
    @Override public boolean hasSubMenu() { return this.subMenu != null; }
    @Override public SubMenu getSubMenu() { return this.subMenu; }
    @Override public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) { this.clickListener = listener; return this; }
    // Items of this menu model are not shown in context menus.
    @Override public ContextMenu.ContextMenuInfo getMenuInfo() { return null; }
    /**
     * Sets the menu's h flag before notifying. setShowAsActionFlags goes through here, so both
     * forms have the same effect.
     */
    @Override public void setShowAsAction(int actionEnum) { this.showAsAction = actionEnum; this.menu.h = true; changed(false); }
    @Override public MenuItem setShowAsActionFlags(int actionEnum) { setShowAsAction(actionEnum); return this; }
    @Override public MenuItem setActionView(View view) { this.actionView = view; return changed(false); }
    /**
     * Inflated with no parent, so layout parameters declared on the layout's root element are not
     * applied.
     */
    @Override public MenuItem setActionView(int resId) { return setActionView(android.view.LayoutInflater.from(this.menu.context).inflate(resId, null, false)); }
    /**
     * An explicitly set view always wins. Otherwise, on the first read with a provider, the
     * provider creates the view and it is cached in actionView for later reads.
     */
    @Override public View getActionView() { return this.actionView != null ? this.actionView : (this.actionProvider != null ? (this.actionView = this.actionProvider.onCreateActionView(this)) : null); }
    /**
     * Clears the cached view so the next getActionView asks the new provider for a fresh one.
     */
    @Override public MenuItem setActionProvider(ActionProvider provider) { this.actionProvider = provider; this.actionView = null; return changed(true); }
    @Override public ActionProvider getActionProvider() { return this.actionProvider; }
    @Override public boolean expandActionView() {
        // There is nothing to expand without an action view, and an item that is already expanded
        // returns false.
        if (getActionView() == null || this.expanded) return false;
        // With no listener the item expands. A listener returning false vetoes it, and the method
        // then returns false.
        if (this.expandListener == null || this.expandListener.onMenuItemActionExpand(this)) this.expanded = true;
        return this.expanded;
    }
    @Override public boolean collapseActionView() {
        if (!this.expanded) return false;
        if (this.expandListener == null || this.expandListener.onMenuItemActionCollapse(this)) this.expanded = false;
        // True only when the collapse happened; a listener returning false leaves the item
        // expanded.
        return !this.expanded;
    }
    @Override public boolean isActionViewExpanded() { return this.expanded; }
    @Override public MenuItem setOnActionExpandListener(OnActionExpandListener listener) { this.expandListener = listener; return this; }
    @Override public MenuItem setContentDescription(CharSequence contentDescription) { this.contentDescription = contentDescription; return changed(false); }
    @Override public CharSequence getContentDescription() { return this.contentDescription; }
    @Override public MenuItem setTooltipText(CharSequence tooltipText) { this.tooltipText = tooltipText; return changed(false); }
    @Override public CharSequence getTooltipText() { return this.tooltipText; }

    @Override
    public String toString() {
        // A null title prints as an empty string instead of "null".
        return this.title != null ? this.title.toString() : "";
    }
}
