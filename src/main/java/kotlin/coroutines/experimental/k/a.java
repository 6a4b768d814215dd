package kotlin.coroutines.experimental.k;

import kotlin.SinceKotlin;
import kotlin.jvm.b.l;
import kotlin.jvm.b.p;
import kotlin.s0;

import org.jetbrains.annotations.NotNull;

public final class a extends c_2 {
    private a() {
    }

    @SinceKotlin(version = "1.1")
    @NotNull
    public static <T> kotlin.coroutines.experimental.b<s0> a(@NotNull l<? super kotlin.coroutines.experimental.b<? super T>, ? extends Object> receiver, @NotNull kotlin.coroutines.experimental.b<? super T> completion) {
        return b.a(receiver, completion);
    }

    @SinceKotlin(version = "1.1")
    @NotNull
    public static <R, T> kotlin.coroutines.experimental.b<s0> a(@NotNull p<? super R, ? super kotlin.coroutines.experimental.b<? super T>, ? extends Object> receiver, R r, @NotNull kotlin.coroutines.experimental.b<? super T> completion) {
        return b.a(receiver, r, completion);
    }

    @NotNull
    public static Object b() {
        return b.b();
    }
}
