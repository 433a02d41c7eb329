package com.cp.royalgroup.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cp.royalgroup.R
import com.lanleria.chomp.session.SessionManager

/**
 * Jodi digit, Single/Double/Triple panna and Red bracket entries: the single digit screen for the
 * numbers of the CatID it gets, under the "Heading" extra.
 */
class JodiDigitActivity : SingleDigitActivity() {
    var listType = ""
    override val layoutId = R.layout.activity_jodi_digit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without extras, Heading and listType keep their current values, and listType "" gives
        // the grid.
        if (intent.extras != null) {
            // When extras exist, both keys must be present; the !! throws otherwise.
            Heading = intent.getStringExtra("Heading")!!
            listType = intent.getStringExtra("listType")!!
        }
    }

    override fun onStart() {
        super.onStart()
        // Built in onStart, so the point setting is current each time the screen returns.
        binding.toolbar.toolbarTitle.setText(name + "-" + type + "\n" + Heading + " Point :" + sessionManager.getValuesSession(
            SessionManager.KEY_point))
    }

    // listType "1" (triple panna's ten numbers) lays the list in one column, "0" in a grid.
    override fun layoutManager(): RecyclerView.LayoutManager =
        if (listType == "1") LinearLayoutManager(this) else GridLayoutManager(this, 3)
}
