package com.cp.royalgroup.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import cn.pedant.SweetAlert.SweetAlertDialog
import com.cp.royalgroup.R
import com.cp.royalgroup.databinding.ActivityMpinBinding
import com.cp.royalgroup.util.UtilityMethod
import com.lanleria.chomp.session.SessionManager

/**
 * Sets the user's 4-digit MPIN (the fields take at most 4 digits) and keeps it in the session.
 */
class MpinActivity : BaseActivity() {
    lateinit var binding: ActivityMpinBinding
    lateinit var mContext: Context
    lateinit var activity: Activity
    lateinit var mypopupWindow: PopupWindow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mpin)
        mContext = this
        activity = this
        binding.submitButton.setOnClickListener(this)
        binding.ContactFooter.findViewById<ImageView>(R.id.ContactCall1).setOnClickListener {
            UtilityMethod.call(mContext, activity, sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)!!)
        }
        binding.ContactFooter.findViewById<ImageView>(R.id.ContactWhatApp1).setOnClickListener {
            UtilityMethod.sendMessage(mContext, sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)!!)
        }
        binding.topToolbar.contactCall.setOnClickListener {
            UtilityMethod.call(mContext, activity, sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)!!)
        }
        binding.topToolbar.contactWhatApp.setOnClickListener {
            UtilityMethod.sendMessage(mContext, sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)!!)
        }
        binding.topToolbar.topBarBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        binding.topToolbar.toolbarTitle.text = "Welcome : " + sessionManager.getValuesSession(
            SessionManager.KEY_Full_Name) + " \n Point :" + sessionManager.getValuesSession(SessionManager.KEY_point)
        if (sessionManager.getValuesSession(SessionManager.KEY_Option).equals("on")) {
            binding.topToolbar.contactCall.visibility = View.VISIBLE
            binding.topToolbar.contactWhatApp.visibility = View.VISIBLE
            binding.ContactFooter.visibility = View.VISIBLE
        } else {
            binding.topToolbar.contactCall.visibility = View.INVISIBLE
            binding.topToolbar.contactWhatApp.visibility = View.INVISIBLE
            binding.ContactFooter.visibility = View.INVISIBLE
        }
        showMenuPopup()
        binding.topToolbar.headerProfile.setOnClickListener {
            if (mypopupWindow.isShowing) {
                mypopupWindow.dismiss()
            } else {
                mypopupWindow.showAsDropDown(binding.topToolbar.headerProfile, -153, 0)
            }
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view!!.id) {
            R.id.submitButton -> {
                if (UtilityMethod.isNullOrEmpty(binding.Mpin)) {
                    UtilityMethod.showToast(mContext, "Please enter MPIN")
                } else if (UtilityMethod.isNullOrEmpty(binding.ConfirmMpin)) {
                    UtilityMethod.showToast(mContext, "Please enter confirm MPIN")
                } else if (!UtilityMethod.isPasswordMatch(binding.Mpin, binding.ConfirmMpin)) {
                    UtilityMethod.showToast(mContext, "MPIN and confirm MPIN not match")
                } else {
                    sessionManager.setValuesSession(SessionManager.KEY_MPIN, binding.Mpin.text.toString().trim())
                    SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText("Success")
                        .setContentText("MPIN set successfully")
                        .setConfirmText("Ok")
                        .setConfirmClickListener {
                            it.dismiss()
                            finish()
                        }.show()
                }
            }
        }
    }

    private fun showMenuPopup() {
        val inflater = mContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout: View = inflater.inflate(R.layout.layout_popup_profile, null)
        val menu_profile = layout.findViewById<TextView>(R.id.menu_profile)
        val menu_history = layout.findViewById<TextView>(R.id.menu_history)
        val menu_transaction = layout.findViewById<TextView>(R.id.menu_transaction)
        val menu_logout = layout.findViewById<TextView>(R.id.menu_logout)
        val llMenu_profile = layout.findViewById<LinearLayoutCompat>(R.id.llMenu_profile)
        if (sessionManager.getValuesSession(SessionManager.KEY_sidebar).equals("on")) {
            llMenu_profile.visibility = View.VISIBLE
        } else {
            llMenu_profile.visibility = View.GONE
        }
        mypopupWindow = PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        menu_profile.setOnClickListener {
            UtilityMethod.goToNextClass(mContext, ProfileActivity::class.java)
            mypopupWindow.dismiss()
        }
        menu_history.setOnClickListener {
            UtilityMethod.goToNextClass(mContext, BalanceSheetActivity::class.java)
            mypopupWindow.dismiss()
        }
        menu_transaction.setOnClickListener {
            UtilityMethod.goToNextClass(mContext, TransactionHistory::class.java)
            mypopupWindow.dismiss()
        }
        menu_logout.setOnClickListener {
            val dialog = SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Are you sure?")
                .setContentText("You want to logout")
                .setConfirmText("Logout")
                .setCancelText("Cancel")
                .setCancelClickListener { sDialog -> sDialog.dismissWithAnimation() }
                .setConfirmClickListener { sDialog ->
                    sessionManager.logout()
                    UtilityMethod.goToNextClassWithNoHistory(mContext, activity, LoginActivity::class.java)
                    sDialog.dismissWithAnimation()
                    finish()
                }
            dialog.setCancelable(false)
            dialog.show()
            mypopupWindow.dismiss()
        }
    }
}
