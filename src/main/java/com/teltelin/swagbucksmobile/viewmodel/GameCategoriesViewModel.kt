/*
 * Loads game categories as soon as the view model is created and posts the category the user
 * picks, exposing results through Compose state and flows. Both requests read the stored token and
 * collect a use-case flow inside viewModelScope. isLoading starts true and is set false once a
 * request stops loading. categoriesList holds the latest list received, and selectedGameOffers
 * replays its last emission.
 */
package com.teltelin.swagbucksmobile.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltelin.modules.networking.data.model.GameCategory
import com.teltelin.modules.networking.data.model.GameCategoryOffers
import com.teltelin.modules.networking.data.model.Resource
import com.teltelin.modules.networking.data.model.Status
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.GameCategoriesUseCase as GetGamesCategoriesUseCase
import unnamed.GamesPreferenceUseCase as PostGamesCategoriesUseCase

class GameCategoriesViewModel @Inject constructor(
    private val getGamesCategoriesUseCase: GetGamesCategoriesUseCase,
    private val postGamesCategoriesUseCase: PostGamesCategoriesUseCase,
    private val prefManager: AppPreferenceManager
) :
    ViewModel() {

    val isLoading = mutableStateOf(true)
    val categoriesList = MutableStateFlow<ArrayList<GameCategory>>(arrayListOf())
    /**
     * Replay of one lets a collector that subscribes after the post finishes still receive the
     * offers.
     */
    val selectedGameOffers = MutableSharedFlow<GameCategoryOffers>(replay = 1)
    var hasSelectedGameCategory: Boolean = false

    init {
        getGameCategories()
    }

    private fun getGameCategories() {
        viewModelScope.launch {
            // With no stored token, an empty string is sent.
            val token = prefManager.getString("token") ?: ""
            getGamesCategoriesUseCase.execute(
                token
            ).collect { result: Resource<ArrayList<GameCategory>> ->
                // Stop collecting once the request is no longer loading
                if (result.status != Status.LOADING) {
                    isLoading.value = false
                    // This cancels the launched job, but the lambda keeps running until its next
                    // suspension point, so the data below is still stored.
                    cancel()
                }
                // Null data, for example on error, leaves the previous list in place.
                result.data?.let {
                    categoriesList.value = it
                }
            }
        }
    }

    fun postPickedGameCategory(categoryID: Int) {
        viewModelScope.launch {
            val token = prefManager.getString("token") ?: ""
            postGamesCategoriesUseCase.execute(token, categoryID)
                .collect { result: Resource<GameCategoryOffers> ->
                    when (result.status) {
                        // The offer IDs are copied into a new GameCategoryOffers; missing data
                        // becomes an empty list.
                        Status.SUCCESS -> {
                            isLoading.value = false
                            cancel()
                            selectedGameOffers.emit(
                                GameCategoryOffers(
                                    ArrayList(
                                        result.data?.offerIDs ?: emptyList()
                                    )
                                )
                            )
                        }

                        // Errors publish an empty offer list, so collectors still receive a
                        // result.
                        Status.ERROR -> {
                            isLoading.value = false
                            cancel()
                            selectedGameOffers.emit(GameCategoryOffers(emptyList()))
                        }

                        // Collection continues while loading, and the loading indicator is shown
                        // again.
                        Status.LOADING -> {
                            isLoading.value = true
                        }

                        else -> {}
                    }
                }
        }
    }
}
