package kotlin.jvm.internal;

import java.util.Arrays;
import java.util.Collections;

import kotlin.SinceKotlin;

public class l0 {
    private static final m0 a;
    static final String b = " (Kotlin reflection is not available)";
    private static final kotlin.reflect.c_2[] c;

    static {
        m0 factory = null;
        try {
            factory = (m0) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // full reflection is not on the classpath; the default factory is used instead
        }
        a = factory == null ? new m0() : factory;
        c = new kotlin.reflect.c_2[0];
    }

    public static kotlin.reflect.c_2 a(Class jClass) {
        return a.a(jClass);
    }

    public static kotlin.reflect.c_2 b(Class jClass) {
        return a.b(jClass);
    }

    public static kotlin.reflect.e_2 c(Class jClass, String moduleName) {
        return a.c(jClass, moduleName);
    }

    @SinceKotlin(version = "1.4")
    public static kotlin.reflect.o d(Class jType) {
        return a.a(b(jType), Collections.emptyList(), false);
    }

    public static kotlin.reflect.c_2 a(Class jClass, String internalName) {
        return a.a(jClass, internalName);
    }

    public static kotlin.reflect.c_2 b(Class jClass, String internalName) {
        return a.b(jClass, internalName);
    }

    @SinceKotlin(version = "1.4")
    public static kotlin.reflect.o c(Class jType) {
        return a.a(b(jType), Collections.emptyList(), true);
    }

    public static kotlin.reflect.c_2[] a(Class[] jClasses) {
        int length = jClasses.length;
        if (length == 0) {
            return c;
        }
        kotlin.reflect.c_2[] array = new kotlin.reflect.c_2[length];
        for (int i = 0; i < length; i++) {
            array[i] = b(jClasses[i]);
        }
        return array;
    }

    @SinceKotlin(version = "1.4")
    public static kotlin.reflect.o b(Class jType, kotlin.reflect.q argument) {
        return a.a(b(jType), Collections.singletonList(argument), false);
    }

    @SinceKotlin(version = "1.4")
    public static kotlin.reflect.o b(Class jType, kotlin.reflect.q argument1, kotlin.reflect.q argument2) {
        return a.a(b(jType), Arrays.asList(new kotlin.reflect.q[]{argument1, argument2}), false);
    }

    @SinceKotlin(version = "1.4")
    public static kotlin.reflect.o b(Class jType, kotlin.reflect.q... arguments) {
        return a.a(b(jType), kotlin.collections.j.H(arguments), false);
    }

    @SinceKotlin(version = "1.1")
    public static String a(Lambda lambda) {
        return a.a(lambda);
    }

    @SinceKotlin(version = "1.3")
    public static String a(a0 functionBase) {
        return l0.a.a(functionBase);
    }

    public static kotlin.reflect.f a(FunctionReference f) {
        return a.a(f);
    }

    public static kotlin.reflect.l a(PropertyReference0 p) {
        return a.a(p);
    }

    public static kotlin.reflect.h a(MutablePropertyReference0 p) {
        return a.a(p);
    }

    public static kotlin.reflect.m a(PropertyReference1 p) {
        return a.a(p);
    }

    public static kotlin.reflect.i a(MutablePropertyReference1 p) {
        return a.a(p);
    }

    public static kotlin.reflect.n a(PropertyReference2 p) {
        return a.a(p);
    }

    public static kotlin.reflect.j a(MutablePropertyReference2 p) {
        return a.a(p);
    }

    @SinceKotlin(version = "1.4")
    public static kotlin.reflect.o a(Class jType, kotlin.reflect.q argument) {
        return a.a(b(jType), Collections.singletonList(argument), true);
    }

    @SinceKotlin(version = "1.4")
    public static kotlin.reflect.o a(Class jType, kotlin.reflect.q argument1, kotlin.reflect.q argument2) {
        return a.a(b(jType), Arrays.asList(new kotlin.reflect.q[]{argument1, argument2}), true);
    }

    @SinceKotlin(version = "1.4")
    public static kotlin.reflect.o a(Class jType, kotlin.reflect.q... arguments) {
        return a.a(b(jType), kotlin.collections.j.H(arguments), true);
    }
}
