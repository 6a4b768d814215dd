package kotlin.x0;

import kotlin.SinceKotlin;

public final class b extends d_2 {
    public static final double a = 2.718281828459045d;
    public static final double b = 3.141592653589793d;

    private b() {
    }

    @SinceKotlin(version = "1.2")
    public static void a() {
    }

    @SinceKotlin(version = "1.2")
    public static void b() {
    }
}
