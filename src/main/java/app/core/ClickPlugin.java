/*
 * Adapts Retrofit calls for service methods whose return type is CompletableFuture. get inspects
 * the declared type: it returns null for other types and rejects raw futures. It also decides
 * whether the future carries the body or the whole Response. FutureAdapter.adapt enqueues the call
 * asynchronously and settles the future from Retrofit's callback.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Makes call adapters for service methods that return CompletableFuture: the future completes with
 * the body (or with the whole Response for CompletableFuture<Response<T>>), fails with an
 * HttpException for an unsuccessful status, and cancelling it cancels the call.
 */
public final class ClickPlugin extends Plugin {
    @Override
    public final ResponseAdapter get(Type returnType, Annotation[] annotations) {
        if (CoroutineFactory.getRawType(returnType) != CompletableFuture.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
        }
        // Upper bound of the first type argument, so CompletableFuture<? extends User> gives User.
        Type innerType = CoroutineFactory.getParameterUpperBound(0, (ParameterizedType) returnType);
        if (CoroutineFactory.getRawType(innerType) != Response.class) {
            return new FutureAdapter(innerType, false);
        }
        if (!(innerType instanceof ParameterizedType)) {
            throw new IllegalStateException("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
        }
        // For CompletableFuture<Response<User>>, the responseType is User, while the future
        // completes with the Response itself.
        return new FutureAdapter(CoroutineFactory.getParameterUpperBound(0, (ParameterizedType) innerType), true);
    }

    private static final class FutureAdapter implements ResponseAdapter {
        private final Type responseType;
        /**
         * True when the future completes with the Response rather than only its body.
         */
        private final boolean wholeResponse;

        FutureAdapter(Type responseType, boolean wholeResponse) {
            this.responseType = responseType;
            this.wholeResponse = wholeResponse;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public Object adapt(ServiceCall call) {
            CompletableFuture<Object> future = new CompletableFuture<Object>() {
                @Override
                public boolean cancel(boolean mayInterruptIfRunning) {
                    // Only cancel(true) stops the HTTP call. cancel(false) marks the future
                    // cancelled and lets the call run on.
                    if (mayInterruptIfRunning) {
                        call.cancel();
                    }
                    return super.cancel(mayInterruptIfRunning);
                }
            };
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(retrofit2.Call<Object> c, Response<Object> response) {
                    // In whole-response mode an error status such as 404 still completes normally,
                    // so callers check isSuccessful themselves.
                    if (wholeResponse) {
                        future.complete(response);
                    } else if (response.isSuccessful()) {
                        // A successful 204 or 205 response has no body and completes the future
                        // with null.
                        future.complete(response.body());
                    } else {
                        future.completeExceptionally(new HttpException(response));
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<Object> c, Throwable t) {
                    // I/O and conversion errors arrive here. If the future was already cancelled,
                    // this call leaves it unchanged.
                    future.completeExceptionally(t);
                }
            });
            return future;
        }
    }
}
