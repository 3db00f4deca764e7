package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/**
 * Stand-in for androidx.appcompat.widget.TintTypedArray, written from its callers in app.resources.
 */
public class TintTypedArray {
    public final TypedArray b;

    public TintTypedArray(Context context, TypedArray array) {
        b = array;
    }

    public ColorStateList c(int index) {
        return b.getColorStateList(index);
    }
}
