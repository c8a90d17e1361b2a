/*
 * Shows the account screen. onInitialize puts UserSession's user info into a text view and, when
 * an access token exists, draws that token as a QR bitmap in the avatar view. onViewReady binds
 * three text views to handlers that open SelnodexManager's management screen, open a store page
 * outside the app, or navigate back.
 */
package com.landelor.reader.app2023.ui.account_management

import android.content.Intent
import android.net.Uri
import android.view.View
import ui.base.BaseFragment
import app.selnodex.bridge.SelnodexManager
import com.landelor.reader.app2023.LayoutResources
import app.binding2.ProfileContentBinding
import app.media.ImageLoaderUtils
import session.UserSession
import viewmodel.AccountManagementViewModel

class AccountManagementFragment : BaseFragment<ProfileContentBinding, AccountManagementViewModel>() {

    override fun getViewModelClass():  Class<AccountManagementViewModel> {
        return AccountManagementViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return LayoutResources.fragment_account_management
    }

    override fun onViewReady() {
        super.onViewReady()
        // The handlers are bound by method reference, so each takes the clicked View to match
        // OnClickListener, even though none of them reads it.
        binding.tvMoreApps.setOnClickListener(::onSettingsClick)
        binding.tvUsername.setOnClickListener (::onDeveloperStoreClick)
        binding.tvBack.setOnClickListener (::onBackClick)
    }

    override fun onInitialize() {
        super.onInitialize()
        showUserInfo()
        showQrCode()
    }

    private fun showQrCode() {
        val accessToken = UserSession.getAccessToken()
        // With an empty token no QR is generated, and the avatar view keeps whatever image it
        // already shows.
        if (accessToken.isNotEmpty()) {
            val qr = ImageLoaderUtils.generateQrCode(accessToken)
            binding.ivAvatar.run {
                setImageBitmap(qr)
            }
        }
    }

    private fun showUserInfo() {
        binding.tvGpsm.text = UserSession.getUserInfo()
    }

    private fun onSettingsClick(view: View) {
        SelnodexManager.openManagement(requireContext())
    }

    private fun onDeveloperStoreClick(view: View) {
        // An ACTION_VIEW intent with an https Uri lets the system pick a browser or store app to
        // show the page.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(OCEAN_FLOAT_STORE_URL))
        startActivity(intent)
    }

    private fun onBackClick(view: View) {
        navBack()
    }

    private companion object {

        @Deprecated("")
        const val OCEAN_FLOAT_STORE_URL = "https://play.google.com/store/apps/dev?id=1234567890123456789"
    }
}
