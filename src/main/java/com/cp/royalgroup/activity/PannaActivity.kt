/*
 * Collects digit-and-point entries for a family jodi or family panna play, lists them with a
 * running total, and submits them after a confirmation dialog. onCreate reads the launch extras
 * and uses Heading to pick two-digit or three-digit input. It also wires the add button: each add
 * or cancel changes PointArray, passes it to the adapter and recomputes the total. The submit
 * button opens alertDialog, whose confirm button calls creatApi, which builds a form map and calls
 * the matching view-model method. The result arrives through the live data observed in setListner,
 * and handleResultFull shows it and empties the list.
 */
package com.cp.royalgroup.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.Button
import android.widget.ImageView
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
import com.cp.royalgroup.adapter.PannaPointAddAdapter
import com.cp.royalgroup.adapter.PannaPointAddAdapter.PointCancelInter
import com.cp.royalgroup.adapter.confirmItemAdapter3
import com.cp.royalgroup.databinding.ActivityPannaBinding
import com.cp.royalgroup.model.BaseModelView
import com.cp.royalgroup.pojo.PannaPointResponse
import com.cp.royalgroup.pojo.TicketCancelResponse
import com.cp.royalgroup.util.UtilityMethod
import com.lanleria.chomp.session.SessionManager
import com.letresor.network.ApiResponse
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects

/**
 * Declared open, with layoutId and creatApi open, so a subclass can supply another layout and
 * another submission path while reusing the entry list, totals and dialogs.
 */
