/*
 * Six share prompt kinds, from SHARE_CARD to FEEDBACK, declared as plain constants.
 */
package app.overview.model

enum class SharePromptKind {
    SHARE_CARD,
    MILESTONE_DETAIL,
    PREGNANCY_OPTIONS,
    AVOID_GUIDE,
    BABY_PROFILE,
    FEEDBACK
}
