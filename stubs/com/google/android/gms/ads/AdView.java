package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import v3.c_2;
import v3.e_2;

/**
 * Stand-in for the Google Mobile Ads SDK's banner view: a plain view that loads through the request
 * (see v3.e_2), tells its listener, and shows a word where a loaded ad goes.
 */
public final class AdView extends TextView {
    private c_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void a(e_2 request) {
        request.load(getContext(), error -> {
            if (error == null) {
                setText("Ad");
                listener.d();
            } else {
                listener.b(error);
            }
        });
    }
}
