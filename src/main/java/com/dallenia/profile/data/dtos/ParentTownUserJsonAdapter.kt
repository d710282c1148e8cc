/*
 * Converts between JSON objects and ParentTownUser values for Moshi. fromJson walks the object
 * once and matches each key against options by index. It sends the value through one of the
 * per-type delegate adapters, and for keys whose constructor parameters have defaults it also
 * clears a bit in mask0 or mask1. After the object ends it calls the plain constructor if every
 * such key was seen; otherwise it calls a reflected constructor that takes both masks, so absent
 * parameters get their defaults. toJson writes the same keys in the same order from the object's
 * properties, and the reflected constructor is looked up on first need and kept in
 * cachedConstructor.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.utils.network.Rewards
import com.dallenia.utils.network.TrackerInfo
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [ParentTownUser].
 */
class ParentTownUserJsonAdapter(moshi: Moshi) : JsonAdapter<ParentTownUser>() {

    /**
     * The order of this list matters. selectName returns a key's position here, the when branches
     * in fromJson are keyed by those positions, and the position also picks the mask bit:
     * positions 0–31 use mask0 and 32 and up use mask1 at position minus 32. Inserting a key
     * anywhere but the end shifts every later branch and bit.
     */
    private val options : JsonReader.Options = JsonReader.Options.of(
				"account_type",
				"address",
				"answers_posted",
				"area_code",
				"birthdate",
				"booth_count",
				"country",
				"created_at",
				"education_level",
				"email",
				"follow_count",
				"follow_count_nice",
				"following_count",
				"following_count_nice",
				"fullname",
				"gender",
				"id",
				"is_trying_conceive",
				"image",
				"is_admin",
				"is_new",
				"is_blocked",
				"lang_code",
				"language",
				"location_code",
				"marital_status",
				"phone",
				"phone_country_code",
				"questions_asked",
				"redeemed_points",
				"reward_points",
				"rewards",
				"secondary_email",
				"slug",
				"step",
				"step_register",
				"tagline",
				"token",
				"block_user",
				"working_status",
				"tracker_info",
				"url",
				"designation",
				"designation_type",
				"designation_color_code",
				"location",
				"ribbon_url",
				"extra_settings",
				"following",
				"actions",
				"designation_text_color_code",
				"expert_info",
				"roles",
				"reaction_type",
				"admin_role"
    )

		/**
		 * Shared by every boxed Int field, not only accountType, including id, the counts, points,
		 * steps, is_admin, is_blocked and admin_role. Asking for the boxed type lets a JSON null
		 * come back as null instead of failing. The label names just the first field that uses it.
		 */
		private val accountTypeAdapter = moshi.adapter<Int>(
			Int::class.javaObjectType,
			emptySet(),
			"accountType"
		)

		/**
		 * One instance reads and writes every String field of the class, whatever the "address"
		 * label says.
		 */
		private val stringAdapter = moshi.adapter<String>(
			String::class.java,
			emptySet(),
			"address"
		)

		/**
		 * Boxed like accountTypeAdapter, so a JSON null for is_new becomes null.
		 */
		private val booleanAdapter = moshi.adapter<Boolean>(
			Boolean::class.javaObjectType,
			emptySet(),
			"isNew"
		)

		private val rewardsAdapter = moshi.adapter<Rewards>(
			Rewards::class.java,
			emptySet(),
			"rewards"
		)

		private val blockUserAdapter = moshi.adapter<BlockUser>(
			BlockUser::class.java,
			emptySet(),
			"blockUser"
		)

		private val trackerInfoAdapter = moshi.adapter<TrackerInfo>(
			TrackerInfo::class.java,
			emptySet(),
			"trackerInfo"
		)

		/**
		 * Unlike accountTypeAdapter this is looked up with the primitive int type, matching the
		 * non-null designationType parameter. It is the only primitive-typed delegate here.
		 */
		private val designationTypeAdapter = moshi.adapter<Int>(
			Int::class.javaPrimitiveType!!,
			emptySet(),
			"designationType"
		)

