/*
 * Three states a section can be in: loading, loaded, or failed.
 */
package app.overview.model

enum class SectionStatus { LOADING, READY, ERROR }
