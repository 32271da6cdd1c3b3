// Stand-in for the AdMob SDK (an ad service, not rebuilt): see README.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private final AdSize size;

    public AdView(Activity activity, AdSize size, String publisherId) {
        super(activity);
        this.size = size;
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension((int) (size.width * density), (int) (size.height * density));
    }

    /** Shows the placeholder banner. */
    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
        setText("Ad");
    }

    /** Clears the banner. */
    public void destroy() {
        setBackground(null);
        setText(null);
    }
}
