/*
 * Shows app settings: four on/off switches stored as boolean settings in the local database, the
 * app version, and branding. onCreate reads the user, the cinema if none is chosen yet, and the
 * four settings on the disk executor. It then posts to the main thread to build the toolbar,
 * colours, texts and switches. Each switch change is written back on the disk executor, so
 * database access stays off the main thread.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1User
import fenvero.net.patronnew.a1strings.A1SettingStrings
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils
import fenvero.net.patronnew.databinding.A1toolbarBinding
import fenvero.net.patronnew.databinding.ActivitySettingsBinding

import android.os.Build
import android.os.Bundle

import androidx.core.content.ContextCompat

import java.util.Locale

class SettingsActivity : A1Activity() {

    private lateinit var binding: ActivitySettingsBinding
    private lateinit var toolBarBinding : A1toolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        toolBarBinding = binding.topBar
        setContentView(binding.root)
        // Every database call in this activity runs on this executor; only view work happens
        // inside the nested mainThread block.
        val db = AppExecutors.getInstance().diskIO()
        db.execute{
            // Falls back to a new A1User when the database returns null, so currentUser is never
            // left null by this step.
            currentUser = PatronDatabaseUtils().getUser(this) ?: A1User()
            // An already chosen cinema is kept; with no circuit the cinema stays null.
            if(chosenCinema == null){
                chosenCinema = chosenCircuit?.let { PatronDatabaseUtils().getSelectedCinema(this, it) }
            }

            // All four values are read here, before switching threads, so the main-thread block
            // only applies them.
            val settingsEnabled = PatronDatabaseUtils().getBoolSetting(this, A1SettingStrings().dataAnalyticsEnabled)
            val crashAnalyticsEnabled = PatronDatabaseUtils().getBoolSetting(this, A1SettingStrings().crashReportingEnabled)
            val performanceAnalyticsEnabled = PatronDatabaseUtils().getBoolSetting(this, A1SettingStrings().performanceAnalyticsEnabled)
            val notificationsEnabled = PatronDatabaseUtils().getBoolSetting(this, A1SettingStrings().notificationsEnabled)
            AppExecutors.getInstance().mainThread().execute {
                // The toolbar is loaded only when the "app_settings" string exists in the map.
                strings["app_settings"]?.let {
                    loadToolBar(it, ContextCompat.getDrawable(this, R.drawable.ic_mobile_icon_settings), toolBarBinding)
                }

                val backgroundColour = ContextCompat.getColor(this, R.color.backgroundOne)
                val pattern = ContextCompat.getColor(this, R.color.backgroundTwo)
                val buttonColour =ContextCompat.getColor(this, R.color.primary)
                // The background colour is derived from the button, background and pattern colours
                // rather than taken directly.
                val suggestedColor = A1Utils().getSuggestedColor(buttonColour, backgroundColour, pattern)


                val a1LogoDrawable = ContextCompat.getDrawable(this, R.drawable.ic_mobile_icon_admit_one)
                val recoloredDraw = A1Utils().recoloredDrawable(a1LogoDrawable , ContextCompat.getColor(this, R.color.a1red))
                binding.admitOneLogo.setImageDrawable(recoloredDraw)
                binding.settingsLayout.setBackgroundColor(suggestedColor)

                A1Utils().setupCardBackground(this, binding.rcyCard, ContextCompat.getColor(this, R.color.white), chosenCircuit,true)

                // The stored states are applied before the listeners are attached below, so
                // setting them here does not write the values straight back to the database.
                binding.dataAnalyticsSwitch.isChecked = settingsEnabled
                binding.crashAnalyticsSwitch.isChecked = crashAnalyticsEnabled
                binding.performanceAnalyticsSwitch.isChecked = performanceAnalyticsEnabled
                binding.notificationsSwitch.isChecked = notificationsEnabled

                val pInfo = packageManager.getPackageInfo(packageName, 0)
                val version = pInfo.versionName
                // longVersionCode is only available from Android P onward, so older devices use
                // the Int versionCode; typing it as Number lets both pass to the %d placeholder.
                val versionCode: Number = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pInfo.longVersionCode else pInfo.versionCode
                // Joins the name and code with a dot; for example, versionName "2.3" and code 45
                // give "2.3.45".
                binding.versionText.text = String.format(Locale.getDefault(), "%s.%d", version, versionCode)

                // Texts come from the activity's strings map, and a missing key sets null text.
                binding.dataAnalyticsHeader.text = strings["app_dataanalytics"]
                binding.dataAnalyticsText.text = strings["app_dataanalyticstext"]
                binding.crashAnalyticsHeader.text = strings["app_crashanalytics"]
                binding.crashAnalyticsText.text = strings["app_crashanalyticstext"]
                binding.performanceAnalyticsHeader.text = strings["app_performanceanalytics"]
                binding.performanceAnalyticsText.text = strings["app_performanceanalyticstext"]
                binding.notificationsHeader.text = strings["app_notifications"]
                binding.notificationText.text = strings["app_notificationstext"]
                binding.poweredByText.text = strings["app_poweredby"]

                // Each toggle writes only its own setting, with nothing waiting on the write and
                // no change to the UI afterwards.
                binding.dataAnalyticsSwitch.setOnCheckedChangeListener { _, isChecked ->
                    AppExecutors.getInstance().diskIO().execute{
                        PatronDatabaseUtils().addBoolSetting(this, A1SettingStrings().dataAnalyticsEnabled, isChecked)
                    }
                }

                binding.crashAnalyticsSwitch.setOnCheckedChangeListener { _, isChecked ->
                    AppExecutors.getInstance().diskIO().execute{
                        PatronDatabaseUtils().addBoolSetting(this, A1SettingStrings().crashReportingEnabled, isChecked)
                    }
                }

                binding.performanceAnalyticsSwitch.setOnCheckedChangeListener { _, isChecked ->
                    AppExecutors.getInstance().diskIO().execute{
                        PatronDatabaseUtils().addBoolSetting(this, A1SettingStrings().performanceAnalyticsEnabled, isChecked)
                    }
                }

                // Only the stored notifications flag changes here; nothing in this activity acts
                // on it beyond saving it.
                binding.notificationsSwitch.setOnCheckedChangeListener { _, isChecked ->
                    AppExecutors.getInstance().diskIO().execute{
                        PatronDatabaseUtils().addBoolSetting(this, A1SettingStrings().notificationsEnabled, isChecked)
                    }
                }
            }
        }

    }
}
