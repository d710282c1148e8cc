/*
 * Loads, checks and saves a user profile through BeYeuProfileRepository, and posts each outcome to
 * a LiveData that the UI observes. The phone-check methods first turn the number into a local
 * form, then call the repository; the Rx calls run on the io scheduler and return to the main
 * thread. Subscriptions added to the shared CompositeDisposable are disposed in onCleared.
 * setContext must be called first for error Throwables to carry localized messages; otherwise
 * their message is null.
 */
package profile.dynamicform

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.crashlytics.Logger
import app.network2.ResponseObserver
import app.resources10.StringRes
import app.ui.ConsumableEvent
import app.ui.DateUtils
import com.dallenia.dtos.beyeu.AuthResponse
import com.dallenia.dtos.beyeu.BaseResponse
import com.dallenia.dtos.beyeu.User
import com.dallenia.profile.data.dtos.beyeu.CheckPhoneDuplicate
import com.dallenia.profile.data.dtos.beyeu.CheckPhoneDuplicateResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import profile.network.BeYeuProfileRepository
import util.security.BuildFlavor
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import io.reactivex.disposables.CompositeDisposable

class BeYeuProfileViewModel : ViewModel() {
	var application: Application? = null
		private set
	private val disposables: CompositeDisposable = CompositeDisposable()
	/**
	 * Results are wrapped in ConsumableEvent so that each one can be handled once;
	 * baseResponseLiveData below posts bare results instead.
	 */
	val profileLiveData: MutableLiveData<ConsumableEvent<ApiResult<User?>>> = MutableLiveData()
	val saveProfileLiveData: MutableLiveData<ConsumableEvent<ApiResult<User?>>> = MutableLiveData()
	val phoneCheckLiveData: MutableLiveData<ConsumableEvent<ApiResult<CheckPhoneDuplicate?>>> =
		MutableLiveData()
	val baseResponseLiveData: MutableLiveData<ApiResult<BaseResponse?>> = MutableLiveData()

