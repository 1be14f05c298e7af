/*
 * Robolectric test of the path from a push message to a badge on screen. It opens the option menu
 * of MainActivity, then hands a RemoteMessage straight to a set-up MyFirebaseMessagingService
 * through onMessageReceived. It then checks that the badge on the first button of the already open
 * OptionDialog2 becomes visible. The looper is idled after each step because both the dialog and
 * the badge update go through the main thread.
 */
package sjw.core.monkeysphone.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.view.ViewGroup;

import app.dialog.OptionDialog2;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import sjw.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    @Test
    public void badgeMessageShowsTheBadgeOnTheOpenOptionMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) activity.findViewById(R.id.menu)).getChildAt(0).performClick();
        // The menu tap adds the OptionDialog2 fragment under the tag "option", which exists only
        // once this transaction has run.
        ShadowLooper.idleMainLooper();
        OptionDialog2 options = (OptionDialog2) activity.getSupportFragmentManager().findFragmentByTag("option");
        // The first child of button_container is the button that the key "form" targets.
        View form = ((ViewGroup) options.requireView().findViewById(R.id.button_container)).getChildAt(0);
        // Any hidden state passes here, whether INVISIBLE or GONE.
        assertNotEquals(View.VISIBLE, form.findViewById(R.id.badge).getVisibility());

        // The message data names the badge by key and gives a count as a string; the builder's
        // argument is only the addressee the RemoteMessage builder requires.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(
                new RemoteMessage.Builder("x").addData("badge_key", "form").addData("badge_count", "2").build());
        // The badge change is posted to the main thread, so the view is checked only after the
        // looper has drained.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, form.findViewById(R.id.badge).getVisibility());
    }
}
