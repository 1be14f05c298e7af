/*
 * The property is read again on every call. The value must end in a slash, because Retrofit
 * requires one and DialogRequest appends its _app/ paths directly to it.
 */
package La;

/**
 * The base-URL setting of the backend: every API client reads it here. It is the system property
 * {@code monkeysphone.baseUrl}; without it the app talks to the backend stand-in on this machine.
 */
public final class BaseUrlModule {
    public static final String PROPERTY = "monkeysphone.baseUrl";

    public static String provideBaseUrl() {
        return System.getProperty(PROPERTY, "http://127.0.0.1:8080/");
    }
}