	fun checkPhoneDuplicate(countryCode: String, phoneNumberWithCountryCode: String) {
		var phoneNumberWithCountryCode = phoneNumberWithCountryCode
		// replace removes every occurrence of countryCode, not just a prefix. For example,
		// countryCode "+84" and input "+840912345678" give "0912345678", then "912345678", and
		// finally "0" + "912345678" = "0912345678".
		phoneNumberWithCountryCode = phoneNumberWithCountryCode.replace(countryCode, "")
		if (phoneNumberWithCountryCode.startsWith("0")) {
			// Only one leading zero is dropped, so "00912" becomes "0912".
			phoneNumberWithCountryCode = phoneNumberWithCountryCode.substring(startIndex = 1)
		}
		// The +84 country prefix is sent as a leading 0
		val phoneNumber = countryCode.replace("+84", "0") + phoneNumberWithCountryCode
		disposables.add(BeYeuProfileRepository.checkPhoneDuplicate(phoneNumber)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ response: CheckPhoneDuplicateResponse ->
				val checkPhoneDuplicate = response.duplicate
				// A response without a duplicate object is reported as a Failure, not as
				// Success(null).
				if (checkPhoneDuplicate != null) {
					phoneCheckLiveData.postValue(
						ConsumableEvent(
							Success(checkPhoneDuplicate)
						)
					)
				} else {
					phoneCheckLiveData.postValue(
						ConsumableEvent(
							Failure(
								Throwable(
									application?.getString(StringRes.error_message_something_went_wrong_null_data)
								)
							)
						)
					)
				}
			}) { ignored: Throwable? ->
				phoneCheckLiveData.postValue(
					ConsumableEvent(
						Failure(
							Throwable(
								application?.getString(StringRes.tapcore_err_something_went_wrong)
							)
						)
					)
				)
			})
	}

	fun checkProfileExist(countryCode: String, phoneNumberWithCountryCode: String) {
		var phoneNumberWithCountryCode = phoneNumberWithCountryCode
		phoneNumberWithCountryCode = phoneNumberWithCountryCode.replace(countryCode, "")
		if (phoneNumberWithCountryCode.startsWith("0")) {
			phoneNumberWithCountryCode = phoneNumberWithCountryCode.substring(startIndex = 1)
		}
		// The +84 country prefix is sent as a leading 0
		val phoneNumber = countryCode.replace("+84", "0") + phoneNumberWithCountryCode
		// The repository call runs on Dispatchers.IO. If it throws, ProfileExceptionHandler only
		// logs the exception and no value reaches baseResponseLiveData.
		viewModelScope.launch(Dispatchers.IO + ProfileExceptionHandler()) {
			val result: ApiResult<BaseResponse?> = BeYeuProfileRepository.checkProfileExist(
				phoneNumber
			)

			// The result is rebuilt before posting, and any ApiResult subtype other than these
			// three is dropped silently.
			when (result) {
				is Success -> baseResponseLiveData.postValue(Success(result.data))
				is ApiError -> baseResponseLiveData.postValue(ApiError(result.error))
				is Failure -> baseResponseLiveData.postValue(Failure(result.throwable))
				else -> {}
			}

		}
	}

	fun fetchBeYeuProfile() {
		// If the flavor check fails, the method returns at once and profileLiveData receives
		// nothing.
		if (!BuildFlavor.isBeyeuFlavor("beyeuproduction")) return
		val disposable = BeYeuProfileRepository.getUserProfile()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeWith(object : ResponseObserver<AuthResponse?>() {
				override fun onSuccess(beyeuAuthResponse: AuthResponse?) {
					val beYeuUser = beyeuAuthResponse?.data
					if (beYeuUser != null) {
						profileLiveData.postValue(
							ConsumableEvent(
								Success(
									beYeuUser
								)
							)
						)
					} else {
						profileLiveData.postValue(
							ConsumableEvent(
								Failure(
									Throwable("Something went wrong. Null data")
								)
							)
						)
					}
				}

				override fun onApiError(errorCode: Int, errorMessage: String?) {
					// The server's errorMessage becomes the Throwable message, and errorCode is
					// ignored.
					profileLiveData.postValue(ConsumableEvent(Failure(Throwable(errorMessage))))
				}
			})
		disposables.add(disposable)
	}

	fun setContext(context: Application) {
		application = context
	}

	/**
	 * The method copies only keys listed in tapFieldsToBkFields whose values are non-empty, and it
	 * renames them to the backend names. Keys not in that table, such as appartment_road_area, are
	 * read only while building the address.
	 */
	fun mapTapFields(tapFieldsMap: HashMap<String, String>): HashMap<String, String> {
		val mappedBkFields = HashMap<String, String>()
		val tapFieldsToBkFields = mapOf(
			"fullname" to "full_name",
			"gender" to "gender",
			"phone_number" to "phone",
			"secondary_email" to "email",
			"birthdate" to "birth_day",
			"identification_number" to "id_number",
			"identification_date" to "issued_date",
			"identification_place" to "issued_place",
			"house_flat" to "address",
			"image" to "avatar"
		)
		val tapGenderToBkGender = mapOf(
			"other" to "0",
			"male" to "1",
			"female" to "2"
		)

		tapFieldsMap.entries.forEach {
			if (tapFieldsToBkFields.containsKey(it.key) && !TextUtils.isEmpty(it.value)) {
				var value = it.value

				when (it.key) {
					"phone_number" -> {
						// The phone value must have the form "code,number", and a value without a
						// comma throws IndexOutOfBoundsException. For example, "+84,912345678"
						// stores phone_country_code "84" and phone "912345678".
						val countryCode = value.split(",")[0]
						value = value.split(",")[1]
						mappedBkFields["phone_country_code"] = countryCode.replace("+", "")
					}
					"house_flat" -> {
						val houseFlat = tapFieldsMap["house_flat"]
						val appartmentRoadArea = tapFieldsMap["appartment_road_area"]
						val cityStateCountry = tapFieldsMap["city_state_country"]
						// The three address parts are joined with "|", as in "12|Main St|Hanoi". A
						// missing part appears as the text "null" because of string templating.
						value = "$houseFlat|$appartmentRoadArea|$cityStateCountry"
					}
					"gender" -> {
						// An unrecognised gender maps to "". That "" is still stored, because the
						// empty-value check ran on the input value.
						value = tapGenderToBkGender.getOrElse(
							key = it.value,
							defaultValue = { "" })
					}
					"birthdate", "identification_date" -> {
						// The date is parsed and formatted with the same pattern. A null from
						// formatDate becomes "".
						val date = DateUtils.parseDate(value, "yyyy-MM-dd")
						value = DateUtils.formatDate(date, "yyyy-MM-dd") ?: ""
					}
				}
				// The "" fallback is never used, because containsKey was checked above.
				mappedBkFields[tapFieldsToBkFields.getOrElse(it.key) {
					""
				}] = value
			}
		}

		return mappedBkFields
	}

	fun updateProfile(hashMap: HashMap<String, String>) {
		if (!BuildFlavor.isBeyeuFlavor("beyeuproduction")) return
		// Unlike fetchBeYeuProfile, this subscription is not added to disposables.
		BeYeuProfileRepository.updateUserProfile(hashMap)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeWith(object : ResponseObserver<AuthResponse?>() {
				override fun onSuccess(beyeuAuthResponse: AuthResponse?) {
					val beYeuUser = beyeuAuthResponse?.data
					if (beYeuUser != null) {
						saveProfileLiveData.postValue(
							ConsumableEvent(
								Success(
									beYeuUser
								)
							)
						)
					} else {
						saveProfileLiveData.postValue(
							ConsumableEvent(
								Failure(
									Throwable(
										application?.getString(StringRes.error_message_something_went_wrong_null_data)
									)
								)
							)
						)
					}
				}

				override fun onApiError(errorCode: Int, errorMessage: String?) {
					// Unlike fetchBeYeuProfile, this path posts a generic localized message and
					// ignores the server's errorMessage.
					saveProfileLiveData.postValue(
						ConsumableEvent(
							Failure(
								Throwable(
									application?.getString(StringRes.tapcore_err_something_went_wrong)
								)
							)
						)
					)
				}
			})
	}

	override fun onCleared() {
		// Disposing stops pending Rx callbacks from posting after the ViewModel is cleared.
		disposables.dispose()
		super.onCleared()
	}

	/**
	 * This handler is installed only on the checkProfileExist coroutine, and it logs the exception
	 * without rethrowing it.
	 */
	private class ProfileExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
		CoroutineExceptionHandler {
		override fun handleException(context: CoroutineContext, exception: Throwable) {
			Logger.d(
				"BeYeuProfileVM",
				"Exception in checking existence of BeYeu Profile: $exception"
			)
		}
	}
}
