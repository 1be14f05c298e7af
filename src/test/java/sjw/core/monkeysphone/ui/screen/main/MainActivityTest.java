package sjw.core.monkeysphone.ui.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.dialog.OptionDialog2;
import app.dialog.u_2;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import sjw.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.detailcable.CableDetailActivity;
import sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity;
import stubs.StubBackend;

/** The launcher's menu; also the start command's run, which leaves target/screenshot.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    @Test
    public void menuOpensEachScreenAndIsDrawn() throws Exception {
        StubBackend backend = StubBackend.all();
        System.setProperty(La.h_2.PROPERTY, backend.start(0));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ShadowLooper.idleMainLooper();
            View screen = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(new File("target", "screenshot.png"))) {
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
            }

            LinearLayout menu = activity.findViewById(R.id.menu);
            String[] tags = {"option", "capture", "free", "plan", "telecom", "sort", MainActivity.class.getSimpleName(),
                    MainActivity.class.getSimpleName()};
            assertEquals(tags.length + 3, menu.getChildCount());
            assertEquals("자료실 메뉴", ((Button) menu.getChildAt(0)).getText().toString());
            for (int n = 0; n < tags.length; n++) {
                menu.getChildAt(n).performClick();
                ShadowLooper.idleMainLooper();
                assertTrue(tags[n], activity.getSupportFragmentManager().findFragmentByTag(tags[n]).isAdded());
            }
            menu.getChildAt(tags.length).performClick();
            assertEquals(CableDetailActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            menu.getChildAt(tags.length + 1).performClick();
            assertEquals(MobileDetailActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            menu.getChildAt(tags.length + 2).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag("store").isAdded());
            OptionDialog2 options = (OptionDialog2) activity.getSupportFragmentManager().findFragmentByTag("option");
            assertEquals(3, ((LinearLayout) options.requireView().findViewById(R.id.button_container)).getChildCount());
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag("capture") instanceof u_2);
        } finally {
            backend.stop();
            System.clearProperty(La.h_2.PROPERTY);
        }
    }
}
