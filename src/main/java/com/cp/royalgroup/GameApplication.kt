package com.cp.royalgroup

import android.app.Application
import com.lanleria.chomp.session.SessionManager

/**
 * Creates the SessionManager when the app starts; BaseActivity and ApiClient read it through
 * SessionManager.getInstance() and SessionManager.instance.
 */
class GameApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Runs before any activity is created, so the session exists when screens read it.
        SessionManager(this)
    }
}
