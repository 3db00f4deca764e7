/*
 * Static helpers that look views up by id on an activity and set visibility or text, tolerating
 * ids missing from the current layout.
 */
package ui;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Small view lookups and setters; each does nothing when the view is missing.
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    /**
     * Shows or hides the overlay view with that id.
     */
    public static void setOverlay(Activity activity, boolean visible, int id) {
        View overlay = activity.findViewById(id);
        if (overlay != null) {
            // Hidden means GONE, so the overlay also gives up its layout space.
            overlay.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setText(Activity activity, int id, CharSequence text) {
        TextView view = findTextView(activity, id);
        if (view != null) {
            view.setText(text);
        }
    }

    /**
     * Sets the button's text and returns the button.
     */
    public static Button setButtonText(Activity activity, int id, CharSequence text) {
        Button button = activity.findViewById(id);
        if (button != null) {
            button.setText(text);
        }
        // Null when the id is not in the layout, so callers must check before using it.
        return button;
    }

    public static TextView findTextView(Activity activity, int id) {
        // The result type is inferred at the call site; a view of another type there throws
        // ClassCastException.
        return activity.findViewById(id);
    }

    public static <T extends View> T findView(Activity activity, int id) {
        return activity.findViewById(id);
    }
}
