/*
 * Shows the signed-in user's profile and replaces the photo. onCreate wires a photo tap to an
 * image picker, observes the profile and upload LiveData, and requests the profile by the
 * session's user id. A picked image is shown at once and its bytes are uploaded as a multipart
 * request. An upload success shows the server's status message as a toast; errors from either call
 * show an alert. The picked photo stays on screen even when the upload reports an error.
 */
package com.cp.royalgroup.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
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
    /**
     * Request code that onActivityResult matches to recognise the picker's reply.
     */
    private val PICK_IMAGE = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        mContext = this
        activity = this
        binding.profileImage.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
        }
        baseViewModel = ViewModelProvider(this).get(BaseModelView::class.java)
        setListner()
        myProfileApi()
    }

    override fun onStart() {
        super.onStart()
        showFrame(binding.topToolbar, binding.ContactFooter)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick, another request code, or a reply without a uri changes nothing and
        // uploads nothing.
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
        // A user id missing from the session goes into the map as null.
        map["user_id"] = sessionManager.getValuesSession(SessionManager.KEY_USERID)
        baseViewModel?.myProfileApi(map)
    }

    /** Sends the picked image's bytes as the "image" part, with user_id beside it. */
    private fun saveProfileApi(uri: Uri) {
        // Reads the whole image into memory. A null stream makes !! throw, and use closes the
        // stream even if reading fails.
        val bytes = contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        val image = MultipartBody.Part.createFormData(
            "image", "profile_image", bytes.toRequestBody("image/*".toMediaTypeOrNull())
        )
        val map: HashMap<String, String?> = HashMap<String, String?>()
        map["user_id"] = sessionManager.getValuesSession(SessionManager.KEY_USERID)
        baseViewModel?.SaveProfileApi(image, map)
    }

}
