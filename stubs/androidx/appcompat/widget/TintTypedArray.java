package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/**
 * Stand-in for androidx.appcompat.widget.TintTypedArray, written from its callers in app.resources.
 */
public class TintTypedArray {
    private final TypedArray wrapped;

    /**
     * Context dropped; appcompat resolves color lists through it.
     */
    public TintTypedArray(Context context, TypedArray array) {
        wrapped = array;
    }

    public TypedArray getWrappedTypeArray() {
        return wrapped;
    }

    public ColorStateList getColorStateList(int index) {
        return wrapped.getColorStateList(index);
    }
}
