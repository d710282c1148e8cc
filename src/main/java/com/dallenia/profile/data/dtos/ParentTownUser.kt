/*
 * Carries one user profile record that Moshi builds from JSON and that Android can pass between
 * components as a Parcelable. Moshi fills the constructor from the snake_case keys named in each
 * @Json annotation, and uses the Kotlin default when a key with a default is absent. writeToParcel
 * flattens every constructor property into a Parcel, and UserParcelCreator.createFromParcel reads
 * the same sequence back and passes it positionally to the constructor. The write order, the read
 * order and the constructor parameter order therefore form one layout that must change together.
 * Nullable numbers and lists carry a leading 0/1 presence flag, and nested objects are written and
 * rebuilt by their own parcel code.
 */
package com.dallenia.profile.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.utils.network.Rewards
import com.dallenia.utils.network.TrackerInfo
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
@Keep
data class ParentTownUser
    (
    @Json(name = "account_type")
    val accountType: Int?,
    @Json(name = "address")
    val address: String?,
    @Json(name = "answers_posted")
    val answersPosted: Int?,
    @Json(name = "area_code")
    val areaCode: String?,
    @Json(name = "birthdate")
    val birthdate: String?,

    @Json(name = "booth_count")
    val boothCount: Int?,
    @Json(name = "country")
    val country: String?,
    @Json(name = "created_at")
    val createdAt: String?,
    @Json(name = "education_level")
    val educationLevel: String?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "follow_count")
    val followCount: Int?,
    @Json(name = "follow_count_nice")
    val followCountNice: String?,
    @Json(name = "following_count")
    val followingCount: Int?,
    @Json(name = "following_count_nice")
    val followingCountNice: String?,
    @Json(name = "fullname")
    val fullName: String?,
    @Json(name = "gender")
    val gender: String?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "is_trying_conceive")
    val isTryingConceive: Int?,
    @Json(name = "image")
    val image: String?,

    @Json(name = "is_admin")
    val isAdmin: Int?,
    @Json(name = "is_new")
    val isNew: Boolean?,
    @Json(name = "is_blocked")
    val isBlocked: Int? = 0,

    @Json(name = "lang_code")
    val langCode: String?,
    @Json(name = "language")
    val language: String?,
    @Json(name = "location_code")
    val locationCode: String?,
    @Json(name = "marital_status")
    val maritalStatus: String?,
    @Json(name = "phone")
    val phone: String?,
    @Json(name = "phone_country_code")
    val phoneCountryCode: String?,
    @Json(name = "questions_asked")
    val questionsAsked: Int?,
    @Json(name = "redeemed_points")
    val redeemedPoints: Int?,
    @Json(name = "reward_points")
    val rewardPoints: Int?,
    @Json(name = "rewards")
    val rewards: Rewards?,
    @Json(name = "secondary_email")
    val secondaryEmail: String?,
    @Json(name = "slug")
    val slug: String?,

    @Json(name = "step")
    val step: Int?,
    @Json(name = "step_register")
    val stepRegister: Int?,
    @Json(name = "tagline")
    val tagLine: String?,
    @Json(name = "token")
    val token: String?,

    @Json(name = "block_user")
    val blockUser: BlockUser? = null,

    @Json(name = "working_status")
    val workingStatus: String?,

    @Json(name = "tracker_info")
    val trackerInfo: TrackerInfo?,

    @Json(name = "url")
    var url: String? = null,

    @Json(name = "designation")
    var designation: String? = null,

    @Json(name = "designation_type")
    var designationType: Int = 0,

    @Json(name = "designation_color_code")
    var designationColorCode: String? = null,

    @Json(name = "location")
    var location: String? = null,

    @Json(name = "ribbon_url")
    var ribbonUrl: String? = null,

    @Json(name = "extra_settings")
    var extraSettingsList: List<ParentTownExtraSettings>? = null,

    @Json(name = "following")
    var following: Any?,

    @Json(name = "actions")
    var actions: List<ParentTownNewActions>? = null,

    @Json(name = "designation_text_color_code")
    var designationTextColorCode: String? = "#000000",

    @Json(name = "expert_info")
    var expertInfo: ExpertInfo? = null,

    @Json(name = "roles")
    var listOfUserRole: List<UserRoles>?,

    @Json(name = "reaction_type")
    var reactionType: String?,

    @Json(name = "admin_role")
    var adminRole :Int?=null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentTownUser> = UserParcelCreator()
    }

    // Returning 0 declares that the flattened form contains no file descriptors.
    override fun describeContents(): Int = 0

    // Each value is written in exactly the order that createFromParcel reads it back, because a
    // Parcel carries no field names. Adding, removing or reordering a field here without the same
    // change in UserParcelCreator shifts every later read onto the wrong value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Nullable Int layout: a null accountType writes only 0, while accountType = 3 writes
            // 1 and then 3. The reader checks the flag first and reads the value only when the
            // flag is non-zero.
            if (accountType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(accountType)
            }
            writeString(address)
            if (answersPosted == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(answersPosted)
            }

            writeString(areaCode)
            writeString(birthdate)
            if (boothCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(boothCount)
            }
            writeString(country)
            writeString(createdAt)
            writeString(educationLevel)
            writeString(email)
            if (followCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(followCount)
            }
            writeString(followCountNice)
            if (followingCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(followingCount)
            }
            writeString(followingCountNice)
            writeString(fullName)
            writeString(gender)
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            if (isTryingConceive == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isTryingConceive)
            }
            writeString(image)
            if (isAdmin == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isAdmin)
            }
            // isNew takes two ints. For example, false writes 1 (present) and then 0, and
            // createFromParcel turns that second int back into false through readInt() != 0.
            if (isNew == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isNew) 1 else 0)
            }
            if (isBlocked == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isBlocked)
            }
            writeString(langCode)
            writeString(language)
            writeString(locationCode)
            writeString(maritalStatus)
            writeString(phone)
            writeString(phoneCountryCode)
            if (questionsAsked == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(questionsAsked)
            }
            if (redeemedPoints == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(redeemedPoints)
            }
            if (rewardPoints == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(rewardPoints)
            }
            // writeParcelable records the object's class name together with its contents, and it
            // also accepts null. The reader uses readParcelable with ParentTownUser's class loader
            // to find the matching creator. trackerInfo below uses the same pattern.
            writeParcelable(rewards, flags)
            writeString(secondaryEmail)
            writeString(slug)
            if (step == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(step)
            }
            if (stepRegister == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(stepRegister)
            }
            writeString(tagLine)
            writeString(token)

            // blockUser is written inline without a class name, so the reader must already know
            // its type. createFromParcel rebuilds it with BlockUser's creator after it reads a
            // flag of 1.
            if (blockUser == null) {
                writeInt(0)
            } else {
                writeInt(1)
                blockUser.writeToParcel(this, flags)
            }

            writeString(workingStatus)
            writeParcelable(trackerInfo, flags)
            writeString(url)
            writeString(designation)
            // designationType is a non-null Int with a default, so it is written as a bare int
            // with no presence flag, and the reader takes it with a single readInt.
            writeInt(designationType)
            writeString(designationColorCode)
            writeString(location)
            writeString(ribbonUrl)
            // List layout: a flag, then the size, then each element's own fields. For example, two
            // settings give 1, 2, first element, second element. An empty list writes 1, 0 and
            // comes back as an empty list rather than null.
            if (extraSettingsList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(extraSettingsList!!.size)
                for (it in extraSettingsList!!) {
                    it.writeToParcel(dest, flags)
                }
            }
            // following has no fixed type, so writeValue writes a type tag before the value and
            // readValue uses that tag to rebuild it. Whatever runtime type Moshi produced for this
            // key must be one that Parcel's writeValue can handle.
            writeValue(following)

            if (actions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(actions!!.size)
                for (it in actions!!) {
                    it.writeToParcel(dest, flags)
                }
            }
            writeString(designationTextColorCode)
            // expertInfo uses the flag-then-inline layout, and createFromParcel reads it through
            // ExpertInfo.CREATOR.
            if (expertInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                expertInfo?.writeToParcel(dest, flags)
            }
            // Roles use the same flag, size and elements layout as extraSettingsList and actions.
            if (listOfUserRole == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(listOfUserRole!!.size)
                for (it in listOfUserRole!!) {
                    it.writeToParcel(dest, flags)
                }
            }
            writeString(reactionType)
            // adminRole is the last value in the layout, so new fields appended here must also be
            // read after it at the end of createFromParcel.
            if (adminRole == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(adminRole!!.toInt())
            }
        }
    }

    // Reads the layout produced by writeToParcel. The CREATOR field hands this class to the
    // framework.
    class UserParcelCreator : Parcelable.Creator<ParentTownUser> {
        override fun createFromParcel(parcel: Parcel): ParentTownUser {
            // Kotlin evaluates constructor arguments left to right, so each parcel read consumes
            // the next value in the stream in constructor parameter order. The argument position
            // alone decides which property a read fills.
            return ParentTownUser(
                if (parcel.readInt() == 0) {
                    // A flag of 0 yields null without consuming a value int, which matches the
                    // single 0 that writeToParcel emits for a null number.
                    null
                } else {
                    parcel.readInt()
                }, parcel.readString(), if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }, parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(), if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }, parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }, parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }, if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(), if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }, if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any non-zero int becomes true, and 0 becomes false.
                    parcel.readInt() != 0
                }, if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }, parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }, if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }, if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }, parcel.readParcelable(ParentTownUser::class.java.classLoader),
                parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }, if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // parcelableCreator fetches BlockUser's CREATOR, which consumes the fields
                    // that BlockUser.writeToParcel wrote inline.
                    parcelableCreator<BlockUser>().createFromParcel(parcel)
                },
                parcel.readString(), parcel.readParcelable(ParentTownUser::class.java.classLoader),
                parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size is read before the loop, so it must be the int that directly
                    // follows the presence flag. A size of 0 produces an empty list.
                    val list = ArrayList<ParentTownExtraSettings>()
                    val size = parcel.readInt()
                    repeat(size) {
                        // Each element's creator consumes exactly that element's fields, and this
                        // leaves the stream positioned at the next element or at the following
                        // field.
                        list.add(ParentTownExtraSettings.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readValue(ParentTownUser::class.java.classLoader) , if (parcel.readInt() == 0) {
                    null
                } else {
                    val list = ArrayList<ParentTownNewActions>()
                    val size = parcel.readInt()
                    repeat(size) {
                        list.add(ParentTownNewActions.CREATOR.createFromParcel(parcel))
                    }
                    list
                }, parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reached only when the flag is non-zero, mirroring the inline write of
                    // expertInfo.
                    ExpertInfo.CREATOR.createFromParcel(parcel)
                },if (parcel.readInt() == 0) {
                    null
                } else {
                    // Rebuilds the roles list with UserRoles.CREATOR, one element per counted
                    // entry.
                    val list = ArrayList<UserRoles>()
                    val size = parcel.readInt()
                    repeat(size) {
                        list.add(UserRoles.CREATOR.createFromParcel(parcel))
                    }
                    list
                },parcel.readString() ,  if (parcel.readInt() == 0) {
                    null
                } else {
                    // Final read of the layout: the adminRole value, present only when its flag
                    // was non-zero.
                    parcel.readInt()
                }
            )
        }

        /**
         * Returns an array of the requested size with every slot null, which the Parcelable
         * contract uses when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<ParentTownUser?> {
            return arrayOfNulls(size)
        }
    }
}
