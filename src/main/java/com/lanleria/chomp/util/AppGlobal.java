/*
 * Holds app-wide static values: string keys, notification ids, a topic name, and mutable shared
 * state for the location and its permission flag. Most key strings are not final, so any class can
 * reassign them and every later reader sees the new value.
 */
package com.lanleria.chomp.util;

public class AppGlobal {



    public static final String TOPIC_GLOBAL = "global";
    // id to handle the notification in the notification tray
    public static final int NOTIFICATION_ID = 100;
    /**
     * Kept distinct from NOTIFICATION_ID, since Android replaces a tray notification when another
     * is posted with the same id.
     */
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;

    public static final String SHARED_PREF = "ah_firebase";

    public static String EMAIL = "email";
    public static String ISLOCATION  = "isLocation";

    /**
     * Starts false and resets with the process, since it is plain static state.
     */
    public static boolean isLocationPermission = false;

    public static String DeviceType = "Android";
    public static String STORE_ID = "storeid";
    public static String STORE_Name = "storename";
    public static String STORE_Image = "storeimage";
    public static String STORE_Address = "storeAddress";
    public static String OrderId =  "orderid";
    /**
     * Differs from OrderId only in case, so the two are separate keys.
     */
    public static String ORDERID =  "ORDERID";
    public static String Amount  =  "amount";
    public static String PickUp  =  "pickuptime";
    public static String Coupon_ID  =  "couponId";
    public static String Store_Lat  =  "lat";
    public static String Store_LANG =  "lang";
    /**
     * Both coordinates read 0.0 until assigned, so an unset value looks like a real point at 0,0.
     */
    public static double LATITUDE = 0.0;
    public static double LONGITUDE = 0.0;
    public static String SELECTED_CATOGARYID = "selectedCatogary";
    public static String SELECTED_CATOGARYName = "selectedCatogaryname";


    // Push Notification
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String PUSH_NOTIFICATION = "pushNotification";

    public static String Notifaction_id = "notifaction_id";
    public static String Notifaction_payload = "notifaction_payload";

    public static String headerContent = "headercontent";


}
