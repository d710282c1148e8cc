/*
 * Holds immutable GIF request settings that are assembled through a nested Builder. Each optional
 * setter falls back to a default when given null or empty text. The API key must be set before
 * build, because build reads a lateinit field that would otherwise throw.
 */
package app.tenor

import android.text.TextUtils

class TenorConfig private constructor(
  val apiKey: String, 
  val locale: String?, 
  val mediaFilter: String?, 
  val arRange: String?, 
  val contentFilter: String?, 
  val limit: Int?
) {
  class Builder : TenorConfigBuilder {

    override fun setLimit(limit: Int?): TenorConfigBuilder {
      // A null limit or one outside 0..10 becomes 10, so 15 gives 10 and 5 stays 5. The field
      // starts at 3 if this setter is never called.
      this.limit = if (limit != null && limit in 0..10) limit else 10
      return this
    }

    override fun setMediaFilter(mediaFilterValue: String?): TenorConfigBuilder {
      this.mediaFilter =  if (TextUtils.isEmpty(mediaFilterValue)) "minimal" else mediaFilterValue
      return this
    }

    override fun setContentFilter(contentFilterValue: String?): TenorConfigBuilder {
      this.contentFilter = if (TextUtils.isEmpty(contentFilterValue)) "off" else contentFilterValue
      return this
    }

    private lateinit var apiKey: String

    private var locale: String? = "en_US"
    private var mediaFilter: String? = "minimal"
    private var arRange: String? = "all"
    private var contentFilter: String? = "off"
    private var limit: Int? = 3

    /**
     * This setter is not part of TenorConfigBuilder, so in a chain it must come first, while the
     * receiver is still typed as Builder.
     */
    fun setApiKey(apiKey: String): TenorConfigBuilder {
      // Rejects an empty key with IllegalStateException, which stops build from later producing a
      // config without a usable key.
      if (TextUtils.isEmpty(apiKey)) throw IllegalStateException("API key cannot be null or empty.")

      this.apiKey = apiKey
      return this
    }

    override fun setLocale(localeValue: String?): TenorConfigBuilder {
      this.locale = if (TextUtils.isEmpty(localeValue)) "en_US" else localeValue
      return this
    }

    override fun setArRange(arRangeValue: String?): TenorConfigBuilder {
      this.arRange = if (TextUtils.isEmpty(arRangeValue)) "all" else arRangeValue
      return this
    }

    override fun build(): TenorConfig {
      return TenorConfig(apiKey, locale, mediaFilter, arRange, contentFilter, limit)
    }
  }
}
