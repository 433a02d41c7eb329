/*
 * Fills the entry-confirm dialog's rows with digit/point pairs from a list fixed at construction.
 */
package com.cp.royalgroup.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cp.royalgroup.R
import com.cp.royalgroup.pojo.PannaPointResponse

/**
 * Rows of the entry-confirm dialog for digit/point pairs.
 */
class confirmItemAdapter3(val activity: Activity, val list: ArrayList<PannaPointResponse>) :
    RecyclerView.Adapter<confirmItemAdapter3.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(activity).inflate(R.layout.row_confirm_item, parent, false)
    )

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The digit goes into the itemNumber view and the point into itemAmount, reusing the
        // number/amount layout of confirmItemAdapter.
        holder.digit.text = list[position].digit
        holder.point.text = list[position].point
    }

    /**
     * The field names follow the data, not the view ids they look up.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val digit: TextView = view.findViewById<TextView>(R.id.itemNumber)!!
        val point: TextView = view.findViewById<TextView>(R.id.itemAmount)!!
    }
}
