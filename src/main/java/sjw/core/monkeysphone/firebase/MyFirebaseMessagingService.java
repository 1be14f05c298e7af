/*
 * Receives push messages and forwards badge counts carried in their data to BadgeBinding, which
 * onCreate obtains by injecting the service through ServiceC.
 */
package sjw.core.monkeysphone.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import D9.BadgeBinding;
import D9.BadgeType;

import sjw.core.monkeysphone.ServiceC;

/**
 * The push-message service; injected through the service component when created. A message whose
 * data names a badge key and a count sets that LIBRARY badge count.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    BadgeBinding badgeBinding;

    @Override
    public void onCreate() {
        ((ServiceC) new ServiceComponentManager(this).generatedComponent()).inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        String key = message.getData().get("badge_key");
        String count = message.getData().get("badge_count");
        // Messages lacking either key are ignored; a count that is not a decimal integer makes
        // Integer.parseInt throw NumberFormatException, so "3" sets 3 but "3a" throws.
        if (key != null && count != null) badgeBinding.setBadgeCount(BadgeType.LIBRARY, key, Integer.parseInt(count));
    }
}
