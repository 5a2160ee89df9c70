// Stand-in for com.google.android.gms.common.internal.Preconditions (obfuscated c.b.b.a.d.n.m): f = checkNotNull.
package c.b.b.a.d.n;

public class m {
    public static <T> T f(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
