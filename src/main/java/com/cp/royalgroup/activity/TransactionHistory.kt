/*
 * Shows a user's transaction totals and entries for a chosen date range, loaded through a view
 * model shared with other screens. onCreate binds the layout and calls setListner before the first
 * BlanceSheetApi request, so that first response is observed. The date pickers fill the start and
 * end fields, and the submit button or a swipe-to-refresh sends the request again with those
 * fields. handleResult switches between the empty notice and the list, and fills in the totals.
 * onStart rebuilds the header title, the contact buttons and the profile popup from session values
 * each time the screen becomes visible.
 */
package com.cp.royalgroup.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.pedant.SweetAlert.SweetAlertDialog
import com.cp.royalgroup.R
import com.cp.royalgroup.adapter.TransactionHistoryAdapter
import com.cp.royalgroup.databinding.ActivityTransactionHistoryBinding
import com.cp.royalgroup.model.BaseModelView
import com.cp.royalgroup.pojo.TransactionHistoryResponse
import com.cp.royalgroup.util.UtilityMethod
import com.lanleria.chomp.session.SessionManager
import com.letresor.network.ApiResponse
import java.util.Calendar
import java.util.HashMap

/**
 * Both date dialogs report to this activity's onDateSet, which uses isSelectedPicker to decide
 * which field to fill.
 */
class TransactionHistory : BaseActivity(), DatePickerDialog.OnDateSetListener  {

