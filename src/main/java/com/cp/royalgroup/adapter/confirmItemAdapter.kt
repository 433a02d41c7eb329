/*
 * Fills the entry-confirm dialog's rows with each number and the amount typed for it, read from a
 * list fixed at construction.
 */
package com.cp.royalgroup.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cp.royalgroup.R
import com.cp.royalgroup.pojo.NumberResponse

/**
 * Rows of the entry-confirm dialog for numbers: number and amount.
 */
class confirmItemAdapter(val activity: Activity, val list: ArrayList<NumberResponse.Data>) :
    RecyclerView.Adapter<confirmItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(activity).inflate(R.layout.row_confirm_item, parent, false)
    )

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Amounts appear as stored, so an entry with an empty amount shows a blank cell; no rows
        // are filtered out here.
        holder.number.text = list[position].number
        holder.amount.text = list[position].amount
    }

    /**
     * Uses the row_confirm_item ids itemNumber and itemAmount, which TicketShowAdapter and
     * confirmItemAdapter3 also use.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val number: TextView = view.findViewById<TextView>(R.id.itemNumber)!!
        val amount: TextView = view.findViewById<TextView>(R.id.itemAmount)!!
    }
}
