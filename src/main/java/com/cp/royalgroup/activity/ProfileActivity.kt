package com.cp.royalgroup.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.cp.royalgroup.R
import com.cp.royalgroup.databinding.ActivityProfileBinding
import com.cp.royalgroup.model.BaseModelView
import com.cp.royalgroup.pojo.MyProfileResponse
import com.cp.royalgroup.pojo.RegisterResponse
import com.cp.royalgroup.util.UtilityMethod
import com.lanleria.chomp.session.SessionManager
import com.letresor.network.ApiResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Shows the user's profile from profile.php; tapping the photo picks an image, shows it and
 * uploads it to updateimage.php.
 */
class ProfileActivity : BaseActivity() {
    private var baseViewModel: BaseModelView? = null
    lateinit var binding: ActivityProfileBinding
    lateinit var mContext: Context
    lateinit var activity: Activity
    lateinit var mypopupWindow: PopupWindow
    private val PICK_IMAGE = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        mContext = this
        activity = this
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
        binding.profileImage.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
        }
        baseViewModel = ViewModelProvider(this).get(BaseModelView::class.java)
        setListner()
        myProfileApi()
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && uri != null) {
            binding.profileImage.setImageURI(uri)
            saveProfileApi(uri)
        }
    }

    private fun setListner() {
        baseViewModel!!.myProfileMutableLiveData.observe(this) { result: ApiResponse<MyProfileResponse> ->
            handleResult(result)
        }
        baseViewModel!!.saveProfileMutableLiveData.observe(this) { result: ApiResponse<RegisterResponse> ->
            handleResultSave(result)
        }
    }

    private fun handleResult(result: ApiResponse<MyProfileResponse>) {
        when (result.status) {
            ApiResponse.Status.SUCCESS -> {
                val profile = result.data!!.data
                binding.Name.text = profile.name
                binding.UserName.text = profile.user_name
                binding.Mobile.text = profile.mobile
                binding.Email.text = profile.email
            }
            ApiResponse.Status.ERROR_MESSAGE -> UtilityMethod.error_alert(mContext, result.errorMessage.toString())
            else -> {}
        }
    }

    private fun handleResultSave(result: ApiResponse<RegisterResponse>) {
        when (result.status) {
            ApiResponse.Status.SUCCESS -> UtilityMethod.showToast(mContext, result.data!!.status_message)
            ApiResponse.Status.ERROR_MESSAGE -> UtilityMethod.error_alert(mContext, result.errorMessage.toString())
            else -> {}
        }
    }

    private fun myProfileApi() {
        val map: HashMap<String, String?> = HashMap<String, String?>()
        map["user_id"] = sessionManager.getValuesSession(SessionManager.KEY_USERID)
        baseViewModel?.myProfileApi(map)
    }

    /** Sends the picked image's bytes as the "image" part, with user_id beside it. */
    private fun saveProfileApi(uri: Uri) {
        val bytes = contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        val image = MultipartBody.Part.createFormData(
            "image", "profile_image", bytes.toRequestBody("image/*".toMediaTypeOrNull())
        )
        val map: HashMap<String, String?> = HashMap<String, String?>()
        map["user_id"] = sessionManager.getValuesSession(SessionManager.KEY_USERID)
        baseViewModel?.SaveProfileApi(image, map)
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
