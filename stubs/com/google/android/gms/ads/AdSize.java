package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's ad size: a width and a height in dp; FLUID is the fluid size. */
public final class AdSize {
    public static final AdSize FLUID = new AdSize(-3, -4);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
