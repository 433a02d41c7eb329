/*
 * Shows the entries of one ticket, chosen by the "TicketNumber" intent extra, together with a
 * greeting header, contact shortcuts and a profile popup menu. onCreate reads the ticket number,
 * gets BaseModelView, attaches the LiveData observer in setListner and then sends the request
 * through TicketShowApi. handleResult fills the date, name and ticket number from the first
 * returned row, lists all rows and sums their amounts. onStart reruns on each return to the screen
 * and refreshes the session-driven header, which contact controls are visible, and the popup menu.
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
import cn.pedant.SweetAlert.SweetAlertDialog
import com.cp.royalgroup.R
import com.cp.royalgroup.adapter.TicketShowAdapter
import com.cp.royalgroup.databinding.ActivityTicketViewBinding
import com.cp.royalgroup.model.BaseModelView
import com.cp.royalgroup.pojo.TicketShowResponse
import com.cp.royalgroup.util.UtilityMethod
import com.lanleria.chomp.session.SessionManager
import com.letresor.network.ApiResponse

class TicketViewActivity : BaseActivity() {

    lateinit var mContext: Context
    lateinit var activity: Activity
    private var baseViewModel: BaseModelView? = null
    lateinit var binding: ActivityTicketViewBinding
    lateinit var mypopupWindow: PopupWindow;
    /**
     * Stays "" when the activity starts without extras, and that value is then sent as ticket_no.
     */
    var ticketnumber: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_ticket_view)

        binding.topToolbar.toolbarTitle.visibility = View.INVISIBLE;


        if (intent.extras != null) {
            ticketnumber = intent.getStringExtra("TicketNumber")!!
        }
        mContext = this
        activity = this;

        // Scoped to this activity, so the view model and its LiveData outlive configuration
        // changes.
        baseViewModel = ViewModelProvider(this).get(
            BaseModelView::class.java
        )
        // The observer is attached before TicketShowApi issues the request, so the response is
        // delivered to handleResult.
        setListner()

        TicketShowApi()


        binding.topToolbar.topBarBack.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })

        binding.BackPress.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })


        // The footer and toolbar each have a call and a WhatsApp button, and each pair reads the
        // same session numbers at click time.
        binding.ContactFooter.findViewById<ImageView>(R.id.ContactCall1)
            .setOnClickListener({
                UtilityMethod.call(
                    mContext,
                    activity,
                    sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)!!
                )
            })
        binding.ContactFooter.findViewById<ImageView>(R.id.ContactWhatApp1)
            .setOnClickListener({
                UtilityMethod.sendMessage(
                    mContext,
                    sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)!!
                )
            })
        binding.topToolbar.contactCall.setOnClickListener({
            UtilityMethod.call(
                mContext,
                activity,
                sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)!!
            )
        })
        binding.topToolbar.contactWhatApp.setOnClickListener({
            UtilityMethod.sendMessage(
                mContext,
                sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)!!
            )

        })

    }

        override fun onStart() {
        super.onStart()

        binding.topToolbar.toolbarTitle.setText(
            "Welcome : " + sessionManager.getValuesSession(SessionManager.KEY_Full_Name) + " \n" +
                    " Point :" + sessionManager.getValuesSession(SessionManager.KEY_point)
        );


        // Only the exact value "on" shows the contact controls. Any other value, including null,
        // hides them as INVISIBLE, so they still take up layout space.
        if ((sessionManager.getValuesSession(SessionManager.KEY_Option)) == "on") {
            binding.topToolbar.contactCall.visibility = View.VISIBLE;
            binding.topToolbar.contactWhatApp.visibility = View.VISIBLE;
            binding.ContactFooter.visibility = View.VISIBLE;

        } else {
            binding.topToolbar.contactCall.visibility = View.INVISIBLE;
            binding.topToolbar.contactWhatApp.visibility = View.INVISIBLE;
            binding.ContactFooter.visibility = View.INVISIBLE;
        }



        // onStart runs again after every return from another screen, so any popup that is still
        // open is dismissed before showMenuPopup replaces the field with a new window.
        if (::mypopupWindow.isInitialized) mypopupWindow.dismiss()
        showMenuPopup()

        // Toggles the popup: a click while it is showing closes it, and otherwise it drops down
        // below the profile header.
        binding.topToolbar.headerProfile.setOnClickListener(android.view.View.OnClickListener {
            if (mypopupWindow.isShowing) {
                mypopupWindow.dismiss()
            } else {
                mypopupWindow.showAsDropDown(binding.topToolbar.headerProfile, -153, 0)
            }

        })


    }



    private fun setListner() {
        // Each status update from the view model's ticket LiveData goes to handleResult.
        baseViewModel!!.ticketShowMutableLiveData.observe(this) { listResource: ApiResponse<TicketShowResponse>? ->
            handleResult(
                listResource!!
            )
        }

    }

    private fun handleResult(it: ApiResponse<TicketShowResponse>) {
        when (it.getStatus()) {
            ApiResponse.Status.SUCCESS -> {
                // An empty list leaves every view as it was, including the previous total.
                if (it.data.data.size > 0) {
                    // The date, name, category and ticket number come from the first row only. The
                    // rows are assumed to share these values.
                    binding.DateOfTicket.setText(it.data.data.get(0).date)
                    binding.NameTicket.setText(it.data.data.get(0).name + " " + it.data.data.get(0).category)
                    binding.ticketNumber.setText("Ticket no. " + it.data.data.get(0).ticket_number)
                    binding.RecycleTicketShow.adapter = TicketShowAdapter(this, it.data.data)
                    binding.RecycleTicketShow.layoutManager = LinearLayoutManager(this)
                    // Sums each row's amount after toInt. For example, rows with amounts "10" and
                    // "25" give 35, shown as "Total  35".
                    var total =0;
                    for (i in 0 until it.data.data.size) {
                        total = total + it.data.data.get(i).amount.toInt()
                    }
                    binding.totalAmount.setText("Total  "+total)
                }

            }
            // Only ERROR_MESSAGE raises an alert. Loading and any other status fall through to the
            // empty branch.
            ApiResponse.Status.ERROR_MESSAGE -> {
                UtilityMethod.error_alert(mContext, it.errorMessage.toString())
            }
            else -> {}
        }
    }


    private fun TicketShowApi() {
        // Request body: the logged-in user id from the session and the ticket number taken from
        // the intent.
        var params: HashMap<String, String?> = HashMap<String, String?>()
        params["user_id"] = sessionManager.getValuesSession(SessionManager.KEY_USERID)
        params["ticket_no"] = ticketnumber

        // baseViewModel is assigned in onCreate before this call, so the request is always sent
        // from there.
        if (baseViewModel != null)
            baseViewModel!!.TicketShowApi(params)
    }


    /**
     * Builds a new popup window and its menu listeners on every call. onStart calls it each time
     * the screen starts.
     */
    private fun showMenuPopup() {
        val inflater = mContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var popupView = inflater.inflate(R.layout.layout_popup_profile, null)
        val menu_profile = popupView.findViewById<TextView>(R.id.menu_profile)
        val menu_history = popupView.findViewById<TextView>(R.id.menu_history)
        val menu_transaction = popupView.findViewById<TextView>(R.id.menu_transaction)
        val menu_logout = popupView.findViewById<TextView>(R.id.menu_logout)
        val llMenu_profile =
            popupView.findViewById<LinearLayoutCompat>(R.id.llMenu_profile);

        // The profile row appears only when the sidebar session flag is "on". Otherwise it is GONE
        // and takes no space.
        if (sessionManager.getValuesSession(SessionManager.KEY_sidebar) == "on") {
            llMenu_profile.setVisibility(View.VISIBLE);
        } else {
            llMenu_profile.setVisibility(View.GONE);
        }


        // Focusable, so the popup takes input focus while it is showing.
        mypopupWindow = PopupWindow(
            popupView, // Custom view to show in popup window
            LinearLayout.LayoutParams.WRAP_CONTENT, // Width of popup window
            LinearLayout.LayoutParams.WRAP_CONTENT, // Window height
            true, // Focus
        )



        // Each navigation item opens its screen and then closes the popup so it is not left over
        // this activity.
        menu_profile.setOnClickListener(View.OnClickListener {
            UtilityMethod.goToNextClass(mContext, ProfileActivity::class.java)
            mypopupWindow.dismiss();
        })
        menu_history.setOnClickListener(View.OnClickListener {
            UtilityMethod.goToNextClass(mContext, BalanceSheetActivity::class.java)
            mypopupWindow.dismiss();

        })
        menu_transaction.setOnClickListener(View.OnClickListener {
            UtilityMethod.goToNextClass(mContext, TransactionHistory::class.java)
            mypopupWindow.dismiss();

        })
        menu_logout.setOnClickListener(View.OnClickListener {

            val pDialog: SweetAlertDialog =
                SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Are you sure?")
                    .setContentText("You want to logout")
                    .setConfirmText("Logout")
                    .setCancelText("Cancel")
            // With cancelable off, the dialog closes only through its Cancel or Logout buttons.
            pDialog.setCancelable(false)
            pDialog.setCancelClickListener { sDialog -> sDialog.dismissWithAnimation() }
            pDialog.setConfirmClickListener(SweetAlertDialog.OnSweetClickListener { sDialog ->

                sessionManager.logout()
                UtilityMethod.goToNextClassWithNoHistory(
                    mContext,
                    activity,
                    LoginActivity::class.java
                )
                sDialog.dismissWithAnimation()
                finish()
            })
            pDialog.show()
            // The popup closes right away while the confirmation dialog stays on screen.
            mypopupWindow.dismiss();

        })
    }
}
