/*
 * Collects a phone number, puts a dial code in front of it (chosen from the stored country code),
 * and asks the server to send an SMS code before moving on to the OTP screen. onViewsInitialized
 * sets up the input watcher and the click listeners, and starts an onboarding-list request whose
 * result can reveal a bonus banner. The isFromActivity flag lives in the companion object. It
 * decides whether the OTP and email routes use fragment transactions into pv_container or
 * Navigation component actions. sendOtpCode writes phoneNumber and navigateToOtpView reads it
 * later, so the send must come before the navigation.
 */
package com.teltelin.swagbucksmobile.view.phoneverification

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.common.GeneralResponse
import com.teltelin.swagbucksmobile.model.constants.PreferenceConstant
import com.teltelin.swagbucksmobile.model.repository.model.response.OnboardingListResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.viewmodel.DailyPollViewModel
import com.teltelin.swagbucksmobile.viewmodel.ToDoListViewModel
import java.util.HashMap
import javax.inject.Inject
import unnamed.AppDialogManager
import unnamed.FragmentVerifyYourAccountMainBinding
import androidx.databinding.ViewDataBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.highlight

/**
 * Fragment for verifying user account by entering Phone Number.
 * This class extends the BaseFragment to reuse common functionality.
 */

@AndroidEntryPoint
class VerifyYourAccountMainFragment : Hilt_VerifyYourAccountMainFragment(), View.OnClickListener {

    /**
     * Assigned in onViewsInitialized. Every other method reads it, so none of them may run before
     * the views are initialized.
     */
    lateinit var mBinding: FragmentVerifyYourAccountMainBinding

    @Inject
    lateinit var appPreferenceManager: AppPreferenceManager

    @Inject
    lateinit var messageDialog: AppDialogManager

    /**
     * Read from preferences in onViewsInitialized. It is the only input to dialCodeForCountry.
     */
    var countryCode: String? = null

    /**
     * Kept as a field so getOnBoardingOffers can read the latest emitted value after the observer
     * fires.
     */
    private var _onBoardingList: LiveData<Resource<OnboardingListResponse>>? = null

    private var isPending = false

    //Country Details
    private var dialCode: String? = ""
    /**
     * The full number sent to the server, built as dial code, a space, then the typed digits (for
     * example "+44 7123456789"). The same string is handed to the OTP screen.
     */
    var phoneNumber: String = ""

    private var inputValue: String = ""

