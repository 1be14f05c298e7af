package app.common;

import android.view.View;

/** A screen that can capture itself: it names the view to capture and hides its controls meanwhile. */
public interface DetailScreen {
    /** Called with true before a capture and false after it. */
    void setCapturing(boolean capturing);

    /** The view the capture draws. */
    View getCaptureView();
}
