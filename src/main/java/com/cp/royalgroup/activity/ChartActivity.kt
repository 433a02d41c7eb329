/*
 * Shows a chart list for one name whose id, title and mode arrive as intent extras, with the same
 * call, WhatsApp, profile-menu and logout controls as other screens. onCreate wires the contact
 * buttons, reads the extras, starts observing the view model's chart LiveData and then asks it to
 * load by mode. Each ApiResponse emitted goes to handleResult, which shows the progress dialog
 * while loading and, on success, fills the RecyclerView with the adapter that the mode selects.
 * onStart refreshes the toolbar text and visibility from the session on every start and rebuilds
 * the profile popup.
 */
package com.cp.royalgroup.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.cp.royalgroup.R
import com.cp.royalgroup.adapter.ChartViewAdapter
import com.cp.royalgroup.adapter.ChartViewAdapter2
import com.cp.royalgroup.databinding.ActivityChartBinding
import com.cp.royalgroup.model.BaseModelView
import com.cp.royalgroup.pojo.ChartViewResponse
import com.cp.royalgroup.util.UtilityMethod
import com.lanleria.chomp.session.SessionManager
import com.letresor.network.ApiResponse
import com.letresor.network.ApiResponse.Status

class ChartActivity : BaseActivity() {

    /**
     * Nullable but set in onCreate; setListner uses !! and the loaders use ?., both after that
     * assignment.
     */
    private var baseViewModel: BaseModelView? = null
    lateinit var binding: ActivityChartBinding
    lateinit var mContext: Context
    /**
     * nameId goes to the API as "id_name", name becomes the title, and from selects both the
     * request and the adapter; all three stay empty when the intent has no extras.
     */
    var nameId: String = ""
    var name: String = ""
    var from: String = ""
    lateinit var mypopupWindow: PopupWindow
    lateinit var activity: Activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chart)
        mContext = this
        activity = this
        baseViewModel = ViewModelProvider(this).get(BaseModelView::class.java)

        // The header, footer and toolbar buttons each read the number from the session on tap, so
        // a number changed in the session is used without restarting; the !! throws if it is
        // missing.
        binding.contactHeader.findViewById<ImageView>(R.id.ContactCall).setOnClickListener {
            val phone = sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)!!
            UtilityMethod.call(mContext, activity, phone)
        }
        binding.contactHeader.findViewById<ImageView>(R.id.ContactWhatApp).setOnClickListener {
            val phone =
                sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)!!
            UtilityMethod.sendMessage(mContext, phone)
        }
        binding.ContactFooter.findViewById<ImageView>(R.id.ContactCall1).setOnClickListener {
            val phone = sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)!!
            UtilityMethod.call(mContext, activity, phone)
        }
        binding.ContactFooter.findViewById<ImageView>(R.id.ContactWhatApp1).setOnClickListener {
            val phone =
                sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)!!
            UtilityMethod.sendMessage(mContext, phone)
        }

        binding.topToolbar.contactCall.setOnClickListener {
            val phone = sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)!!
            UtilityMethod.call(mContext, activity, phone)
        }
        binding.topToolbar.contactWhatApp.setOnClickListener {
            val phone =
                sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)!!
            UtilityMethod.sendMessage(mContext, phone)
        }

        // When extras exist, all three are required and any missing one makes !! throw. With no
        // extras at all, from stays empty and matches neither "1" nor "2", so no request is sent
        // and the list stays empty.
        if (intent.extras != null) {
            nameId = intent.getStringExtra("nameId")!!
            name = intent.getStringExtra("name")!!
            from = intent.getStringExtra("from")!!
        }
        binding.txtTitle.text = name
        // setListner runs before the request so the LiveData already has an observer tied to this
        // activity's lifecycle when the request posts its states.
        setListner()
        // Mode "1" calls chartViewListApi and mode "2" calls chartViewListApi2; both send the same
        // parameter map.
        if (from.equals("1")) {
            chartViewListApi()
        } else if (from.equals("2")) {
            chartViewListApi2()
        }
        binding.topToolbar.topBarBack.setOnClickListener {
            onBackPressed()
        }

    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the name and points shown follow the session after returning
        // from another screen.
        binding.topToolbar.toolbarTitle.text =
            "Welcome : " + sessionManager.getValuesSession(SessionManager.KEY_Full_Name) + " " +
                    "\n Point :" + sessionManager.getValuesSession(SessionManager.KEY_point)

        // Only exactly "on" shows the contact controls; a null value gives false and hides them.
        if (sessionManager.getValuesSession(SessionManager.KEY_Option)
                .equals("on", ignoreCase = false)
        ) {
            binding.contactHeader.visibility = View.VISIBLE
            binding.topToolbar.contactCall.visibility = View.VISIBLE
            binding.topToolbar.contactWhatApp.visibility = View.VISIBLE
            binding.ContactFooter.visibility = View.VISIBLE
        } else {
            binding.contactHeader.visibility = View.INVISIBLE
            binding.topToolbar.contactCall.visibility = View.INVISIBLE
            binding.topToolbar.contactWhatApp.visibility = View.INVISIBLE
            binding.ContactFooter.visibility = View.INVISIBLE
        }
        binding.contactHeader.findViewById<TextView>(R.id.PhoneNumberTop2).text =
            sessionManager.getValuesSession(SessionManager.KEY_headerPhone)
        // showMenuPopup replaces mypopupWindow each time, so the old one is dismissed first; the
        // isInitialized check skips that on the first start. The header listener reads the field
        // on tap, so it toggles the newest popup.
        if (::mypopupWindow.isInitialized) mypopupWindow.dismiss()
        showMenuPopup()
        binding.topToolbar.headerProfile.setOnClickListener {
            if (mypopupWindow.isShowing) {
                mypopupWindow.dismiss()
            } else {
                mypopupWindow.showAsDropDown(binding.topToolbar.headerProfile, -153, 0)
            }
        }
    }

    private fun setListner() {
        baseViewModel!!.getChartViewMutableLiveData().observe(this) { result ->
            handleResult(result)
        }
    }

    /**
     * LOADING shows the blocking dialog, while SUCCESS, LOGOUT and ERROR_MESSAGE close it; any
     * other status is ignored. showAlrtDialg closes an earlier dialog first, so repeated LOADING
     * states never stack dialogs.
     */
    private fun handleResult(result: ApiResponse<ChartViewResponse>) {
        when (result.status) {
            Status.SUCCESS -> {
                dismisAlrtDialog()
                // The scroll-to-bottom and scroll-to-top buttons get their listeners from this
                // code only after a successful load.
                binding.bottom.setOnClickListener {
                    binding.nestScroll.fullScroll(View.FOCUS_DOWN)
                }
                binding.top.setOnClickListener {
                    binding.nestScroll.fullScroll(View.FOCUS_UP)

                }
                // Mode "1" renders with ChartViewAdapter2 and mode "2" with ChartViewAdapter;
                // data!! throws if a SUCCESS response carries no data. Any other mode sets no
                // adapter.
                if (from.equals("1")) {
                    binding.ChartRecycle.adapter = ChartViewAdapter2(this, result.data!!)
                    binding.ChartRecycle.layoutManager = LinearLayoutManager(this)
                } else if (from.equals("2")) {
                    binding.ChartRecycle.adapter = ChartViewAdapter(this, result.data!!)
                    binding.ChartRecycle.layoutManager = LinearLayoutManager(this)
                }
            }
            Status.LOGOUT -> {
                dismisAlrtDialog()
            }
            Status.LOADING -> {
                showAlrtDialg(mContext);
            }
            Status.ERROR_MESSAGE -> {
                dismisAlrtDialog()
                // The message goes through toString, so a null message shows as the text null.
                UtilityMethod.error_alert(mContext, result.errorMessage.toString())
            }
            else -> {}
        }
    }

    private fun chartViewListApi() {
        val parmas = HashMap<String, String>()
        parmas["id_name"] = nameId
        baseViewModel?.chartViewListApi(parmas)
    }

    /**
     * Differs from chartViewListApi only in the view model method it calls.
     */
    private fun chartViewListApi2() {
        val parmas = HashMap<String, String>()
        parmas["id_name"] = nameId
        baseViewModel?.chartViewListApi2(parmas)
    }
    private fun showMenuPopup() {

        // initialize a pop up window type
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as
                LayoutInflater
        // Inflated with no parent because the PopupWindow created below hosts it.
        val layout = inflater.inflate(R.layout.layout_popup_profile, null)
        val menu_profile = layout.findViewById<TextView>(R.id.menu_profile)
        val menu_history = layout.findViewById<TextView>(R.id.menu_history)
        val menu_transaction = layout.findViewById<TextView>(R.id.menu_transaction)
        val menu_logout = layout.findViewById<TextView>(R.id.menu_logout)
        val llMenu_profile = layout.findViewById<LinearLayoutCompat>(R.id.llMenu_profile)

        // Only exactly "on" shows the profile row; otherwise GONE removes it and the other items
        // close up.
        if (sessionManager.getValuesSession(SessionManager.KEY_sidebar)
                .equals("on", ignoreCase = false)
        ) {
            llMenu_profile.visibility = View.VISIBLE
        } else {
            llMenu_profile.visibility = View.GONE
        }


        // Focusable and sized to its content; it must exist before the listeners below run, since
        // each one dismisses it after acting.
        mypopupWindow = PopupWindow(layout, LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT, true)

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
            // The popup closes at once while this dialog stays open. On Logout the session is
            // cleared before LoginActivity opens without history, and finish closes this screen.
            val dialog = SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Are you sure?")
                .setContentText("You want to logout")
                .setConfirmText("Logout")
                .setCancelText("Cancel")
                .setCancelClickListener { sDialog ->
                    sDialog.dismissWithAnimation()
                }
                .setConfirmClickListener { sDialog ->
                    sessionManager.logout()
                    UtilityMethod.goToNextClassWithNoHistory(
                        mContext,
                        activity,
                        LoginActivity::class.java
                    )
                    sDialog.dismissWithAnimation()
                    finish()
                }
            // Not cancelable, so only the Logout or Cancel button closes it.
            dialog.setCancelable(false)
            dialog.show()
            mypopupWindow.dismiss()
        }


    }
}
