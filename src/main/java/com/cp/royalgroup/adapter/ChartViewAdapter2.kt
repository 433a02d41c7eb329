/*
 * Draws the jodi chart using the panel chart's week row and holder, but shows only each day's jodi
 * in its cell.
 */
package com.cp.royalgroup.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cp.royalgroup.R
import com.cp.royalgroup.pojo.ChartViewResponse

/**
 * The jodi chart: a row per week with its seven jodis.
 */
class ChartViewAdapter2(val activity: Activity, val chartViewResponse: ChartViewResponse) :
    RecyclerView.Adapter<ChartViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChartViewAdapter.ViewHolder(
        LayoutInflater.from(activity).inflate(R.layout.row_chart_week, parent, false)
    )

    override fun getItemCount() = chartViewResponse.data.size

    override fun onBindViewHolder(holder: ChartViewAdapter.ViewHolder, position: Int) {
        val week = chartViewResponse.data[position]
        holder.week.text = week.start_date + " to " + week.end_date
        // A missing day or a null jodi gives an empty cell, so a recycled holder never keeps text
        // from an earlier week.
        holder.cells.forEachIndexed { i, cell -> cell.text = week.days.getOrNull(i)?.jodi ?: "" }
    }
}
