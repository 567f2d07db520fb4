package app.core;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Makes models for a provider (ViewModelProvider.Factory). A factory implements the form it
 * needs; the newer forms fall back to the older ones.
 */
public interface ModelFactory {
    /**
     * Each form falls to the next: create, createForClass, createDefault; override the newest form
     * the factory serves.
     */
    default <T extends Model> T create(KClass<T> modelClass, Extras extras) {
        return createForClass(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    default <T extends Model> T createForClass(Class<T> modelClass, Extras extras) {
        return createDefault(modelClass);
    }

    default <T extends Model> T createDefault(Class<T> modelClass) {
        // Reached only when a factory overrides none of the three forms.
        throw new UnsupportedOperationException("Factory.create(String) is unsupported. This Factory requires `CreationExtras` to be passed into `create` method.");
    }
}
