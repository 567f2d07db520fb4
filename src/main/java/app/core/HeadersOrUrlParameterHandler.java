/*
 * Puts one argument of a reflected method into a CallRequestBuilder according to the kind set at
 * construction. Kind 0 takes okhttp Headers and appends each field to builder.f. Any other kind is
 * the @Url case and stores the argument's toString() in builder.c.
 */
package app.core;

import java.lang.reflect.Method;

import okhttp3.Headers;

public final class HeadersOrUrlParameterHandler extends CallParameterHandler {
    public final int t;
    public final Method u;
    public final int v;

    public HeadersOrUrlParameterHandler(Method method, int parameterIndex, int kind) {
        this.t = kind;
        this.u = method;
        this.v = parameterIndex;
    }

    @Override
    public final void e(CallRequestBuilder builder, Object obj) {
        switch (this.t) {
            case 0:
                Headers headers = (Headers) obj;
                // A null argument throws through MethodParameterErrors.N with the method and parameter index, so the
                // error names the failing parameter.
                if (headers == null) {
                    Object[] args = new Object[0];
                    int index = this.v;
                    throw MethodParameterErrors.N(this.u, index, "Headers parameter must not be null.", args);
                }
                Headers.Builder f = builder.f;
                // Touches builder.f first, so a missing builder field fails with
                // NullPointerException before any header is copied.
                f.getClass();
                int size = headers.size();
                for (int position = 0; position < size; position++) {
                    // addUnsafeNonAscii appends rather than replaces and lets non-ASCII values
                    // through, so duplicate names such as two Accept fields both reach the
                    // request.
                    f.addUnsafeNonAscii(headers.name(position), headers.value(position));
                }
                return;
            default:
                if (obj == null) {
                    Object[] args = new Object[0];
                    int index = this.v;
                    throw MethodParameterErrors.N(this.u, index, "@Url parameter is null.", args);
                }
                builder.c = obj.toString();
                return;
        }
    }
}
