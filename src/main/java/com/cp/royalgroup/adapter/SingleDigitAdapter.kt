package com.cp.royalgroup.adapter

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cp.royalgroup.R
import com.cp.royalgroup.pojo.NumberResponse

/**
 * A row per number with an amount field; every edit stores the amount on its Data and hands the
 * whole list to onEnterNumber.
 */
class SingleDigitAdapter(val activity: Activity, val singleDigitInterface: SingleDigitInterface) :
    RecyclerView.Adapter<SingleDigitAdapter.ViewHolder>() {
    /**
     * This is the same object given to addNumber. Amounts typed into the rows are written straight
     * into its Data items.
     */
    private var list = ArrayList<NumberResponse.Data>()

    interface SingleDigitInterface {
        fun onEnterNumber(data: ArrayList<NumberResponse.Data>)
    }

    fun addNumber(list: ArrayList<NumberResponse.Data>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(activity).inflate(R.layout.row_single_digit, parent, false)
    )

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder's watcher writes to `item`; clearing it while the text is set keeps a recycled
        // row from writing its old amount onto the new number.
        holder.item = null
        holder.number.text = list[position].number
        holder.amount.setText(list[position].amount)
        // item is set only after setText, so the watcher reacts to user edits and not to binding.
        holder.item = list[position]
    }

    /**
     * The class is inner so the watcher can reach list and singleDigitInterface. Each holder gets
     * one watcher, added once in init rather than on every bind.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), TextWatcher {
        val number: TextView = view.findViewById<TextView>(R.id.digitNumber)!!
        val amount: EditText = view.findViewById<EditText>(R.id.digitAmount)!!
        var item: NumberResponse.Data? = null

        init {
            amount.addTextChangedListener(this)
        }

        override fun afterTextChanged(s: Editable?) {
            // item is null while onBindViewHolder is filling the field.
            val data = item ?: return
            // The amount is kept as typed text, unparsed. Clearing the field stores an empty
            // string.
            data.amount = s.toString()
            // This fires on every keystroke and passes the whole list, not just the changed row.
            singleDigitInterface.onEnterNumber(list)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
}
