/*
 * Loads the digits for one category from the server and lets the user enter an amount for each
 * digit, keeping a running total. It then shows a confirmation dialog and posts the entries as a
 * ticket. The flow starts in onCreate, which reads the intent extras, attaches the LiveData
 * observers in setListner and then calls numberApi. The number result fills a SingleDigitAdapter,
 * and the adapter's onEnterNumber callback keeps digitList current. Submit opens alertDialog,
 * which filters digitList into list_item, and its confirm button calls ticketCreatApi, whose
 * result toggles the submit button and progress bar. Subclasses can override layoutId and
 * layoutManager() to reuse the same flow with another layout or list arrangement.
 */
package com.cp.royalgroup.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.cp.royalgroup.R
import com.cp.royalgroup.adapter.SingleDigitAdapter
import com.cp.royalgroup.adapter.TicketCreatResponse
import com.cp.royalgroup.adapter.confirmItemAdapter
import com.cp.royalgroup.databinding.ActivitySingleDigitBinding
import com.cp.royalgroup.model.BaseModelView
import com.cp.royalgroup.pojo.NumberResponse
import com.cp.royalgroup.pojo.NumberResponse.Data
import com.cp.royalgroup.util.UtilityMethod
import com.lanleria.chomp.session.SessionManager
import com.letresor.network.ApiResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

