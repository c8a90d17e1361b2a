/*
 * Shows the account id and, when a value exists, a QR code built from it. Its buttons open the
 * premium screen, the developer's store page through an ACTION_VIEW intent, and a contact handler.
 * initViews fills the text and image before the click bindings are set up by the base flow.
 */
package com.landelor.reader.app2023.presentation.account_management

import android.content.Intent
import android.net.Uri
import base.NavigationUtils
import com.landelor.reader.app2023.R
import databinding.FragmentAccountManagementBinding
import premium.PremiumHelper
import qr.QrGenerator
import subscription.AccountInfo
import viewmodel.AccountManagementViewModel

class AccountManagementFragment : NavigationUtils<FragmentAccountManagementBinding, AccountManagementViewModel>() {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_account_management
    }

    override fun getViewModelClass(): Class<AccountManagementViewModel> {
        return AccountManagementViewModel::class.java
    }

    override fun initViews() {
        super.initViews()
        showAccountId()
        showQrCode()
    }

    override fun bindClickListeners() {
        super.bindClickListeners()
        binding.buManagePremium.setOnClickListener { openPremiumScreen() }
        binding.buOpenDeveloperStore.setOnClickListener { openDeveloperStore() }
        binding.buContact.setOnClickListener { openContact() }
    }

    private fun openPremiumScreen() {
        PremiumHelper.openScreen(requireContext(), "premium")
    }

    private fun openDeveloperStore() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")
        )
        startActivity(intent)
    }

    private fun showQrCode() {
        val qrValue = AccountInfo.qrValue()
        // An empty QR value leaves the image view as the layout defines it, with no bitmap
        // generated.
        if (qrValue.isNotEmpty()) {
            val Bitmap = QrGenerator.generate(qrValue)
            binding.ivQr.setImageBitmap(Bitmap)
        }
    }

    private fun showAccountId() {
        val accountId = AccountInfo.accountId()
        // The id is shown as returned, without any check for empty text.
        binding.tvAccountId.text = accountId
    }

    private companion object
}
