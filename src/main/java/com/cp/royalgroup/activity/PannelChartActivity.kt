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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.cp.royalgroup.R
import com.cp.royalgroup.databinding.ActivityPannelChartBinding
import com.cp.royalgroup.databinding.RowPannelChartBinding
import com.cp.royalgroup.model.BaseModelView
import com.cp.royalgroup.pojo.ChartListResponse
import com.cp.royalgroup.util.UtilityMethod
import com.lanleria.chomp.session.SessionManager
import com.letresor.network.ApiResponse

/**
 * Lists the markets from chartlist.php; a tap opens that market's chart in ChartActivity.
 * JodiChartActivity changes only [from] and [heading].
 */
open class PannelChartActivity : BaseActivity() {
    private var baseViewModel: BaseModelView? = null
    lateinit var binding: ActivityPannelChartBinding
    lateinit var mContext: Context
    lateinit var activity: Activity
    lateinit var mypopupWindow: PopupWindow

    /** ChartActivity's "from": "1" jodi chart, "2" panel chart. */
    open val from = "2"
    open val heading = "Panel Chart"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pannel_chart)
        mContext = this
        activity = this
        binding.txtTitle.text = heading
        binding.ContactFooter.findViewById<ImageView>(R.id.ContactCall1).setOnClickListener {
            UtilityMethod.call(mContext, activity, sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)!!)
        }
        binding.ContactFooter.findViewById<ImageView>(R.id.ContactWhatApp1).setOnClickListener {
            UtilityMethod.sendMessage(mContext, sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)!!)
        }
        binding.topToolbar.contactCall.setOnClickListener {
            UtilityMethod.call(mContext, activity, sessionManager.getValuesSession(SessionManager.KEY_PHONENUMBER)!!)
        }
        binding.topToolbar.contactWhatApp.setOnClickListener {
            UtilityMethod.sendMessage(mContext, sessionManager.getValuesSession(SessionManager.KEY_WHATSAPPNUMBER)!!)
        }
        binding.topToolbar.topBarBack.setOnClickListener {
            onBackPressed()
        }
        baseViewModel = ViewModelProvider(this).get(BaseModelView::class.java)
        setListner()
        chartListApi()
    }

    override fun onStart() {
        super.onStart()
        binding.topToolbar.toolbarTitle.text = "Welcome : " + sessionManager.getValuesSession(
            SessionManager.KEY_Full_Name) + " \n Point :" + sessionManager.getValuesSession(SessionManager.KEY_point)
        if (sessionManager.getValuesSession(SessionManager.KEY_Option).equals("on")) {
            binding.topToolbar.contactCall.visibility = View.VISIBLE
            binding.topToolbar.contactWhatApp.visibility = View.VISIBLE
            binding.ContactFooter.visibility = View.VISIBLE
        } else {
            binding.topToolbar.contactCall.visibility = View.INVISIBLE
            binding.topToolbar.contactWhatApp.visibility = View.INVISIBLE
            binding.ContactFooter.visibility = View.INVISIBLE
        }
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
        baseViewModel!!.chartListMutableLiveData.observe(this) { result: ApiResponse<ChartListResponse> ->
            handleResult(result)
        }
    }

    private fun handleResult(result: ApiResponse<ChartListResponse>) {
        when (result.status) {
            ApiResponse.Status.SUCCESS -> {
                binding.ChartListRecycle.adapter = ChartListAdapter(result.data!!.data) { market ->
                    startActivity(
                        Intent(mContext, ChartActivity::class.java).putExtra("nameId", market.id)
                            .putExtra("name", market.name).putExtra("from", from)
                    )
                }
                binding.ChartListRecycle.layoutManager = LinearLayoutManager(this)
            }
            ApiResponse.Status.ERROR_MESSAGE -> UtilityMethod.error_alert(mContext, result.errorMessage.toString())
            else -> {}
        }
    }

    private fun chartListApi() {
        val map = HashMap<String, String>()
        // chartlist.php takes no fields.
        baseViewModel?.chartListApi(map)
    }

    /** One row per market: its name and the chart icon; a tap anywhere on the row opens it. */
    class ChartListAdapter(
        val list: ArrayList<ChartListResponse.Data>,
        val onClick: (ChartListResponse.Data) -> Unit
    ) : RecyclerView.Adapter<ChartListAdapter.ViewHolder>() {
        class ViewHolder(val binding: RowPannelChartBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(RowPannelChartBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.Name.text = list[position].name
            holder.binding.root.setOnClickListener { onClick(list[position]) }
        }

        override fun getItemCount() = list.size
    }

    private fun showMenuPopup() {
        val inflater = mContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout: View = inflater.inflate(R.layout.layout_popup_profile, null)
        val menu_profile = layout.findViewById<TextView>(R.id.menu_profile)
        val menu_history = layout.findViewById<TextView>(R.id.menu_history)
        val menu_transaction = layout.findViewById<TextView>(R.id.menu_transaction)
        val menu_logout = layout.findViewById<TextView>(R.id.menu_logout)
        val llMenu_profile = layout.findViewById<LinearLayoutCompat>(R.id.llMenu_profile)
        if (sessionManager.getValuesSession(SessionManager.KEY_sidebar).equals("on")) {
            llMenu_profile.visibility = View.VISIBLE
        } else {
            llMenu_profile.visibility = View.GONE
        }
        mypopupWindow = PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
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
            val dialog = SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Are you sure?")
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
            dialog.setCancelable(false)
            dialog.show()
            mypopupWindow.dismiss()
        }
    }
}
