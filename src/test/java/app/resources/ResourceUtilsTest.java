/*
 * Robolectric tests of the ResourceUtils color, drawable and font scale helpers. A stub TypedArray
 * gives index 0 a red value that may also refer to a resource id, so each test can tell whether a
 * result came from the referenced resource or from the array itself.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.TintTypedArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // Only index 0 has a value: red of its own, referring to resId.
    private class Attrs extends TypedArray {
        /**
         * 0 means no reference, so getResourceId returns the caller's default.
         */
        private final int resId;

        Attrs(int resId) {
            super(context.getResources());
            this.resId = resId;
        }

        @Override
        public boolean hasValue(int index) {
            return index == 0;
        }

        @Override
        public int getResourceId(int index, int defValue) {
            return hasValue(index) && resId != 0 ? resId : defValue;
        }

        @Override
        public ColorStateList getColorStateList(int index) {
            return hasValue(index) ? ColorStateList.valueOf(Color.RED) : null;
        }

        @Override
        public Drawable getDrawable(int index) {
            return hasValue(index) ? new ColorDrawable(Color.RED) : null;
        }
    }

    /**
     * Copies the configuration so only the returned context sees the new fontScale.
     */
    private Context scaled(float fontScale) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.fontScale = fontScale;
        return context.createConfigurationContext(config);
    }

    @Test
    public void referencedResourceIsLoadedThroughCompatResources() {
        Attrs attrs = new Attrs(android.R.color.white);
        // White comes from android.R.color.white, not the array's red, so a resource id wins over
        // the array's own value; the TintTypedArray wrapper path behaves the same.
        assertEquals(Color.WHITE, ResourceUtils.getColorStateList(context, attrs, 0).getDefaultColor());
        assertEquals(Color.WHITE, ResourceUtils.getColorStateListFromWrapper(context, new TintTypedArray(context, attrs), 0).getDefaultColor());
        assertEquals(Color.WHITE, ((ColorDrawable) ResourceUtils.getDrawable(context, attrs, 0)).getColor());
    }

    @Test
    public void valueWithoutResourceIdComesFromTypedArray() {
        Attrs attrs = new Attrs(0);
        // With no id the helpers fall back to the array's red.
        assertEquals(Color.RED, ResourceUtils.getColorStateList(context, attrs, 0).getDefaultColor());
        assertEquals(Color.RED, ResourceUtils.getColorStateListFromWrapper(context, new TintTypedArray(context, attrs), 0).getDefaultColor());
        assertEquals(Color.RED, ((ColorDrawable) ResourceUtils.getDrawable(context, attrs, 0)).getColor());
        // Index 1 has no value, so the lookup gives null even though the stub has an id.
        assertNull(ResourceUtils.getColorStateList(context, new Attrs(android.R.color.white), 1));
    }

    @Test
    public void fontScaleThresholdsAreInclusive() {
        // 1.0 is not large, 1.3 is large but not extra large, and 2.0 is extra large.
        assertFalse(ResourceUtils.isLargeFontScale(scaled(1.0f)));
        assertTrue(ResourceUtils.isLargeFontScale(scaled(1.3f)));
        assertFalse(ResourceUtils.isExtraLargeFontScale(scaled(1.3f)));
        assertTrue(ResourceUtils.isExtraLargeFontScale(scaled(2.0f)));
    }
}
