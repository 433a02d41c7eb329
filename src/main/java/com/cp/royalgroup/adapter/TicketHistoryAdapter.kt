/*
 * Binds ticket rows from a list fixed at construction. Tapping a row opens TicketViewActivity for
 * its ticket number. The cancel button shows only when isAvailable is true and reports that number
 * to the TicketInterfacr owner. The adapter never changes the list, so what a cancel does to it is
 * up to the owner.
 */
package com.cp.royalgroup.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cp.royalgroup.R
import com.cp.royalgroup.activity.TicketViewActivity
import com.cp.royalgroup.pojo.TicketData

/**
 * Ticket rows of the history screen; only the available list (isAvailable) offers cancel.
 */
class TicketHistoryAdapter(
    val activity: Activity,
    val list: ArrayList<TicketData>,
    val ticketInterfacr: TicketInterfacr,
    val isAvailable: Boolean
) : RecyclerView.Adapter<TicketHistoryAdapter.ViewHolder>() {

    interface TicketInterfacr {
        /**
         * Receives the ticket_number of the row whose cancel button was tapped.
         */
        fun ticketCancel(ticketNumber: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(activity).inflate(R.layout.row_ticket_history, parent, false)
    )

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.number.text = "Ticket no. " + data.ticket_number
        // Name and category are joined with a single space.
        holder.name.text = data.name + " " + data.category
        holder.date.text = data.date
        holder.amount.text = "Amount : " + data.amount
        // Both listeners capture this bind's data, so a recycled row acts on the ticket it now
        // shows.
        holder.itemView.setOnClickListener {
            activity.startActivity(
                Intent(activity, TicketViewActivity::class.java).putExtra("TicketNumber", data.ticket_number)
            )
        }
        // Set on every bind. A GONE button takes no taps, so the listener below only matters when
        // isAvailable is true.
        holder.cancel.visibility = if (isAvailable) View.VISIBLE else View.GONE
        holder.cancel.setOnClickListener { ticketInterfacr.ticketCancel(data.ticket_number) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val number: TextView = view.findViewById<TextView>(R.id.ticketNumberRow)!!
        val name: TextView = view.findViewById<TextView>(R.id.ticketNameRow)!!
        val date: TextView = view.findViewById<TextView>(R.id.ticketDateRow)!!
        val amount: TextView = view.findViewById<TextView>(R.id.ticketAmountRow)!!
        val cancel: Button = view.findViewById<Button>(R.id.ticketCancelRow)!!
    }
}