		/**
		 * Types.newParameterizedType makes Moshi choose an adapter by element type. The
		 * constructor lookup below can still name plain List because generic arguments are erased
		 * at runtime.
		 */
		private val extraSettingsListAdapter = moshi.adapter<List<ParentTownExtraSettings>>(
			Types.newParameterizedType(List::class.java, ParentTownExtraSettings::class.java),
			emptySet(),
			"extraSettingsList"
		)

		/**
		 * Requesting Any gives Moshi's untyped adapter. following therefore holds whatever shape
		 * the JSON has (maps, lists, strings, numbers as Double, booleans or null) and is written
		 * back the same way.
		 */
		private val followingAdapter = moshi.adapter<Any>(
			Any::class.java,
			emptySet(),
			"following"
		)

		private val actionsAdapter = moshi.adapter<List<ParentTownNewActions>>(
			Types.newParameterizedType(List::class.java, ParentTownNewActions::class.java),
			emptySet(),
			"actions"
		)

		private val expertInfoAdapter = moshi.adapter<ExpertInfo>(
			ExpertInfo::class.java,
			emptySet(),
			"expertInfo"
		)

		private val listOfUserRoleAdapter = moshi.adapter<List<UserRoles>>(
			Types.newParameterizedType(List::class.java, UserRoles::class.java),
			emptySet(),
			"listOfUserRole"
		)

