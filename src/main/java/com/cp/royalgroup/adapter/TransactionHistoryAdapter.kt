/*
 * Binds one balance-sheet row per entry of a list fixed at construction. Nothing here replaces or
 * refreshes that list, so new data means a new adapter, or a change to the same list followed by a
 * notify call from its owner.
 */
package com.cp.royalgroup.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cp.royalgroup.R
import com.cp.royalgroup.pojo.TransactionHistoryResponse

/**
 * Balance sheet rows: date, description, amount and the balance after it.
 */
class TransactionHistoryAdapter(
    val activity: Activity,
    val list: ArrayList<TransactionHistoryResponse.Data.Value>
) : RecyclerView.Adapter<TransactionHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(activity).inflate(R.layout.row_transaction_history, parent, false)
    )

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // All four values are written as given, with no formatting or arithmetic; the balance is
        // not computed from the amount.
        val data = list[position]
        holder.date.text = data.date
        holder.description.text = data.description
        holder.amount.text = data.amount
        holder.balance.text = data.balance
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val date: TextView = view.findViewById<TextView>(R.id.transactionDate)!!
        val description: TextView = view.findViewById<TextView>(R.id.transactionDescription)!!
        val amount: TextView = view.findViewById<TextView>(R.id.transactionAmount)!!
        val balance: TextView = view.findViewById<TextView>(R.id.transactionBalance)!!
    }
}
