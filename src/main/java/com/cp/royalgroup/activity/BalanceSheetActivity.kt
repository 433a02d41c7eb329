/*
 * Shows the user's ticket history as two lists, current tickets and earlier ones, with a
 * confirm-then-cancel flow for tickets and a profile menu popup. onCreate binds the layout and
 * wires the contact buttons to phone and WhatsApp numbers held in the session. It then gets the
 * view model, subscribes to its two LiveData streams and requests the history. History responses
 * come back through handleResult, which fills each list or shows its empty placeholder.
 * Cancellations start from the adapter callback ticketCancel and finish in
 * handleResultTicketCancel, which reloads the history. onStart refreshes the header text and
 * contact visibility and rebuilds the popup menu each time the screen becomes visible.
 */
package com.cp.royalgroup.activity

import android.app.Activity
import android.content.Context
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
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.cp.royalgroup.R
import com.cp.royalgroup.adapter.TicketHistoryAdapter
import com.cp.royalgroup.databinding.ActivityBalanceSheetBinding
import com.cp.royalgroup.model.BaseModelView
import com.cp.royalgroup.pojo.Data
import com.cp.royalgroup.pojo.TicketCancelResponse
import com.cp.royalgroup.pojo.TicketHistoryResponse
import com.cp.royalgroup.util.UtilityMethod
import com.lanleria.chomp.session.SessionManager
import com.letresor.network.ApiResponse

/**
 * Implements TicketHistoryAdapter.TicketInterfacr so list rows can call back into ticketCancel.
 * The activity passes itself as that listener whenever it builds an adapter.
 */
