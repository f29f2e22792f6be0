/*
 * Sits between the shop UI and ShopRepository. Most methods pass their arguments straight to a
 * repository call and return its LiveData of Resource, so each call starts its own request.
 * Merchant details and button merchant info work differently: a caller sets a request value, and
 * the matching switchMap LiveData queries the repository again for each new value once it is
 * observed. The two mutable lists keep merchants and in-store offers in memory for the life of the
 * ViewModel, and their setters replace the contents wholesale.
 */
package com.teltelin.swagbucksmobile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.common.GeneralResponse
import com.teltelin.swagbucksmobile.model.repository.ShopRepository
import com.teltelin.swagbucksmobile.model.repository.model.blinkSDK.UploadReceiptRequest
import com.teltelin.swagbucksmobile.model.repository.model.blinkSDK.UploadReceiptResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.GetButtonMerchantInfoRequest
import com.teltelin.swagbucksmobile.model.repository.model.response.GetButtonMerchantInfoResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.HomeInstoreOfferResp
import com.teltelin.swagbucksmobile.model.repository.model.response.HomeofferDetailsResp
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantDetailResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantListResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.TopDealsShopResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import okhttp3.MultipartBody
import unnamed.AbsentLiveData

@HiltViewModel
class ShopViewModel @Inject constructor(private val shopRepository: ShopRepository) : ViewModel() {

    /**
     * setMerchantList replaces the contents in place, so this list object stays the same for the
     * life of the ViewModel.
     */
    val merchantList = mutableListOf<MerchantListResponse.MerchantsBean>()
    val inStoreList = mutableListOf<HomeInstoreOfferResp.DataBean>()
    private val marchentRequest = MutableLiveData<String>()
    private val getButtonMerchantInfoRequest = MutableLiveData<GetButtonMerchantInfoRequest>()

    fun getOffers(type: String?) : LiveData<Resource<MerchantListResponse>> {
        return   shopRepository.getOffersList(type) as LiveData<Resource<MerchantListResponse>>
    }


    fun getTopDealsShopData() : LiveData<Resource<TopDealsShopResponse>> {
        return   shopRepository.getTopDealsShopData()
    }

    // Sorts the merchants by name, ignoring case
    fun sanatizeMerchantData(data : MerchantListResponse?):MerchantListResponse{
        // The !! checks throw NullPointerException when data or its merchants are null, and the
        // sort throws if any name is null. The list is sorted in place, so the caller's object
        // changes and the same instance is returned. Example: Beta, alpha, Carrot becomes alpha,
        // Beta, Carrot.
        if (data!!.merchants!!.isNotEmpty()) {
            (data.merchants!! as MutableList<MerchantListResponse.MerchantsBean>).sortWith { t, t2 -> t?.name!!.compareTo(t2?.name!!, true) }
        }
        return data
    }

    fun setMerchantList(merchantList: List<MerchantListResponse.MerchantsBean>){
        // Clearing before addAll makes this a full replacement rather than an append, while
        // keeping the same list instance for anyone who holds a reference to it.
        if(this.merchantList.isNotEmpty()) {
            this.merchantList.clear()
        }
        this.merchantList.addAll(merchantList)
    }

    fun setInStoreList(merchantList: List<HomeInstoreOfferResp.DataBean>){
        if(inStoreList.isNotEmpty()) {
            inStoreList.clear()
        }
        inStoreList.addAll(merchantList)
    }

    fun getMerchantDetailsRequest(merchantId: String){
        // Setting the value makes merchantDetails fetch from the repository, but only while
        // merchantDetails has an active observer. Setting a new id before the old request finishes
        // switches to the new request.
        marchentRequest.value = merchantId
    }

   val merchantDetails: LiveData<Resource<MerchantDetailResponse>> =
            marchentRequest.switchMap {
                // A null id yields AbsentLiveData.create() instead of a repository call.
                shopRepository.getMerchantDetails(it?: return@switchMap AbsentLiveData.create()) as LiveData<Resource<MerchantDetailResponse>>
            }


    fun addOfferToList(offerId: Int, s: String): LiveData<Resource<GeneralResponse>> {
        return shopRepository.addOfferToList(offerId,s) as LiveData<Resource<GeneralResponse>>
    }

    fun setFavorite(merchantId: String?, isFav: Boolean): LiveData<Resource<GeneralResponse>> {
        return shopRepository.setFavorite(merchantId,isFav)
    }


    fun getinstoreOffers(sortType: Int, merchantId: String, merchantName: String): LiveData<Resource<HomeInstoreOfferResp>> {
        return shopRepository.getInstoreAPMOffers(sortType, merchantId, merchantName) as LiveData<Resource<HomeInstoreOfferResp>>
    }


    fun getinstoreofferDetails(orderid: Int): LiveData<Resource<HomeofferDetailsResp>> {
        return shopRepository.getInstoreOfferDetails(orderid) as LiveData<Resource<HomeofferDetailsResp>>
    }

    fun setButtonMerchantInfoRequest(request: GetButtonMerchantInfoRequest){
        // Drives buttonMerchantInfoResponse the same way that getMerchantDetailsRequest drives
        // merchantDetails.
        this.getButtonMerchantInfoRequest.value = request
    }

    val buttonMerchantInfoResponse: LiveData<Resource<GetButtonMerchantInfoResponse?>> =
            getButtonMerchantInfoRequest.switchMap {
                shopRepository.getButtonMerchantInfo(it?: return@switchMap AbsentLiveData.create<Resource<GetButtonMerchantInfoResponse?>>() as LiveData<Resource<GetButtonMerchantInfoResponse?>>) as LiveData<Resource<GetButtonMerchantInfoResponse?>>
            }

    fun submitManualReviewRequest(offerId: String) : LiveData<Resource<GeneralResponse>> {
        return shopRepository.submitManualReviewRequest(offerId)
    }

    fun inStoreReceiptValidation(
        uploadReceiptRequest: UploadReceiptRequest,
        multipartImageList: List<MultipartBody.Part>
    ): LiveData<Resource<UploadReceiptResponse>> {
        return shopRepository.inStoreReceiptValidation(uploadReceiptRequest, multipartImageList)
    }

}
