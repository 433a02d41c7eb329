package com.cp.royalgroup.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Small helpers the screens share: contact, messages, navigation and form checks.
 */
public class UtilityMethod {

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void call(Context context, Activity activity, String number) {
        // ACTION_DIAL needs no CALL_PHONE permission. The number reaches the dialer exactly as
        // given.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    /**
     * Opens a WhatsApp chat with the number.
     */
    public static void sendMessage(Context context, String number) {
        // number is appended without encoding, so it must hold only digits, country code included.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + number));
        // NEW_TASK lets this start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void error_alert(Context context, String message) {
        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Oops...")
                .setContentText(message)
                .show();
    }

    public static void goToNextClass(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /**
     * Starts the screen in a new task and clears the old one, so Back does not return.
     */
    public static void goToNextClassWithNoHistory(Context context, Activity activity, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // CLEAR_TASK takes effect only together with NEW_TASK; both are needed to drop the back
        // stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static boolean isNullOrEmpty(EditText editText) {
        // Input made only of whitespace counts as empty.
        return editText.getText().toString().trim().isEmpty();
    }

    public static boolean isPasswordMatch(EditText password, EditText confirm) {
        // Both sides are trimmed, so leading or trailing spaces never cause a mismatch.
        return password.getText().toString().trim().equals(confirm.getText().toString().trim());
    }
}
