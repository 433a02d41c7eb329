/*
 * Lets the user choose an MPIN by typing it twice. The check happens only on the device, and the
 * value is stored in the session with no server call. Submit tests, in order, for an empty MPIN,
 * an empty confirmation and a mismatch, showing a toast for the first that fails. On success, a
 * dialog confirms, and its Ok button closes the screen.
 */
package com.cp.royalgroup.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mpin)
        mContext = this
        activity = this
        binding.submitButton.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the toolbar and contact footer are set up again when returning
        // from another screen.
        showFrame(binding.topToolbar, binding.ContactFooter)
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
                    // The trimmed MPIN overwrites any value stored before.
                    sessionManager.setValuesSession(SessionManager.KEY_MPIN, binding.Mpin.text.toString().trim())
                    SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText("Success")
                        .setContentText("MPIN set successfully")
                        .setConfirmText("Ok")
                        .setConfirmClickListener {
                            // Dismissing before finish avoids leaving the dialog's window attached
                            // to a finished activity.
                            it.dismiss()
                            finish()
                        }.show()
                }
            }
        }
    }

}
