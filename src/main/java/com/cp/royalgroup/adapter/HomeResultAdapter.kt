/*
 * Binds one row per market and turns its two status flags into the play button's state:
 * open-session screen, close-session screen, or a red "Closed" label with no action. Each bind
 * resets every button property it touches, so a recycled row keeps nothing from the market it
 * showed before.
 */
package com.cp.royalgroup.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cp.royalgroup.R
import com.cp.royalgroup.activity.HomeViewDetailActivity
import com.cp.royalgroup.activity.HomeViewDetailCloseActivity
import com.cp.royalgroup.databinding.RowResultListBinding
import com.cp.royalgroup.pojo.HomeResultListResponse
import com.lanleria.chomp.session.SessionManager

/**
 * Dashboard markets. add() is called with the whole list on every refresh and shows just that list.
 */
class HomeResultAdapter(val activity: Activity, val sessionManager: SessionManager) :
    RecyclerView.Adapter<HomeResultAdapter.ViewHolder>() {
    /**
     * Empty until add is called, so no rows show before then; add keeps the caller's list itself
     * instead of copying it.
     */
    private var list = ArrayList<HomeResultListResponse.Data>()

    fun add(list: ArrayList<HomeResultListResponse.Data>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowResultListBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        val binding = holder.binding
        binding.marketName.text = data.name
        binding.marketResult.text = data.result
        binding.openTime.text = "Open " + data.open_time
        binding.closeTime.text = "Close " + data.close_time
        // Only the exact session value "on" shows the button; any other value hides it.
        binding.playMarket.visibility =
            if (sessionManager.getValuesSession(SessionManager.KEY_sidebar) == "on") View.VISIBLE else View.GONE
        // The open session wins while it takes entries; after it only the close session is offered.
        val target = when {
            // For example, open "1" wins whatever close says, open "0" with close "1" picks the
            // close screen, and neither being "1" gives null and "Closed".
            data.open_status == "1" -> HomeViewDetailActivity::class.java
            data.close_status == "1" -> HomeViewDetailCloseActivity::class.java
            else -> null
        }
        binding.playMarket.text = if (target == null) "Closed" else "Play"
        binding.playMarket.setBackgroundResource(if (target == null) R.color.red else R.color.green)
        binding.playMarket.setOnClickListener(if (target == null) null else View.OnClickListener {
            // The type extra follows the same choice as the when above: "open" when open_status is
            // "1", otherwise "close", which is only reached when close_status is "1".
            activity.startActivity(
                Intent(activity, target)
                    .putExtra("ID", data.id)
                    .putExtra("type", if (data.open_status == "1") "open" else "close")
                    .putExtra("name", data.name)
            )
        })
        // Set after the listener, so the final clickable flag follows target whatever
        // setOnClickListener did to it.
        binding.playMarket.isClickable = target != null
    }

    class ViewHolder(val binding: RowResultListBinding) : RecyclerView.ViewHolder(binding.root)
}
