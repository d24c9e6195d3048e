/*
 * Checkbox that builds on a Material Components theme overlay, reads an optional buttonTint and
 * the useMaterialThemeColors flag from its attributes, and can replace the button tint with colors
 * taken from the current theme. The constructor stores the flag, onAttachedToWindow applies the
 * theme tint only when no tint is set, and setUseMaterialThemeColors either installs the cached
 * list from getMaterialThemeColorsTintList or clears the tint.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.branera.cloudsvideowallpaper.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public final class MaterialCheckBox extends AppCompatCheckBox {
  /**
   * Each row pairs with the color at the same index in getMaterialThemeColorsTintList, and a
   * negative id means the state must be absent; the four rows cover every enabled and checked
   * combination.
   */
  public static final int[][] STATE_LIST = new int[][] {
    new int[] {
      android.R.attr.state_enabled, android.R.attr.state_checked
    },
    new int[] {
      android.R.attr.state_enabled, -android.R.attr.state_checked
    },
    new int[] {
      -android.R.attr.state_enabled, android.R.attr.state_checked
    },
    new int[] {
      -android.R.attr.state_enabled, -android.R.attr.state_checked
    },
  };

  /**
   * Built on first use and then reused, so later theme changes do not rebuild it.
   */
  public ColorStateList tintList;
  public boolean useMaterialThemeColors;

  public MaterialCheckBox(Context context, AttributeSet attrs) {
    super(
        MaterialThemeOverlay.wrap(context, attrs, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox), attrs,
        R.attr.checkboxStyle);

    // Uses getContext(), the overlay-wrapped context handed to super, so attributes resolve
    // against the Material overlay.
    context = getContext();
    TypedArray attr = ThemeEnforcement.obtainStyledAttributes(context, attrs, R.styleable.MaterialCheckBox, R.attr.checkboxStyle,
        R.style.Widget_MaterialComponents_CompoundButton_CheckBox);
    if (attr.hasValue(R.styleable.MaterialCheckBox_buttonTint)) {
      CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(context, attr, R.styleable.MaterialCheckBox_buttonTint));
    }
    useMaterialThemeColors = attr.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors, false);
    attr.recycle();
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    if (tintList == null) {
      int[] colorList = new int[STATE_LIST.length];
      int compatSelectableColor = MaterialColors.getColor(this, R.attr.colorControlActivated);
      int surfaceColor = MaterialColors.getColor(this, R.attr.colorSurface);
      int compatDefaultColor = MaterialColors.getColor(this, R.attr.colorOnSurface);

      // Row 0, enabled and checked, gets the activated color fully opaque over the surface;
      // unchecked and enabled gets onSurface at 0.54 alpha, and both disabled rows get 0.38.
      colorList[0] = MaterialColors.layer(surfaceColor, compatSelectableColor, 1.0f);
      colorList[1] = MaterialColors.layer(surfaceColor, compatDefaultColor, 0.54f);
      colorList[2] = MaterialColors.layer(surfaceColor, compatDefaultColor, 0.38f);
      colorList[3] = MaterialColors.layer(surfaceColor, compatDefaultColor, 0.38f);
      tintList = new ColorStateList(STATE_LIST, colorList);
    }
    return tintList;
  }

  @Override public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Only applies when getButtonTintList returns null, so it does not run over a tint taken from
    // buttonTint in the constructor.
    if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    // Passing false clears any button tint, including one read from buttonTint in the constructor.
    CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
  }
}
