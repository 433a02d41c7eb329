/*
 * Handles the forgot-password flow in two server calls. When the screen opens, it asks for the
 * security question list and fills the spinner. On submit, it sends the user name, the chosen
 * question and the answer. Both replies arrive through LiveData on BaseModelView, which setListner
 * observes before the question request goes out. A successful check opens ResetPasswordActivity
 * with the typed user name. A failed check shows an alert, while a failed question load only shows
 * a toast. The contact header's call and WhatsApp buttons use numbers that LoginActivity stored in
 * the session from its settings reply.
 */
package com.cp.royalgroup.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.cp.royalgroup.R
import com.cp.royalgroup.databinding.ActivityForgotPasswordBinding
import com.cp.royalgroup.model.BaseModelView
import com.cp.royalgroup.pojo.ForgotPasswordResponse
import com.cp.royalgroup.pojo.QuestonResponse
import com.cp.royalgroup.util.UtilityMethod
import com.lanleria.chomp.session.SessionManager
import com.letresor.network.ApiResponse

/**
 * Checks the user name with its security question and answer, then opens ResetPasswordActivity
 * for that user.
 */
class ForgotPasswordActivity : BaseActivity() {
   /**
    * Set once in onCreate before setListner runs; the !! calls in setListner depend on that order.
    */
   private var baseViewModel: BaseModelView? = null
   lateinit var mContext: Context
   lateinit var activity: Activity
   lateinit var binding: ActivityForgotPasswordBinding

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
      mContext = this
      activity = this
      // The ViewModel comes from this activity's provider, so the same instance, and its LiveData,
      // outlive a configuration change of this screen.
      baseViewModel = ViewModelProvider(this).get(BaseModelView::class.java)
      setListner()
      binding.submitButton.setOnClickListener(this)

      QuestionListCreatApi()

      // The number is read when the icon is tapped, not when the listener is set. If the settings
      // reply never stored one, the !! throws.
      binding.contactHeader.findViewById<ImageView>(R.id.ContactCall).setOnClickListener {
         UtilityMethod.call(mContext, activity, sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)!!)
      }

      binding.contactHeader.findViewById<ImageView>(R.id.ContactWhatApp).setOnClickListener {
         UtilityMethod.sendMessage(mContext, sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)!!)
      }
   }

   override fun onStart() {
      super.onStart()
      // The header shows only when the stored option is exactly "on". A missing value compares
      // unequal and hides it; INVISIBLE still keeps its space in the layout.
      if (sessionManager.getValuesSession(SessionManager.KEY_Option).equals("on")) {
         binding.contactHeader.visibility = View.VISIBLE
      } else {
         binding.contactHeader.visibility = View.INVISIBLE
      }
   }

   private fun setListner() {
      baseViewModel!!.forgotMutableLiveData.observe(this) { result: ApiResponse<ForgotPasswordResponse> ->
         handleResult(result)
      }
      baseViewModel!!.questionListMutableLiveData.observe(this) { result: ApiResponse<QuestonResponse> ->
         handleResultQuestion(result)
      }
   }

   private fun handleResult(result: ApiResponse<ForgotPasswordResponse>) {
      // Only the success and error-message statuses act; any other status is ignored.
      when (result.status) {
         ApiResponse.Status.ERROR_MESSAGE -> {
            UtilityMethod.error_alert(mContext, result.errorMessage.toString())
         }
         ApiResponse.Status.SUCCESS -> {
            // The user name is read from the field again at this moment, so an edit made after
            // pressing submit changes which user ResetPasswordActivity receives.
            startActivity(Intent(mContext, ResetPasswordActivity::class.java)
               .putExtra("username", binding.ForgotUserName.text.toString().trim()))
         }
         else -> {
         }
      }
   }

   private fun handleResultQuestion(result: ApiResponse<QuestonResponse>) {
      when (result.status) {
         ApiResponse.Status.ERROR_MESSAGE -> {
            UtilityMethod.showToast(mContext, result.errorMessage.toString())
         }
         ApiResponse.Status.SUCCESS -> {
            // Builds the spinner entries with the placeholder added once, just before the first
            // question, so question i sits at spinner index i+1. For example, questions A and B
            // give [Select question, A, B]. An empty question list adds nothing, not even the
            // placeholder.
            val list = ArrayList<String>()
            for (data in result.data!!.data.indices) {
               if (data == 0) {
                  list.add("Select question")
               }
               list.add(result.data!!.data[data].question)
            }
            binding.ForgotSecurityQuestion.adapter =
               ArrayAdapter(this, android.R.layout.simple_spinner_item, list)
         }
         else -> {
         }
      }
   }

   override fun onClick(view: View?) {
      super.onClick(view)
      when (view!!.id) {
         R.id.submitButton -> {
            // Checks the user name first, then the answer, showing a toast for the first empty
            // one. The spinner selection is sent as it stands.
            if (UtilityMethod.isNullOrEmpty(binding.ForgotUserName)) {
               UtilityMethod.showToast(mContext, "Please enter user name")
            } else if (UtilityMethod.isNullOrEmpty(binding.ForgotSecurityAnswer)) {
               UtilityMethod.showToast(mContext, "Please enter answer")
            } else {
               forgotApi()
            }
         }
      }
   }

   private fun forgotApi() {
      val params = HashMap<String, String>()
      params["user_name"] = "" + binding.ForgotUserName.text.toString().trim()
      // selectedItem is null when the spinner has no adapter or no items yet; the elvis operator
      // then sends an empty question instead of throwing.
      params["question"] = "" + (binding.ForgotSecurityQuestion.selectedItem ?: "").toString().trim()
      params["answer"] = "" + binding.ForgotSecurityAnswer.text.toString().trim()
      baseViewModel?.forgotApi(params)
   }

   private fun QuestionListCreatApi() {
      // The question list request carries no fields.
      baseViewModel?.QuestionListCreatApi(HashMap<String, String>())
   }
}
