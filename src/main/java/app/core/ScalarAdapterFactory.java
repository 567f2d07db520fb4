package app.core;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The platform's default body converter (kind 1): a service method returning Optional<T> gets the
 * body converted as T by the next converter, wrapped in an Optional that is empty for a null body.
 */
public final class ScalarAdapterFactory extends Converter.Factory {
    public final int kind;

    public ScalarAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(type) != Optional.class) {
            // Null tells Retrofit this factory does not handle the type, so it asks the next one.
            return null;
        }
        // For Optional<? extends Foo>, the upper bound Foo is what gets converted.
        Type innerType = getParameterUpperBound(0, (ParameterizedType) type);
        // This asks all factories again, this one included; Optional<Optional<T>> is therefore
        // unwrapped twice.
        Converter<ResponseBody, Object> delegate = retrofit.responseBodyConverter(innerType, annotations);
        return new Converter<ResponseBody, Optional<Object>>() {
            @Override
            public Optional<Object> convert(ResponseBody body) throws IOException {
                // ofNullable turns a null from the delegate into an empty Optional instead of
                // throwing.
                return Optional.ofNullable(delegate.convert(body));
            }
        };
    }
}
