/*
 * Shows its layout only long enough to start InitialLoadingActivity at once.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.databinding.ActivityLauncherBinding

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class LauncherActivity: AppCompatActivity() {

    private lateinit var binding: ActivityLauncherBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLauncherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        startActivity(Intent(this, InitialLoadingActivity::class.java))
        // Finishing right after starting the next screen means pressing Back from it will not
        // return here.
        finish()
    }
}
