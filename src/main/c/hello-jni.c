/* Stand-in for adsimp's native library "hello-jni": each function returns the system property
 * named "adsimp.<method>" (the Firebase node path of that ad id), or "" when it is unset. */
#include <jni.h>

static jstring setting(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get,
            (*env)->NewStringUTF(env, name), (*env)->NewStringUTF(env, ""));
}

#define SETTING(method) JNIEXPORT jstring JNICALL \
    Java_com_cyvaria_shayariphotoeditor_MoreAppsActivities_adsimp_##method(JNIEnv *env, jclass c) { \
        return setting(env, "adsimp." #method); }

SETTING(SplashActivityInterstitial)
SETTING(Appopen)
SETTING(InterstitialFB)
SETTING(BannerFB)
SETTING(ImageEditorActFBInterstitial)
SETTING(NativeAds)
