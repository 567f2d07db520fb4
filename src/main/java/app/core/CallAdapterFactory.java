/*
 * Supplies a response adapter only for ApiCall return types and returns null for all others. The
 * call's element type is paired with the shared ConfigHolder unless the method carries
 * NoCallbackExecutor, in which case null is paired instead.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class CallAdapterFactory extends Plugin {

    public final ConfigHolder defaultAdapter;

    public CallAdapterFactory(ConfigHolder configHolder2) {
        defaultAdapter = configHolder2;
    }

    @Override
    public final ResponseAdapter get(Type type, Annotation[] annotationArr) {
        if (CoroutineFactory.getRawType(type) != ApiCall.class) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            // Upper bound of the first type argument, so ApiCall<? extends Foo> yields Foo.
            Type parameterUpperBound = CoroutineFactory.getParameterUpperBound(0, (ParameterizedType) type);
            ConfigHolder configHolder2;
            if (!CoroutineFactory.containsAnnotation(annotationArr, NoCallbackExecutor.class)) {
                configHolder2 = defaultAdapter;
            } else {
                configHolder2 = null;
            }
            return new AppStorageHelper(parameterUpperBound, configHolder2);
        }
        // A raw ApiCall has no element type to adapt.
        throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
    }
}
