package sjw.core.monkeysphone.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import D9.BadgeBinding;

import sjw.core.monkeysphone.T_2;

/** The push-message service; injected through the service component when created. */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    BadgeBinding badgeBinding;

    @Override
    public void onCreate() {
        ((T_2) new ServiceComponentManager(this).generatedComponent()).a(this);
        super.onCreate();
    }
}
