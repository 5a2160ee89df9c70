// Stand-in for com.google.android.ump.ConsentForm (obfuscated c.b.b.c.b_2): a_2 = OnConsentFormDismissedListener.
package c.b.b.c;

public interface b_2 {
    interface a_2 {
        void a(e formError);
    }
}
