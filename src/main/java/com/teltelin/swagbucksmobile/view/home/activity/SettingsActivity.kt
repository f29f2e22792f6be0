/*
 * Runs the settings screen, where the user opens notification settings, picks the app language and
 * exports text to a document they choose. setBinding sets up the views and toolbar, then calls
 * updateLanguageSelection. That method reads the current per-app locale, finds its entry in
 * StringConstants.langItems, shows its label and applies it again. A pick in the language dialog
 * goes through applyLanguage with the user flag set, which isLanguageChanged reports once. The
 * export path is the document picker, then the Uri stored on the application, then
 * saveFileContents.
 */
package com.teltelin.swagbucksmobile.view.home.activity

import android.annotation.SuppressLint
import android.app.LocaleManager
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.SBmobileApplication
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.utils.StringConstants
import java.io.FileOutputStream
import java.util.Locale
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import unnamed.ActivitySettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.os.LocaleListCompat as LocaleHelper
import androidx.databinding.ViewDataBinding as ViewBinding
import unnamed.ViewInstrumentation

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity(), View.OnClickListener {
    /**
     * Null until setBinding runs; updateLanguageSelection dereferences it with !!, so it must not
     * run before setBinding.
     */
    private var binding: ActivitySettingsBinding? = null

    override fun getLayoutId(): Int = R.layout.activity_settings

    /**
     * -1 leaves no item checked in the dialog; updateLanguageSelection also gets -1 from indexOf
     * when the tag is not in the list.
     */
    private var selectedLanguageIndex = -1
    /**
     * Primary system locale language, lowercased with Locale.ROOT so the result does not depend on
     * the device's own case rules.
     */
    private val deviceLanguage =
        Locale.ROOT.let { Resources.getSystem().configuration.locales[0].language.lowercase(it) }
    /**
     * Falls back to "en" when the device language is not a supported code; for example, a device
     * language missing from langItems resolves to "en".
     */
    private val defaultLanguage =
        if (StringConstants.langItems.toList().contains(deviceLanguage)) deviceLanguage else "en"

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance and outlives activity
         * recreation within the process.
         */
        private var languageChanged = false

        // Reports a language change made by the user once, then clears the flag.
        fun isLanguageChanged(): Boolean {
            if (languageChanged) {
                languageChanged = false
                return true
            }
            return false
        }
    }

    /**
     * The flag is set before the locale changes, so it is already true when the change causes the
     * activity to be recreated.
     */
    fun applyLanguage(language: String,isComingFromUserInterraction: Boolean = false) {
        if (isComingFromUserInterraction) languageChanged = true
        // API 33+ stores the per-app locale through the platform LocaleManager; older versions go
        // through AppCompatDelegate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSystemService(LocaleManager::class.java).applicationLocales =
                LocaleList(Locale.forLanguageTag(language))
        } else {
            AppCompatDelegate.setApplicationLocales(LocaleHelper.forLanguageTags(language))
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.lnr_notification -> {
                startActivity(Intent(this, NotificationsSettingsActivity::class.java))
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            R.id.layout_language -> showLanguageDialog()

            // The string is the suggested file name; the result arrives in filePickerLauncher.
            R.id.layout_extract -> filePickerLauncher.launch("apm.txt")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setBinding(binding: ViewBinding?) {
        GlobalUtility.changeStatusColor(this)
        // Throws ClassCastException if a binding of another type is passed in.
        this.binding = binding as ActivitySettingsBinding
        if (FeatureFlag.hasFeature(Features.LOCALIZATION)) {
            this.binding?.layoutLanguage?.apply {
                visibility = View.VISIBLE
                setOnClickListener(this@SettingsActivity)
            }
        } else {
            this.binding?.layoutLanguage?.visibility = View.GONE
        }
        binding.lnrNotification.setOnClickListener(this)
        this.binding?.layoutExtract?.visibility = View.GONE
        setSupportActionBar(this.binding?.toolbar?.toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.lbl_settings))


        // Runs after the binding is assigned, because it writes to txtLanguage.
        updateLanguageSelection()
        if (!FeatureFlag.hasFeature(Features.HEADER_LOGO)) {
            binding.toolbar.imgLogo.visibility = View.GONE
        }
    }


    /**
     * Registered as a property initializer so registration happens before the activity starts; uri
     * is null when the user cancels.
     */
    private val filePickerLauncher: ActivityResultLauncher<String> =
        this.registerForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri: Uri? ->
            if (uri != null) {
                // Persists read access so the Uri stays usable later; it is stored on the
                // application because saveFileContents reads it back from there.
                applicationContext.contentResolver?.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )

                (applicationContext as SBmobileApplication).setDeepLinkUri(uri)
                saveFileContents()
            }
        }

    // Appends the exported text to the document chosen by the user.
    fun saveFileContents() {
        SBmobileApplication.getInstance().also { application ->
            val uri: Uri = application.getDeepLinkUri() ?: return
            // Mode "wa" opens for append, so each export adds to the end of the file. Any null
            // here ends the method without writing.
            val descriptor = application.contentResolver.openFileDescriptor(uri, "wa") ?: return
            val inputStream: FileOutputStream =
                descriptor.fileDescriptor.let {
                    FileOutputStream(
                        it
                    )
                }
            // use closes the stream even if write throws; the descriptor is then closed
            // separately.
            inputStream.use {
                it.write(application.getExportContent()?.toByteArray())
            }
            descriptor.close()
        }
    }

    fun showLanguageDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertListDialog)
        builder.setTitle(getString(R.string.choose_a_language))

        // The clicked position i indexes langItems, so langListItems (labels) and langItems (tags)
        // must be in the same order.
        builder.setSingleChoiceItems(
            StringConstants.langListItems,
            selectedLanguageIndex
        ) { di, i ->
            applyLanguage(StringConstants.langItems[i],true)
            di.dismiss()
        }

        builder.setNegativeButton(getString(R.string.cancel_dialog)) { di, _ ->
            di.dismiss()
        }
        builder.create()
        builder.show()
    }

    fun updateLanguageSelection() {
        val langTag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSystemService(LocaleManager::class.java).applicationLocales.toLanguageTags()
            } else {
                AppCompatDelegate.getApplicationLocales().toLanguageTags()
            }

        // An empty tag string means no per-app locale is set, so the device-based default is used;
        // !! throws if the tag is null.
        val resolvedTag = if (langTag!!.isBlank()) defaultLanguage else langTag

        // Exact string match; a tag not in langItems gives -1, and getOrNull then skips setting
        // the label.
        selectedLanguageIndex = StringConstants.langItems.toList().indexOf(resolvedTag)
        StringConstants.langListItems.getOrNull(selectedLanguageIndex)?.let {
            ViewInstrumentation.setTextTracked(binding!!.txtLanguage, it)
        }
        // Called without the user flag, so reapplying on setup does not make isLanguageChanged
        // return true.
        applyLanguage(resolvedTag)
    }

}
