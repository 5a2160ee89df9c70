// Stand-in for com.google.android.ump.ConsentInformation (obfuscated c.b.b.c.c_2): a_2 the update-failure
// listener, b_2 the update-success listener.
package c.b.b.c;

public interface c_2 {
    interface a_2 {
        void a(e formError);
    }

    interface b_2 {
        void a();
    }
}
