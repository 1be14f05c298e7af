package stubs;

/**
 * Stand-in for Firebase Remote Config, whose library (firebase-config) can't be had here: the one
 * app-wide instance the remote-config repository holds. It carries no values, as nothing reads any.
 */
public final class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    private RemoteConfig() {
    }

    /**
     * Unlike Firebase's getInstance, which throws when no default FirebaseApp is initialized, this
     * returns its instance with no setup.
     */
    public static RemoteConfig getInstance() {
        return INSTANCE;
    }
}
