package app.core;

import kotlin.reflect.KClass;

/**
 * A row of the settings list: its view type, and the usecase classes its click and its value
 * change run (null where the row has none).
 */
public abstract class SettingsItemModel {
    public final KClass clickUsecase;
    public final KClass changeUsecase;

    protected SettingsItemModel(KClass clickUsecase, KClass changeUsecase) {
        this.clickUsecase = clickUsecase;
        this.changeUsecase = changeUsecase;
    }

    public abstract int getViewType();
}
