package kotlin.v0;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class a extends d_2 {
    private a() {
    }

    public static <T extends Comparable<?>> int a(@Nullable T t, @Nullable T t2) {
        return b.a(t, t2);
    }

    @NotNull
    public static <T extends Comparable<? super T>> Comparator<T> a() {
        return b.a();
    }

    @NotNull
    public static <T extends Comparable<? super T>> Comparator<T> d() {
        return b.d();
    }
}
