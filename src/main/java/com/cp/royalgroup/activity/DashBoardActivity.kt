/*
 * Runs the dashboard screen: a result list, a header that shows the user's name and points,
 * contact shortcuts, a side drawer and a profile popup menu. onCreate gets BaseModelView and
 * observes its two LiveData streams; onStart creates the list adapter, registers the "Setting"
 * receiver, fires the settings and home-list requests and starts a 3000 ms polling loop. A
 * settings success writes the first settings entry into SessionManager and then broadcasts
 * "Setting". This activity's own receiver catches that broadcast and rebuilds the header from the
 * session. onStop unregisters the receiver and clears the polling handler, so each onStart/onStop
 * pair owns one registration and one polling chain.
 */
package com.cp.royalgroup.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pedant.SweetAlert.SweetAlertDialog

import com.cp.royalgroup.R
import com.cp.royalgroup.adapter.HomeResultAdapter
import com.cp.royalgroup.databinding.ActivityDashBoardBinding
import com.cp.royalgroup.model.BaseModelView
import com.cp.royalgroup.pojo.HomeResultListResponse
import com.cp.royalgroup.pojo.SettingResponse
import com.cp.royalgroup.util.UtilityMethod
import com.lanleria.chomp.session.SessionManager
import com.letresor.network.ApiResponse

class DashBoardActivity : BaseActivity(), BaseActivity.onSettingChange {
    lateinit var binding: ActivityDashBoardBinding
    lateinit var mContext: Context
    lateinit var activity: Activity
    /**
     * Built once in onCreate with action "Setting". Each settings success overwrites its "point"
     * extra and sends it again.
     */
    lateinit var intent_broadcast: Intent
    private var baseViewModel: BaseModelView? = null
    /**
     * Runs the callBack polling chain on the main thread. onStop clears every callback and message
     * queued on it.
     */
    var handler = Handler(Looper.getMainLooper())
    var runnable: Void? = null

    lateinit var adapter: HomeResultAdapter
    /**
     * Rebuilt by showMenuPopup on every onStart, so the profile row's visibility follows the
     * current sidebar flag.
     */
    lateinit var mypopupWindow: PopupWindow