    companion object {
        /**
         * Stored in the companion object, so it is shared by every instance and outlives any
         * single fragment. onViewsInitialized overwrites it from the arguments each time views are
         * set up.
         */
        private var isFromActivity: Boolean = false
        private val TAG: String? = VerifyYourAccountMainFragment::class.java.name

        fun getTag(): String? {
            return TAG
        }

        fun getFromActivity(): Boolean = isFromActivity

        fun setFromActivity(value: Boolean) {
            isFromActivity = value
        }

        /**
         * The bundle becomes the fragment's arguments, which is where onViewsInitialized looks for
         * "isFromActivity" and "isGamingVerification".
         */
        fun createInstance(args: Bundle?): VerifyYourAccountMainFragment {
            val fragment = VerifyYourAccountMainFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTitle(): String? = TAG

    override fun getLayoutId(): Int = R.layout.fragment_verify_your_account_main

    val toDoListViewModel: ToDoListViewModel by activityViewModels()

    private val dailyPollViewModel by activityViewModels<DailyPollViewModel>()

    /**
     * Order matters here. countryCode must be read before dialCodeForCountry runs, and mBinding
     * must be set before the watcher, the listeners and the onboarding observer touch any view.
     */
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.mBinding = binding as FragmentVerifyYourAccountMainBinding
        isFromActivity = arguments?.getBoolean("isFromActivity") ?: false
        countryCode = appPreferenceManager.getString("country_code")
        dialCode = dialCodeForCountry()

        mBinding.tvPhoneCode.text = dialCode
        setupPhoneInputWatcher()
        loadOnboardingData()
        isFromActivity = arguments?.getBoolean("isFromActivity") ?: false
        setClickListeners()

        // A gaming verification hides the email alternative so that only the phone route remains.
        // A missing key defaults to false and keeps the email link visible.
        val isGamingVerification = arguments?.getBoolean("isGamingVerification",false) ?: false
        binding.tvVerifywithEmail.visibility = if (isGamingVerification) View.GONE else View.VISIBLE
    }

    /**
     * Reads the key "isFromActivityKey". Bundle.getBoolean gives false when that key is absent,
     * and nothing changes when there are no arguments at all.
     */
    fun readFromActivityArgument() {
        arguments?.let {
            isFromActivity = it.getBoolean("isFromActivityKey")
        }
    }

    /**
     * Sets up click listeners for UI elements.
     */
    private fun setClickListeners() {
        mBinding.btnContinue.setOnClickListener(this)
        mBinding.ivClose.setOnClickListener(this)
        mBinding.tvVerifywithEmail.setOnClickListener(this)
    }

    /**
     * Sets up a text watcher on the phone number input field.
     * It enables the continue button once at least 10 characters are entered.
     */
    private fun setupPhoneInputWatcher() {
        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The enabled state follows the length on every change: 9 characters disable the
                // button and 10 enable it. The blue background is set only once the length reaches
                // 10, and this watcher sets no other background.
                mBinding.btnContinue.isEnabled = mBinding.etNumber.length() >= 10
                if (mBinding.etNumber.length() >= 10) {
                    mBinding.btnContinue.setBackgroundResource(R.drawable.bg_rounded_corners_blue_25dp)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Handles click events on UI elements.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_Continue -> {
                // Hides any earlier server error before a new attempt.
                mBinding.tvErrorMessage.visibility = View.GONE
                mBinding.ivErrorSymbol.visibility = View.GONE
                if (mBinding.etNumber.getText().toString().isEmpty()) {
                    mBinding.etNumber.setError(getString(R.string.please_enter_phone))
                }else if(mBinding.etNumber.text.toString().length >= 10 && mBinding.etNumber.text.toString().length <= 15){
                    sendOtpCode()
                }
                else {
                    mBinding.etNumber.setError(getString(R.string.invalid_number))
                }
            }

            // Close acts only in activity mode. Finishing requires a network connection; without
            // one, a no-network dialog appears and the screen stays open.
            R.id.iv_Close -> {
                if (isFromActivity) {
                    if (GlobalUtility.isNetworkAvailable(context)) {
                        activity?.finish()
                    } else {
                        messageDialog.showMessageDialog(
                            requireActivity(),
                            resources.getString(R.string.s_dialog_no_network)
                        )
                    }
                }
            }

            // When hosted by a NavController, this uses the graph action. Otherwise it replaces
            // pv_container directly and adds to the back stack so that Back returns here.
            R.id.tv_VerifywithEmail -> {
                if (!isFromActivity) {
                    val action = VerifyYourAccountMainFragmentDirections.actionVerifyYourAccountMainFragmentToCheckEmailFragment()
                    findNavController().navigate(action)
                } else {
                    val fragmentManager = parentFragmentManager
                    val transaction = fragmentManager.beginTransaction()
                    transaction.replace(R.id.pv_container, CheckEmailFragment())
                    transaction.addToBackStack(null)
                    transaction.commit()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The input is cleared every time the fragment resumes, including on return from the OTP
        // or email screen, so the number has to be typed again.
        mBinding.etNumber.text?.clear()
        AppUtility.lockPortraitMode(activity)
    }

    /**
     * Both routes pass phoneNumber along, so this relies on sendOtpCode having set it first.
     */
    private fun navigateToOtpView() {
        if (isFromActivity) {
            val otpFragment = OtpViewFragment()
            val bundle = Bundle().apply {
                putString("UserMobileKey", phoneNumber)
            }
            otpFragment.arguments = bundle
            // This runs from a LiveData callback. commitAllowingStateLoss lets the transaction go
            // through even if the host's state has already been saved, instead of throwing.
            val fragmentManager = fragmentManager
            fragmentManager?.beginTransaction()
                ?.replace(R.id.pv_container, otpFragment)
                ?.addToBackStack(null)
                ?.commitAllowingStateLoss()
        } else {
            val action = VerifyYourAccountMainFragmentDirections
                .actionVerifyYourAccountMainFragmentToOtpViewFragment()
            // The number travels to the OTP screen as the action's argument.
            action.setUserPhone(phoneNumber)
            findNavController().navigate(action)
        }
    }

    /**
     * Sends a validation request to the server and sets up an observer to handle the response.
     * If successful, it navigates to the OTP verification screen.
     */
    private fun sendOtpCode() {
        // With an unknown country, dialCode is "", so the value starts with a space, for example "
        // 5551234567".
        phoneNumber = dialCode + " " + mBinding.etNumber.text
        phoneNumber.let {
            showProgress(true, "")
            val map = java.util.HashMap<String?, String>()
            // Throws if no token is stored in preferences.
            map["token"] = appPreferenceManager.getString("token")!!
            map["phone"] = phoneNumber
            var generalResponseLiveData: LiveData<Resource<GeneralResponse>>
            // The network is checked before any request is made. Without a network, the progress
            // indicator is hidden and a dialog is shown instead.
            if (GlobalUtility.isNetworkAvailable(context)) {
                generalResponseLiveData = dailyPollViewModel.getSMSCode(map)
                // The observer is bound to this fragment's lifecycle. Statuses other than SUCCESS
                // and ERROR fall into the empty else branch and change nothing.
                generalResponseLiveData.observe(this) { resource ->
                    if (resource != null) {
                        when (resource.status) {
                            Status.SUCCESS -> {
                                showProgress(false, "")
                                val data = resource.data
                                // A response can arrive with SUCCESS status but isSuccess false.
                                // That case is treated as a rejection and shown as an inline
                                // error.
                                if (data != null && data.isSuccess) {
                                    AppUtility.fireBaseCustomAnalytics(
                                        activity,
                                        getString(R.string.verify_sms_continue),
                                        getString(R.string.verify_sms_continue)
                                    )

                                    navigateToOtpView()
                                } else {
                                    mBinding.tvErrorMessage.visibility = View.VISIBLE
                                    mBinding.ivErrorSymbol.visibility = View.VISIBLE
                                    // Removes the there_was_a_prblem text from the server message,
                                    // leaving the specific reason. A null message leaves the error
                                    // text null.
                                    mBinding.tvErrorMessage.text =
                                        (data?.message)?.replace(
                                            getString(R.string.there_was_a_prblem),
                                            ""
                                        )
                                    // Turns the code box, the field border and the number text red
                                    // to mark the rejected number. The next Continue click hides
                                    // only the error text and icon.
                                    mBinding.tvPhoneCode.setBackgroundResource(R.drawable.bg_rounded_corner_red_oneside)
                                    mBinding.tvPhoneCode.setTextColor(resources.getColor(R.color.red_dark))
                                    mBinding.numberLayout.setBackgroundResource(R.drawable.bg_rounded_corner_white_25dp_redborder)
                                    mBinding.etNumber.setTextColor(resources.getColor(R.color.red_dark))
                                }
                            }

                            Status.ERROR -> {
                                showProgress(false, "")
                                // On error, this only hides the progress indicator and detaches
                                // the observers of this LiveData. No message is shown.
                                generalResponseLiveData.removeObservers(this)
                            }

                            else -> {}
                        }
                    }
                }
            } else {
                showProgress(false, "")
                messageDialog.showMessageDialog(
                    requireActivity(),
                    resources.getString(R.string.s_dialog_no_network)
                )
            }
        }
    }

    private fun loadOnboardingData() {
        observeOnboardingList()
    }

    private fun observeOnboardingList() {
        val hashMap = HashMap<String, String>()
        hashMap["token"] = appPreferenceManager.getString("token")!!
        _onBoardingList = toDoListViewModel.getOnBoardingList(hashMap)
        _onBoardingList?.let { liveData ->
            if (liveData.hasActiveObservers()) {
                val observer = Observer<Resource<OnboardingListResponse>> { result ->
                    handleOnboardingResponse(result)
                }
                liveData.removeObserver(observer)
                }
            }

        // Every onboarding result goes to handleOnboardingResponse, which reads
        // _onBoardingList.value again through getOnBoardingOffers.
        _onBoardingList?.observe(
            this
        ) { result ->
            handleOnboardingResponse(result)
        }
    }

    private fun handleOnboardingResponse(dataResponse: Resource<OnboardingListResponse>?) {
        val onBoardingOfferData = getOnBoardingOffers()
        // This is true only when allDoneOptions is non-null and lacks "phoneVerificationRow", and
        // the available offers contain that key. A null response, null data or null list compares
        // as null == false, which gives false.
        val stillNeedsVerification = dataResponse?.data?.allDoneOptions?.contains("phoneVerificationRow") == false &&
                onBoardingOfferData.containsKey("phoneVerificationRow")
        val isVerified = appPreferenceManager.getBoolean(PreferenceConstant.OTP_VERIFIED)
        val hasEarnValue = onBoardingOfferData["phoneVerificationRow"]?.earnSb.isNullOrEmpty().not()

        // The banner appears only when verification is still open, the OTP_VERIFIED preference is
        // false, and the offer carries a non-empty earnSb.
        if (stillNeedsVerification && !isVerified && hasEarnValue) {
            mBinding.pvPhoneNumberVerification.visibility = View.VISIBLE

            // Keeps only the digits of earnSb, for example "500 SB" becomes "500", before
            // formatting it into verification_bonus.
            val bonusAmount = onBoardingOfferData["phoneVerificationRow"]?.earnSb?.filter { it.isDigit() }
            mBinding.secondPart.text = getString(R.string.verification_bonus, bonusAmount)
            mBinding.secondPart.highlight()
        }
    }

    /**
     * These overrides make the screen ignore scroll requests and report that it cannot scroll
     * vertically.
     */
    override fun smoothScrollBy(y: Int, duration: Long) {}
    override fun canScrollVertically(direction: Int): Boolean = false

    /**
     * Parses each key of allAvailableOptions into an OnBoardingOffers object with Gson, stored
     * under the option name. It returns an empty map when no value has arrived yet or the data or
     * options are null.
     */
    private fun getOnBoardingOffers(): HashMap<String, OnboardingListResponse.OnBoardingOffers> {
        val onboardingList = this._onBoardingList?.value
        val map = HashMap<String,OnboardingListResponse.OnBoardingOffers>()
        onboardingList?.data?.let { data ->
            data.allAvailableOptions?.let { jsonObject ->
                for (entrySet in jsonObject.keySet()) {
                    val gSonData = Gson()
                    val map1 = gSonData.fromJson(
                        jsonObject.get(entrySet)?.asJsonObject.toString(),
                        OnboardingListResponse.OnBoardingOffers::class.java
                    )
                    map[entrySet] = map1
                }
            }
        }
        return map
    }

    //Country Details for Phone SMS
    private fun dialCodeForCountry(): String {
        // Maps the listed country codes to dial prefixes, with US and CA both giving "+1". Any
        // other code, or a null one, gives "", which leaves the phone field's code label empty.
        return when (countryCode) {
            "US" -> "+1"
            "UK" -> "+44"
            "AU" -> "+61"
            "CA" -> "+1"
            "IE" -> "+353"
            "ES" -> "+34"
            "DE" -> "+49"
            "FR" -> "+33"
            else -> ""
        }
    }
}
