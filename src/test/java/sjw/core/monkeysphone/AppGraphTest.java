/*
 * Robolectric tests for the dependency graph that the application object builds. They read the
 * app's generated component as SingletonC and check that its app-wide bindings come back as the
 * same instance on each call. They also check that the same badge binding is injected into
 * activities, the messaging service and a dialog fragment, and that the activity's default
 * ViewModel factory builds gb.E_2 with its dependencies. Fields are read by reflection with
 * field(), so the test depends on the private field names "badgeBinding" and "binding".
 */
package sjw.core.monkeysphone;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import org.robolectric.RuntimeEnvironment;

import app.dialog.OptionDialog2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import sjw.core.monkeysphone.firebase.MyFirebaseMessagingService;
import sjw.core.monkeysphone.ui.screen.detailcable.CableDetailActivity;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AppGraphTest {
    /**
     * Taken from the running application, so each assertion is about the one graph the app
     * created.
     */
    private final SingletonC app = (SingletonC) ((MonkeyApplication) RuntimeEnvironment.getApplication()).generatedComponent();

    @Test
    public void applicationBuildsOneGraphWithAppWideSingletons() {
        // A component built with nothing supplied fails, so a usable graph comes only from the
        // application.
        assertThrows(IllegalStateException.class, () -> AppComponent.builder().build());
        assertSame(app.apiService(), app.apiService());
        assertSame(app.badgeBinding(), app.badgeBinding());
        // Repeated calls return one instance, and that instance is the D9.BadgeBindingImpl
        // implementation.
        assertTrue(app.badgeBinding() instanceof D9.BadgeBindingImpl);
    }

    @Test
    public void injectionAndViewModelsReachTheScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(app.badgeBinding(), field(main, "badgeBinding"));
        assertSame(app.badgeBinding(), field(Robolectric.buildActivity(CableDetailActivity.class).setup().get(), "badgeBinding"));
        // The service gets the same instance as the activities, which lets a message update badges
        // that are already on screen.
        assertSame(app.badgeBinding(), field(Robolectric.setupService(MyFirebaseMessagingService.class), "badgeBinding"));

        // The activity's default factory is Hilt's: the key names gb.E_2, so the component builds it.
        gb.E_2 viewModel = new ViewModelProvider(main).get(gb.E_2.class);
        // A repository and a SavedStateHandle being present shows that the component, not a plain
        // no-argument factory, created the ViewModel.
        assertNotNull(viewModel.getRepository());
        assertNotNull(viewModel.getSavedStateHandle());

        // Empty icon and listener arrays give a dialog with no buttons, which still has to be
        // injected once it is shown and the looper has run.
        OptionDialog2 dialog = new OptionDialog2.Builder(new int[0], new android.view.View.OnClickListener[0]).build();
        dialog.show(main.getSupportFragmentManager(), "option");
        ShadowLooper.idleMainLooper();
        assertSame(app.badgeBinding(), field(dialog, "binding"));
    }

    /**
     * getDeclaredField looks only at the runtime class itself, so the field must be declared there
     * and not on a superclass.
     */
    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
