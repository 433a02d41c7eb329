/*
 * Drives the password reset screen for a user name passed in by the launching intent. The submit
 * button checks that the two password fields are filled and match. It then sends the user name and
 * the new password to the shared view model. The outcome comes back through
 * resetPasswordMutableLiveData and is handled in handleResult. On success it shows a dialog whose
 * Ok button goes to LoginActivity. The contact header is shown only when the session option is
 * "on".
 */
package com.cp.royalgroup.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.cp.royalgroup.R
import com.cp.royalgroup.databinding.ActivityResetPasswordBinding
import com.cp.royalgroup.model.BaseModelView
import com.cp.royalgroup.pojo.ResetPasswordResponse
import com.cp.royalgroup.util.UtilityMethod
import com.lanleria.chomp.session.SessionManager
import com.letresor.network.ApiResponse

class ResetPasswordActivity : BaseActivity() {
    private var baseViewModel: BaseModelView? = null
    lateinit var mContext: Context
    lateinit var activity: Activity
    /**
     * Stays "0" when the activity starts without extras, and that value is then sent as the user
     * name.
     */
    var username: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password)
        mContext = this
        activity = this
        // If any extras are present, the "username" extra must be among them, or the !! throws.
        if (intent.extras != null) {
            username = intent.getStringExtra("username")!!
        }
        // Must be assigned before setListner, which dereferences it with !!.
        baseViewModel =
            ViewModelProvider(this).get(
                BaseModelView::class.java
            )

        setListner()
        binding.submitButton.setOnClickListener(this)


        binding.contactHeader.findViewById<ImageView>(R.id.ContactCall).setOnClickListener {

            // The session phone number must be present when this is tapped, or the !! throws.
            UtilityMethod.call(
                mContext,
                activity,
                sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)!!
            )
        }

        binding.contactHeader.findViewById<ImageView>(R.id.ContactWhatApp).setOnClickListener {
            UtilityMethod.sendMessage(
                mContext,
                sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)!!
            )
        }
    }

    override fun onStart() {
        super.onStart()

        // A missing option value is not equal to "on", so the header is hidden but keeps its
        // layout space.
        if (sessionManager.getValuesSession(SessionManager.KEY_Option).equals("on")) {
            binding.contactHeader.visibility = View.VISIBLE
        } else {
            binding.contactHeader.visibility = View.INVISIBLE
        }
    }

    lateinit var binding: ActivityResetPasswordBinding

    private fun setListner() {
        baseViewModel!!.resetPasswordMutableLiveData.observe(this) { result: ApiResponse<ResetPasswordResponse> ->
            handleResult(
                result
            )
        }

    }

    private fun handleResult(result: ApiResponse<ResetPasswordResponse>) {

        // Statuses other than error and success are ignored.
        when (result.status) {

            ApiResponse.Status.ERROR_MESSAGE -> {
                UtilityMethod.error_alert(mContext, result.errorMessage.toString())

            }
            ApiResponse.Status.SUCCESS -> {
                // setCancelable is not called here, so the dialog keeps its default cancel
                // behaviour.
                SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                    .setTitleText("Success")
                    .setContentText(result.data!!.status_message)
                    .setConfirmText("Ok")
                    .setConfirmClickListener {
                        it.dismiss()
                        UtilityMethod.goToNextClassWithNoHistory(
                            mContext,
                            activity,
                            LoginActivity::class.java
                        )
                    }.show()

            }
            else -> {
            }
        }

    }


    override fun onClick(view: View?) {
        super.onClick(view)
        // The checks stop at the first failure with a toast. The request is sent only after both
        // fields are filled and match.
        when (view!!.id) {
            R.id.submitButton -> {
                if (UtilityMethod.isNullOrEmpty(binding.Password)) {
                    UtilityMethod.showToast(mContext, "Please enter password")

                } else if (UtilityMethod.isNullOrEmpty(binding.ConfirmPassword)) {
                    UtilityMethod.showToast(mContext, "Please enter confirm password")

                } else if (!UtilityMethod.isPasswordMatch(
                        binding.Password,
                        binding.ConfirmPassword
                    )
                ) {

                    UtilityMethod.showToast(
                        mContext,
                        "Password and confirm password not match"
                    )
                } else {
                    resetPasswordApi()


                }
            }


        }

    }

    /**
     * Only the user name and the trimmed new password are sent; the confirm field is used only for
     * the match check.
     */
    private fun resetPasswordApi() {
        val params = HashMap<String, String>()
        params["user_name"] = "" + username
        params["password"] = "" + binding.Password.text.toString().trim()

        baseViewModel?.resetPasswordApi(params)
    }


}
