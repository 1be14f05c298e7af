/*
 * A Retrofit call adapter factory that claims every return type except Call. Its adapter reports
 * that same type as the response type, so the converter decodes the body straight into it. adapt
 * blocks on execute, so it must run off the main thread. IOExceptions, including the one made for
 * HTTP errors, leave wrapped as UncheckedIOException.
 */
package printadapter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets the print API's methods return their reply itself: the print task already runs on its own
 * thread, so the call is executed in place; an HTTP error or a failed connection throws.
 * Methods returning a {@link Call} are left to Retrofit.
 */
public class PrintCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) == Call.class) return null;
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return returnType;
            }

            @Override
            public Object adapt(Call<Object> call) {
                try {
                    Response<Object> response = call.execute();
                    // Example: a 500 reply throws with the message "HTTP 500", and a 2xx reply
                    // returns the decoded body.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    return response.body();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        };
    }
}
