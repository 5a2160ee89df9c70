// Stand-in for com.google.android.ump.FormError (obfuscated c.b.b.c.e): a the error code, b the message.
package c.b.b.c;

public class e {
    public int a;
    public String b;
}
