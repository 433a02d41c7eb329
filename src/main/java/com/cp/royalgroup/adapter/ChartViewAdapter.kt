/*
 * Draws the panel chart with one week per row, and supplies the row holder that ChartViewAdapter2
 * also uses. Each holder builds its seven equal-width day cells once, when created. After that,
 * binding only sets text, with the date range on top and each day's three values in its cell.
 */
package com.cp.royalgroup.adapter

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cp.royalgroup.R
import com.cp.royalgroup.pojo.ChartViewResponse

/**
 * The panel chart: a row per week, each day showing open panna, jodi and close panna.
 */
class ChartViewAdapter(val activity: Activity, val chartViewResponse: ChartViewResponse) :
    RecyclerView.Adapter<ChartViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(activity).inflate(R.layout.row_chart_week, parent, false)
    )

    override fun getItemCount() = chartViewResponse.data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val week = chartViewResponse.data[position]
        // Shows the week's date range exactly as the server sent it.
        holder.week.text = week.start_date + " to " + week.end_date
        // Fills all seven cells on every bind. Days beyond seven are not shown, and missing days
        // leave blank cells, so a recycled row keeps none of an older week's text.
        holder.cells.forEachIndexed { i, cell ->
            val day = week.days.getOrNull(i)
            // Stacks three lines per cell, in the order open panna, jodi, close panna.
            cell.text = if (day == null) "" else day.open_panna + "\n" + day.jodi + "\n" + day.close_panna
        }
    }

    /** Week dates and seven day cells, used by both charts. */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val week: TextView = view.findViewById<TextView>(R.id.chartWeek)!!
        /**
         * Each cell has width 0 and weight 1, so the seven share the row's width equally.
         */
        val cells = List(7) {
            TextView(view.context).apply {
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(view.context, R.color.black))
                // Cells are added to chartDays in creation order, so cell i shows day i of the
                // week.
                view.findViewById<LinearLayout>(R.id.chartDays)!!.addView(this)
            }
        }
    }
}