class BalanceSheetActivity : BaseActivity(), TicketHistoryAdapter.TicketInterfacr {
    /**
     * Nullable and assigned in onCreate. setListner dereferences it with !!, so it must run after
     * the assignment, while the two API helpers use ?. and do nothing if it is still null.
     */
    private var baseViewModel: BaseModelView?=null
    lateinit var binding: ActivityBalanceSheetBinding
    lateinit var mContext: Context
    lateinit var activity: Activity
    /**
     * Replaced on every onStart by showMenuPopup, so it is initialized before the profile button
     * handler can ever read it.
     */
    lateinit var mypopupWindow: PopupWindow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding   = DataBindingUtil.setContentView(this, R.layout.activity_balance_sheet)
        mContext = this
        activity = this
        // Each contact handler applies !! to the session value when tapped, so a missing phone or
        // WhatsApp number throws at click time, not during setup.
        binding.contactHeader.findViewById<ImageView>(R.id.ContactCall).setOnClickListener {
            UtilityMethod.call(mContext,activity,sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)!!)
        }
        binding.contactHeader.findViewById<ImageView>(R.id.ContactWhatApp).setOnClickListener {
            UtilityMethod.sendMessage(mContext,sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)!!)
        }
        binding.ContactFooter.findViewById<ImageView>(R.id.ContactCall1).setOnClickListener {
            UtilityMethod.call(mContext,activity,sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)!!)
        }
        binding.ContactFooter.findViewById<ImageView>(R.id.ContactWhatApp1).setOnClickListener {
            UtilityMethod.sendMessage(mContext,sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)!!)
        }
        // The view model is scoped to this activity, so it and its LiveData survive configuration
        // changes such as rotation.
        baseViewModel = ViewModelProvider(this)[BaseModelView::class.java]
        // Observers are attached before TicketHistoryApi sends the first request. This call must
        // follow the view model assignment above because setListner uses !! on it.
        setListner()
        TicketHistoryApi()

        binding.topToolbar.contactCall.setOnClickListener {
            UtilityMethod.call(mContext,activity,sessionManager.getValuesSession(
                SessionManager.KEY_PHONENUMBER)!!)
        }

        binding.topToolbar.contactWhatApp.setOnClickListener {
            UtilityMethod.sendMessage(mContext,sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)!!)
        }

        binding.topToolbar.topBarBack.setOnClickListener {
            onBackPressed()
        }
        binding.SwipeRefresh.setOnRefreshListener {
            // Stop the refresh indicator, then reload the ticket history.
            if (binding.SwipeRefresh.isRefreshing) {
                binding.SwipeRefresh.setRefreshing(false)
            }
            TicketHistoryApi()
        }


    }

    override fun onStart() {
        super.onStart()
        // Name and point balance are re-read from the session on every start, so a balance changed
        // elsewhere shows when the user returns to this screen.
        binding.topToolbar.toolbarTitle.setText("Welcome : "+sessionManager.getValuesSession(
            SessionManager.KEY_Full_Name)+" \n Point :" +sessionManager.getValuesSession(
            SessionManager.KEY_point))
        // Only the exact string "on" shows the contact views; any other value, including null,
        // hides them. INVISIBLE keeps their space in the layout, whereas GONE would collapse it.
        if(sessionManager.getValuesSession(SessionManager.KEY_Option).equals("on")){
            binding.contactHeader.visibility=View.VISIBLE
            binding.topToolbar.contactCall.visibility=View.VISIBLE
            binding.topToolbar.contactWhatApp.visibility=View.VISIBLE
            binding.ContactFooter.visibility=View.VISIBLE
        }else{
            binding.contactHeader.visibility=View.INVISIBLE
            binding.topToolbar.contactCall.visibility=View.INVISIBLE
            binding.topToolbar.contactWhatApp.visibility=View.INVISIBLE
            binding.ContactFooter.visibility=View.INVISIBLE
        }
        binding.contactHeader.findViewById<TextView>(R.id.PhoneNumberTop2).setText(sessionManager.getValuesSession(
            SessionManager.KEY_headerPhone));
        // The earlier popup is dismissed before showMenuPopup overwrites the field, so no window
        // from a previous start stays on screen without a reference.
        if (::mypopupWindow.isInitialized) mypopupWindow.dismiss()
        showMenuPopup()
        // Reassigned on each start; the handler toggles whichever popup the field holds at click
        // time.
        binding.topToolbar.headerProfile.setOnClickListener(View.OnClickListener {
            if (mypopupWindow.isShowing) {
                mypopupWindow.dismiss()
            } else {
                // Drops the menu below the profile anchor, shifted 153 pixels to the left.
                mypopupWindow.showAsDropDown(binding.topToolbar.headerProfile, -153, 0)

            }
        })
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Both observers are bound to this activity's lifecycle, so results reach the handlers only
     * while the screen is active.
     */
    private fun setListner() {
        baseViewModel!!.ticketHistoryMutableLiveData.observe(this
        ) { result: ApiResponse<TicketHistoryResponse> ->
            handleResult(
                result
            )
        }
        baseViewModel!!.ticketCanceltMutableLiveData.observe(this
        ) { result: ApiResponse<TicketCancelResponse> ->
            handleResultTicketCancel(
                result
            )
        }
    }

    /**
     * One response fills both lists, and each list swaps with its own placeholder. For example, 0
     * available and 3 previous tickets hides the top list and shows noticketCancel, while the
     * bottom list shows 3 rows. The adapter flag is true for available tickets and false for
     * previous ones.
     */
    private fun handleResult(result: ApiResponse<TicketHistoryResponse>) {
        when (result.status) {
            // LOADING and any unlisted status do nothing here, so no progress state is driven from
            // this handler.
            ApiResponse.Status.LOADING -> {}
            ApiResponse.Status.SUCCESS -> {
                // Assumes a SUCCESS result always carries a body; a null body throws at this
                // point.
                val ticketData: Data = result.data!!.data
                if(ticketData.available.size<=0){
                    binding.ticketHistoryRecycle.setVisibility(View.GONE)
                    binding.noticketCancel.setVisibility(View.VISIBLE)
                }else{
                    binding.ticketHistoryRecycle.setVisibility(View.VISIBLE)
                    binding.noticketCancel.setVisibility(View.GONE)
                    // Every successful load builds a new adapter and layout manager, replacing the
                    // old ones instead of updating them.
                    binding.ticketHistoryRecycle.setAdapter(
                        TicketHistoryAdapter(
                            this,
                            result.data!!.data.available,
                            this,
                            true
                        )
                    )
                    binding.ticketHistoryRecycle.setLayoutManager(LinearLayoutManager(this))
                }
                if(ticketData.previously.size<=0){
                    binding.ticketHistoryRecyclePrevious.setVisibility(View.GONE)
                    binding.noticketprevious.setVisibility(View.VISIBLE)
                }else{
                    binding.ticketHistoryRecyclePrevious.setVisibility(View.VISIBLE)
                    binding.noticketprevious.setVisibility(View.GONE)
                    binding.ticketHistoryRecyclePrevious.setAdapter(
                        TicketHistoryAdapter(
                            this,
                            result.data!!.data.previously,
                            this,
                            false
                        )
                    )
                    binding.ticketHistoryRecyclePrevious.setLayoutManager(LinearLayoutManager(this))
                }
            }
            // The error goes through the shared alert helper; toString turns a null message into
            // the literal text "null".
            ApiResponse.Status.ERROR_MESSAGE -> UtilityMethod.error_alert(
                mContext,
                result.errorMessage.toString()
            )
            else -> {}
        }
    }

    private fun handleResultTicketCancel(result: ApiResponse<TicketCancelResponse>) {
        when (result.status) {
            ApiResponse.Status.LOADING -> {}
            ApiResponse.Status.SUCCESS -> {
                // setCancelable(false) stops back from closing this dialog, so the user must press
                // Ok, which also reloads the history.
                val dialog = SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                    .setTitleText("Success")
                    .setContentText(result.data!!.status_message)
                    .setConfirmText("Ok")
                    .setConfirmClickListener { sweetAlertDialog ->
                        sweetAlertDialog.dismiss()
                        // Reloads so the cancelled ticket's new state appears in the lists.
                        TicketHistoryApi()
                    }
                dialog.setCancelable(false)
                dialog.show()
            }
            ApiResponse.Status.ERROR_MESSAGE -> UtilityMethod.error_alert(
                mContext,
                result.errorMessage.toString()
            )
            else -> {}
        }
    }

    /**
     * Sends only the session user id. The response arrives asynchronously through
     * ticketHistoryMutableLiveData into handleResult. Called at creation, on swipe refresh and
     * after a confirmed cancellation.
     */
    private fun TicketHistoryApi() {
        val map: HashMap<String, String?> = HashMap<String, String?>()
        map["user_id"] = sessionManager.getValuesSession(SessionManager.KEY_USERID)
        baseViewModel?.TicketHistoryApi(map)
    }

    /**
     * Sends the user id and ticket id; the outcome arrives through ticketCanceltMutableLiveData
     * into handleResultTicketCancel.
     */
    private fun TicketCanceltApi(ticketNumber: String) {
        val map: HashMap<String, String?> = HashMap<String, String?>()
        map["user_id"] = sessionManager.getValuesSession(SessionManager.KEY_USERID)
        map["ticket_id"] = ticketNumber
        baseViewModel?.TicketCanceltApi(map)
    }

    /**
     * Called by the adapter with a row's ticket number. Nothing is sent until Done is pressed,
     * Cancel only closes the dialog, and the dialog cannot be dismissed with back.
     */
    override fun ticketCancel(ticketNumber: String) {
        val dialog = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Are you sure?")
            .setContentText("You want to cancel")
            .setConfirmText("Done")
            .setCancelText("Cancel")
            .setCancelClickListener { sDialog -> sDialog.dismissWithAnimation() }
            .setConfirmClickListener { sDialog ->
                TicketCanceltApi(ticketNumber)
                sDialog.dismissWithAnimation()
            }
        dialog.setCancelable(false)
        dialog.show()
    }
    /**
     * Inflates a fresh menu layout and popup on each call. The profile row appears only when the
     * sidebar session flag is exactly "on". The window is created focusable, the last constructor
     * argument.
     */
    private fun showMenuPopup() {
        val inflater = mContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout: View = inflater.inflate(R.layout.layout_popup_profile, null)
        val menu_profile = layout.findViewById<TextView>(R.id.menu_profile)
        val menu_history = layout.findViewById<TextView>(R.id.menu_history)
        val menu_transaction = layout.findViewById<TextView>(R.id.menu_transaction)
        val menu_logout = layout.findViewById<TextView>(R.id.menu_logout)
        val llMenu_profile = layout.findViewById<LinearLayoutCompat>(R.id.llMenu_profile)
        if(sessionManager.getValuesSession(SessionManager.KEY_sidebar).equals("on")){
            llMenu_profile.visibility=View.VISIBLE
        }else{
            llMenu_profile.visibility=View.GONE
        }
        mypopupWindow = PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        menu_profile.setOnClickListener(View.OnClickListener {
            UtilityMethod.goToNextClass(mContext,ProfileActivity::class.java)
            mypopupWindow.dismiss()
        })
        menu_history.setOnClickListener(View.OnClickListener {
            // Opens this same screen class again from its own menu.
            UtilityMethod.goToNextClass(mContext,BalanceSheetActivity::class.java)
            mypopupWindow.dismiss()
        })
        menu_transaction.setOnClickListener(View.OnClickListener {
            UtilityMethod.goToNextClass(mContext,TransactionHistory::class.java)
            mypopupWindow.dismiss()
        })
        // The popup closes as soon as the logout dialog appears. On confirm, the session is
        // cleared, the login screen opens through the no-history helper, and this activity
        // finishes.
        menu_logout.setOnClickListener(View.OnClickListener {
            val dialog = SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Are you sure?")
                .setContentText("You want to logout")
                .setConfirmText("Logout")
                .setCancelText("Cancel")
                .setCancelClickListener { sDialog -> sDialog.dismissWithAnimation() }
                .setConfirmClickListener { sDialog ->
                    sessionManager.logout()
                    UtilityMethod.goToNextClassWithNoHistory(mContext,activity,LoginActivity::class.java)
                    sDialog.dismissWithAnimation()
                    // Finishing removes this screen, so it does not stay behind the login screen
                    // after logout.
                    finish()
                }
            dialog.setCancelable(false)
            dialog.show()
            mypopupWindow.dismiss()
        })
    }
}
