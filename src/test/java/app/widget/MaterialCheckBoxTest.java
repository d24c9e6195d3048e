/*
 * Runs MaterialCheckBox in a Robolectric activity and checks where its button tint comes from: an
 * explicit buttonTint attribute, the theme colors when useMaterialThemeColors is true, and no tint
 * once theme colors are turned off.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import com.branera.cloudsvideowallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialCheckBoxTest {
    private static int colorFor(ColorStateList tint, int... states) {
        // Returns 0 when no entry of the list matches the given states.
        return tint.getColorForState(states, 0);
    }

    @Test
    public void takesButtonTintOrTheThemeTintWhenAttached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet tinted = Robolectric.buildAttributeSet().addAttribute(R.attr.buttonTint, "@color/colorThemeDark").build();
        MaterialCheckBox given = new MaterialCheckBox(activity, tinted);
        activity.setContentView(given);
        // Each box is attached by setContentView before its tint is read; the given buttonTint
        // becomes the list's default color.
        assertEquals(ContextCompat.getColor(activity, R.color.colorThemeDark), CompoundButtonCompat.getButtonTintList(given).getDefaultColor());

        AttributeSet themed = Robolectric.buildAttributeSet().addAttribute(R.attr.useMaterialThemeColors, "true").build();
        MaterialCheckBox checkBox = new MaterialCheckBox(activity, themed);
        activity.setContentView(checkBox);
        ColorStateList tint = CompoundButtonCompat.getButtonTintList(checkBox);
        // A negated attribute id can't match a positive state, so it stands for that state being
        // absent: (enabled, -checked) reads the unchecked color.
        int enabled = android.R.attr.state_enabled;
        int checked = android.R.attr.state_checked;
        assertEquals(ContextCompat.getColor(activity, R.color.colorAccent), colorFor(tint, enabled, checked));
        // Enabled checked, enabled unchecked and disabled must all differ, while a disabled box
        // reads the same color whether checked or not.
        assertNotEquals(colorFor(tint, enabled, checked), colorFor(tint, enabled, -checked));
        assertNotEquals(colorFor(tint, enabled, -checked), colorFor(tint, -enabled, checked));
        assertEquals(colorFor(tint, -enabled, checked), colorFor(tint, -enabled, -checked));

        checkBox.setUseMaterialThemeColors(false);
        assertNull(CompoundButtonCompat.getButtonTintList(checkBox));
    }
}
