/*
 * Collects sangam bets in the fields PannaActivity shares (binding, PointArray, adapter,
 * baseViewModel, Heading, ID) and submits them as one form. Each Add press validates three inputs
 * and appends an "<open>-<close>" pair with its point. It then hands the whole list to the adapter
 * and recomputes the total. creatApi overrides the parent's request: it merges pairs by key and
 * picks the half or full sangam call from Heading. Replies go to handleResultFull through
 * sangamCreatMutableLiveData.
 */
package com.cp.royalgroup.activity

import android.os.Bundle
import android.text.InputFilter
import androidx.recyclerview.widget.LinearLayoutManager
import com.cp.royalgroup.R
import com.cp.royalgroup.adapter.PannaPointAddAdapter
import com.cp.royalgroup.databinding.ActivityHalfSangamBinding
import com.cp.royalgroup.pojo.PannaPointResponse
import com.lanleria.chomp.session.SessionManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * "Half sangam" (an open digit and a close panna) or "Full sangam" (an open panna and a close
 * panna), chosen by the "Heading" extra; each pair is listed as "<open>-<close>" with its point.
 */
class HalfSangamActivity : PannaActivity() {
    override val layoutId = R.layout.activity_half_sangam

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sangam = binding as ActivityHalfSangamBinding
        // Any Heading other than exactly "Half sangam" counts as full sangam, both here and in
        // creatApi.
        if (Heading == "Half sangam") {
            binding.Digit.setHint("Open digit")
            // The length filters cap what can be typed: one character for an open digit, three for
            // an open panna. The close panna always takes three.
            binding.Digit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
        } else {
            binding.Digit.setHint("Open panna")
            binding.Digit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
        }
        sangam.ClosePanna.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
        binding.toolbar.toolbarTitle.setText("" + Heading + "\n point :" + sessionManager.getValuesSession(SessionManager.KEY_point))
        binding.title.setText("" + Heading)
        adapter = PannaPointAddAdapter(this, this, "Sangam")
        binding.PointRecycle.adapter = adapter
        binding.PointRecycle.layoutManager = LinearLayoutManager(this)
        binding.BtnAdd.setOnClickListener {
            // Checks run in the order digit, panna, point; only the first empty field gets an
            // error, and nothing is added.
            if (binding.Digit.getText().toString().trim().equals("")) {
                binding.Digit.setError("Please Type digit")
            } else if (sangam.ClosePanna.getText().toString().trim().equals("")) {
                sangam.ClosePanna.setError("Please Type panna")
            } else if (binding.Point.getText().toString().trim().equals("")) {
                binding.Point.setError("Please Type point")
            } else {
                PointArray.add(
                    PannaPointResponse(
                        binding.Digit.getText().toString().trim() + "-" + sangam.ClosePanna.getText().toString().trim(),
                        binding.Point.getText().toString().trim())
                )
                // adapter.add receives the entire PointArray each time, not only the new pair.
                adapter.add(PointArray)
                binding.Digit.setText("")
                sangam.ClosePanna.setText("")
                binding.Point.setText("")
                // Sums every entry again rather than adding only the new point. toInt throws if
                // any stored point is not an integer.
                var total = 0
                for (i in 0 until PointArray.size) {
                    total = total + PointArray.get(i).point.toInt()
                }
                binding.TotalAmountPoint.setText("Total : " + total)
            }
        }
        baseViewModel!!.sangamCreatMutableLiveData.observe(this) { result -> handleResultFull(result!!) }
    }

    override fun creatApi() {
        // With no entries, no request is sent.
        if (PointArray.size > 0) {
            val map: HashMap<String, String?> = HashMap()
            map["user_id"] = sessionManager.getValuesSession(SessionManager.KEY_USERID)
            // Uses today's device date as yyyy-MM-dd, with Locale.US so the digits are always
            // ASCII.
            map["date"] = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
            map["name_id[]"] = ID
            for (i in 0 until PointArray.size) {
                // Entries with the same pair share one key, and their points add up. For example,
                // 5-123 with 10 and again with 20 sends text[5-123]=30.
                val key = "text[" + PointArray[i].digit + "]"
                map[key] = ((map[key]?.toInt() ?: 0) + PointArray[i].point.toInt()).toString()
            }
            if (Heading == "Half sangam") {
                baseViewModel?.halfSangamCreatApi(map)
            } else {
                baseViewModel?.fullSangamCreatApi(map)
            }
        }
    }
}