open class SingleDigitActivity : BaseActivity(), SingleDigitAdapter.SingleDigitInterface {
    private var baseViewModel: BaseModelView? = null
    /**
     * ID is sent as name_id[] with the ticket, CatID is both the cat_id of the number request and
     * the first index of every ticket text key, and type and name appear in the toolbar title and
     * dialog heading.
     */
    var ID: String = ""
    var CatID: String = ""
    var type: String = ""
    var name: String = ""
    /**
     * Shown as the second line of the confirmation dialog heading, under name and type.
     */
    var Heading: String = "Single ANK"
    protected open val layoutId = R.layout.activity_single_digit
    lateinit var binding: ActivitySingleDigitBinding
    lateinit var activity: Activity
    lateinit var mContext: Context
    lateinit var mypopupWindow: PopupWindow
    var amountList: ArrayList<Map<Map<String, String>, String>> = ArrayList()
    /**
     * digitList is the latest full list passed to onEnterNumber, including digits with no amount;
     * list_item is only the non-zero subset and is rebuilt each time the confirmation dialog
     * opens.
     */
    var digitList = ArrayList<Data>()
    var list_item = ArrayList<Data>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@SingleDigitActivity, layoutId)
        mContext = this@SingleDigitActivity
        activity = this@SingleDigitActivity
        // Once any extras bundle exists, all four keys must be present, because each read uses !!
        // and throws NullPointerException otherwise; with no extras the fields stay empty strings.
        if (intent.extras != null) {
            ID = intent.getStringExtra("ID")!!
            CatID = intent.getStringExtra("CatID")!!
            type = intent.getStringExtra("type")!!
            name = intent.getStringExtra("name")!!
        }
        baseViewModel =
            ViewModelProvider(this@SingleDigitActivity).get<BaseModelView>(BaseModelView::class.java)
        // The observers are attached before the first request so the number result goes through
        // handleResult.
        setListner()
        numberApi()

        // The submit click is handled in the onClick override below rather than in a lambda.
        binding.SubmitButton.setOnClickListener(this@SingleDigitActivity)
        binding.toolbar.topBarBack.setOnClickListener { onBackPressed() }


        // Each contact button reads its number from the session at click time, so a changed
        // session value is picked up without recreating the screen; a missing value throws at the
        // !!.
        binding.ContactFooter.findViewById<ImageView>(R.id.ContactCall1).setOnClickListener {
            val contact = sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)
            UtilityMethod.call(mContext, activity, contact!!)
        }
        binding.ContactFooter.findViewById<ImageView>(R.id.ContactWhatApp1).setOnClickListener {
            val contact = sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)
            UtilityMethod.sendMessage(mContext, contact!!)
        }
        binding.toolbar.contactCall.setOnClickListener {
            val contact = sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)
            UtilityMethod.call(mContext, activity, contact!!)
        }
        binding.toolbar.contactWhatApp.setOnClickListener {
            val contact = sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)
            UtilityMethod.sendMessage(mContext, contact!!)
        }
    }


    /**
     * onStart runs every time the screen returns to the foreground, so the point balance in the
     * title and the contact visibility are refreshed from the session each time.
     */
    override fun onStart() {
        super.onStart()
        binding.toolbar.toolbarTitle.setText(name + "-" + type + " \n Point :" + sessionManager.getValuesSession(
            SessionManager.KEY_point))

        // A null session value makes equals return false, so a missing option counts as off;
        // INVISIBLE hides the buttons but keeps their space in the layout.
        if (sessionManager.getValuesSession(SessionManager.KEY_Option).equals("on")) {
            binding.toolbar.contactCall.visibility = View.VISIBLE
            binding.toolbar.contactWhatApp.visibility = View.VISIBLE
            binding.ContactFooter.visibility = View.VISIBLE
        } else {
            binding.toolbar.contactCall.visibility = View.INVISIBLE
            binding.toolbar.contactWhatApp.visibility = View.INVISIBLE
            binding.ContactFooter.visibility = View.INVISIBLE
        }


        // The popup is rebuilt on every onStart, so a window from an earlier start is dismissed
        // first and not left on screen after the field is replaced; isInitialized guards the first
        // start.
        if (::mypopupWindow.isInitialized) mypopupWindow.dismiss()
        showMenuPopup()
        binding.toolbar.headerProfile.setOnClickListener {
            if (mypopupWindow.isShowing) {
                mypopupWindow.dismiss()
            } else {
                mypopupWindow.showAsDropDown(binding.toolbar.headerProfile, -153, 0)
            }
        }
    }


    private fun setListner() {
        baseViewModel?.numberMutableLiveData!!.observe(this@SingleDigitActivity) { result ->
            handleResult(
                result)
        }
        baseViewModel?.ticketCreatMutableLiveData!!.observe(this@SingleDigitActivity) { result ->
            handleResultTicket(
                result)
        }
    }


    /**
     * Each SUCCESS builds a new adapter, so a repeated number result clears any amounts typed into
     * the old list; LOADING and other statuses are ignored here.
     */
    private fun handleResult(result: ApiResponse<NumberResponse?>) {
        when (result.status) {
            ApiResponse.Status.ERROR_MESSAGE -> UtilityMethod.error_alert(mContext, result.errorMessage.toString())
            ApiResponse.Status.SUCCESS -> {
                val adapter = SingleDigitAdapter(this@SingleDigitActivity, this@SingleDigitActivity)
                binding.singleDigitRecycle.adapter = adapter
                binding.singleDigitRecycle.layoutManager = layoutManager()
                adapter.addNumber(result.data!!.data)
            }
            else -> {}
        }
    }

    /**
     * The default is a vertical list, and subclasses may return another manager.
     */
    protected open fun layoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    /**
     * The submit button is hidden during LOADING and shown again on LOGOUT, ERROR_MESSAGE and
     * SUCCESS, which stops a second submit while a request is in flight.
     */
    private fun handleResultTicket(result: ApiResponse<TicketCreatResponse?>) {
        when (result.status) {
            ApiResponse.Status.LOGOUT -> {
                binding.SubmitButton.visibility = View.VISIBLE
                binding.ProgressBar.visibility = View.GONE
            }

            ApiResponse.Status.ERROR_MESSAGE -> {
                binding.SubmitButton.visibility = View.VISIBLE
                binding.ProgressBar.visibility = View.GONE
                UtilityMethod.error_alert(mContext, result.errorMessage.toString())
            }

            ApiResponse.Status.SUCCESS -> {
                binding.SubmitButton.visibility = View.VISIBLE
                binding.ProgressBar.visibility = View.GONE
                // The dialog cannot be cancelled, so only its Ok button closes it, and that also
                // finishes the activity.
                val pDialog: SweetAlertDialog = SweetAlertDialog(
                    this@SingleDigitActivity,
                    SweetAlertDialog.SUCCESS_TYPE).setTitleText("Success")
                    .setContentText(result.data!!.status_message)
                    .setConfirmText("Ok")
                    .setConfirmClickListener { sDialog ->
                        sDialog.dismiss()
                        this@SingleDigitActivity.finish()
                    }
                pDialog.setCancelable(false)
                pDialog.show()
            }

            ApiResponse.Status.LOADING -> {
                binding.SubmitButton.visibility = View.GONE
                binding.ProgressBar.visibility = View.VISIBLE
            }

            else -> {}
        }
    }

    /**
     * view!! throws if the click arrives with a null view.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        if (view!!.id == R.id.SubmitButton) {
            alertDialog(mContext, activity)
        }
    }

    private fun numberApi() {
        val param = HashMap<String, String>()
        param["cat_id"] = CatID
        baseViewModel?.numberApi(param)
    }


    /**
     * The date uses Locale.US so its digits stay ASCII on any device locale. Example: with CatID
     * "5", digit "3" and amount "10", the entry is text[5][3]=10. Only null amounts are skipped
     * here, so empty or "0" amounts are still sent.
     */
    private fun ticketCreatApi() {
        val strTime = "yyyy-MM-dd"
        val c: Date = Date()
        val date = SimpleDateFormat(strTime, Locale.US).format(c)
        val param = HashMap<String, String?>()
        // One entry per digit that has an amount, keyed by category and digit
        for (i in digitList.indices) {
            if (digitList[i].amount != null) {
                param["text[" + CatID + "][" + digitList[i].number + "]"] = digitList[i].amount
            }

        }
        param["date"] = date
        param["name_id[]"] = ID
        param["user_id"] = sessionManager.getValuesSession(SessionManager.KEY_USERID)
        baseViewModel?.ticketCreatApi(param)
        Log.d("AmountList", amountList.toString())
    }


    /**
     * Replaces digitList with the adapter's list and sums the amounts, treating null or empty as
     * 0. For example, "10", null and "25" give "Total = 35". A non-numeric amount makes parseInt
     * throw NumberFormatException.
     */
    override fun onEnterNumber(data: ArrayList<Data>) {
        digitList.clear()
        digitList.addAll(data)
        var totalAmount = 0
        for (i in data.indices) {
            totalAmount += if (data[i].amount.isNullOrEmpty()) {
                0
            } else {
                Integer.parseInt(data[i].amount)
            }
        }
        binding.totalSingleDigit.text = ("Total = " + totalAmount)
    }

    /**
     * Builds the confirmation dialog from digitList, skipping null, empty and "0" amounts. For
     * example, "0", "20" and "5" give two rows and "Total : 25". The dd-MM-yyyy date in the
     * default locale is for display only, and the ticket date is formatted again in
     * ticketCreatApi.
     */
    fun alertDialog(mcontext: Context, activity: Activity) {
        val mBuilder = AlertDialog.Builder(mcontext)
        val mView: View = activity.layoutInflater.inflate(R.layout.layout_mpin, null)
        mBuilder.setCancelable(false)
        val Heading_dialog = mView.findViewById<TextView>(R.id.Heading_dialog)
        val recycleitem = mView.findViewById<RecyclerView>(R.id.recycleitem)
        val Back = mView.findViewById<Button>(R.id.Back)
        val Confitrm = mView.findViewById<Button>(R.id.Confitrm)
        val total_popup = mView.findViewById<TextView>(R.id.total_popup)
        val Heading_date = mView.findViewById<TextView>(R.id.Heading_date)
        val strTime = "dd-MM-yyyy"
        val c: Date = Date()
        val date = SimpleDateFormat(strTime, Locale.getDefault()).format(c)
        Heading_dialog.text = name + " - " + type + "\n" + Heading
        Heading_date.text = date

        list_item.clear()
        var totalAmount = 0
        for (i in digitList.indices) {
            if (digitList[i].amount.isNullOrEmpty() || digitList[i].amount == "0" || digitList[i].amount == "" ) {
            } else {
                list_item.add(digitList.get(i))
                totalAmount += Integer.parseInt(digitList[i].amount)
            }

        }
        total_popup.text = "Total : $totalAmount"

        mBuilder.setView(mView)
        val dialog = mBuilder.create()
        // The transparent window background lets the shape of the inflated layout show instead of
        // the default dialog frame.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val itemAdapter = confirmItemAdapter(this@SingleDigitActivity, list_item)
        recycleitem.adapter = itemAdapter
        recycleitem.layoutManager = LinearLayoutManager(this@SingleDigitActivity)
        dialog.show()
        Back.setOnClickListener {
            dialog.dismiss()
        }
        // The dialog closes as soon as the request starts, and the outcome arrives through the
        // ticketCreatMutableLiveData observer.
        Confitrm.setOnClickListener {
            ticketCreatApi()
            dialog.dismiss()
        }
    }


    /**
     * Builds the profile menu popup that onStart attaches to the header. The profile row is shown
     * only when KEY_sidebar is "on", so a missing value hides it. Each menu item dismisses the
     * popup after it starts navigating.
     */
    private fun showMenuPopup() {
        val inflater = mContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.layout_popup_profile, null)

        //Popup Button
        val menu_profile = popupView.findViewById<TextView>(R.id.menu_profile)
        val menu_history = popupView.findViewById<TextView>(R.id.menu_history)
        val menu_transaction = popupView.findViewById<TextView>(R.id.menu_transaction)
        val menu_logout = popupView.findViewById<TextView>(R.id.menu_logout)
        val llMenu_profile = popupView.findViewById<LinearLayoutCompat>(R.id.llMenu_profile)
        if (sessionManager.getValuesSession(SessionManager.KEY_sidebar).equals("on")) {
            llMenu_profile.visibility = View.VISIBLE
        } else {

            llMenu_profile.visibility = View.GONE
        }
        // Passing true makes the popup focusable, so it takes focus from the activity while it is
        // showing.
        mypopupWindow = PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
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


        // On confirm the session is logged out, LoginActivity opens with no history and this
        // activity finishes. The popup is dismissed as soon as the confirmation dialog is shown.
        menu_logout.setOnClickListener {
            val pDialog: SweetAlertDialog = SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE).setTitleText("Are you sure?")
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
            pDialog.setCancelable(false)
            pDialog.show()
            mypopupWindow.dismiss()
        }
    }
}
