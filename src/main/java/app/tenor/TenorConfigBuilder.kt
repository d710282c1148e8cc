/*
 * Declares the chainable setters and the build step for a TenorConfig, with each setter returning
 * the builder. The API key setter lives only on the concrete Builder.
 */
package app.tenor

interface TenorConfigBuilder {
  fun setLocale(localeValue: String?): TenorConfigBuilder

  fun setArRange(arRangeValue: String?): TenorConfigBuilder

  fun build(): TenorConfig

  fun setLimit(limit: Int?): TenorConfigBuilder

  fun setMediaFilter(mediaFilterValue: String?): TenorConfigBuilder

  fun setContentFilter(contentFilterValue: String?): TenorConfigBuilder

}
