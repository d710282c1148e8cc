package app.image

/**
 * Target size of an image load. ImageConfig.Builder does not set one yet, so a config's
 * dimens are always null.
 */
class ImageDimens
