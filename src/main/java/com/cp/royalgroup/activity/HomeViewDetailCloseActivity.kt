/*
 * Shows a market's detail screen, where the user picks a bet category that opens the matching
 * entry screen with this market's ID, type and name passed along. onCreate reads those three
 * extras and wires the buttons, onStart refreshes the title and contact visibility from session
 * values and rebuilds the profile popup, and onClick sends each category on to its screen. The
 * popup menu built by showMenuPopup leads to the profile, history and transaction screens or logs
 * out, and it is rebuilt on every onStart.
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
import com.cp.royalgroup.databinding.ActivityHomeViewDetailCloseBinding
import com.cp.royalgroup.util.UtilityMethod
import com.lanleria.chomp.session.SessionManager

class HomeViewDetailCloseActivity : BaseActivity() {
   lateinit var binding: ActivityHomeViewDetailCloseBinding
    /**
     * ID, type and name stay empty strings unless the launching intent carries extras; they are
     * forwarded unchanged to every category screen.
     */
    var ID:String =""
    var type:String =""
    var name:String =""

    lateinit var mContext: Context
    lateinit var activity: Activity
    lateinit var mypopupWindow: PopupWindow


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this, R.layout.activity_home_view_detail_close)

        // When any extras exist, all three keys must be present, because each !! throws if its
        // extra is missing.
        if (intent.extras!=null){
            ID= intent.getStringExtra("ID")!!
            type= intent.getStringExtra("type")!!
            name= intent.getStringExtra("name")!!
        }
        mContext=this
        activity=this

        /*ClickListener*/
        binding.topToolbar.topBarBack.setOnClickListener(this)
        binding.SingleDigit.setOnClickListener(this)
        binding.SinglePanna.setOnClickListener(this)
        binding.DoublePanna.setOnClickListener(this)
        binding.TripplePanna.setOnClickListener(this)
        binding.FamilyPanna.setOnClickListener(this)
        // A view keeps one click listener, so this lambda replaces the one set for topBarBack just
        // above.
        binding.topToolbar.topBarBack.setOnClickListener{
            onBackPressed()
        }
        // The footer and toolbar each have their own call and WhatsApp icons; both pairs read the
        // same session numbers, and !! throws if the number is absent.
        binding.ContactFooter.findViewById<ImageView>(R.id.ContactCall1).setOnClickListener{
            val valuesSession= sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)
            UtilityMethod.call(mContext,activity,valuesSession!!)
        }

        binding.ContactFooter.findViewById<ImageView>(R.id.ContactWhatApp1).setOnClickListener{
            val valuesSession= sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)
            UtilityMethod.sendMessage(mContext,valuesSession!!)
        }
        binding.topToolbar.contactCall.setOnClickListener{
            val valuesSession= sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)
            UtilityMethod.call(mContext,activity,valuesSession!!)
        }
        binding.topToolbar.contactWhatApp.setOnClickListener{
            val valuesSession= sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)
            UtilityMethod.sendMessage(mContext,valuesSession!!)
        }






    }

    override fun onStart() {
        super.onStart()
        // For example, name "A", type "open" and a stored point of 50 give a two-line title
        // "A-open" then " Point :50".
        binding.topToolbar.toolbarTitle.text=name+"-"+type+"\n Point :" + sessionManager.getValuesSession(
            SessionManager.KEY_point)

        // Any value other than "on" hides the contact icons and footer with INVISIBLE, so they
        // still keep their layout space.
        if (sessionManager.getValuesSession(SessionManager.KEY_Option).equals("on")){
            binding.topToolbar.contactCall.visibility= View.VISIBLE
            binding.topToolbar.contactWhatApp.visibility= View.VISIBLE
            binding.ContactFooter.visibility= View.VISIBLE
        }else{
            binding.topToolbar.contactCall.visibility= View.INVISIBLE
            binding.topToolbar.contactWhatApp.visibility= View.INVISIBLE
            binding.ContactFooter.visibility= View.INVISIBLE
        }

// pop up menu
        if (::mypopupWindow.isInitialized) mypopupWindow.dismiss()
        showMenuPopup()
        binding.topToolbar.headerProfile.setOnClickListener{
            if (mypopupWindow.isShowing)
                mypopupWindow.dismiss()
            else{
                // The menu opens below the profile icon, moved 153 pixels to the left.
                mypopupWindow.showAsDropDown(binding.topToolbar.headerProfile, -153, 0)
            }
        }


    }

    override fun onClick(v: View?) {
        super.onClick(v)

        when (v!!.id) {

            // Every branch forwards ID, type and name plus a fixed CatID; the panna screens also
            // get a Heading and, for JodiDigitActivity, a listType.
            R.id.SingleDigit->{
                startActivity(Intent(mContext, SingleDigitActivity::class.java).putExtra("ID",ID).putExtra("type",type).putExtra("name",name).putExtra("CatID", "1"))
            }

            R.id.SinglePanna->{
                startActivity(Intent(mContext, JodiDigitActivity::class.java).putExtra("ID",ID).putExtra("type",type).putExtra("name",name).putExtra("CatID","2").putExtra("Heading","Single panna").putExtra("listType", "0"))
            }

            R.id.DoublePanna->{
                startActivity(Intent(mContext, JodiDigitActivity::class.java).putExtra("ID",ID).putExtra("type",type).putExtra("name",name).putExtra("CatID","3").putExtra("Heading","Double panna").putExtra("listType", "0"))
            }

            // Triple panna reuses JodiDigitActivity like single and double panna, but sends
            // listType "1" instead of "0".
            R.id.TripplePanna->{
                startActivity(Intent(mContext,JodiDigitActivity::class.java).putExtra("ID",ID).putExtra("type",type).putExtra("name",name).putExtra("CatID","4").putExtra("Heading","Triple panna").putExtra("listType", "1"))
            }

            R.id.FamilyPanna->{
                startActivity(Intent(mContext,PannaActivity::class.java).putExtra("ID",ID).putExtra("type",type).putExtra("name",name).putExtra("CatID","6").putExtra("Heading","Family panna"))
            }

            R.id.top_bar_back->onBackPressed()

            else -> {

            }
        }

    }

    private fun showMenuPopup() {
        val inflater: LayoutInflater = mContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.layout_popup_profile, null)
        val menu_profile: TextView = view.findViewById(R.id.menu_profile)
        val menu_history: TextView = view.findViewById(R.id.menu_history)
        val menu_transaction: TextView = view.findViewById(R.id.menu_transaction)
        val menu_logout: TextView = view.findViewById(R.id.menu_logout)
        val llMenu_profile: LinearLayoutCompat = view.findViewById(R.id.llMenu_profile)
        // The profile row is removed with GONE rather than INVISIBLE unless the sidebar flag is
        // "on", so it takes no space in the menu.
        if (sessionManager.getValuesSession(SessionManager.KEY_sidebar)  .equals("on")){
            llMenu_profile.visibility= View.VISIBLE
        }else{
            llMenu_profile.visibility= View.GONE
        }
        // The last argument makes the popup focusable, so it takes key input while it is showing.
        mypopupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true)

        menu_profile.setOnClickListener{
            UtilityMethod.goToNextClass(mContext,ProfileActivity::class.java)
            mypopupWindow.dismiss()
        }

        menu_history.setOnClickListener{
            UtilityMethod.goToNextClass(mContext,BalanceSheetActivity::class.java)
            mypopupWindow.dismiss()
        }
        menu_transaction.setOnClickListener{
            UtilityMethod.goToNextClass(mContext,TransactionHistory::class.java)
            mypopupWindow.dismiss()
        }
        // The popup is dismissed as soon as the dialog is shown, so only the dialog stays on
        // screen.
        menu_logout.setOnClickListener{
            val dialog = SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Are you sure?")
                    .setContentText("You want to logout")
                    .setConfirmText("Logout")
                    .setCancelText("Cancel")
                    .setCancelClickListener { sweetAlertDialog: SweetAlertDialog ->
                        sweetAlertDialog
                                .dismissWithAnimation()
                    }
                    .setConfirmClickListener { sDialog ->
                        sessionManager.logout()
                        UtilityMethod.goToNextClassWithNoHistory(mContext,activity,LoginActivity::class.java)
                        sDialog.dismissWithAnimation()
                        finish()
                    }
            // A non-cancelable dialog cannot be closed with back or an outside tap; only the
            // Logout or Cancel buttons close it.
            dialog.setCancelable(false)
            dialog.show()
            mypopupWindow.dismiss()
        }


    }


}
