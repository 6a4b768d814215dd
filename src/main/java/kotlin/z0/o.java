package kotlin.z0;

import org.jetbrains.annotations.NotNull;

public final class o extends r {
    private o() {
    }

    public static int a(int value, int minimumValue) {
        return r.a(value, minimumValue);
    }

    public static int a(int value, int minimumValue, int maximumValue) {
        return r.a(value, minimumValue, maximumValue);
    }

    @NotNull
    public static i a(@NotNull i progression, int step) {
        return r.a(progression, step);
    }

    public static int b(int value, int maximumValue) {
        return r.b(value, maximumValue);
    }

    public static long b(long value, long maximumValue) {
        return r.b(value, maximumValue);
    }

    @NotNull
    public static i c(int value, int to) {
        return r.c(value, to);
    }

    @NotNull
    public static k d(int value, int to) {
        return r.d(value, to);
    }
}
