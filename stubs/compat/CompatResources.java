package compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for androidx.appcompat's AppCompatResources, written from its callers in app.resources.
 */
public final class CompatResources {
    /**
     * No compat backport, unlike AppCompatResources; needs API 23.
     */
    public static ColorStateList getColorStateList(Context context, int resId) {
        return context.getColorStateList(resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
