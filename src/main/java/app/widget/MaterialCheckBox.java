package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.g_2;

import com.branera.cloudsvideowallpaper.R;

import codec.c_2;

import l6.p_2;

import v.d_2;

public final class MaterialCheckBox extends g_2 {
  /**
   * Each row pairs with the colour at the same index in getMaterialThemeColorsTintList. The four
   * rows cover every enabled and checked combination.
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

  public ColorStateList tintList;
  public boolean useMaterialThemeColors;

  public MaterialCheckBox(Context context, AttributeSet attrs) {
    super(
        v6.a_2.a(context, attrs, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox), attrs,
        R.attr.checkboxStyle);

    context = getContext();
    TypedArray attr = p_2.d(context, attrs, c_2.H, R.attr.checkboxStyle,
        R.style.Widget_MaterialComponents_CompoundButton_CheckBox);
    if (attr.hasValue(0)) {
      n0.c_2.c(this, o6.c_2.a(context, attr, 0));
    }
    // Defaults to false when the attribute is absent. The tint itself is applied only on attach.
    useMaterialThemeColors = attr.getBoolean(1, false);
    attr.recycle();
  }

  /**
   * Built once and cached in tintList, so theme colours read on the first call are reused
   * afterwards.
   */
  private ColorStateList getMaterialThemeColorsTintList() {
    if (tintList == null) {
      int[] colorList = new int[STATE_LIST.length];
      int compatSelectableColor = d_2.g(this, R.attr.colorControlActivated);
      int surfaceColor = d_2.g(this, R.attr.colorSurface);
      int compatDefaultColor = d_2.g(this, R.attr.colorOnSurface);

      // Only enabled and checked uses colorControlActivated at 1.0. Enabled and unchecked uses
      // 0.54, and both disabled states use 0.38.
      colorList[0] = d_2.h(surfaceColor, compatSelectableColor, 1.0f);
      colorList[1] = d_2.h(surfaceColor, compatDefaultColor, 0.54f);
      colorList[2] = d_2.h(surfaceColor, compatDefaultColor, 0.38f);
      colorList[3] = d_2.h(surfaceColor, compatDefaultColor, 0.38f);
      tintList = new ColorStateList(STATE_LIST, colorList);
    }
    return tintList;
  }

  @Override public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Only applies when n0.c_2.b returns null, so it does not run over a tint taken from attribute
    // 0 in the constructor.
    if (useMaterialThemeColors && n0.c_2.b(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    n0.c_2.c(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
  }
}
