package app.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.lanrorex.bizlib.R;

import f.c.a.a.e_2;
import f.c.a.a.t;

public class TitleBarStyle extends f.i.a.e.a_2 {
    public TitleBarStyle(Context context) {
        super(context);
    }

    @Override
    public int a() {
        // Title bar height comes from the title_bar_height dimension in pixels, rounded by
        // getDimensionPixelOffset.
        return r().getResources().getDimensionPixelOffset(R.dimen.title_bar_height);
    }

    @Override
    public Drawable getBackground() {
        return t.a(R.color.white);
    }

    @Override
    public Drawable p() {
        return null;
    }

    @Override
    public Drawable o() {
        return null;
    }

    @Override
    public int c() {
        // Same dark grey as e(); change both together to keep the bar's colours consistent.
        return e_2.a(com.lanrorex.manage.R.color.color_FF3B3B3B);
    }

    @Override
    public Drawable l() {
        return t.a(com.lanrorex.manage.R.drawable.btn_back);
    }

    @Override
    public float n() {
        return q(18);
    }

    @Override
    public float h() {
        return q(14);
    }

    @Override
    public int e() {
        return e_2.a(com.lanrorex.manage.R.color.color_FF3B3B3B);
    }

    @Override
    public Drawable g() {
        // Opaque light grey, since alpha is 0xFF.
        return new ColorDrawable(0xFFECECEC);
    }

    @Override
    public int f() {
        return 0;
    }

    @Override
    public boolean j() {
        return false;
    }
}
