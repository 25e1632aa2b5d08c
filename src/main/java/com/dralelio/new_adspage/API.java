/*
 * Public static fields hold the settings the ad page code reads: the package and activity class
 * name of the app that hosts it, a flag, FB placement IDs, a privacy-policy Uri, and the local ad
 * service endpoints. None of the fields is final, so any code can reassign them at runtime, and
 * later readers see the change.
 */
package com.dralelio.new_adspage;

import android.net.Uri;

public class API {
    public static String PACKAGE_NAME = "tws.photovid.editermaker";
    /**
     * The value is fully qualified and begins with PACKAGE_NAME, so it points at the MainActivity
     * class in this same app.
     */
    public static String CLASS_NAME = "tws.photovid.editermaker.MainActivity";
    public static boolean  ADCONST = true;


    public static String FB_INTRESTITIAL_AD_PUB_ID = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static String FB_NATIVE_PUB_ID = "YOUR_FB_NATIVE_PLACEMENT_ID";
    public static String FB_BANNER_PUB_ID =  "YOUR_FB_BANNER_PLACEMENT_ID";

    /**
     * Uri.parse runs once, during class initialization, the first time any member of API is used.
     */
    public static Uri  PRIVACY_POLICY = Uri.parse("http://studio.example/2017/08/privacy-policy.html");

    //LocalAds variables
    public static String IP = "203.0.113.10";
    /**
     * These eight endpoints share the api folder under the base path held in APICATPATH, while
     * APIALLADS and APIDOWNLOADCOUNT use a separate service folder.
     */
    public static String APICAT = "http://adservice.example/localads/web/api/show_categories.php";
    public static String APISUBCAT = "http://adservice.example/localads/web/api/show_sub_categories.php";
    public static String APIHOTFET = "http://adservice.example/localads/web/api/hot_fet.php";
    public static String APIHBANNER = "http://adservice.example/localads/web/api/bannerad.php";
    public static String APICATWISEAPP ="http://adservice.example/localads/web/api/show_application.php";
    public static String APITOPAPPS = "http://adservice.example/localads/web/api/show_topapps.php";
    public static String APIMOREHOT = "http://adservice.example/localads/web/api/morehotapps.php";
    public static String APIMOREEPICKS= "http://adservice.example/localads/web/api/moreepicks.php";
    public static String APIALLADS= "http://adservice.example/prank_adservice/getallads.php";
    public static String APICATPATH = "http://adservice.example/localads/web/";
    public static String APIDOWNLOADCOUNT = "http://adservice.example/prank_adservice/updatedownloadcount.php";
}
