/*
 * Serves as the launcher screen: it signs the user in and keeps the app settings in the session
 * current. Each onStart draws the contact header from stored values and then requests settings.
 * When settings arrive, they are written to the session and the header is drawn again with the new
 * values. Login sends the user name and password. On success it stores id, token, name and user
 * name, then moves to DashBoardActivity. The register and forgot-password links only open their
 * screens.
 */
package com.cp.royalgroup.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.cp.royalgroup.R
import com.cp.royalgroup.databinding.ActivityLoginBinding
import com.cp.royalgroup.model.BaseModelView
import com.cp.royalgroup.pojo.LoginResponse
import com.cp.royalgroup.pojo.SettingResponse
import com.cp.royalgroup.util.UtilityMethod
import com.lanleria.chomp.session.SessionManager
import com.letresor.network.ApiResponse

/**
 * Login screen, the launcher. On success the session keeps the user and DashBoardActivity opens.
 */
class LoginActivity : BaseActivity() {
   /**
    * Assigned in onCreate before setListner, whose !! calls need it to be set.
    */
   private var baseViewModel: BaseModelView? = null
   lateinit var mContext: Context
   lateinit var activity: Activity
   lateinit var binding: ActivityLoginBinding

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
      mContext = this
      activity = this
      baseViewModel = ViewModelProvider(this).get(BaseModelView::class.java)
      setListner()
      binding.loginButton.setOnClickListener(this)
      binding.createAccount.setOnClickListener(this)
      binding.forgotPassword.setOnClickListener(this)

      // Reads the number at tap time, so it uses the latest stored settings. The !! throws if no
      // settings reply has stored one.
      binding.contactHeader.findViewById<ImageView>(R.id.ContactCall).setOnClickListener {
         UtilityMethod.call(mContext, activity, sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)!!)
      }

      binding.contactHeader.findViewById<ImageView>(R.id.ContactWhatApp).setOnClickListener {
         UtilityMethod.sendMessage(mContext, sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)!!)
      }
   }

   override fun onStart() {
      super.onStart()
      // The header is drawn first from what an earlier run stored, and again once settingApi's
      // reply has been saved.
      showContactHeader()
      settingApi()
   }

   private fun showContactHeader() {
      // Shows the header only for the exact value "on"; a missing value hides it but keeps its
      // space.
      if (sessionManager.getValuesSession(SessionManager.KEY_Option).equals("on")) {
         binding.contactHeader.visibility = View.VISIBLE
      } else {
         binding.contactHeader.visibility = View.INVISIBLE
      }
      binding.contactHeader.findViewById<TextView>(R.id.PhoneNumberTop2)
         .setText(sessionManager.getValuesSession(SessionManager.KEY_headerPhone))
   }

   private fun setListner() {
      baseViewModel!!.loginMutableLiveData.observe(this) { result: ApiResponse<LoginResponse> ->
         handleResult(result)
      }
      baseViewModel!!.settingMutableLiveData.observe(this) { result: ApiResponse<SettingResponse> ->
         handleResultSetting(result)
      }
   }

   /** Stores the settings under the keys the dashboard reads when it starts. */
   private fun handleResultSetting(result: ApiResponse<SettingResponse>) {
      when (result.status) {
         ApiResponse.Status.SUCCESS -> {
            // Only the first settings record is used; an empty list throws here.
            val setting = result.data!!.data.get(0)
            sessionManager.setValuesSession(SessionManager.KEY_WHATSAPPNUMBER, setting.whatsapp)
            sessionManager.setValuesSession(SessionManager.KEY_PHONENUMBER, setting.call)
            sessionManager.setValuesSession(SessionManager.KEY_Option, setting.other)
            sessionManager.setValuesSession(SessionManager.KEY_sidebar, setting.sidebar)
            sessionManager.setValuesSession(SessionManager.KEY_point, setting.point)
            sessionManager.setValuesSession(SessionManager.KEY_headerPhone, setting.mobile)
            // Redrawn here because onStart drew the header before these values were saved.
            showContactHeader()
         }
         ApiResponse.Status.ERROR_MESSAGE -> UtilityMethod.showToast(mContext, result.errorMessage.toString())
         else -> {
         }
      }
   }

   private fun handleResult(result: ApiResponse<LoginResponse>) {
      when (result.status) {
         ApiResponse.Status.ERROR_MESSAGE -> {
            UtilityMethod.error_alert(mContext, result.errorMessage.toString())
         }
         ApiResponse.Status.SUCCESS -> {
            // All four values are saved before navigating, so they are already in the session when
            // the next screen starts.
            val data = result.data!!.data
            sessionManager.setValuesSession(SessionManager.KEY_USERID, data.id)
            sessionManager.setValuesSession(SessionManager.KEY_TOKEN, data.token)
            sessionManager.setValuesSession(SessionManager.KEY_Full_Name, data.name)
            sessionManager.setValuesSession(SessionManager.KEY_USERNAME, data.user_name)
            UtilityMethod.goToNextClassWithNoHistory(mContext, activity, DashBoardActivity::class.java)
         }
         else -> {
         }
      }
   }

   override fun onClick(view: View?) {
      super.onClick(view)
      when (view!!.id) {
         R.id.loginButton -> {
            // Checks the user name before the password, showing a toast for the first empty one;
            // only when both are filled is the request sent.
            if (UtilityMethod.isNullOrEmpty(binding.LoginUserName)) {
               UtilityMethod.showToast(mContext, "Please enter user name")
            } else if (UtilityMethod.isNullOrEmpty(binding.LoginPassword)) {
               UtilityMethod.showToast(mContext, "Please enter password")
            } else {
               loginApi()
            }
         }
         R.id.createAccount -> UtilityMethod.goToNextClass(mContext, RegisterActivity::class.java)
         R.id.forgotPassword -> UtilityMethod.goToNextClass(mContext, ForgotPasswordActivity::class.java)
      }
   }

   private fun loginApi() {
      val params = HashMap<String, String>()
      params["user_name"] = "" + binding.LoginUserName.text.toString().trim()
      params["password"] = "" + binding.LoginPassword.text.toString().trim()
      baseViewModel?.loginApi(params)
   }

   private fun settingApi() {
      // Settings are requested on every start, including before anyone has logged in.
      val map = HashMap<String, String?>()
      // A fresh install has no user yet: the form then sends an empty id, as a null one is refused.
      map["user_id"] = sessionManager.getValuesSession(SessionManager.KEY_USERID) ?: ""
      baseViewModel?.SettingApi(map)
   }
}