    lateinit var mContext:Context
    lateinit var activity:Activity
    lateinit var binding:ActivityTransactionHistoryBinding
   /**
    * This is assigned in onCreate, and setListner dereferences it with !!, so setListner must be
    * called after that assignment.
    */
   private var baseViewModel:BaseModelView? = null
    lateinit var mypopupWindow: PopupWindow
    var username: String = "0"
    /**
     * The calendar is read once, when the activity is constructed. Calendar.MONTH is zero-based
     * (March is 2), so these values seed the pickers with today's date and onDateSet adds 1 back.
     */
    val c = Calendar.getInstance()
    val year = c.get(Calendar.YEAR)
    val month = c.get(Calendar.MONTH)
    val day = c.get(Calendar.DAY_OF_MONTH)
    // 1 = start date picker is active, 2 = end date picker is active
    var isSelectedPicker = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_history)
        mContext = this
        activity = this
        baseViewModel = ViewModelProvider(this)[BaseModelView::class.java]
        setListner()
        BlanceSheetApi()
        // Each field gets its own dialog, so each one reopens on its own last selection and
        // neither changes the other.
        val picker = DatePickerDialog(this, this, year, month, day)
        val picker1 = DatePickerDialog(this, this, year, month, day)
        // The listener returns true, which consumes the touch so the text field's own touch
        // handling does not run. isSelectedPicker is set after show(), but the date callback only
        // fires later, when the user confirms.
        binding.StartDate.setOnTouchListener { v, event ->
            picker.show()
            isSelectedPicker = 1
            true
        }
        binding.EndDate.setOnTouchListener { v, event ->
            picker1.show()
            isSelectedPicker = 2
            true
        }
        binding.ButtonSubmit.setOnClickListener {
            BlanceSheetApi()
        }
        binding.topToolbar.topBarBack.setOnClickListener {
            onBackPressed()
        }
        // The spinner is cleared at once rather than when the response arrives, so no loading
        // indicator stays visible during the request.
        binding.SwipeRefresh.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            if (binding.SwipeRefresh.isRefreshing) {
                binding.SwipeRefresh.isRefreshing = false
            }
            BlanceSheetApi()
        })
        binding.ContactFooter.findViewById<ImageView>(R.id.ContactCall1).setOnClickListener {
            // The !! throws if the session holds no phone number under this key. The same applies
            // to the three other contact handlers below.
            val Number = sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)
            UtilityMethod.call(mContext,activity, Number!! )
        }

        binding.ContactFooter.findViewById<ImageView>(R.id.ContactWhatApp1).setOnClickListener {
            val Number = sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)
            UtilityMethod.sendMessage(mContext,  Number!!)
        }

        binding.topToolbar.contactCall.setOnClickListener {
            val Number = sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)
            UtilityMethod.call(mContext,activity, Number!! )
        }

        binding.topToolbar.contactWhatApp.setOnClickListener {
            val Number = sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)
            UtilityMethod.sendMessage(mContext,  Number!!)
        }
    }
    override fun onStart() {
        super.onStart()
        // If a session value is missing, toString() on null puts the text "null" into the title.
        binding.topToolbar.toolbarTitle.text = "Welcome : " + sessionManager.getValuesSession(SessionManager.KEY_Full_Name ).toString() +" \n Point :" + sessionManager.getValuesSession(SessionManager.KEY_point).toString()

        // Any value other than "on", including null, hides the contact controls. INVISIBLE keeps
        // their layout space reserved.
        if (sessionManager.getValuesSession(SessionManager.KEY_Option).equals("on")) {
            binding.topToolbar.contactCall.visibility = View.VISIBLE
            binding.topToolbar.contactWhatApp.visibility = View.VISIBLE
            binding.ContactFooter.visibility = View.VISIBLE
        } else {
            binding.topToolbar.contactCall.visibility = View.INVISIBLE
            binding.topToolbar.contactWhatApp.visibility = View.INVISIBLE
            binding.ContactFooter.visibility = View.INVISIBLE
        }

        // onStart can run many times. The old popup is dismissed before showMenuPopup replaces
        // mypopupWindow, so a stale window is never left on screen. The click handler reads the
        // field at click time, so it always acts on the newest popup.
        if (::mypopupWindow.isInitialized) mypopupWindow.dismiss()
        showMenuPopup()
        binding.topToolbar.headerProfile.setOnClickListener(View.OnClickListener {
            if (mypopupWindow.isShowing) {
                mypopupWindow.dismiss()
            } else {
                // The negative x offset moves the drop-down 153 pixels to the left of the profile
                // icon.
                mypopupWindow.showAsDropDown(binding.topToolbar.headerProfile, -153, 0)
            }
        })

    }
    private fun setListner() {
        baseViewModel!!.balancesheetMutableLiveData.observe(this) {
            handleResult(it)
        }
    }

    /**
     * Only ERROR_MESSAGE and SUCCESS change the screen. Every other status is ignored, so the
     * current list and totals stay as they are until a result arrives.
     */
    private fun handleResult(result: ApiResponse<TransactionHistoryResponse>) {
        when (result.status) {
            ApiResponse.Status.ERROR_MESSAGE -> UtilityMethod.error_alert(
                mContext,
                result.errorMessage.toString()
            )
            ApiResponse.Status.SUCCESS -> {
                // This assumes a SUCCESS status always carries data. A null here throws.
                val balnceSheetResponse: TransactionHistoryResponse = result.data!!
               if (balnceSheetResponse.data.value.size == 0) {
                   binding.noFound.visibility = View.VISIBLE
                   binding.transactionHistoryRecycle.visibility = View.GONE
                }else{
                    binding.noFound.visibility = View.GONE
                    binding.transactionHistoryRecycle.visibility = View.VISIBLE
                    // A new adapter and layout manager are attached on every success, so the list
                    // is replaced as a whole, not merged.
                    binding.transactionHistoryRecycle.adapter =
                        TransactionHistoryAdapter(this, balnceSheetResponse.data.value)
                    binding.transactionHistoryRecycle.layoutManager = LinearLayoutManager(this)
                }
                // The totals are written even when the list is empty, so the summary still
                // reflects the range that was requested.
                binding.deposite.text=balnceSheetResponse.data.total_deposite.toString()
                binding.withdrawal.text=balnceSheetResponse.data.total_withdrawal.toString()
                binding.booking.text=balnceSheetResponse.data.total_booking.toString()
                binding.winning.text=balnceSheetResponse.data.total_winning.toString()
                binding.balanceValue.text=balnceSheetResponse.data.balance.toString()
                binding.dateto.text=balnceSheetResponse.data.date.toString()
            }
            else -> {}
        }
    }

    /**
     * The dates are sent exactly as the fields display them, trimmed, in the unpadded
     * day/month/year form that onDateSet writes. If no date has been picked yet, the request
     * carries whatever text the layout gives those fields.
     */
    private fun BlanceSheetApi() {
        val data: MutableMap<String, String?> = HashMap()
        data["user_id"] = sessionManager.getValuesSession(SessionManager.KEY_USERID)
        data["date_from"] = binding.StartDate.text.toString().trim()
        data["date_to"] = binding.EndDate.text.toString().trim()
        baseViewModel?.BlanceSheetApi(data)
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        when (isSelectedPicker) {
            // Here dayOfMonth 5 and month 2 produce "5/3/" followed by the year, with no zero
            // padding.
            1 -> binding.StartDate.setText("$dayOfMonth/" + (month + 1) + "/" + year)
            2 -> binding.EndDate.setText("$dayOfMonth/" + (month + 1) + "/" + year)
        }
    }

    /**
     * Inflates a new menu view on every call, so the sidebar setting is read again each time
     * onStart runs.
     */
    private fun showMenuPopup() {
        val popupLayoutInflater =
            mContext.getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = popupLayoutInflater.inflate(
            R.layout.layout_popup_profile,
            null
        )
         val menu_profile = popupView.findViewById<TextView>(R.id.menu_profile)
        val menu_history = popupView.findViewById<TextView>(R.id.menu_history)
        val menu_transaction = popupView.findViewById<TextView>(R.id.menu_transaction)
         val menu_logout = popupView.findViewById<TextView>(R.id.menu_logout)
        val llMenu_profile = popupView.findViewById<LinearLayoutCompat>(R.id.llMenu_profile)

        // The profile entry is shown only when the session flag is exactly "on".
        if (sessionManager.getValuesSession(SessionManager.KEY_sidebar).equals("on")) {
            llMenu_profile.visibility = View.VISIBLE
        } else {
            llMenu_profile.visibility = View.GONE
        }
        // The final true makes the popup focusable. It then takes input, and a touch outside the
        // popup dismisses it.
        mypopupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )

        menu_profile.setOnClickListener(View.OnClickListener {
            UtilityMethod.goToNextClass(mContext, ProfileActivity::class.java)
            mypopupWindow.dismiss()
        })

        menu_history.setOnClickListener(View.OnClickListener {
            UtilityMethod.goToNextClass(mContext, BalanceSheetActivity::class.java)
            mypopupWindow.dismiss()
        })


        menu_transaction.setOnClickListener(View.OnClickListener {
            UtilityMethod.goToNextClass(mContext, TransactionHistory::class.java)
            mypopupWindow.dismiss()
        })

        // The popup closes immediately, while the confirmation dialog stays open on its own.
        menu_logout.setOnClickListener(View.OnClickListener {
            val dialog = SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Are you sure?")
                .setContentText("You want to logout")
                .setConfirmText("Logout")
                .setCancelText("Cancel")
                .setCancelClickListener(SweetAlertDialog.OnSweetClickListener { sDialog -> sDialog.dismissWithAnimation() })
                .setConfirmClickListener(SweetAlertDialog.OnSweetClickListener { sDialog ->
                    sessionManager.logout()
                    UtilityMethod.goToNextClassWithNoHistory(
                        mContext,
                        activity,
                        LoginActivity::class.java
                    )
                    sDialog.dismissWithAnimation()
                    finish()
                })
            // Because the dialog is not cancelable, Back and outside touches cannot close it. Only
            // its two buttons can.
            dialog.setCancelable(false)
            dialog.show()
            mypopupWindow.dismiss()
        })

    }

}
