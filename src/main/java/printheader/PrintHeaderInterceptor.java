/*
 * Rebuilds each request, where header replaces any Accept value already set, then passes it on
 * down the chain.
 */
package printheader;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

/** Adds the print API's headers to every request: the replies are JSON. */
public class PrintHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build());
    }
}
