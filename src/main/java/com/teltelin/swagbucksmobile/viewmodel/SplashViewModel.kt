/*
 * Drives the splash screen's startup checks: it loads app settings, then the user's status, and
 * reports each outcome through caller-supplied callbacks. Both requests are held in mutex-guarded
 * Deferreds, so concurrent callers share one pending request and its result. A settings result
 * first checks a force-update flag. Only a "0" value saves the global settings and splits the
 * member into shop group A or B, which is exposed as LiveData and StateFlow. The user status
 * request runs only after the settings chain reaches its success action.
 */
package com.teltelin.swagbucksmobile.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.SettingsRepository
import com.teltelin.swagbucksmobile.model.repository.UserRepository
import com.teltelin.swagbucksmobile.model.repository.model.AdvertiserRequestBean
import com.teltelin.swagbucksmobile.model.repository.model.AdvertiserResponseBean
import com.teltelin.swagbucksmobile.model.repository.model.GetManualDomainResponse
import com.teltelin.swagbucksmobile.model.repository.model.SettingsResponsePojo
import com.teltelin.swagbucksmobile.model.repository.model.UserStatusRequestBean
import com.teltelin.swagbucksmobile.model.repository.model.UserStatusResponseBean
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.UpromiseUserSessionUseCase

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val repository: SettingsRepository,
    private val userStatusRepository: UserRepository,
    private val preferenceManager: AppPreferenceManager,
    private val upromiseUserSessionUseCase: UpromiseUserSessionUseCase
) : ViewModel() {
    /**
     * Starts as null despite the non-null type, and stays null until a settings result with force
     * update "0" arrives. From then on, exactly one of the two group flags is true.
     */
    private val _isInGroupA = MutableLiveData<Boolean>(null)
    private val _isInGroupB = MutableStateFlow<Boolean?>(null)

    /**
     * Once assigned, these are kept and later calls share the first result. A refresh requests user
     * status again, and a failed settings result is dropped so the next call fetches again.
     */
    private var userStatusDeferred: Deferred<Resource<UserStatusResponseBean>>? = null
    private var settingsDeferred: Deferred<Resource<SettingsResponsePojo>>? = null
    private val settingsMutex = Mutex()
    private val userStatusMutex = Mutex()
    /**
     * Returns the repository's LiveData directly, bypassing the shared userStatusDeferred, so each
     * call here makes its own request.
     */
    fun getInstantUserStatusData(
        requestBean: UserStatusRequestBean?,
        isRefresh: Boolean = false
    ): LiveData<Resource<UserStatusResponseBean>>? {
        val instantUserStatusResponse = userStatusRepository.getInstantUserStatusResponse(requestBean, isRefresh)
        return instantUserStatusResponse
    }

    fun getInstantUserStatusData(
        onErrorAction: (Resource<UserStatusResponseBean>) -> Unit,
        onCompleteSuccessfully: (Resource<UserStatusResponseBean>) -> Unit,
        isRefresh: Boolean = false
    ) {
        // Settings errors and update prompts are ignored here. The block below runs only when
        // XX_APP_UPDATE is present and equals "0"; a missing flag means neither user status
        // callback ever fires.
        getSettings(EmptyErrorAction(), EmptyAppUpdateAction(), {
            // A missing token is sent as null rather than stopping the request.
            val token: String? = preferenceManager.getString("token")

            val requestBean = UserStatusRequestBean()
            requestBean.token = token

            viewModelScope.launch {
                // Concurrent callers share a single pending user status request
                val userStatusResource = userStatusMutex.withLock {
                    // The first call creates the request. A refresh replaces it only once the
                    // previous one has finished; a refresh that arrives while a request is pending
                    // joins that request. Non-refresh calls after completion reuse the cached
                    // result.
                    if (userStatusDeferred == null || (isRefresh && userStatusDeferred?.isCompleted == true)) {
                        userStatusDeferred = async {
                            userStatusRepository.getInstantUserStatusResponse(requestBean, isRefresh).asFlow()
                                .filter { it.status != Status.LOADING }.first()
                        }
                    }

                    // Awaiting while holding the lock makes later callers queue on the mutex, then
                    // take the already completed result.
                    userStatusDeferred?.await()
                }

                userStatusResource?.let {
                    handleUserStatus(onErrorAction, onCompleteSuccessfully, it)
                }
            }
        })
    }

    /**
     * No-op actions that let the settings step be run purely for its success path.
     */
    private class EmptyErrorAction() : () -> Unit {
        override fun invoke() {

        }

    }

    private class EmptyAppUpdateAction() : () -> Unit {
        override fun invoke() {

        }

    }

    /**
     * Saves the fetched settings before invoking the caller's success callback. It is an inner
     * class because saveSettingsData belongs to the view model.
     */
    private inner class SaveSettingsAction(
        private val response: Resource<SettingsResponsePojo>,
        private val onCompleteSuccessfully: () -> Unit
    ) :
        () -> Unit {
        override fun invoke() {
            saveSettingsData(response?.data, CompleteSettingsAction(onCompleteSuccessfully))
        }
    }

    private class CompleteSettingsAction(
        private val onCompleteSuccessfully: () -> Unit
    ) :
        () -> Unit {
        override fun invoke() {
            onCompleteSuccessfully.invoke()
        }
    }

    private fun handleSettings(
        onErrorAction: () -> Unit,
        onAppUpdateAction: () -> Unit,
        onCompleteSuccessfully: () -> Unit,
        settingsResponsePojoResource: Resource<SettingsResponsePojo>?
    ) {
        // Exceptions from preferences or callbacks are printed and swallowed, which can leave the
        // group flags unset.
        try {

            if (settingsResponsePojoResource != null) {
                if (settingsResponsePojoResource.status == Status.ERROR || settingsResponsePojoResource.data == null) {
                    onErrorAction()
                } else {
                    settingsResponsePojoResource.data?.let { settingsResponsePojo ->
                        val message = settingsResponsePojo.message
                        message?.XX_APP_UPDATE?.let { xXAPPUPDATE ->
                            this.preferenceManager.save("force_update", xXAPPUPDATE)
                            // "0", compared ignoring case, means no update is needed. Any other
                            // value, such as "1", calls onAppUpdateAction and skips saving and
                            // grouping.
                            if (xXAPPUPDATE.equals("0", true).not()) {
                                onAppUpdateAction()
                            } else {
                                saveSettingsData(settingsResponsePojoResource.data, onCompleteSuccessfully)

                                // With no stored member id, the empty string matches neither
                                // group, so the else branch puts the member in group A.
                                var memberId: String = this.preferenceManager.getString("member_id_key")
                                    ?: ""
                                // If message or the group setting is null, toString yields the
                                // text "null", which is non-empty and is then used as a character
                                // class.
                                val thisIsInGroupA = isInGroup(settingsResponsePojoResource.data?.message?.SHOP_GROUP_A.toString(), memberId)
                                // B is chosen only when B matches and A does not, so a match in
                                // both goes to A. Example: with A "01" and B "23", member "1002"
                                // ends in 2 and lands in B.
                                if (isInGroup(settingsResponsePojoResource.data?.message?.SHOP_GROUP_B.toString(), memberId) && !thisIsInGroupA) {
                                    _isInGroupB.value = true
                                    _isInGroupA.value = false
                                } else {
                                    _isInGroupB.value = false
                                    _isInGroupA.value = true
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // True when the member id ends with one of the characters listed in the group setting
    private fun isInGroup(thisIsInGroup: String, memberId: String): Boolean {
        val groups = thisIsInGroup
        // The id needs at least one character before the last, so a one-character id never
        // matches. The setting is inserted raw into the class, so "0-4" acts as a range. Example:
        // groups "13579" with member "12345" ends in 5, giving true.
        return groups.isNotEmpty() && ".+[$groups]$".toRegex().containsMatchIn(memberId)
    }

    /**
     * Null data skips the save but still runs the callback.
     */
    private fun saveSettingsData(data: SettingsResponsePojo?, onCompleteSuccessfully: () -> Unit) {
        data?.let {
            this.preferenceManager.saveGlobalSettings(it)
        }
        onCompleteSuccessfully()
    }

    fun getAdvertiserData(requestBean: AdvertiserRequestBean?): LiveData<Resource<AdvertiserResponseBean>> {
        // The result is cast unchecked to the declared LiveData type.
        return repository.getAdvertiserResponse(requestBean) as LiveData<Resource<AdvertiserResponseBean>>
    }

    fun getManualDomainData(): LiveData<Resource<GetManualDomainResponse?>?> {
        return repository.getManualDomainResponse() as LiveData<Resource<GetManualDomainResponse?>?>
    }

    /**
     * The success chain is handleSettings, then saveSettingsData, then SaveSettingsAction, and
     * finally the caller's onCompleteSuccessfully.
     */
    fun getSettings(
        onErrorAction: () -> Unit,
        onAppUpdateAction: () -> Unit,
        onCompleteSuccessfully: () -> Unit
    ) {
        viewModelScope.launch {
            // Concurrent callers share a single pending settings request
            val settingsResource = settingsMutex.withLock {
                if (settingsDeferred == null) {
                    settingsDeferred = async {
                        // Waits for the first emission that is not LOADING, as the user status
                        // request does (the first one is always LOADING, with no data). A missing
                        // data field sends the caller to the error action.
                        repository.getSettings().asFlow()
                            .filter { it.status != Status.LOADING }.first()
                    }
                }

                val result = settingsDeferred?.await()
                if (result == null || result.status == Status.ERROR || result.data == null) {
                    settingsDeferred = null
                }
                // A successful result stays cached, so later callers get it without a new fetch
                // and still run their own actions on it.
                result
            }

            // Each caller handles the shared result itself, so saving and grouping repeat once per
            // caller.
            settingsResource?.let { response ->
                handleSettings(
                    onErrorAction,
                    onAppUpdateAction,
                    SaveSettingsAction(response, onCompleteSuccessfully),
                    response
                )
            }
        }
    }

    fun getUpromiseUserSessionUseCase(): UpromiseUserSessionUseCase {
        return upromiseUserSessionUseCase
    }

    /**
     * SUCCESS calls onCompleteSuccessfully only if the user is logged in and a member id is
     * stored; otherwise neither callback runs. Every other status goes to onErrorAction, and a
     * null resource is ignored.
     */
    fun handleUserStatus(
        onErrorAction: (Resource<UserStatusResponseBean>) -> Unit,
        onCompleteSuccessfully: (Resource<UserStatusResponseBean>) -> Unit,
        userStatusResponseBeanResource: Resource<UserStatusResponseBean>?
    ) {
        if (userStatusResponseBeanResource != null) {
            when (userStatusResponseBeanResource.status) {
                Status.SUCCESS -> {

                    if (userStatusResponseBeanResource?.data?.loggedIn == true && !TextUtils.isEmpty(
                            preferenceManager.getString("member_id_key")
                        )
                    ) {
                        onCompleteSuccessfully(userStatusResponseBeanResource)
                    }
                }

                else -> onErrorAction(userStatusResponseBeanResource)
            }
        }

    }

    /**
     * Read-only view of the group flag, which is written only in handleSettings.
     */
    val isInGroupA: LiveData<Boolean>
        get() {
            return _isInGroupA
        }

    val isInGroupB: StateFlow<Boolean?>
        get() {
            return _isInGroupB
        }
}