    /**
     * Registered in onStart and unregistered in onStop. It acts only on the "Setting" action when
     * extras are present. It reads name and point from the session, which handleResultSetting
     * writes just before it broadcasts.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == "Setting") {
                if (intent.extras != null) {
                    val result = intent.getStringExtra("point")
                    val headr_titledashboard = findViewById<TextView>(R.id.headr_titledashboard)

                    // Kotlin's nullable String.equals returns false for null, so a missing sidebar
                    // flag clears the header just like any value other than "on".
                    if (sessionManager.getValuesSession(SessionManager.KEY_sidebar).equals("on")) {
                        headr_titledashboard.setText("Welcome : " + sessionManager.getValuesSession(SessionManager.KEY_Full_Name) + " \n Point :" + sessionManager.getValuesSession(SessionManager.KEY_point))

                    } else {
                        headr_titledashboard.setText("")
                    }

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dash_board)
        mContext = this
        activity = this
        // Must be set before setListner, which dereferences it with !!.
        baseViewModel = ViewModelProvider(this).get(BaseModelView::class.java)

        setListner()
        intent_broadcast = Intent()
        intent_broadcast.action = "Setting"

        // These views pass this activity as their listener, so their clicks are dispatched by view
        // id in onClick.
        binding.toogleButton.setOnClickListener(this)
        binding.customNav.menuIcon.setOnClickListener(this)
        binding.customNav.Logout.setOnClickListener(this)
        binding.customNav.Mpin.setOnClickListener(this)
        binding.customNav.profile.setOnClickListener(this)
        binding.customNav.MyTransaction.setOnClickListener(this)
        binding.customNav.Notifaction.setOnClickListener(this)
        binding.customNav.JodiChart.setOnClickListener(this)
        binding.customNav.PannelChart.setOnClickListener(this)
        binding.customNav.Myhistory.setOnClickListener(this)
        binding.customNav.home.setOnClickListener(this)

        // Every call and WhatsApp shortcut reads its number from the session at click time. The !!
        // throws if no settings response has stored a number yet.
        binding.contactHeader.findViewById<ImageView>(R.id.ContactCall).setOnClickListener {
            val mobile = sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)
            UtilityMethod.call(mContext, activity, mobile!!)
        }
        binding.contactHeader.findViewById<ImageView>(R.id.ContactWhatApp).setOnClickListener {
            val mobile =
                sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)
            UtilityMethod.sendMessage(mContext, mobile!!)
        }

        // ContactFooter
        binding.ContactFooter.findViewById<ImageView>(R.id.ContactCall1).setOnClickListener {
            val mobile = sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)
            UtilityMethod.call(mContext, activity, mobile!!)
        }
        binding.ContactFooter.findViewById<ImageView>(R.id.ContactWhatApp1).setOnClickListener {
            val mobile =
                sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)
            UtilityMethod.sendMessage(mContext, mobile!!)
        }

        binding.topCall.setOnClickListener {

            val mobile = sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)
            UtilityMethod.call(mContext, activity, mobile!!)
        }
        binding.topwhatsApp.setOnClickListener {
            val mobile =
                sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)
            UtilityMethod.sendMessage(mContext, mobile!!)
        }

        binding.customNav.ImgCall.setOnClickListener {
            val mobile = sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)
            UtilityMethod.call(mContext, activity, mobile!!)
        }

        binding.customNav.imgWhatsapp.setOnClickListener {
            val mobile =
                sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)
            UtilityMethod.sendMessage(mContext, mobile!!)
        }


        // The spinner is stopped at once rather than when the responses arrive. The pull then
        // triggers one extra fetch of both APIs.
        binding.SwipeRefresh.setOnRefreshListener {

            if (binding.SwipeRefresh.isRefreshing) {
                binding.SwipeRefresh.setRefreshing(false)
                SettingApi()
                homeListApi()

            }
        }

        // onStart replaces this listener with the popup toggle, and onStart always runs after
        // onCreate.
        binding.topProfile.setOnClickListener {
            UtilityMethod.goToNextClass(mContext, ProfileActivity::class.java)
        }
    }

    /**
     * Both observers are bound to this activity's lifecycle, so results are handed to the handlers
     * only while the activity is at least started.
     */
    private fun setListner() {
        baseViewModel!!.homeListMutableLiveData.observe(this) { result ->
            handleResult(
                result
            )
        }
        baseViewModel!!.settingMutableLiveData.observe(this) { result ->
            handleResultSetting(
                result
            )
        }
    }