open class PannaActivity : BaseActivity(), PointCancelInter {
    lateinit var binding: ActivityPannaBinding
    /**
     * Created in onCreate before setListner runs; setListner and both submit methods read it after
     * that point.
     */
    protected var baseViewModel: BaseModelView? = null
    /**
     * Replaced by showMenuPopup on every onStart; the header click handler set in onStart only
     * reads it after that call.
     */
    lateinit var mypopupWindow: PopupWindow
    lateinit var mContext: Context
    lateinit var activity: Activity
    lateinit var adapter: PannaPointAddAdapter
    /**
     * These stay empty unless the intent has extras; ID is sent as name_id[], name and type title
     * the confirm dialog, and Heading picks both the input mode and the API.
     */
    var ID = ""
    var CatID = ""
    var type = ""
    var name = ""
    var Heading = ""
    protected open val layoutId = R.layout.activity_panna
    /**
     * The pending entries; the adapter, every total, the confirm dialog and the request map are
     * all built from it, and in this class only the add button, onCancelPoint and handleResultFull
     * change it.
     */
    var PointArray = ArrayList<PannaPointResponse>()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses layoutId rather than a fixed layout so an overriding value takes effect; binding
        // must be set before any view access below.
        binding = DataBindingUtil.setContentView(this, layoutId)
        mContext = this@PannaActivity
        activity = this
        // When extras exist, all five keys are expected, because a missing one makes the !! below
        // throw.
        if (intent.extras != null) {
            ID = intent.getStringExtra("ID")!!
            CatID = intent.getStringExtra("CatID")!!
            type = intent.getStringExtra("type")!!
            name = intent.getStringExtra("name")!!
            Heading = intent.getStringExtra("Heading")!!

        }
        // The view model is obtained before setListner so the observer can attach to its live
        // data.
        baseViewModel = ViewModelProvider(this).get(BaseModelView::class.java)
        setListner()
        // The activity itself handles the submit click, which lands in onClick below.
        binding.ButtonSubmit.setOnClickListener(this)
        // Only these two exact Heading strings set up the adapter and recycler; any other value
        // leaves adapter unassigned.
        if (Heading == "Family jodi") {
            binding.Digit.setHint("Jodi family")
            // LengthFilter(2) caps the digit field at two characters for jodi; the panna branch
            // uses three.
            binding.Digit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(2))
            binding.toolbar.toolbarTitle.setText("Jodi family\n point :" + sessionManager.getValuesSession(SessionManager.KEY_point))
            binding.title.setText("Jodi family")
            adapter = PannaPointAddAdapter(this, this, "Jodi")
            binding.PointRecycle.adapter = adapter
            binding.PointRecycle.layoutManager = LinearLayoutManager(this)
        } else if (Heading == "Family panna") {
            binding.Digit.setHint("Family panna")
            binding.Digit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
            binding.toolbar.toolbarTitle.setText("" + Heading + "\n point :" + sessionManager.getValuesSession(SessionManager.KEY_point))
            binding.title.setText("" + Heading)
            adapter = PannaPointAddAdapter(this, this, "Panna")
            binding.PointRecycle.adapter = adapter
            binding.PointRecycle.layoutManager = LinearLayoutManager(this)
        }
        // Both fields must be non-blank after trimming; otherwise that field shows an error and
        // nothing is added.
        binding.BtnAdd.setOnClickListener(View.OnClickListener {
            if (binding.Digit.getText().toString().trim().equals("")) {
                binding.Digit.setError("Please Type digit")
            } else if (binding.Point.getText().toString().trim().equals("")) {
                binding.Point.setError("Please Type point")
            } else {
                PointArray.add(
                    PannaPointResponse(
                        binding.Digit.getText().toString().trim(),
                        binding.Point.getText().toString().trim())
                )
                // The whole list is handed to the adapter after each change and the total is
                // recomputed from scratch, e.g. entries with points 10 and 25 give "Total : 35".
                adapter.add(PointArray)
                binding.Digit.setText("")
                binding.Point.setText("")
                var total = 0
                for (i in 0 until PointArray.size) {
                    total = total + PointArray.get(i).point.toInt()
                }
                binding.TotalAmountPoint.setText("Total : " + total)
            }
        })
        binding.toolbar.topBarBack.setOnClickListener {v->
            onBackPressed() }
        binding.ContactFooter
            .findViewById<ImageView>(R.id.ContactCall1).setOnClickListener {
                val valuesSession: String = sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)!!
                UtilityMethod.call(mContext, activity, valuesSession)
            }
        binding.ContactFooter
            .findViewById<ImageView>(R.id.ContactWhatApp1).setOnClickListener {
                val valuesSession: String = sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)!!
                UtilityMethod.sendMessage(mContext, valuesSession)
            }
        binding.toolbar.contactCall.setOnClickListener {
            val valuesSession: String = sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)!!
            UtilityMethod.call(mContext, activity, valuesSession)
        }
        binding.toolbar.contactWhatApp.setOnClickListener {
            val valuesSession: String = sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)!!
            UtilityMethod.sendMessage(mContext, valuesSession)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onStart() {
        super.onStart()
        // A null session value compares unequal to "on", so a missing option hides the contact
        // buttons.
        if (sessionManager.getValuesSession(SessionManager.KEY_Option).equals("on")) {
            binding.toolbar.contactCall.visibility = VISIBLE
            binding.toolbar.contactWhatApp.visibility = VISIBLE
            binding.ContactFooter.visibility = VISIBLE
        } else {
            // INVISIBLE keeps the buttons' space in the layout, unlike GONE used for the popup
            // row.
            binding.toolbar.contactCall.visibility = INVISIBLE
            binding.toolbar.contactWhatApp.visibility = INVISIBLE
            binding.ContactFooter.visibility = INVISIBLE
        }
        // The popup from an earlier start is dismissed before showMenuPopup replaces the field, so
        // the old window is not left showing with no reference to it.
        if (::mypopupWindow.isInitialized) mypopupWindow.dismiss()
        showMenuPopup()
        binding.toolbar.headerProfile.setOnClickListener {
        if (mypopupWindow.isShowing) {
                mypopupWindow.dismiss()
            } else {
                // Tapping the header toggles the popup, which is dropped below the header shifted
                // 153 pixels to the left.
                mypopupWindow.showAsDropDown(binding.toolbar.headerProfile, -153, 0)
            }
        }
    }

    //Api Call
    private fun setListner() {
        // The observer is bound to this activity's lifecycle, so results are delivered only while
        // it is at least started and the observer is removed when it is destroyed.
        baseViewModel!!.pannaCreatMutableLiveData.observe(this) { result: ApiResponse<TicketCancelResponse>? -> handleResultFull(result!!) }
    }

    /**
     * Only SUCCESS and ERROR_MESSAGE are handled; every other status is ignored.
     */
    protected fun handleResultFull(result: ApiResponse<TicketCancelResponse>) {
        when (result.status) {
            ApiResponse.Status.SUCCESS -> {
                // Ok on this dialog finishes the activity; the list clearing below runs at once,
                // not after Ok is tapped.
                SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                    .setTitleText("Success")
                    .setContentText(result.data!!.status_message)
                    .setConfirmText("Ok")
                    .setConfirmClickListener { sDialog ->
                        sDialog.dismiss()
                        finish()
                    }
                    .show()
                // The list is emptied on success so the same entries cannot be submitted again,
                // and the total label is emptied with it, as in the error branch.
                PointArray.clear()
                adapter.add(PointArray)
                binding.TotalAmountPoint.setText("Total : ")
            }

            // On an error the entries are also discarded, so the user has to enter them again
            // before another submit; the message comes from errorMessage.
            ApiResponse.Status.ERROR_MESSAGE -> {
                PointArray.clear()
                adapter.add(PointArray)
                binding.TotalAmountPoint.setText("Total : ")
                UtilityMethod.error_alert(mContext, result.errorMessage.toString())
            }

            else -> {}
        }
    }

    //PopUp Button
    override fun onClick(v: View?) {
        // The base class sees the click first; here only ButtonSubmit is acted on.
        super.onClick(v)
        if (v!!.id == R.id.ButtonSubmit) { //confirm dialog
            alertDialog(mContext, activity)
        }
    }

    private fun FamilyJodiCreatApi() {
        // An empty list sends nothing, so confirming with no entries makes no request and no
        // result reaches handleResultFull.
        if (PointArray.size > 0) {
            // The date is today's date on the device clock in the "yyyy-MM-dd" pattern, e.g.
            // 2024-03-05 style, with ASCII digits whatever the device's locale.
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val date = Date()
            val current = dateFormat.format(date)
            // Keys are user_id, date, name_id[] and one text[...] key per distinct digit, e.g.
            // entries 12→10, 34→5, 12→20 give text[12]=30 and text[34]=5.
            val map: HashMap<String, String?> = HashMap()
            map["user_id"] = sessionManager.getValuesSession(SessionManager.KEY_USERID)
            map["date"] = current
            map["name_id[]"] = ID
            for (i in 0 until PointArray.size) {
                // Each entry becomes a key "text[<digit>]"; a repeated digit sends the sum of its
                // points under its one key, so the request matches the displayed total.
                val key = "text[" + PointArray[i].digit + "]"
                // A key not yet in the map reads as null, so ?: 0 starts the sum for a digit's
                // first entry.
                map[key] = ((map[key]?.toInt() ?: 0) + PointArray[i].point.toInt()).toString()
            }
            baseViewModel?.FamilyJodiCreatApi(map)
        }
    }

    private fun FammilyPannaCreatApi() {
        if (PointArray.size > 0) {
            // Builds the same map as the jodi method; only the view-model call at the end differs.
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val date = Date()
            val current = dateFormat.format(date)
            val map: HashMap<String, String?> = HashMap()
            map["user_id"] = sessionManager.getValuesSession(SessionManager.KEY_USERID)
            map["date"] = current
            map["name_id[]"] = ID
            for (i in 0 until PointArray.size) {
                // Each entry becomes a key "text[<digit>]"; a repeated digit sends the sum of its
                // points, as the totals shown to the user do.
                val key = "text[" + PointArray[i].digit + "]"
                map[key] = ((map[key]?.toInt() ?: 0) + PointArray[i].point.toInt()).toString()
            }
            baseViewModel?.FammilyPannaCreatApi(map)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCancelPoint(position: Int) {
        // position comes from the adapter through PointCancelInter and indexes PointArray
        // directly, so adapter rows must stay in the list's order.
        PointArray.removeAt(position)
        adapter.add(PointArray)
        var total = 0
        for (i in 0 until PointArray.size) {
            total = total + PointArray[i].point.toInt()
        }
        // Same from-scratch sum as the add button, e.g. removing the 10 from 10 and 25 shows
        // "Total : 25".
        binding.TotalAmountPoint.setText("Total : " + total)
    }

    /**
     * Builds a new confirmation dialog on each call; it shows name and type, today's date, the
     * summed total and the entries through confirmItemAdapter3.
     */
    @SuppressLint("SetTextI18n")
    fun alertDialog(mcontext: Context, activity: Activity) {
        val mBuilder: AlertDialog.Builder = AlertDialog.Builder(mcontext)
        val mView = activity.layoutInflater.inflate(R.layout.layout_mpin, null)
        // Not cancelable, so only Back or Confirm closes it.
        mBuilder.setCancelable(false)
        val Heading_dialog = mView.findViewById<TextView>(R.id.Heading_dialog)
            val recycleitem = mView.findViewById<RecyclerView>(R.id.recycleitem)
        val Back = mView.findViewById<Button>(R.id.Back)
        val Confitrm = mView.findViewById<Button>(R.id.Confitrm)
        val total_popup = mView.findViewById<TextView>(R.id.total_popup)
        val Heading_date = mView.findViewById<TextView>(R.id.Heading_date)

        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = Date()
        val current = dateFormat.format(date)
        Heading_dialog.setText(name + " - " + type)
        Heading_date.setText(current)
        var total = 0
        for (i in 0 until PointArray.size) {
            total = total + PointArray.get(i).point.toInt()
        }
        total_popup.setText("Total : " + total)
        mBuilder.setView(mView)
        val dialog: AlertDialog = mBuilder.create()
        // requireNonNull throws if the dialog has no window; the transparent background lets the
        // inflated layout supply the dialog's look.
        Objects.requireNonNull<Window>(dialog.window)
            .setBackgroundDrawableResource(android.R.color.transparent)

        recycleitem.adapter = confirmItemAdapter3(this, PointArray)
        recycleitem.layoutManager = LinearLayoutManager(this)
        dialog.show()
        Back.setOnClickListener { v: View? -> dialog.dismiss() }
        // Confirm submits and then dismisses; the outcome arrives later through the observer from
        // setListner.
        Confitrm.setOnClickListener { v: View? ->
            creatApi()
            dialog.dismiss()
        }
    }

    /**
     * Dispatches on Heading; any other value sends nothing.
     */
    protected open fun creatApi() {
        if (Heading == "Family jodi") {
            FamilyJodiCreatApi()
        } else if (Heading == "Family panna") {
            FammilyPannaCreatApi()
        }
    }

    //ToolBar PopUp Menu
    @SuppressLint("InflateParams", "MissingInflatedId")
    private fun showMenuPopup() {
        val inflater: LayoutInflater =
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent because the PopupWindow below hosts the view.
        val view: View = inflater.inflate(R.layout.layout_popup_profile, null)
        val menu_profile: TextView = view.findViewById(R.id.menu_profile)
        val menu_history: TextView = view.findViewById(R.id.menu_history)
        val menu_transaction: TextView = view.findViewById(R.id.menu_transaction)
        val menu_logout: TextView = view.findViewById(R.id.menu_logout)
        val llMenu_profile = view.findViewById<LinearLayoutCompat>(R.id.llMenu_profile)
        // The profile row is shown only when the sidebar flag equals "on"; otherwise GONE removes
        // its space.
        if (sessionManager.getValuesSession(SessionManager.KEY_sidebar).equals("on")
        ) {
            llMenu_profile.visibility = VISIBLE
        } else {
            llMenu_profile.visibility = GONE
        }
        // Created focusable, so the popup takes input focus while shown.
        mypopupWindow = PopupWindow(view, WRAP_CONTENT, WRAP_CONTENT, true)
        menu_profile.setOnClickListener {
            UtilityMethod.goToNextClass(
                mContext,
                ProfileActivity::class.java
            )
            mypopupWindow.dismiss()
        }
        menu_history.setOnClickListener {
            UtilityMethod.goToNextClass(
                mContext,
                BalanceSheetActivity::class.java
            )
            mypopupWindow.dismiss()
        }
        menu_transaction.setOnClickListener {
            UtilityMethod.goToNextClass(
                mContext,
                TransactionHistory::class.java
            )
            mypopupWindow.dismiss()
        }
        // Logout asks first; confirming clears the session, opens the login screen with no history
        // and finishes this activity.
        menu_logout.setOnClickListener {
            val dialog = SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Are you sure?")
                .setContentText("You want to logout")
                .setConfirmText("Logout")
                .setCancelText("Cancel")
                .setCancelClickListener { sDialog -> sDialog.dismissWithAnimation() }
                .setConfirmClickListener { sDialog ->
                    sessionManager.logout()
                    UtilityMethod.goToNextClassWithNoHistory(
                        mContext, activity,
                        LoginActivity::class.java
                    )
                    sDialog.dismissWithAnimation()
                    finish()
                }
            dialog.setCancelable(false)
            dialog.show()
            // The menu popup closes at once while the warning dialog stays up.
            mypopupWindow.dismiss()
        }
    }
}
