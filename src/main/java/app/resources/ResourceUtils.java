/*
 * Resolves styled attributes through CompatResources first, falling back to the platform lookup,
 * and tests the configured font scale against two thresholds.
 */
package app.resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.TintTypedArray;

import compat.CompatResources;

public class ResourceUtils {

    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int i) {
        int resourceId;
        ColorStateList colorStateList;
        // The compat lookup is used only when the attribute is present, has a non-zero resource id
        // and that id resolves to a non-null list; otherwise typedArray decides, as for an inline
        // color with no resource id.
        if (typedArray.hasValue(i) && (resourceId = typedArray.getResourceId(i, 0)) != 0 && (colorStateList = CompatResources.getColorStateList(context, resourceId)) != null) {
            return colorStateList;
        }
        return typedArray.getColorStateList(i);
    }

    public static ColorStateList getColorStateListFromWrapper(Context context, TintTypedArray tintTypedArray, int i) {
        int resourceId;
        ColorStateList colorStateList;
        // Same chain as getColorStateList, but the presence check and resource id come from the
        // wrapped TypedArray and the fallback from the wrapper.
        if (tintTypedArray.getWrappedTypeArray().hasValue(i) && (resourceId = tintTypedArray.getWrappedTypeArray().getResourceId(i, 0)) != 0 && (colorStateList = CompatResources.getColorStateList(context, resourceId)) != null) {
            return colorStateList;
        }
        return tintTypedArray.getColorStateList(i);
    }

    public static Drawable getDrawable(Context context, TypedArray typedArray, int i) {
        int resourceId;
        Drawable drawable;
        if (typedArray.hasValue(i) && (resourceId = typedArray.getResourceId(i, 0)) != 0 && (drawable = CompatResources.getDrawable(context, resourceId)) != null) {
            return drawable;
        }
        return typedArray.getDrawable(i);
    }

    public static boolean isLargeFontScale(Context context) {
        // A scale of 1.3 counts as large, while 1.15 does not.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static boolean isExtraLargeFontScale(Context context) {
        // Needs 2.0 or more, so any extra-large scale is also large.
        return context.getResources().getConfiguration().fontScale >= 2.0f;
    }
}