				/**
				 * Stays null until the first fromJson call that misses a defaulted key. Volatile
				 * makes the stored reference visible across threads. Two threads racing here may
				 * each perform the same reflective lookup, and either result works.
				 */
				@Volatile private var cachedConstructor: Constructor<ParentTownUser>? = null
        /**
         * Each property starts as null (designationType as 0), so a key absent from the JSON
         * passes that starting value as its argument.
         */
        override fun fromJson(reader: JsonReader): ParentTownUser {
            var accountType:Int? = null
			var address:String? = null
			var answersPosted:Int? = null
			var areaCode:String? = null
			var birthday:String? = null
			var boothCount:Int? = null
			var country:String? = null
			var createdAt:String? = null
			var educationLevel:String? = null
			var email:String? = null
			var followCount:Int? = null
			var followCountNice:String? = null
			var followingCount:Int? = null
			var followingCountNice:String? = null
			var fulName:String? = null
			var gender:String? = null
			var id:Int? = null
			var isTryingConceive:Int? = null
			var image:String? = null
			var isAdmin:Int? = null
			var _isNew:Boolean? = null
			var isBlocked:Int? = null
			var langCode:String? = null
			var language:String? = null
			var locationCode:String? = null
			var maritalStatus:String? = null
			var phone:String? = null
			var phoneCountryCode:String? = null
			var questionsAsked:Int? = null
			var redeemedPoints:Int? = null
			var rewardPoints:Int? = null
			var rewards:Rewards? = null
			var secondaryEmail:String? = null
			var slug:String? = null
			var step:Int? = null
			var stepRegister:Int? = null
			var tagLine:String? = null
			var token:String? = null
			var blockUser:BlockUser? = null
			var workingStatus:String? = null
			var trackerInfo:TrackerInfo? = null
			var user_url:String? = null
			var designation:String? = null
			var designationType:Int = 0
			var designationColorCode:String? = null
			var location:String? = null
			var ribbonUrl:String? = null
			var extraSettingsList:List<ParentTownExtraSettings>? = null
			var following:Any? = null
			var actions:List<ParentTownNewActions>? = null
			var designationTextColorCode:String? = null
			var expertInfo:ExpertInfo? = null
			var listOfUserRole:List<UserRoles>? = null
			var reactionType:String? = null
			var isActualAdmin:Int? = null
            // Both masks start with every bit set, and a set bit tells the defaults-taking
            // constructor to use the declared default for that parameter. Reading a defaulted key
            // clears its bit. For example, is_blocked is option 21 and clears bit 21 of mask0
            // (0xffdfffff), while block_user is option 38 and clears bit 38 − 32 = 6 of mask1
            // (0xffffffbf).
            var mask0 = -1
			var mask1 = -1
            reader.beginObject()
            // Keys may arrive in any order. A repeated key overwrites the earlier value, and its
            // mask bit simply stays cleared.
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        // Names not in options are dropped along with their whole value, nested
                        // objects included, so extra fields do not stop parsing.
                        reader.skipName()
                        reader.skipValue()
                    }
                    // Each delegate consumes exactly one value, leaving the reader positioned at
                    // the next name or at the object's end.
                    0 -> accountType = accountTypeAdapter.fromJson(reader)
					1 -> address = stringAdapter.fromJson(reader)
					2 -> answersPosted = accountTypeAdapter.fromJson(reader)
					3 -> areaCode = stringAdapter.fromJson(reader)
					4 -> birthday = stringAdapter.fromJson(reader)
					5 -> boothCount = accountTypeAdapter.fromJson(reader)
					6 -> country = stringAdapter.fromJson(reader)
					7 -> createdAt = stringAdapter.fromJson(reader)
					8 -> educationLevel = stringAdapter.fromJson(reader)
					9 -> email = stringAdapter.fromJson(reader)
					10 -> followCount = accountTypeAdapter.fromJson(reader)
					11 -> followCountNice = stringAdapter.fromJson(reader)
					12 -> followingCount = accountTypeAdapter.fromJson(reader)
					13 -> followingCountNice = stringAdapter.fromJson(reader)
					14 -> fulName = stringAdapter.fromJson(reader)
					15 -> gender = stringAdapter.fromJson(reader)
					16 -> id = accountTypeAdapter.fromJson(reader)
					17 -> isTryingConceive = accountTypeAdapter.fromJson(reader)
					18 -> image = stringAdapter.fromJson(reader)
					19 -> isAdmin = accountTypeAdapter.fromJson(reader)
					20 -> _isNew = booleanAdapter.fromJson(reader)
					21 -> {isBlocked = accountTypeAdapter.fromJson(reader); mask0 = mask0 and 0xffdfffff.toInt()}
					22 -> langCode = stringAdapter.fromJson(reader)
					23 -> language = stringAdapter.fromJson(reader)
					24 -> locationCode = stringAdapter.fromJson(reader)
					25 -> maritalStatus = stringAdapter.fromJson(reader)
					26 -> phone = stringAdapter.fromJson(reader)
					27 -> phoneCountryCode = stringAdapter.fromJson(reader)
					28 -> questionsAsked = accountTypeAdapter.fromJson(reader)
					29 -> redeemedPoints = accountTypeAdapter.fromJson(reader)
					30 -> rewardPoints = accountTypeAdapter.fromJson(reader)
					31 -> rewards = rewardsAdapter.fromJson(reader)
					32 -> secondaryEmail = stringAdapter.fromJson(reader)
					33 -> slug = stringAdapter.fromJson(reader)
					34 -> step = accountTypeAdapter.fromJson(reader)
					35 -> stepRegister = accountTypeAdapter.fromJson(reader)
					36 -> tagLine = stringAdapter.fromJson(reader)
					37 -> token = stringAdapter.fromJson(reader)
					38 -> {blockUser = blockUserAdapter.fromJson(reader); mask1 = mask1 and 0xffffffbf.toInt()}
					39 -> workingStatus = stringAdapter.fromJson(reader)
					40 -> trackerInfo = trackerInfoAdapter.fromJson(reader)
					// A present key clears its bit even when its value is JSON null, so "url":
					// null passes null instead of the declared default.
					41 -> {user_url = stringAdapter.fromJson(reader); mask1 = mask1 and 0xfffffdff.toInt()}
					42 -> {designation = stringAdapter.fromJson(reader); mask1 = mask1 and 0xfffffbff.toInt()}
					// A null result here is rejected with an error naming both designationType and
					// designation_type, since the parameter is a primitive Int. When the key is
					// absent, designationType keeps 0 but bit 43 − 32 = 11 of mask1 stays set, so
					// the constructor's default is used.
					43 -> {designationType = designationTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("designationType", "designation_type", reader); mask1 = mask1 and 0xfffff7ff.toInt()}
					44 -> {designationColorCode = stringAdapter.fromJson(reader); mask1 = mask1 and 0xffffefff.toInt()}
					45 -> {location = stringAdapter.fromJson(reader); mask1 = mask1 and 0xffffdfff.toInt()}
					46 -> {ribbonUrl = stringAdapter.fromJson(reader); mask1 = mask1 and 0xffffbfff.toInt()}
					47 -> {extraSettingsList = extraSettingsListAdapter.fromJson(reader); mask1 = mask1 and 0xffff7fff.toInt()}
					// following, roles and reaction_type clear no bit, like every branch without a
					// mask step, so an absent key always passes null for them.
					48 -> following = followingAdapter.fromJson(reader)
					49 -> {actions = actionsAdapter.fromJson(reader); mask1 = mask1 and 0xfffdffff.toInt()}
					50 -> {designationTextColorCode = stringAdapter.fromJson(reader); mask1 = mask1 and 0xfffbffff.toInt()}
					51 -> {expertInfo = expertInfoAdapter.fromJson(reader); mask1 = mask1 and 0xfff7ffff.toInt()}
					52 -> listOfUserRole = listOfUserRoleAdapter.fromJson(reader)
					53 -> reactionType = stringAdapter.fromJson(reader)
					54 -> {isActualAdmin = accountTypeAdapter.fromJson(reader); mask1 = mask1 and 0xffbfffff.toInt()}
                }
            }
            reader.endObject()

            // The expected values are the all-ones masks with exactly the defaulted bits cleared.
            // mask0 lacks only bit 21, and 0xffb101bf lacks bits 6, 9–15, 17–19 and 22 of mask1,
            // which belong to options 38, 41–47, 49–51 and 54. Equality therefore holds only when
            // all thirteen of those keys were read.
            if (mask0 == 0xffdfffff.toInt() && mask1 == 0xffb101bf.toInt()) {
                // Every parameter with a default value was present, so the primary constructor is used
                return ParentTownUser(
					accountType,
					address,
					answersPosted,
					areaCode,
					birthday,
					boothCount,
					country,
					createdAt,
					educationLevel,
					email,
					followCount,
					followCountNice,
					followingCount,
					followingCountNice,
					fulName,
					gender,
					id,
					isTryingConceive,
					image,
					isAdmin,
					_isNew,
					isBlocked,
					langCode,
					language,
					locationCode,
					maritalStatus,
					phone,
					phoneCountryCode,
					questionsAsked,
					redeemedPoints,
					rewardPoints,
					rewards,
					secondaryEmail,
					slug,
					step,
					stepRegister,
					tagLine,
					token,
					blockUser,
					workingStatus,
					trackerInfo,
					user_url,
					designation,
					designationType,
					designationColorCode,
					location,
					ribbonUrl,
					extraSettingsList,
					following,
					actions,
					designationTextColorCode,
					expertInfo,
					listOfUserRole,
					reactionType,
					isActualAdmin
                )
            }

            // Reached whenever at least one defaulted key was missing; the lookup runs only while
            // nothing is cached.
            val localConstructor = cachedConstructor ?: run {
				// Must list ParentTownUser's constructor parameter types in declaration order,
				// followed by the two Int masks and the marker class. Any mismatch makes
				// getDeclaredConstructor throw NoSuchMethodException at the first parse that needs
				// it. A change to that constructor must be mirrored here and in both positional
				// argument lists.
				val constructorParams = arrayOf<Class<*>>(
					Int::class.javaObjectType,
					String::class.java,
					Int::class.javaObjectType,
					String::class.java,
					String::class.java,
					Int::class.javaObjectType,
					String::class.java,
					String::class.java,
					String::class.java,
					String::class.java,
					Int::class.javaObjectType,
					String::class.java,
					Int::class.javaObjectType,
					String::class.java,
					String::class.java,
					String::class.java,
					Int::class.javaObjectType,
					Int::class.javaObjectType,
					String::class.java,
					Int::class.javaObjectType,
					Boolean::class.javaObjectType,
					Int::class.javaObjectType,
					String::class.java,
					String::class.java,
					String::class.java,
					String::class.java,
					String::class.java,
					String::class.java,
					Int::class.javaObjectType,
					Int::class.javaObjectType,
					Int::class.javaObjectType,
					Rewards::class.java,
					String::class.java,
					String::class.java,
					Int::class.javaObjectType,
					Int::class.javaObjectType,
					String::class.java,
					String::class.java,
					BlockUser::class.java,
					String::class.java,
					TrackerInfo::class.java,
					String::class.java,
					String::class.java,
					Int::class.javaPrimitiveType!!,
					String::class.java,
					String::class.java,
					String::class.java,
					List::class.java,
					Any::class.java,
					List::class.java,
					String::class.java,
					ExpertInfo::class.java,
					List::class.java,
					String::class.java,
					Int::class.javaObjectType,
					Int::class.javaPrimitiveType!!,
					Int::class.javaPrimitiveType!!,
					Util.DEFAULT_CONSTRUCTOR_MARKER!!
                )
                // apply stores the found constructor in the cache and still yields it as the
                // result of the run block.
                ParentTownUser::class.java.getDeclaredConstructor(* constructorParams).apply {
                    cachedConstructor = this
                }
            }
            // Arguments are positional, so local names such as birthday, fulName, user_url and
            // isActualAdmin need not match the property names toJson reads (birthdate, fullName,
            // url, adminRole); only their order must match. The two masks select defaults, and the
            // trailing null fills the marker parameter. Exceptions thrown inside the constructor
            // arrive wrapped in InvocationTargetException.
            return localConstructor.newInstance(
				accountType,
				address,
				answersPosted,
				areaCode,
				birthday,
				boothCount,
				country,
				createdAt,
				educationLevel,
				email,
				followCount,
				followCountNice,
				followingCount,
				followingCountNice,
				fulName,
				gender,
				id,
				isTryingConceive,
				image,
				isAdmin,
				_isNew,
				isBlocked,
				langCode,
				language,
				locationCode,
				maritalStatus,
				phone,
				phoneCountryCode,
				questionsAsked,
				redeemedPoints,
				rewardPoints,
				rewards,
				secondaryEmail,
				slug,
				step,
				stepRegister,
				tagLine,
				token,
				blockUser,
				workingStatus,
				trackerInfo,
				user_url,
				designation,
				designationType,
				designationColorCode,
				location,
				ribbonUrl,
				extraSettingsList,
				following,
				actions,
				designationTextColorCode,
				expertInfo,
				listOfUserRole,
				reactionType,
				isActualAdmin,
				mask0, // mask0
				mask1, // mask1
				null // marker
            )
        }

        /**
         * A null value is refused outright. Callers that may hold null need the nullSafe() wrapper
         * named in the message.
         */
        override fun toJson(writer: JsonWriter, value_: ParentTownUser?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            // Every key from options is written under the same JSON name and in the same order.
            // With Moshi's default writer, a name followed by a null value is left out of the
            // output. A property that is null here is therefore absent on the next fromJson and,
            // if defaulted, comes back as its default rather than null.
            writer.beginObject()
			writer.name("account_type")
			accountTypeAdapter.toJson(writer, value_.accountType)
			
			writer.name("address")
			stringAdapter.toJson(writer, value_.address)
			
			writer.name("answers_posted")
			accountTypeAdapter.toJson(writer, value_.answersPosted)
			
			writer.name("area_code")
			stringAdapter.toJson(writer, value_.areaCode)
			
			writer.name("birthdate")
			stringAdapter.toJson(writer, value_.birthdate)
			
			writer.name("booth_count")
			accountTypeAdapter.toJson(writer, value_.boothCount)
			
			writer.name("country")
			stringAdapter.toJson(writer, value_.country)
			
			writer.name("created_at")
			stringAdapter.toJson(writer, value_.createdAt)
			
			writer.name("education_level")
			stringAdapter.toJson(writer, value_.educationLevel)
			
			writer.name("email")
			stringAdapter.toJson(writer, value_.email)
			
			writer.name("follow_count")
			accountTypeAdapter.toJson(writer, value_.followCount)
			
			writer.name("follow_count_nice")
			stringAdapter.toJson(writer, value_.followCountNice)
			
			writer.name("following_count")
			accountTypeAdapter.toJson(writer, value_.followingCount)
			
			writer.name("following_count_nice")
			stringAdapter.toJson(writer, value_.followingCountNice)
			
			writer.name("fullname")
			stringAdapter.toJson(writer, value_.fullName)
			
			writer.name("gender")
			stringAdapter.toJson(writer, value_.gender)
			
			writer.name("id")
			accountTypeAdapter.toJson(writer, value_.id)
			
			writer.name("is_trying_conceive")
			accountTypeAdapter.toJson(writer, value_.isTryingConceive)
			
			writer.name("image")
			stringAdapter.toJson(writer, value_.image)
			
			writer.name("is_admin")
			accountTypeAdapter.toJson(writer, value_.isAdmin)
			
			writer.name("is_new")
			booleanAdapter.toJson(writer, value_.isNew)
			
			writer.name("is_blocked")
			accountTypeAdapter.toJson(writer, value_.isBlocked)
			
			writer.name("lang_code")
			stringAdapter.toJson(writer, value_.langCode)
			
			writer.name("language")
			stringAdapter.toJson(writer, value_.language)
			
			writer.name("location_code")
			stringAdapter.toJson(writer, value_.locationCode)
			
			writer.name("marital_status")
			stringAdapter.toJson(writer, value_.maritalStatus)
			
			writer.name("phone")
			stringAdapter.toJson(writer, value_.phone)
			
			writer.name("phone_country_code")
			stringAdapter.toJson(writer, value_.phoneCountryCode)
			
			writer.name("questions_asked")
			accountTypeAdapter.toJson(writer, value_.questionsAsked)
			
			writer.name("redeemed_points")
			accountTypeAdapter.toJson(writer, value_.redeemedPoints)
			
			writer.name("reward_points")
			accountTypeAdapter.toJson(writer, value_.rewardPoints)
			
			writer.name("rewards")
			rewardsAdapter.toJson(writer, value_.rewards)
			
			writer.name("secondary_email")
			stringAdapter.toJson(writer, value_.secondaryEmail)
			
			writer.name("slug")
			stringAdapter.toJson(writer, value_.slug)
			
			writer.name("step")
			accountTypeAdapter.toJson(writer, value_.step)
			
			writer.name("step_register")
			accountTypeAdapter.toJson(writer, value_.stepRegister)
			
			writer.name("tagline")
			stringAdapter.toJson(writer, value_.tagLine)
			
			writer.name("token")
			stringAdapter.toJson(writer, value_.token)
			
			writer.name("block_user")
			blockUserAdapter.toJson(writer, value_.blockUser)
			
			writer.name("working_status")
			stringAdapter.toJson(writer, value_.workingStatus)
			
			writer.name("tracker_info")
			trackerInfoAdapter.toJson(writer, value_.trackerInfo)
			
			writer.name("url")
			stringAdapter.toJson(writer, value_.url)
			
			writer.name("designation")
			stringAdapter.toJson(writer, value_.designation)
			
			writer.name("designation_type")
			// Goes through the primitive adapter, matching the non-null property, so a number is
			// always written for this key.
			designationTypeAdapter.toJson(writer, value_.designationType)
			
			writer.name("designation_color_code")
			stringAdapter.toJson(writer, value_.designationColorCode)
			
			writer.name("location")
			stringAdapter.toJson(writer, value_.location)
			
			writer.name("ribbon_url")
			stringAdapter.toJson(writer, value_.ribbonUrl)
			
			writer.name("extra_settings")
			extraSettingsListAdapter.toJson(writer, value_.extraSettingsList)
			
			writer.name("following")
			followingAdapter.toJson(writer, value_.following)
			
			writer.name("actions")
			actionsAdapter.toJson(writer, value_.actions)
			
			writer.name("designation_text_color_code")
			stringAdapter.toJson(writer, value_.designationTextColorCode)
			
			writer.name("expert_info")
			expertInfoAdapter.toJson(writer, value_.expertInfo)
			
			writer.name("roles")
			listOfUserRoleAdapter.toJson(writer, value_.listOfUserRole)
			
			writer.name("reaction_type")
			stringAdapter.toJson(writer, value_.reactionType)
			
			writer.name("admin_role")
			accountTypeAdapter.toJson(writer, value_.adminRole)
			
            writer.endObject()
        }

        /**
         * Capacity 36 is exactly the length of the result: 21 characters for
         * "GeneratedJsonAdapter(", 14 for "ParentTownUser" and 1 for the closing parenthesis.
         */
        override fun toString(): String {
            return StringBuilder(36)
            .append("GeneratedJsonAdapter(").append("ParentTownUser").append(')').toString()
        }
    }
