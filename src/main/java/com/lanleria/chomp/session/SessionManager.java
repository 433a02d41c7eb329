package com.lanleria.chomp.session;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

/**
 * The user's session and the server settings, kept in SharedPreferences. The Application builds
 * the one instance; everything else reads it through {@link #getInstance()} or {@link #instance}.
 */
public class SessionManager {

    public static final String KEY_TOKEN = "token";
    public static final String KEY_USERID = "user_id";
    public static final String KEY_Full_Name = "full_name";
    public static final String KEY_USERNAME = "user_name";
    public static final String KEY_point = "point";
    public static final String KEY_MPIN = "mpin";
    public static final String KEY_PHONENUMBER = "phone_number";
    public static final String KEY_WHATSAPPNUMBER = "whatsapp_number";
    public static final String KEY_headerPhone = "header_phone";
    public static final String KEY_Option = "option";
    public static final String KEY_sidebar = "sidebar";

    private static final String PREF_NAME = "session";

    public static SessionManager instance;

    private final SharedPreferences preferences;

    public SessionManager(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // The last manager built becomes the shared one. Until a manager is built, getInstance()
        // and instance are null.
        instance = this;
    }

    public static SessionManager getInstance() {
        return instance;
    }

    @Nullable
    public String getValuesSession(String key) {
        // Null for a key never written or removed by logout(), so callers must handle null.
        return preferences.getString(key, null);
    }

    public void setValuesSession(String key, String value) {
        // apply() writes to disk in the background, but a following getValuesSession already sees
        // the new value. A null value removes the key.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Forgets the user; the server settings (contact numbers, option, sidebar) stay for the
     * login screen.
     */
    public void logout() {
        // One editor and one apply, so the six user keys are removed together. The phone,
        // WhatsApp, header phone, option and sidebar keys stay.
        preferences.edit()
                .remove(KEY_TOKEN)
                .remove(KEY_USERID)
                .remove(KEY_Full_Name)
                .remove(KEY_USERNAME)
                .remove(KEY_point)
                .remove(KEY_MPIN)
                .apply();
    }
}
