/*
 * Holds six strings, each read once through a native method when the class first initializes.
 * AppOpenManager and StartActivity pass three of them to Firebase as the locations of ad unit ids.
 * If the library cannot load, the class fails to initialize.
 */
package com.cyvaria.shayariphotoeditor.MoreAppsActivities;

public class adsimp {

    static {
        // Static initializers run in text order, so the library is loaded before any native call
        // below.
        System.loadLibrary("hello-jni");}

    public static final String splashInterstitialId = SplashActivityInterstitial();

    public static native String SplashActivityInterstitial();


    public static final String appOpenId = Appopen();

    public static native String Appopen();


    public static final String interstitialId = InterstitialFB();

    public static native String InterstitialFB();


    public static final String bannerId = BannerFB();

    public static native String BannerFB();


    public static final String editorInterstitialId = ImageEditorActFBInterstitial();

    public static native String ImageEditorActFBInterstitial();


    public static final String nativeAdId = NativeAds();

    public static native String NativeAds();

}
