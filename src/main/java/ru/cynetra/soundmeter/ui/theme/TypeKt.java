package ru.cynetra.soundmeter.ui.theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import okio.Okio;

/**
 * Built once at class load. A single `TextStyle` with normal weight and sizes of 16, 24 and 0.5 sp
 * is passed to `Typography`. The trailing ints are Kotlin default-argument masks and must change
 * together with the arguments supplied.
 */
public abstract class TypeKt {
    public static final Typography Typography;

    static {
        FontWeight fontWeight = FontWeight.Normal;
        long sp = Okio.getSp(16);
        long sp2 = Okio.getSp(24);
        long sp3 = Okio.getSp(0.5d);
        Typography = new Typography(new TextStyle(0L, sp, fontWeight, sp3, sp2, 16645977), 32255);
    }
}
