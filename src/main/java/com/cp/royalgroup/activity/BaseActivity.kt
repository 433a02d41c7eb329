/*
 * Base screen that subclasses extend for a shared session handle, one blocking progress dialog and
 * the common top bar, footer and profile menu. onCreate fetches the session singleton, which
 * showFrame and the click handlers then read on each use. showAlrtDialg and dismisAlrtDialog
 * manage the single progress dialog, and onDestroy closes it. showFrame wires a toolbar binding
 * and a footer view to call, WhatsApp, back and a profile popup. It keeps that popup in a field so
 * a later call can close it before building a new one.
 */
package com.cp.royalgroup.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.pedant.SweetAlert.SweetAlertDialog
import com.cp.royalgroup.R
import com.cp.royalgroup.databinding.TopBarLayoutBinding
import com.cp.royalgroup.util.UtilityMethod
import com.lanleria.chomp.session.SessionManager
import dmax.dialog.SpotsDialog

open class BaseActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate, so a subclass must call super.onCreate before reading it; the !! there
     * throws if the singleton is not available.
     */
    lateinit var sessionManager: SessionManager
    private lateinit var spotsDialog: SpotsDialog
    private var onsetting: onSettingChange? = null
    private var framePopup: PopupWindow? = null
    interface onSettingChange {
        fun onChange(point: String)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses that set their own content view after super.onCreate, as ChartActivity does,
        // replace this layout.
        setContentView(R.layout.activity_base)
        sessionManager = SessionManager.getInstance()!!
    }

    fun showAlrtDialg(context: Context?) {
        // Each call builds a new dialog and replaces the reference, so the one shown before is
        // dismissed first.
        dismisAlrtDialog()
        spotsDialog = SpotsDialog(context, "Please wait...", R.style.Custom)
        // Not cancelable, so back or an outside tap can't close it; only dismisAlrtDialog does.
        spotsDialog.setCancelable(false)
        if (!spotsDialog.isShowing) spotsDialog.show()
    }

    /**
     * Calling this before showAlrtDialg does nothing, because spotsDialog is still unassigned.
     */
    fun dismisAlrtDialog() {
        if (::spotsDialog.isInitialized && spotsDialog.isShowing) spotsDialog.dismiss()
    }

    override fun onDestroy() {
        // Closed before super.onDestroy so the progress dialog is not left showing over a finished
        // activity.
        dismisAlrtDialog()
        super.onDestroy()
    }

    /**
     * Does nothing here; subclasses that register this activity as a click listener override it.
     */
    override fun onClick(v: View?) {
    }

    fun setchangeListener(onsetting: onSettingChange){
        this.onsetting = onsetting
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * The frame of the screens the drawer opens, as the other screens build it in their own
     * onStart: the title with the points, the call and WhatsApp buttons (shown when the setting
     * "other" is "on"), back, and the profile popup (profile, history, transactions, logout).
     */
    fun showFrame(toolbar: TopBarLayoutBinding, footer: View) {
        val call = View.OnClickListener {
            UtilityMethod.call(this, this, sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)!!)
        }
        val whatsApp = View.OnClickListener {
            UtilityMethod.sendMessage(this, sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)!!)
        }
        toolbar.contactCall.setOnClickListener(call)
        footer.findViewById<ImageView>(R.id.ContactCall1).setOnClickListener(call)
        toolbar.contactWhatApp.setOnClickListener(whatsApp)
        footer.findViewById<ImageView>(R.id.ContactWhatApp1).setOnClickListener(whatsApp)
        toolbar.topBarBack.setOnClickListener { onBackPressed() }
        toolbar.toolbarTitle.text = "Welcome : " + sessionManager.getValuesSession(SessionManager.KEY_Full_Name) +
            " \n Point :" + sessionManager.getValuesSession(SessionManager.KEY_point)
        // A null value, or anything other than exactly "on" with matching case, hides the call and
        // WhatsApp buttons and the footer; INVISIBLE keeps their space in the layout.
        val shown = if (sessionManager.getValuesSession(SessionManager.KEY_Option).equals("on")) View.VISIBLE else View.INVISIBLE
        toolbar.contactCall.visibility = shown
        toolbar.contactWhatApp.visibility = shown
        footer.visibility = shown

        val layout = layoutInflater.inflate(R.layout.layout_popup_profile, null)
        layout.findViewById<View>(R.id.llMenu_profile).visibility =
            if (sessionManager.getValuesSession(SessionManager.KEY_sidebar).equals("on")) View.VISIBLE else View.GONE
        // Closes the popup from an earlier call before the field is overwritten; the handlers
        // below capture the local popup, so each acts on the one built in this call.
        framePopup?.dismiss()
        val popup = PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        framePopup = popup
        // Each menu item opens its screen and then closes the popup.
        val menu = mapOf(R.id.menu_profile to ProfileActivity::class.java, R.id.menu_history to BalanceSheetActivity::class.java,
            R.id.menu_transaction to TransactionHistory::class.java)
        for ((id, screen) in menu) {
            layout.findViewById<TextView>(id).setOnClickListener {
                UtilityMethod.goToNextClass(this, screen)
                popup.dismiss()
            }
        }
        layout.findViewById<TextView>(R.id.menu_logout).setOnClickListener {
            // The popup closes at once while this dialog stays open. On Logout the session is
            // cleared before LoginActivity opens without history, and finish closes this screen
            // too.
            val dialog = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Are you sure?")
                .setContentText("You want to logout")
                .setConfirmText("Logout")
                .setCancelText("Cancel")
                .setCancelClickListener { sDialog -> sDialog.dismissWithAnimation() }
                .setConfirmClickListener { sDialog ->
                    sessionManager.logout()
                    UtilityMethod.goToNextClassWithNoHistory(this, this, LoginActivity::class.java)
                    sDialog.dismissWithAnimation()
                    finish()
                }
            // Not cancelable, so only the Logout or Cancel button closes it.
            dialog.setCancelable(false)
            dialog.show()
            popup.dismiss()
        }
        toolbar.headerProfile.setOnClickListener {
            // A tap while the popup is shown closes it; otherwise it opens below the profile icon,
            // shifted left by 153 pixels.
            if (popup.isShowing) popup.dismiss() else popup.showAsDropDown(toolbar.headerProfile, -153, 0)
        }
    }
}
