/*
 * Drives the sign-up screen. On creation it asks the shared view model for the security question
 * list and fills a spinner from it. On the register button it checks the form fields in order and
 * posts them to the view model. Results come back through two LiveData streams observed in
 * setListner, and each stream goes to its own handler. A successful registration shows a dialog
 * that cannot be cancelled, whose confirm button moves to LoginActivity. The contact header's call
 * and message buttons read their numbers from the session, and onStart shows the header only when
 * the session option is "on".
 */
package com.cp.royalgroup.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.cp.royalgroup.R
import com.cp.royalgroup.databinding.ActivityRegisterBinding
import com.cp.royalgroup.model.BaseModelView
import com.cp.royalgroup.pojo.QuestonResponse
import com.cp.royalgroup.pojo.RegisterResponse
import com.cp.royalgroup.util.UtilityMethod
import com.lanleria.chomp.session.SessionManager
import com.letresor.network.ApiResponse

class RegisterActivity : BaseActivity() {
   private var baseViewModel: BaseModelView? = null
   lateinit var mContext: Context
   lateinit var activity: Activity

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      binding = DataBindingUtil.setContentView(this, R.layout.activity_register)
      mContext=this
      activity=this
      // Must be set before setListner, whose !! calls would throw on a null model, and before
      // QuestionListCreatApi, whose ?. call would otherwise do nothing.
      baseViewModel =
         ViewModelProvider(this).get(
            BaseModelView::class.java)
      setListner()
      // The activity itself is the click listener, and its onClick acts only on the register
      // button id.
      binding.registerButton.setOnClickListener(this)

      // Requests the questions at once, so the spinner is filled when the question result arrives
      // through the observer registered above.
      QuestionListCreatApi()


         // Because of the !!, tapping throws if the session holds no phone number.
         binding.contactHeader.findViewById<ImageView>(R.id.ContactCall).setOnClickListener {
            UtilityMethod.call(mContext,activity,sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)!!)
         }

         binding.contactHeader.findViewById<ImageView>(R.id.ContactWhatApp).setOnClickListener {
            UtilityMethod.sendMessage(mContext,sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)!!)
         }


   }

   override fun onStart() {
      super.onStart()

      // A missing option value is not equal to "on", so the header is hidden; INVISIBLE keeps its
      // layout space.
      if (sessionManager.getValuesSession(SessionManager.KEY_Option).equals("on")){
         binding.contactHeader.visibility=View.VISIBLE
      }else{
         binding.contactHeader.visibility=View.INVISIBLE
      }
   }
   lateinit var binding: ActivityRegisterBinding

   private fun setListner() {
      // The observers are tied to this activity's lifecycle, so results are delivered only while
      // it is active.
      baseViewModel!!.registerMutableLiveData.observe(this) { result: ApiResponse<RegisterResponse> ->
         handleResult(
            result
         )
      }
      baseViewModel!!.questionListMutableLiveData.observe(this) { result: ApiResponse<QuestonResponse> ->
         handleResultQuestion(result)
      }
   }

   private fun handleResult(result: ApiResponse<RegisterResponse>) {

      // Only the error and success statuses act; any other status is ignored.
      when (result.status) {

         ApiResponse.Status.ERROR_MESSAGE -> {
            UtilityMethod.error_alert(mContext, result.errorMessage.toString())
         }
         ApiResponse.Status.SUCCESS -> {
            val pDialog = SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
               .setTitleText("Success")
               .setContentText(result.data!!.status_message)
               .setConfirmText("Ok")
               .setConfirmClickListener {
                  it.dismiss()
                  UtilityMethod.goToNextClassWithNoHistory(mContext,activity,LoginActivity::class.java)
               }
            // Because the dialog cannot be cancelled, Ok is the only way out, and it always leads
            // to LoginActivity.
            pDialog.setCancelable(false)
            pDialog.show()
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
            val list = ArrayList<String>()
            // For example, questions A and B give the list [Select question, A, B], so spinner
            // position 0 is never a real question. An empty result adds no rows at all.
            for (data in result.data!!.data.indices) {
               // Placeholder entry shown before the first question
               if (data==0){
                  list.add("Select question")
               }
               list.add(result.data!!.data[data].question)
            }

            val adapter =
               ArrayAdapter(this, android.R.layout.simple_spinner_item,
                  list)
            binding.SignupSecurityQuestion.adapter = adapter

         }
         else -> {
         }
      }

   }

   override fun onClick(view: View?) {
      super.onClick(view)
      // The checks run top to bottom and stop at the first empty or mismatched field with a toast.
      // The request is sent only when all of them pass. Full name and email are not checked.
      when (view!!.id) {
         R.id.registerButton -> {
            if (UtilityMethod.isNullOrEmpty(binding.SignupUserName)) {
               UtilityMethod.showToast(mContext, "Please enter user name")

            } else if (UtilityMethod.isNullOrEmpty(binding.SignupPassword)) {
               UtilityMethod.showToast(mContext, "Please enter password")

            } else if (UtilityMethod.isNullOrEmpty(binding.SignupReTypePassword)) {
               UtilityMethod.showToast(mContext, "Please enter re password")

            } else if (!UtilityMethod.isPasswordMatch(binding.SignupPassword,
                  binding.SignupReTypePassword)
            ) {

               UtilityMethod.showToast(mContext,
                  "Password and confirm password not match")
            }
            else if (UtilityMethod.isNullOrEmpty(binding.SignupMobileNumber)) {
               UtilityMethod.showToast(mContext, "Please enter mobile number")

            }
            else if (binding.SignupSecurityQuestion.selectedItemPosition == 0) {
               UtilityMethod.showToast(mContext, "Please select question")
            }
            else if (UtilityMethod.isNullOrEmpty(binding.SignupSecurityAnswer)) {
               UtilityMethod.showToast(mContext, "Please enter answer")
            }
            else {
                registerApi()

            }
         }


      }

   }

   /**
    * Each field is trimmed before it goes into the map, and these keys are what the view model's
    * register call receives.
    */
   private fun registerApi() {
      val params = HashMap<String, String>()
      params["mob_phone"] = "" + binding.SignupMobileNumber.text.toString().trim()
      params["user_name"] = "" + binding.SignupUserName.text.toString().trim()
      params["password"] = "" + binding.SignupPassword.text.toString().trim()
      params["name"] = "" + binding.SignupFullName.text.toString().trim()

      // The selected row's text is sent, not its index; with no rows loaded it is empty.
      params["question"] =
         "" + (binding.SignupSecurityQuestion.selectedItem ?: "").toString().trim()
      params["answer"] = "" + binding.SignupSecurityAnswer.text.toString().trim()
      params["email"] = "" + binding.SignupEmail.text.toString().trim()

      baseViewModel?.registerApi(params)

   }

   /**
    * Sends an empty parameter map; the result arrives through questionListMutableLiveData.
    */
   private fun QuestionListCreatApi() {
      val params = HashMap<String, String>()
      baseViewModel?.QuestionListCreatApi(params)

   }
}