    override fun onStart() {
        super.onStart()

        // A new adapter is created on every onStart, so the list starts empty each time the screen
        // returns to the foreground.
        adapter = HomeResultAdapter(this@DashBoardActivity, sessionManager)
        binding.recycleHomeResult.setAdapter(adapter)
        binding.recycleHomeResult.setLayoutManager(LinearLayoutManager(this))

        val intentFilter = IntentFilter()
        intentFilter.addAction("Setting")

        // NOT_EXPORTED limits delivery to broadcasts from this app, which includes the
        // sendBroadcast in handleResultSetting.
        registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        SettingApi()
        homeListApi()
        // Starts one polling chain. onStop removes it, so repeated start/stop cycles do not stack
        // chains.
        callBack()

        // These flags come from the last stored settings. The request fired above updates them
        // asynchronously, so drawer and contact visibility reflect the previous response until the
        // next onStart. Only the header text is refreshed sooner, by the receiver.
        if (sessionManager.getValuesSession(SessionManager.KEY_sidebar).equals("on")) {
            binding.customNav.llMyTransaction.visibility = View.VISIBLE
            binding.customNav.llMyhistory.visibility = View.VISIBLE
            binding.headrTitledashboard.setText("Welcome : " + sessionManager.getValuesSession(SessionManager.KEY_Full_Name) + " \n Point : " + sessionManager.getValuesSession(SessionManager.KEY_point))
        } else {
            binding.customNav.llMyTransaction.visibility = View.GONE
            binding.customNav.llMyhistory.visibility = View.GONE
            binding.headrTitledashboard.setText("")
        }
        if (sessionManager.getValuesSession(SessionManager.KEY_Option).equals("on")) {
            binding.customNav.llContact.visibility = View.VISIBLE
            binding.contactHeader.visibility = View.VISIBLE
            binding.topCall.visibility = View.VISIBLE
            binding.topwhatsApp.visibility = View.VISIBLE
            binding.ContactFooter.visibility = View.VISIBLE
            binding.customNav.llContact.visibility = View.VISIBLE
        } else {
            binding.customNav.llContact.visibility = View.GONE
            binding.contactHeader.visibility = View.GONE
            binding.topCall.visibility = View.GONE
            binding.topwhatsApp.visibility = View.GONE
            binding.ContactFooter.visibility = View.GONE
            binding.customNav.llContact.visibility = View.GONE
        }



        binding.contactHeader.findViewById<TextView>(R.id.PhoneNumberTop2)
            .setText(sessionManager.getValuesSession(SessionManager.KEY_headerPhone))


        // Closes the previous popup before the field is pointed at a new one, so an open old
        // window is not left on screen.
        if (::mypopupWindow.isInitialized) mypopupWindow.dismiss()
        showMenuPopup()
        binding.topProfile.setOnClickListener {
            if (mypopupWindow.isShowing) {
                mypopupWindow.dismiss()
            } else {
                // Anchored below topProfile with a fixed horizontal offset in pixels.
                mypopupWindow.showAsDropDown(binding.topProfile, -153, 0)
            }
        }

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Balances the registerReceiver in onStart. Each onStart registers it again.
        if (broadcastReceiver != null) unregisterReceiver(broadcastReceiver)
        // Ends the polling that onStart's callBack began; the next onStart begins it again.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * SUCCESS passes the response's inner data to the adapter. LOADING and any other status do
     * nothing, and ERROR_MESSAGE shows the error as a toast. With polling, this runs roughly every
     * 3000 ms while the screen is started.
     */
    private fun handleResult(result: ApiResponse<HomeResultListResponse>) {
        when (result.status) {
            ApiResponse.Status.LOADING -> {}
            ApiResponse.Status.SUCCESS -> {
                adapter.add(result.data!!.data)
            }
            ApiResponse.Status.ERROR_MESSAGE -> UtilityMethod.showToast(mContext, result.errorMessage.toString())
            else -> {}
        }
    }


    /**
     * Only element 0 of the settings list is used. An empty list throws on get(0). The session is
     * written before the broadcast because the receiver reads the session, not the extra.
     */
    private fun handleResultSetting(result: ApiResponse<SettingResponse>) {
        when (result.status) {
            ApiResponse.Status.LOADING -> {}
            ApiResponse.Status.SUCCESS -> {
                sessionManager.setValuesSession(
                    SessionManager.KEY_WHATSAPPNUMBER,
                    result.data!!.data.get(0).whatsapp
                )
                sessionManager.setValuesSession(
                    SessionManager.KEY_PHONENUMBER,
                    result.data!!.data.get(0).call
                )
                sessionManager.setValuesSession(
                    SessionManager.KEY_Option,
                    result.data!!.data.get(0).other
                )
                sessionManager.setValuesSession(
                    SessionManager.KEY_sidebar,
                    result.data!!.data.get(0).sidebar
                )
                sessionManager.setValuesSession(
                    SessionManager.KEY_point,
                    result.data!!.data.get(0).point
                )
                sessionManager.setValuesSession(
                    SessionManager.KEY_headerPhone,
                    result.data!!.data.get(0).mobile
                )

                // Carries the same point value that was just stored under KEY_point.
                intent_broadcast.putExtra("point", result.data!!.data.get(0).point)
                sendBroadcast(intent_broadcast)

            }
            ApiResponse.Status.ERROR_MESSAGE -> UtilityMethod.showToast(mContext, result.errorMessage.toString())
            else -> {}
        }
    }


    /**
     * BaseActivity's handler runs first. v is assumed non-null, and ids not listed below are
     * ignored here.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.menu_icon -> binding.drawerlayout.closeDrawer(Gravity.LEFT)
            // Toggles the drawer: closes it when the start side is open, otherwise opens it.
            R.id.toogleButton ->if (binding.drawerlayout.isDrawerOpen(GravityCompat.START)) binding.drawerlayout.closeDrawer(Gravity.LEFT) else binding.drawerlayout.openDrawer(
                Gravity.LEFT
            )
            // setCancelable(false) stops back presses and outside taps from closing the dialog.
            // Confirming clears the session, opens LoginActivity with no history and finishes this
            // activity.
            R.id.Logout -> {
                val dialog = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Are you sure?")
                    .setContentText("You want to logout")
                    .setConfirmText("Logout")
                    .setCancelText("Cancel")
                    .setCancelClickListener { sDialog -> sDialog.dismissWithAnimation() }
                    .setConfirmClickListener { sDialog ->
                        sessionManager.logout()
                        UtilityMethod.goToNextClassWithNoHistory(
                            this@DashBoardActivity,
                            this@DashBoardActivity,
                            LoginActivity::class.java
                        )
                        sDialog.dismissWithAnimation()
                        finish()
                    }
                dialog.setCancelable(false)
                dialog.show()
            }
            R.id.Mpin -> UtilityMethod.goToNextClass(mContext, MpinActivity::class.java)

            R.id.profile -> UtilityMethod.goToNextClass(mContext, ProfileActivity::class.java)
            R.id.MyTransaction -> UtilityMethod.goToNextClass(
                mContext,
                TransactionHistory::class.java
            )
            R.id.Notifaction -> UtilityMethod.goToNextClass(mContext, NotifactionActivity::class.java)
            R.id.JodiChart -> UtilityMethod.goToNextClass(mContext, JodiChartActivity::class.java)
            R.id.PannelChart -> UtilityMethod.goToNextClass(mContext, PannelChartActivity::class.java)
            R.id.Myhistory -> UtilityMethod.goToNextClass(mContext, BalanceSheetActivity::class.java)
            R.id.home -> binding.drawerlayout.closeDrawer(Gravity.LEFT)
        }
    }


    /**
     * Reposts itself every 3000 ms on the main looper. Each tick requests the home list and the
     * settings, then schedules the next tick, until onStop removes it.
     */
    fun callBack() {
        handler.postDelayed(Runnable {
            homeListApi()
            SettingApi()
            // Reposting from inside the tick keeps exactly one pending runnable per chain. Calling
            // callBack again without clearing the handler would start a second chain.
            callBack()
        }, 3000)
    }

    private fun homeListApi() {
        // The home list request is sent with no parameters.
        val map: MutableMap<String, String> = HashMap()
        baseViewModel?.homeListApi(map)
    }

    private fun SettingApi() {
        // The value type is nullable, so a missing stored user id is sent as a null entry rather
        // than being skipped.
        val map = HashMap<String, String?>()
        map["user_id"] = sessionManager.getValuesSession(SessionManager.KEY_USERID)
        baseViewModel?.SettingApi(map)
    }

    /**
     * Callback from BaseActivity.onSettingChange. It only shows the received point value as a
     * toast.
     */
    override fun onChange(point: String) {
        UtilityMethod.showToast(mContext, point)
    }

    private fun showMenuPopup() {
        val inflater = mContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent, so the WRAP_CONTENT size passed to the PopupWindow below
        // determines its dimensions.
        val view = inflater.inflate(R.layout.layout_popup_profile, null)
        val menu_profile = view.findViewById<TextView>(R.id.menu_profile)
        val menu_history = view.findViewById<TextView>(R.id.menu_history)
        val menu_transaction = view.findViewById<TextView>(R.id.menu_transaction)
        val menu_logout = view.findViewById<TextView>(R.id.menu_logout)
        val llMenu_profile = view.findViewById<LinearLayoutCompat>(R.id.llMenu_profile)

        // The profile row is shown only when the sidebar flag is "on", the same rule that controls
        // the drawer's transaction and history entries.
        if (sessionManager.getValuesSession(SessionManager.KEY_sidebar).equals("on")) {
            llMenu_profile.visibility = View.VISIBLE
        } else {
            llMenu_profile.visibility = View.GONE
        }

        // Focusable, so a touch outside the popup dismisses it
        mypopupWindow = PopupWindow(
            view, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )

        // Each menu item opens its screen and then dismisses the popup so it is not still showing
        // on return.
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
        // Same logout flow as the drawer's Logout entry, but it uses the mContext and activity
        // fields. The popup is dismissed as soon as the dialog is shown, so the dialog stays up on
        // its own.
        menu_logout.setOnClickListener(View.OnClickListener {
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
                    this.finish()
                }
            dialog.setCancelable(false)
            dialog.show()
            mypopupWindow.dismiss()
        })

    }
}
