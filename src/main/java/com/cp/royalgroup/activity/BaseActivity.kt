package com.cp.royalgroup.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cp.royalgroup.R
import com.lanleria.chomp.session.SessionManager
import dmax.dialog.SpotsDialog

open class BaseActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var sessionManager: SessionManager
    private lateinit var spotsDialog: SpotsDialog
    private var onsetting: onSettingChange? = null
    interface onSettingChange {
        fun onChange(point: String)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // The `!!` throws during onCreate if no SessionManager instance exists.
        sessionManager = SessionManager.getInstance()!!
    }

    fun showAlrtDialg(context: Context?) {
        // Each call builds a new dialog and replaces the reference, so dismisAlrtDialog only
        // reaches the latest one.
        spotsDialog = SpotsDialog(context, "Please wait...", R.style.Custom)
        spotsDialog.setCancelable(false)
        if (!spotsDialog.isShowing) spotsDialog.show()
    }

    /**
     * Calling this before showAlrtDialg throws, because spotsDialog is lateinit and still
     * unassigned.
     */
    fun dismisAlrtDialog() {
        if (spotsDialog.isShowing) spotsDialog.dismiss()
    }

    override fun onClick(v: View?) {
    }

    fun setchangeListener(onsetting: onSettingChange){
        this.onsetting = onsetting
    }

    override fun onStart() {
        super.onStart()
    }
}
