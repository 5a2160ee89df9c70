/*
 * Supplies decryption material and AES decryption to other classes. When the class loads, the
 * native library is loaded first, and then four strings from it are Base64-decoded into two key
 * and iv pairs. decrypt uses key and iv, while sharedKey and sharedIv are read directly by
 * ConversationDetailsActivity to decrypt transcripts.
 */
package quamenex.spokenenglishcake.helloenglishlearningspeaking.adapter;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ConversationSentenceAdapter {

    // The native library must be loaded before the fields below call into it
    static {
        System.loadLibrary("native-lib");
    }

    public static final String sharedIv = new String(Base64.decode(getAdapter1(), Base64.DEFAULT));
    public static final String iv = new String(Base64.decode(getAdapter3(), Base64.DEFAULT));
    public static final String sharedKey = new String(Base64.decode(getAdapter2(), Base64.DEFAULT));
    public static final String key = new String(Base64.decode(getAdapter4(), Base64.DEFAULT));

    /**
     * Decrypts Base64 ciphertext with AES/CBC and PKCS5 padding. Any failure, such as bad Base64,
     * wrong padding or an unavailable cipher, prints the stack trace and returns null.
     */
    public static String decrypt(String base64Encrypted) {
        try {
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes("UTF-8"));
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);

            byte[] original = cipher.doFinal(Base64.decode(base64Encrypted, Base64.DEFAULT));

            // The decrypted bytes are turned into text with the platform default charset.
            return new String(original);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    public static native String getAdapter1();
    public static native String getAdapter2();
    public static native String getAdapter3();
    public static native String getAdapter4();
}
