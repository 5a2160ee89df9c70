/*
 * native-lib: the app's own key material for its database text. Each function returns Base64 of a
 * 16-character value: getAdapter1 sharedIv, getAdapter2 sharedKey (conversation dialogues),
 * getAdapter3 iv, getAdapter4 key (everyday and more sentences). These are not the values the
 * ad-unit strings in the code were made with, so those decrypt to null.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_quamenex_spokenenglishcake_helloenglishlearningspeaking_adapter_ConversationSentenceAdapter_getAdapter1(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "Y2FrZVNoYXJlZEl2MjAyNA==");
}

JNIEXPORT jstring JNICALL
Java_quamenex_spokenenglishcake_helloenglishlearningspeaking_adapter_ConversationSentenceAdapter_getAdapter2(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "Y2FrZVNoYXJlZEtleTAyNA==");
}

JNIEXPORT jstring JNICALL
Java_quamenex_spokenenglishcake_helloenglishlearningspeaking_adapter_ConversationSentenceAdapter_getAdapter3(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "Y2FrZUxlc3Nvbkl2MjAyNA==");
}

JNIEXPORT jstring JNICALL
Java_quamenex_spokenenglishcake_helloenglishlearningspeaking_adapter_ConversationSentenceAdapter_getAdapter4(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "Y2FrZUxlc3NvbktleTAyNA==");
}
