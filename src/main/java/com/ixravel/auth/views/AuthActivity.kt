/*
 * Hosts the authentication navigation graph. On creation it clears the cached sign-in username and
 * copies the launching intent's sign_in and guest extras into the graph's start arguments. It then
 * starts the graph on the guest screen or on the sign-in/register screen, depending on guest.
 */
package com.ixravel.auth.views

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.NavHostFragment
import app.data.AppCache
import com.shawarmahouse.androidapp.R
import com.ixravel.base.BaseActivity

@StabilityInferred(parameters = 0)
class AuthActivity : BaseActivity() {

    /**
     * Read from the guest extra. It stays false when the intent has no extras, which makes the
     * sign-in/register screen the start.
     */
    var isGuest = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
        AppCache.getInstance().setSigninUsername("")
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.nav_auth)
        val args = Bundle()
        // With no extras, sign_in and guest are never put into args, so the graph's own defaults
        // apply to them.
        intent.extras?.let {
            args.putBoolean("sign_in", it.getBoolean("sign_in"))
            args.putBoolean("guest", it.getBoolean("guest"))
            isGuest = it.getBoolean("guest")
        }
        // Elvetro and checkout are always passed as false from here; the graph reads them as
        // start arguments.
        args.putBoolean("elvetro", false)
        args.putBoolean("checkout", false)
        navGraph.setStartDestination(if (!isGuest) R.id.nav_signin_register else R.id.nav_guest)
        navController.setGraph(navGraph, args)
    }

    /**
     * Sends the up action through the back dispatcher first, so registered back callbacks run,
     * then lets the superclass handle it.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
