/*
 * Shows notification texts as they arrive, but only while the screen is started. The adapter
 * starts empty in each onCreate, so nothing received earlier, or while stopped, appears. The
 * receiver is registered in onStart and removed in onStop, which pairs each registration with one
 * removal. Broadcasts without the payload extra are skipped.
 */
package com.cp.royalgroup.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.cp.royalgroup.R
import com.cp.royalgroup.databinding.ActivityNotifactionBinding
import com.lanleria.chomp.util.AppGlobal

/**
 * Lists the payload text of each push notification broadcast received while this screen is
 * shown; with none, the "No notifications" line shows instead.
 */
class NotifactionActivity : BaseActivity() {
    lateinit var binding: ActivityNotifactionBinding
    lateinit var activity: Activity
    lateinit var adapter: ArrayAdapter<String>

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // adapter is created in onCreate, before onStart registers this receiver, so it always
            // exists when a broadcast lands.
            intent.getStringExtra(AppGlobal.Notifaction_payload)?.let { adapter.add(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifaction)
        activity = this
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, ArrayList<String>())
        binding.NotifactionList.adapter = adapter
        // The list swaps to the no-notification view whenever the adapter holds no items.
        binding.NotifactionList.emptyView = binding.noNotification
    }

    override fun onStart() {
        super.onStart()
        // Registered here and unregistered in onStop, as DashBoardActivity does.
        registerReceiver(broadcastReceiver, IntentFilter(AppGlobal.PUSH_NOTIFICATION), Context.RECEIVER_NOT_EXPORTED)
        showFrame(binding.topToolbar, binding.ContactFooter)
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(broadcastReceiver)
    }

}
