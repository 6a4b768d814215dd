package kotlin.jvm.internal;

final class u {
    private u() {
    }
}
