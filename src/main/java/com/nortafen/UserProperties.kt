/*
 * Holds one process-wide set of optional user fields that every caller shares and mutates. Values
 * are set through chainable setters or all at once with setProperties, and clearProperties resets
 * them. toJson emits only the fields that are set. Timestamps are stored as formatted date
 * strings, and lists are stored as joined strings.
 */
package com.nortafen

import androidx.annotation.Keep
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds optional user properties and serializes them to JSON.
 */
@Keep
object UserProperties{
    enum class GENDER(){M,F}
    /**
     * Each constant carries the code that setInterests and setProperties store in place of its
     * name.
     */
    enum class INTERESTS(val value:String) {
        ARTS_AND_ENTERTAINMENT("IAB1"),
        AUTOMOTIVE("IAB2"),BUSINESS("IAB3"),EDUCATION("IAB5"),FAMILY_AND_PARENTING("IAB6"),
        HEALTH_AND_FITNESS("IAB7"),HOBBIES_AND_INTERESTS("IAB9"),HOME_AND_GARDEN("IAB10"),
        LAW_GOVERNMENT_AND_POLITICS("IAB11"),NEWS("IAB12"),PERSONAL_FINANCE("IAB13"),
        SOCIETY("IAB14"),SCIENCE("IAB15"),PETS("IAB16"),SPORTS("IAB17"),
        STYLE_AND_FASHION("IAB18"),TECHNOLOGY_AND_COMPUTING("IAB19"),TRAVEL("IAB20"),
        REAL_STATE("IAB21"),SHOPPING("IAB22"),RELIGION_AND_SPIRITUALITY("IAB23"),
        UNCATEGORIZED("IAB24"),NON_STANDARD_CONTENT("IAB25")
    }

    @Keep
    data class Values(
        var age:Int? = null
        , var email:String? = null
        , var gender: GENDER? = null
        , var interests:String? = null
        , var keywords:String? = null
        , var user_creation_date:String? = null
        , var birth_year:String? = null
        , var birth_date:String? = null
    )

    /**
     * Null means unset. A null field is skipped by toJson and ignored by isNotEmpty.
     */
    private var age:Int? = null
    private var email:String? = null
    private var gender: GENDER? = null
    private var interests:String? = null
    private var keywords:String? = null
    private var user_creation_date:String? = null
    private var birth_year:String? = null
    private var birth_date:String? = null

    /**
     * The time is taken as epoch milliseconds and formatted in the default time zone, so 0 gives
     * "1970-01-01" under UTC. The function returns null if formatting throws.
     */
    private fun getDateTime(time:Long):String? {
        return try{ SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(time).toString()}
        catch(_:Exception){null}
    }

    fun isNotEmpty():Boolean{
        // This is true as soon as any one field is set, including an empty joined string from an
        // empty list.
        return age!=null || email!=null || gender!=null || interests!=null || keywords!=null || user_creation_date!=null || birth_year!=null || birth_date!=null
    }

    fun clearProperties() {
        age = null
        email = null
        gender = null
        interests = null
        keywords = null
        user_creation_date = null
        birth_year = null
        birth_date = null
    }

    /**
     * Set user Age
     */
    fun setAge(age:Int):UserProperties{
        this.age = age
        return this
    }

    /**
     * Set user Email
     */
    fun setEmail(email:String):UserProperties{
        this.email = email
        return this
    }

    /**
     * Set user Gender
     */
    fun setGender(gender: GENDER):UserProperties{
        this.gender = gender
        return this
    }

    /**
     * Set user Interest
     */
    fun setInterests(interests: List<INTERESTS>):UserProperties{
        // joinToString uses ", " as its separator, so [NEWS, SPORTS] becomes "IAB12, IAB17". An
        // empty list stores "" rather than null.
        this.interests=interests.joinToString {
            it.value
        }
        return this
    }

    /**
     * Set user Keywords
     */
    fun setKeywords(keywords: List<String>):UserProperties{
        // Keywords are joined unchanged with ", ", so ["a","b"] becomes "a, b".
        this.keywords=keywords.joinToString {
            it
        }
        return this
    }

    /**
     * Set user Creation Date
     */
    fun setUserCreationDate(creationDate:Long):UserProperties{
        // If formatting fails, this overwrites any earlier value with null.
        this.user_creation_date=getDateTime(creationDate)
        return this
    }

    /**
     * Set user Birth Year
     */
    fun setBirthYear(birthYear:String):UserProperties{
        // The year is stored exactly as given, with no validation.
        this.birth_year=birthYear
        return this
    }

    /**
     * Set user Birth Date
     */
    fun setBirthDate(birthDate:Long):UserProperties{
        this.birth_date=getDateTime(birthDate)
        return this
    }

    /**
     * Set all properties
     *
     * @param age User Age
     * @param email User Email
     * @param gender User Gender
     * @param interests User Interests
     * @param keywords User Keywords
     * @param userCreationDate User Creation Date
     * @param birthYear User Birth Year
     * @param birthDate User Birth Date
     */
    fun setProperties(
        age:Int? = null
        , email:String? = null
        , gender: GENDER? = null
        , interests: List<INTERESTS>? = null
        , keywords: List<String>? = null
        , userCreationDate:Long? = null
        , birthYear:String? = null
        , birthDate:Long? = null
    ) {
        // A null argument leaves the existing value in place, so this cannot unset a field; use
        // clearProperties for that.
        age?.let{ this.age = it }
        email?.let{ this.email = it }
        gender?.let{ this.gender = it }
        interests?.let{ this.interests=it.joinToString {it.value} }
        keywords?.let{ this.keywords=it.joinToString {it } }

        userCreationDate?.let{
            // As in setUserCreationDate, a formatting failure stores null here.
            this.user_creation_date=getDateTime(it)
        }

        birthYear?.let{ this.birth_year=it }

        birthDate?.let{
            this.birth_date=getDateTime(it)
        }
    }

    /**
     * Keys match the field names. Age is put as a number and gender as the enum name, "M" or "F".
     */
    @Throws(JSONException::class)
    fun toJson() : JSONObject {
        val properties = JSONObject()
        age?.let{properties.put("age",it)}
        email?.let{properties.put("email",it)}
        gender?.let{properties.put("gender",it.name)}
        interests?.let{properties.put("interests",it)}
        keywords?.let{properties.put("keywords",it)}
        user_creation_date?.let{properties.put("user_creation_date",it)}
        birth_year?.let{properties.put("birth_year",it)}
        birth_date?.let{properties.put("birth_date",it)}
        return properties
    }

}
