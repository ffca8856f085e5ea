/*
 * Builds a privacy settings screen with four items: location, camera, storage and microphone. Each
 * item has a title, a status text that opens the system app details page, and a rules link that
 * navigates to PrivacyInformationFragment with the matching key. onViewCreated first reads the
 * permission state into four flags through refreshPermissionStates. Each setup method then reads
 * its flag once to pick the status text, stores the item's views in fields and registers this
 * fragment as their click listener. onClick decides what to do by comparing the clicked view
 * against those stored fields.
 */
package com.braranor.elder.ui.set

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.braranor.elder.R
import app.databinding.SettingPrivacyFragmentBinding
import com.braranor.elder.utils.hasMissingPermission
import com.braranor.umelibrary.base.BaseFragment

class SettingPrivacyFragment : BaseFragment(), View.OnClickListener {

    /**
     * Resolved on first use from the activity's nav_host_fragment, so it needs the fragment to be
     * attached to its activity at that point.
     */
    private val hostNavController by lazy {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
    }

    private lateinit var rootView: SettingPrivacyFragmentBinding
    /**
     * These stay null until the matching setup method finds the view; onClick compares against
     * them, so a null field never matches a click.
     */
    private var cameraRulesView: TextView? = null
    private var cameraValueView: TextView? = null
    private var locationRulesView: TextView? = null
    private var locationValueView: TextView? = null
    private var storageRulesView: TextView? = null
    private var storageValueView: TextView? = null
    private var microphoneRulesView: TextView? = null
    private var microphoneValueView: TextView? = null
    private var detailView: TextView? = null
    private var titleView: TextView? = null
    private var iconView: ImageView? = null
    /**
     * Each flag holds the negation of hasMissingPermission for its permission, and the setup
     * methods read it to choose the status text.
     */
    private var cameraDenied: Boolean = false
    private var storageDenied: Boolean = false
    private var locationDenied: Boolean = false
    private var microphoneDenied: Boolean = false

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the settings screen start in its own task. On API 9 and above,
     * the APPLICATION_DETAILS_SETTINGS action with a package URI built from this app's package
     * name opens its details page. The older branch targets the settings app's InstalledAppDetails
     * activity by class name and passes the package as an extra.
     */
    private fun openAppSettings() {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", requireActivity().packageName, null)
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.action = Intent.ACTION_VIEW
            intent.setClassName(
                "com.android.settings",
                "com.android.settings.InstalledAppDetails"
            )
            intent.putExtra("com.android.settings.ApplicationPkgName", requireActivity().packageName)
        }
        startActivity(intent)
    }

    private fun navigateBack(view: View) {
        hostNavController.navigateUp()
    }
    /**
     * 重新更新权限状态
     */
    fun refreshPermissionStates() {
         // For CAMERA, if hasMissingPermission returns false, cameraDenied becomes true and
         // setupCameraItem shows 已开启; if it returns true, the flag is false and the text is 去设置.
         // Only the flags change here, so the status texts stay as they were until the setup
         // methods run again.
         cameraDenied =
            !hasMissingPermission(requireContext(), android.Manifest.permission.CAMERA)
         storageDenied =
            !hasMissingPermission(requireContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
         locationDenied =
            !hasMissingPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION)
         microphoneDenied =
            !hasMissingPermission(requireContext(), android.Manifest.permission.RECORD_AUDIO)
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when (v) {
            // Each rules link puts one companion key under rulesKey and navigates to the
            // information page, which maps that key to its title and text.
            locationRulesView -> {
                val bundle = Bundle()
                val keys = PrivacyInformationFragment.Companion
                bundle.putString(keys.rulesKey, keys.locationKey)
                hostNavController.navigate(
                    R.id.action_to_privacyInformationFragment, bundle
                )
            }
            cameraRulesView -> {
                val bundle = Bundle()
                val keys = PrivacyInformationFragment.Companion
                bundle.putString(keys.rulesKey, keys.cameraKey)
                hostNavController.navigate(
                    R.id.action_to_privacyInformationFragment, bundle
                )
            }
            storageRulesView -> {
                val bundle = Bundle()
                val keys = PrivacyInformationFragment.Companion
                bundle.putString(keys.rulesKey, keys.storageKey)
                hostNavController.navigate(
                    R.id.action_to_privacyInformationFragment, bundle
                )
            }
            microphoneRulesView -> {
                val bundle = Bundle()
                val keys = PrivacyInformationFragment.Companion
                bundle.putString(keys.rulesKey, keys.microphoneKey)
                hostNavController.navigate(
                    R.id.action_to_privacyInformationFragment, bundle
                )
            }
            // Every status text opens the same app details page, whatever permission it shows.
            locationValueView -> {
                openAppSettings()
            }
            cameraValueView -> {
                openAppSettings()
            }
            storageValueView -> {
                openAppSettings()
            }
            microphoneValueView -> {
                openAppSettings()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStatusBarColorFlag(BaseFragment.StatusBarColorFlag.BLACK)
        // Inflated with the activity's layout inflater rather than the inflater parameter, and not
        // attached to container, because the caller adds the returned root.
        rootView = DataBindingUtil.inflate(
            requireActivity().layoutInflater,
            R.layout.fragment_setting_privacy_layout, container, false
        )
        return rootView.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flags must be read before the setup calls, since each setup method fixes its status
        // text from them.
        refreshPermissionStates()
        setupLocationItem()
        setupCameraItem()
        setupStorageItem()
        setupMicrophoneItem()
        rootView.titleBar.setLeftTitleClickListener {
            navigateBack(it)
        }
    }
    fun setupCameraItem() {
        // cameraSet is an included item layout; if it is null, nothing is set and the camera
        // fields stay null, so clicks can never reach the camera branches.
        rootView.cameraSet?.let { item ->
            item.findViewById<TextView>(R.id.tv_title)?.setText(R.string.camera_set_title)
            cameraValueView = item.findViewById<TextView>(R.id.tv_value)?.also {
                // A true flag gives 已开启 and a false one gives 去设置; the text is set only once,
                // here.
                it.text = if (cameraDenied) "已开启" else "去设置"
                it.setOnClickListener(this@SettingPrivacyFragment)

            }
            cameraRulesView = item.findViewById<TextView>(R.id.textview_use_rules_title)?.also {
                it.setText(R.string.camera_use_rules_title)
                it.setOnClickListener(this@SettingPrivacyFragment)
            }
        }
    }
    fun setupLocationItem() {
        rootView.locationSet?.let { item ->
            item.findViewById<TextView>(R.id.tv_title)?.setText(R.string.location_set_title)
            locationValueView = item.findViewById<TextView>(R.id.tv_value)?.also {
                it.text = if (locationDenied) "已开启" else "去设置"
                it.setOnClickListener(this@SettingPrivacyFragment)

            }
            locationRulesView = item.findViewById<TextView>(R.id.textview_use_rules_title)?.also {
                it.setText(R.string.location_use_rules_title)
                it.setOnClickListener(this@SettingPrivacyFragment)
            }
        }
    }
    fun setupMicrophoneItem() {
        rootView.microphoneSet?.let { item ->
            item.findViewById<TextView>(R.id.tv_title)?.setText(R.string.microphone_set_title)
            microphoneValueView = item.findViewById<TextView>(R.id.tv_value)?.also {
                it.text = if (microphoneDenied) "已开启" else "去设置"
                it.setOnClickListener(this@SettingPrivacyFragment)

            }
            microphoneRulesView = item.findViewById<TextView>(R.id.textview_use_rules_title)?.also {
                it.setText(R.string.microphone_use_rules_title)
                it.setOnClickListener(this@SettingPrivacyFragment)
            }
        }
    }

    fun setupStorageItem() {
        rootView.storageSet?.let { item ->
            item.findViewById<TextView>(R.id.tv_title)?.setText(R.string.storage_set_title)
            storageValueView = item.findViewById<TextView>(R.id.tv_value)?.also {
                it.text = if (storageDenied) "已开启" else "去设置"
                it.setOnClickListener(this@SettingPrivacyFragment)

            }
            storageRulesView = item.findViewById<TextView>(R.id.textview_use_rules_title)?.also {
                it.setText(R.string.storage_use_rules_title)
                it.setOnClickListener(this@SettingPrivacyFragment)
            }
        }
    }

    override fun getPageName(): String {
        return "SettingPrivacyFragment"
    }
}
