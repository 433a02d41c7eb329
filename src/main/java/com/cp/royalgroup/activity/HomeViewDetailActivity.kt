/*
 * Shows a menu of play types for one entry whose ID, type and name arrive as intent extras. Each
 * tapped button opens a follow-up screen and passes along those three values, plus a category code
 * and usually a heading. onStart runs again every time the screen becomes visible. It rebuilds the
 * toolbar title from the session's point value, shows or hides the contact views according to a
 * session flag, and recreates the profile popup. That popup leads to profile, history and
 * transaction screens, and to a logout that first asks for confirmation.
 */
package com.cp.royalgroup.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil

import cn.pedant.SweetAlert.SweetAlertDialog

import com.cp.royalgroup.R
import com.cp.royalgroup.databinding.ActivityHomeViewDetailBinding
import com.cp.royalgroup.util.UtilityMethod
import com.lanleria.chomp.session.SessionManager

class HomeViewDetailActivity : BaseActivity() {
    lateinit var binding: ActivityHomeViewDetailBinding

    lateinit var mContext: Context
    lateinit var mypopupWindow: PopupWindow
    lateinit var activity: Activity
    /**
     * These stay empty strings unless the intent carries extras. They are forwarded unchanged in
     * every Intent that onClick builds.
     */
    var ID = ""
    var type = ""
    var name = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_view_detail)
        // When any extras are present, all three keys must be present too, because the !! turns a
        // missing key into a NullPointerException.
        if (intent.extras != null) {
            ID = intent.getStringExtra("ID")!!
            type = intent.getStringExtra("type")!!
            name = intent.getStringExtra("name")!!
        }
        mContext = this
        activity = this
        binding.topToolbar.topBarBack.setOnClickListener(this)
        binding.SingleDigit.setOnClickListener(this)
        binding.JodiDigit.setOnClickListener(this)
        binding.SinglePanna.setOnClickListener(this)
        binding.DoublePanna.setOnClickListener(this)
        binding.TripplePanna.setOnClickListener(this)
        binding.JodiFamily.setOnClickListener(this)
        binding.FamilyPanna.setOnClickListener(this)
        binding.RedBracket.setOnClickListener(this)
        binding.HalfSangam.setOnClickListener(this)
        binding.FullSangam.setOnClickListener(this)


        binding.topToolbar.topBarBack.setOnClickListener {

            onBackPressed()

        }
        // These footer icons are looked up inside the included footer layout. The number is read
        // from the session on each tap, and the !! requires the session to hold it.
        binding.ContactFooter.findViewById<ImageView>(R.id.ContactCall1)
            .setOnClickListener {
                val phoneNumber =
                    sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)!!
                UtilityMethod.call(mContext, activity, phoneNumber)
            }
        binding.ContactFooter.findViewById<ImageView>(R.id.ContactWhatApp1)
            .setOnClickListener {
                val phoneNumber =
                    sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)!!
                UtilityMethod.sendMessage(mContext, phoneNumber)
            }
        binding.topToolbar.contactCall.setOnClickListener {
            val phoneNumber =
                sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)!!
            UtilityMethod.call(mContext, activity, phoneNumber)
        }
        binding.topToolbar.contactWhatApp.setOnClickListener {
            val phoneNumber =
                sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)!!
            UtilityMethod.sendMessage(mContext, phoneNumber)
        }
    }
    /**
     * Refreshing here rather than in onCreate lets the title pick up a new point value after
     * returning from a child screen. For example, name "Main", type "Open" and point "250" give
     * "Main-Open", then a new line, then " Point :250".
     */
    override fun onStart() {
        super.onStart()
        binding.topToolbar.toolbarTitle.text =
            name + "-" + type+"\n Point :"+sessionManager.getValuesSession(SessionManager.KEY_point)
        // The comparison is case-sensitive, so "ON" hides the views. A null session value compares
        // as false, which also hides them. INVISIBLE keeps the space the views occupied.
        if (sessionManager.getValuesSession(SessionManager.KEY_Option)
                .equals("on", ignoreCase = false)
        ) {
                binding.topToolbar.contactCall.visibility= View.VISIBLE
                    binding.topToolbar.contactWhatApp.visibility= View.VISIBLE
                binding.ContactFooter.visibility = View.VISIBLE
            } else {
                binding.topToolbar.contactCall.visibility= View.INVISIBLE
                    binding.topToolbar.contactWhatApp.visibility= View.INVISIBLE
                binding.ContactFooter.visibility= View.INVISIBLE
            }
            // showMenuPopup replaces mypopupWindow on every start. The old window is dismissed
            // first so it is not left showing. The isInitialized check covers the first start,
            // when no window exists yet.
            if (::mypopupWindow.isInitialized) mypopupWindow.dismiss()
            showMenuPopup()
            // The listener reads mypopupWindow when it is clicked, so it always toggles the most
            // recently built popup. The -153 offset moves the drop-down left of the header in
            // pixels.
            binding.topToolbar.headerProfile.setOnClickListener {
                if (mypopupWindow.isShowing) {
                    mypopupWindow.dismiss()
                } else mypopupWindow.showAsDropDown(binding.topToolbar.headerProfile, -153, 0)
            }
        }
        /**
         * super.onClick runs BaseActivity's handling before the routing below. The !! assumes the
         * view passed in is never null.
         */
        override fun onClick(v: View?) {
            super.onClick(v)
            when (v!!.id) {
                R.id.top_bar_back-> {
                onBackPressed()

            }

            // Only this branch targets SingleDigitActivity, and it sends CatID "1" with no heading
            // or listType.
            R.id.SingleDigit -> startActivity(
                Intent(
                    mContext,
                    SingleDigitActivity::class.java
                ).putExtra("ID", ID).putExtra("type", type).putExtra("name", name)
                    .putExtra("CatID", "1")
            )
            R.id.JodiDigit -> startActivity(
                Intent(
                    mContext,
                    JodiDigitActivity::class.java
                ).putExtra("ID", ID).putExtra("type", type).putExtra("name", name)
                    .putExtra("CatID", "5").putExtra("Heading", "Jodi digit").putExtra("listType", "0")
            )
            R.id.SinglePanna -> startActivity(
                Intent(
                    mContext,
                    JodiDigitActivity::class.java
                ).putExtra("ID", ID).putExtra("type", type).putExtra("name", name)
                    .putExtra("CatID", "2").putExtra("Heading", "Single panna").putExtra("listType", "0")
            )
            R.id.DoublePanna -> startActivity(
                Intent(
                    mContext,
                    JodiDigitActivity::class.java
                ).putExtra("ID", ID).putExtra("type", type).putExtra("name", name)
                    .putExtra("CatID", "3").putExtra("Heading", "Double panna").putExtra("listType", "0")
            )
            // Triple panna is the only JodiDigitActivity branch that sends listType "1". Jodi,
            // single panna, double panna and red bracket send "0".
            R.id.TripplePanna -> startActivity(
                Intent(
                    mContext,
                    JodiDigitActivity::class.java
                ).putExtra("ID", ID).putExtra("type", type).putExtra("name", name)
                    .putExtra("CatID", "4").putExtra("Heading", "Triple panna").putExtra("listType", "1")
            )
            // Every branch from here down sends CatID "6". Here it is the Heading that tells the
            // screens apart, so JodiFamily and FamilyPanna open the same PannaActivity and differ
            // only in that extra.
            R.id.JodiFamily -> startActivity(
                Intent(
                    mContext,
                    PannaActivity::class.java
                ).putExtra("ID", ID).putExtra("type", type).putExtra("name", name)
                    .putExtra("CatID", "6").putExtra("Heading", "Family jodi")
            )
            R.id.FamilyPanna -> startActivity(
                Intent(
                    mContext,
                    PannaActivity::class.java
                ).putExtra("ID", ID).putExtra("type", type).putExtra("name", name)
                    .putExtra("CatID", "6").putExtra("Heading", "Family panna")
            )
            R.id.RedBracket -> startActivity(
                Intent(
                    mContext,
                    JodiDigitActivity::class.java
                ).putExtra("ID", ID).putExtra("type", type).putExtra("name", name)
                    .putExtra("CatID", "6").putExtra("Heading", "Red bracket").putExtra("listType", "0")
            )
            // Half and full sangam share HalfSangamActivity and CatID "6". The Heading value is
            // the only thing that separates them.
            R.id.HalfSangam -> startActivity(
                Intent(
                    mContext,
                    HalfSangamActivity::class.java
                ).putExtra("ID", ID).putExtra("type", type).putExtra("name", name)
                    .putExtra("CatID", "6").putExtra("Heading", "Half sangam")
            )
            R.id.FullSangam -> startActivity(
                Intent(
                    mContext,
                    HalfSangamActivity::class.java
                ).putExtra("ID", ID).putExtra("type", type).putExtra("name", name)
                    .putExtra("CatID", "6").putExtra("Heading", "Full sangam")
            )
        }
    }

    /**
     * Inflates a new popup view on every call, passing no parent so no layout parameters are
     * inherited. The PopupWindow then sizes the view to its content.
     */
    private fun showMenuPopup() {
        val inflater = mContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView = inflater.inflate(R.layout.layout_popup_profile, null)
        val menu_profile: TextView = customView.findViewById(R.id.menu_profile)
        val menu_history: TextView = customView.findViewById(R.id.menu_history)
        val menu_transaction: TextView = customView.findViewById(R.id.menu_transaction)
        val menu_logout: TextView = customView.findViewById(R.id.menu_logout)
        val llMenu_profile: LinearLayoutCompat = customView.findViewById(R.id.llMenu_profile)
        // This uses the same case-sensitive "on" check as the contact flag. GONE removes the
        // profile row from the popup's layout completely rather than leaving a gap.
        if (sessionManager.getValuesSession(SessionManager.KEY_sidebar)
                .equals("on", ignoreCase = false)
        ) {

                llMenu_profile.visibility= View.VISIBLE



        } else {
            llMenu_profile.visibility= View.GONE


        }


        // Passing true makes the window focusable, so a touch outside it or the back key dismisses
        // it.
        mypopupWindow = PopupWindow(
            customView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // Each menu item starts its screen first and then closes the popup, so the popup is not
        // still showing when the user comes back.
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
        // Logout asks for confirmation first. Cancel only closes the dialog, while Confirm clears
        // the session and starts LoginActivity without history. It then finishes this activity so
        // the back key cannot return to it.
        menu_logout.setOnClickListener {
            val dialog = SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Are you sure?")
                .setContentText("You want to logout")
                .setConfirmText("Logout")
                .setCancelText("Cancel")
                .setCancelClickListener(SweetAlertDialog.OnSweetClickListener { sDialog -> sDialog.dismissWithAnimation() })
                .setConfirmClickListener(SweetAlertDialog.OnSweetClickListener { sDialog ->
                    sessionManager.logout()
                    UtilityMethod.goToNextClassWithNoHistory(
                        mContext, activity, LoginActivity::class.java
                    )
                    sDialog.dismissWithAnimation()
                    finish()
                })
            // With cancelable set to false, the back key and outside touches cannot close the
            // dialog, so the user has to pick one of its two buttons.
            dialog.setCancelable(false)
            dialog.show()
            // The popup closes right away while the dialog stays open, because the dialog is its
            // own window tied to the activity.
            mypopupWindow.dismiss()
        }
    }
}
