/*
 * Lists the digit/point pairs entered so far and labels each digit with the type text given at
 * construction. add replaces the whole list. The remove control only reports the row's index to
 * the PointCancelInter owner, and the adapter itself never changes the list.
 */
package com.cp.royalgroup.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cp.royalgroup.R
import com.cp.royalgroup.pojo.PannaPointResponse

/**
 * The added digit/point rows; the remove control hands the row's position to onCancelPoint.
 */
class PannaPointAddAdapter(val activity: Activity, val pointCancelInter: PointCancelInter, val type: String) :
    RecyclerView.Adapter<PannaPointAddAdapter.ViewHolder>() {
    private var list = ArrayList<PannaPointResponse>()

    interface PointCancelInter {
        fun onCancelPoint(position: Int)
    }

    fun add(list: ArrayList<PannaPointResponse>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(activity).inflate(R.layout.row_panna_point, parent, false)
    )

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With type "Digit" and digit "5", the row reads "Digit : 5".
        holder.digit.text = type + " : " + list[position].digit
        holder.point.text = "Point : " + list[position].point
        // The position is read when the row is tapped, not when it is bound, so it stays correct
        // after earlier rows are removed. On a row that is not currently bound it is
        // RecyclerView.NO_POSITION (-1), and that value is passed on as is.
        holder.delete.setOnClickListener { pointCancelInter.onCancelPoint(holder.bindingAdapterPosition) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val digit: TextView = view.findViewById<TextView>(R.id.pointDigit)!!
        val point: TextView = view.findViewById<TextView>(R.id.pointValue)!!
        val delete: ImageView = view.findViewById<ImageView>(R.id.pointDelete)!!
    }
}
