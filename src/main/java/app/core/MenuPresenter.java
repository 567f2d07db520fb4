package app.core;

/**
 * A cascading menu popup. While closeImmediately is set, a submenu that closes skips its exit
 * animation, so switching submenus on hover does not wait for it.
 */
public final class MenuPresenter {
    /**
     * False by default, so submenus close with their animation until this is set.
     */
    public boolean closeImmediately;
}
