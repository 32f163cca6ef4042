package android.support.v4.c;

import android.graphics.Paint;
import android.os.Build;
import android.view.View;

public class l {
    static w a;

    static {
        // Levels are tested from newest down, so the first match wins. The implementation is
        // picked once, when the class loads, and kept for the life of the process.
        if (Build.VERSION.SDK_INT >= 21) {
            a = new v();
        } else if (Build.VERSION.SDK_INT >= 19) {
            a = new u_2();
        } else if (Build.VERSION.SDK_INT >= 17) {
            a = new s();
        } else if (Build.VERSION.SDK_INT >= 16) {
            a = new r();
        } else if (Build.VERSION.SDK_INT >= 14) {
            a = new q();
        } else if (Build.VERSION.SDK_INT >= 11) {
            a = new p();
        } else if (Build.VERSION.SDK_INT >= 9) {
            a = new o();
        } else if (Build.VERSION.SDK_INT >= 7) {
            a = new n();
        } else {
            a = new m();
        }
    }

    /**
     * Every static method here forwards to a, so its behaviour follows the SDK branch chosen
     * above.
     */
    public static int a(View view) {
        return a.a(view);
    }

    public static void a(View view, int i, Paint paint) {
        a.a(view, i, paint);
    }

    public static void a(View view, boolean z) {
        a.a(view, z);
    }

    public static boolean b(View view) {
        return a.b(view);
    }
}
